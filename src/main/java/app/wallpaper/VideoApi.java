package app.wallpaper;

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.utils.apiUnit.Example;

import ti.f_2;

public interface VideoApi {
    /**
     * The query string is sent exactly as written in this path.
     */
    @f_2
            ("api/listvideo/livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.newver?sign=YOUR_API_SIGN")
    ri.b_2<Example> listVideos();
}
