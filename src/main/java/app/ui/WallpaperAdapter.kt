/*
 * Shows wallpaper thumbnails from a nullable list of WallpaperResult, and a null list gives zero
 * rows. Each bind starts a Glide load with a spinning placeholder. A tap reports only the row
 * position to the OnWallpaperClickListener, which must look up the wallpaper itself.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.utils.apiUnit.WallpaperResult

class WallpaperAdapter(
    val listener: OnWallpaperClickListener,
    var wallpapers: List<WallpaperResult>?,
    var context: Context
) : RecyclerView.Adapter<WallpaperAdapter.WallpaperViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WallpaperViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rcv_wallpaper_new, parent, false)
        return WallpaperViewHolder(view)
    }


    override fun onBindViewHolder(holder: WallpaperViewHolder, position: Int) {
        val circularProgressDrawable = CircularProgressDrawable(context)
        circularProgressDrawable.strokeWidth = 4f
        circularProgressDrawable.centerRadius = 30f
        circularProgressDrawable.invalidateSelf()
        circularProgressDrawable.start()

        // A null list gives null here, so no get call is made.
        val wallpaper = wallpapers?.get(position)

        // When the entry is null, no load starts, and the ImageView keeps whatever image it last
        // held.
        if (wallpaper != null) {
            // centerCrop is applied after fitCenter and replaces it, so thumbnails fill the view
            // and are cropped at the edges.
            Glide.with(context)
                .load(wallpaper.thumbnail)
                .fitCenter()
                .centerCrop()
                .dontAnimate()
                .placeholder(circularProgressDrawable)
                .into(holder.image)
        }

        // Only the index is sent, so the caller must resolve it against the same wallpapers list.
        holder.itemView.setOnClickListener {
            listener.onWallpaperClick(position)
        }
    }

    override fun getItemCount(): Int = wallpapers?.size ?: 0

    interface OnWallpaperClickListener {
        fun onWallpaperClick(position: Int)
    }

    class WallpaperViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /** rcv_wallpaper_new must contain a view with this id. */
        var image: ImageView = view.findViewById(livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.id.image)!!
    }
}
