/*
 * A Gson model: reflection fills the private fields by their SerializedName keys, and @Keep keeps
 * those names intact through shrinking. Keys missing from the JSON leave the matching getter
 * returning null.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.utils.apiUnit;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/** One media file of the server's list: its name, its address and the address of its preview. */
@Keep
public class WallpaperResult {

    @SerializedName("name")
    private String name;
    @SerializedName("url")
    private String url;
    @SerializedName("thumbnail")
    private String thumbnail;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
