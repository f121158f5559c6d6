/*
 * Retrofit service that fetches the video list, parsed by Gson into an Example, from a
 * configurable server.
 */
package app.wallpaper;

import android.content.Context;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R;
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.utils.apiUnit.Example;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

public interface VideoApi {
    /**
     * The path is relative, so it resolves against the base URL; the Call runs only when executed
     * or enqueued.
     */
    @GET("api/listvideo/livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.newver?sign=YOUR_API_SIGN")
    Call<Example> listVideos();

    /**
     * The server's address is a setting: the system property video.server, else the string
     * video_server_url.
     */
    static VideoApi create(Context context) {
        String baseUrl = System.getProperty("video.server", context.getString(R.string.video_server_url));
        // Each call builds a new Retrofit instance; Retrofit rejects a base URL whose path does
        // not end in a slash.
        return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())
                .build().create(VideoApi.class);
    }
}
