/*
 * Lists language choices with a single highlighted row: selectedPosition picks the row that gets
 * the selected background. A tap moves the selection, reports the row's position, icon and name to
 * the OnLanguageClickListener, then redraws every row. When
 * AnalyticsHelper.animateLanguageSelection is set, the highlighted row also pulses each time it is
 * bound.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import app.model.LanguageItem
import app.wallpaper.AnalyticsHelper
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R
import java.util.ArrayList

class LanguageAdapter(
    val context: Context,
    val listener: OnLanguageClickListener
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    var selectedPosition = 0
    var languageList = ArrayList<LanguageItem>()
    var animate = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        return LanguageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.rcv_language, parent, false)
        )
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val item = languageList[position]

        if (selectedPosition == position) {
            holder.container.setBackgroundResource(R.drawable.bg_language_selected)

            // Plays only when animateLanguageSelection is on. repeat(1) runs the 500 ms pulse twice.
            if (AnalyticsHelper.animateLanguageSelection) {
                YoYo.with(Techniques.Pulse)
                    .duration(500)
                    .repeat(1)
                    .playOn(holder.itemView)
            }

        } else {
            holder.container.setBackgroundResource(R.drawable.bg_language_unselect)
        }

        holder.icon.setImageResource(item.iconRes)
        holder.name.text = item.name
        // Together with isSelected = true, this lets a marquee TextView scroll a name that is too
        // long instead of wrapping it.
        holder.name.setHorizontallyScrolling(true)
        holder.name.isSelected = true

        holder.itemView.setOnClickListener {
            // The position captured at bind becomes the new selection; notifyDataSetChanged then
            // rebinds every row, so the old row loses its highlight and the new one may pulse.
            selectedPosition = position
            animate = false
            listener.onLanguageClick(position, item.iconRes, item.name)

            notifyDataSetChanged()
        }
    }

    /**
     * The row count is fixed at 12, so languageList must hold at least 12 items, or binding throws
     * IndexOutOfBoundsException.
     */
    override fun getItemCount(): Int = 12

    class LanguageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws if rcv_language lacks any of these ids, failing when the holder is
         * created.
         */
        var icon: ImageView = view.findViewById(R.id.language_icon)!!
        var name: TextView = view.findViewById(R.id.language_name)!!
        var container: RelativeLayout = view.findViewById(R.id.language)!!
    }

    interface OnLanguageClickListener {
        fun onLanguageClick(position: Int, iconRes: Int, name: String)
    }
}
