/*
 * Shows VideoInfo items as thumbnails: each bind loads the item's image with Glide behind a
 * spinning progress placeholder. Taps are throttled and then reported to the
 * OnParallaxClickListener with the item's position, video URL and name. The items list is shared
 * with the caller, so any change to it needs a notify call before the next layout.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.databinding.ItemParallaxBinding
import app.video.VideoInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

class ParallaxAdapter(
    val items: ArrayList<VideoInfo>,
    val context: Context,
    val listener: OnParallaxClickListener
) : RecyclerView.Adapter<ParallaxAdapter.ParallaxViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParallaxViewHolder {
        val binding: ItemParallaxBinding = ItemParallaxBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ParallaxViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ParallaxViewHolder, position: Int) {
        val item = items[position]

        // ignore repeated taps within one second
        holder.binding.root
            .clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // Takes position and item from this bind, so a rebind with different data gives a
                // new pair.
                listener.onParallaxClick(position, item.videoUrl, item.name)
            }

        // Builds a new spinner for each bind; start() keeps it turning while it serves as the
        // placeholder until the image arrives.
        val circularProgressDrawable = CircularProgressDrawable(context)
        circularProgressDrawable.strokeWidth = 4f
        circularProgressDrawable.centerRadius = 30f
        circularProgressDrawable.invalidateSelf()
        circularProgressDrawable.start()

        // DiskCacheStrategy.ALL keeps both the downloaded and the resized image on disk, and
        // dontAnimate shows the result without a fade.
        Glide.with(context)
            .load(item.imageUrl)
            .dontAnimate()
            .apply(RequestOptions.fitCenterTransform().diskCacheStrategy(DiskCacheStrategy.ALL))
            .placeholder(circularProgressDrawable)
            .into(holder.binding.img)
        // Keeps the holder available for reuse.
        holder.setIsRecyclable(true)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ParallaxViewHolder(var binding: ItemParallaxBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnParallaxClickListener {
        fun onParallaxClick(position: Int, inputUrlVideo: String?, name: String?)
    }

}
