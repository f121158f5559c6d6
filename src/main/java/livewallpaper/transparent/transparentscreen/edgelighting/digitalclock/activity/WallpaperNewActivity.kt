/*
 * Loads the server's media list into a two-column grid and routes each tap to a detail screen. The
 * list is loaded once in onCreate and again whenever the Wi-Fi settings screen returns with
 * request 123. The items list is the same instance the adapter holds: load clears and refills it,
 * then notifies the adapter. The parallax flag is read once from the intent. It decides both which
 * entries are kept and what the detail screen is told. isLive is the single test, by file
 * extension, that both the filtering and the routing rely on.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.AdUtils
import app.click.FullScreenClickListener
import app.ui.ParallaxAdapter
import app.video.VideoInfo
import app.wallpaper.VideoApi
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.utils.apiUnit.Example
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The list of live wallpapers from the video server (extra "parallax" false: all its files); a tap
 * opens a video or GIF in VideoDetailActivity, an image in ParallaxDetailActivity as a still
 * wallpaper. With "parallax" true: its images, opened as parallax wallpapers. With no network it
 * offers the Wi-Fi settings.
 */
class WallpaperNewActivity : FullScreenActivity(), ParallaxAdapter.OnParallaxClickListener {
    /**
     * Set from the intent in onCreate and never changed afterwards.
     */
    var parallax = false
    /**
     * Shared with the adapter by reference, so it is always mutated in place and never replaced.
     */
    val items = ArrayList<VideoInfo>()
    lateinit var adapter: ParallaxAdapter
    lateinit var noNetwork: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallpaper_new)
        parallax = intent.getBooleanExtra("parallax", false)
        if (parallax) findViewById<TextView>(R.id.tvTitle)!!.setText(R.string.parallax_wallpapers)
        adapter = ParallaxAdapter(items, this, this)
        val list = findViewById<RecyclerView>(R.id.rcvVideo)!!
        list.layoutManager = GridLayoutManager(this, 2)
        list.adapter = adapter
        noNetwork = findViewById(R.id.llNoInternet)!!
        findViewById<View>(R.id.btnWifi)!!.setOnClickListener(FullScreenClickListener(this, 2))
        load()
    }

    /** Back from the Wi-Fi settings (request 123): try again. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 123) {
            load()
        }
    }

    fun load() {
        // When offline, only the panel is shown and no request is made; a retry comes through
        // onActivityResult.
        if (!AdUtils.isNetworkConnected(this)) {
            noNetwork.visibility = View.VISIBLE
            return
        }
        noNetwork.visibility = View.GONE
        VideoApi.create(this).listVideos().enqueue(object : Callback<Example> {
            override fun onResponse(call: Call<Example>, response: Response<Example>) {
                // Cleared first so that a repeated load replaces the entries instead of appending
                // duplicates.
                items.clear()
                // An error response has no body, which yields an empty loop and so an empty grid.
                for (result in response.body()?.result.orEmpty()) {
                    // Worked example: with parallax false every entry is kept; with parallax true
                    // "a.jpg" is kept and "b.mp4" is dropped.
                    if (!parallax || !isLive(result.url)) {
                        items.add(VideoInfo(result.url, result.name, result.thumbnail))
                    }
                }
                adapter.notifyDataSetChanged()
            }

            override fun onFailure(call: Call<Example>, t: Throwable) {
                // The panel is shown, but items from an earlier successful load stay in the grid.
                noNetwork.visibility = View.VISIBLE
            }
        })
    }

    override fun onParallaxClick(position: Int, inputUrlVideo: String?, name: String?) {
        if (!isLive(inputUrlVideo)) {
            // The parallax flag is forwarded so the detail screen knows which of the two modes it
            // was opened in.
            startActivity(Intent(this, ParallaxDetailActivity::class.java).putExtra(ParallaxDetailActivity.EXTRA_URL, inputUrlVideo)
                .putExtra(ParallaxDetailActivity.EXTRA_NAME, name).putExtra(ParallaxDetailActivity.EXTRA_PARALLAX, parallax))
            return
        }
        startActivity(
            Intent(this, VideoDetailActivity::class.java)
                .putExtra(VideoDetailActivity.EXTRA_URL, inputUrlVideo)
                .putExtra(VideoDetailActivity.EXTRA_NAME, name)
        )
    }

    /**
     * isLive examples: "clip.MP4" and "anim.gif" are true because the match ignores case;
     * "clip.mp4?x=1" is false because the extension must end the string; null is false.
     */
    companion object {
        /** A video or a GIF: what the live wallpaper plays. */
        fun isLive(url: String?): Boolean =
            url != null && Regex("\\.(mp4|webm|3gp|mkv|gif)$", RegexOption.IGNORE_CASE).containsMatchIn(url)
    }
}
