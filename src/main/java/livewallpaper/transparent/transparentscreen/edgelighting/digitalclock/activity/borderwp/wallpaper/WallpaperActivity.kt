/*
 * Lists the server's entries in a three-column grid and opens a tapped one in
 * FullWallpaperActivity. loadWallpapers runs in onCreate and again after the Wi-Fi settings return
 * with request 123. Each response stores the result list and builds a new adapter over it.
 * onWallpaperClick indexes that same stored list, so positions and addresses stay aligned.
 */
package livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.borderwp.wallpaper

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.click.ModeClickListener
import app.click.ToggleClickListener
import app.databinding.RecyclerContainerBinding
import app.ui.WallpaperAdapter
import app.wallpaper.VideoApi
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.activity.FullScreenActivity
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.utils.apiUnit.Example
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.utils.apiUnit.WallpaperResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The online wallpapers, from the video server's list; a tap opens one on the whole screen. */
class WallpaperActivity : FullScreenActivity(), WallpaperAdapter.OnWallpaperClickListener {
    lateinit var binding: RecyclerContainerBinding
    /**
     * Null until a response arrives, and stays null when the response has no body.
     */
    private var wallpapers: List<WallpaperResult>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallpaper)
        // The binding is assembled by hand from five views, passed in the constructor's order.
        binding = RecyclerContainerBinding(
            findViewById(R.id.root)!!, findViewById(R.id.ivBack)!!, findViewById(R.id.text)!!,
            findViewById(R.id.frame)!!, findViewById(R.id.rcvWallpaper)!!
        )
        binding.image.setOnClickListener(ToggleClickListener(this, 2))
        findViewById<View>(R.id.btnWifi)!!.setOnClickListener(ModeClickListener(this, 2))
        binding.recycler.layoutManager = GridLayoutManager(this, 3)
        loadWallpapers()
    }

    /** Asks the server for the list; without an answer, offers the Wi-Fi settings. */
    private fun loadWallpapers() {
        VideoApi.create(this).listVideos().enqueue(object : Callback<Example> {
            override fun onResponse(call: Call<Example>, response: Response<Example>) {
                // Retrofit calls onResponse for HTTP error codes too, so the panel is hidden even
                // when the body is null.
                findViewById<View>(R.id.noNetwork)!!.visibility = View.GONE
                wallpapers = response.body()?.result
                // A new adapter on every load replaces the previous one along with its data.
                binding.recycler.adapter = WallpaperAdapter(this@WallpaperActivity, wallpapers, this@WallpaperActivity)
            }

            override fun onFailure(call: Call<Example>, t: Throwable) {
                // On failure only the panel changes; any grid already shown stays.
                findViewById<View>(R.id.noNetwork)!!.visibility = View.VISIBLE
            }
        })
    }

    override fun onWallpaperClick(position: Int) {
        // The tapped position indexes the same list that the current adapter was built from.
        startActivity(Intent(this, FullWallpaperActivity::class.java).putExtra(FullWallpaperActivity.EXTRA_URL, wallpapers!![position].url))
    }

    /** Back from the Wi-Fi settings (request 123): try again. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 123) {
            loadWallpapers()
        }
    }
}
