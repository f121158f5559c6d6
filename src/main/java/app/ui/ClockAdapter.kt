/*
 * Binds a list of DigitalClock styles to clock preview rows: each bind copies the style's font,
 * text color and visibility flags onto the row's text views and paints the row's background. A tap
 * passes that row's DigitalClock to the OnClockClickListener. Callers fill items directly and must
 * notify the adapter themselves, because nothing here calls a notify method.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemDigitalClockBinding
import clock.wallpaper.Prefs.fontFiles
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.module.DigitalClock
import java.util.ArrayList

class ClockAdapter(
    var context: Context,
    val listener: OnClockClickListener
) : RecyclerView.Adapter<ClockAdapter.ClockViewHolder>() {
    /**
     * Reassigned on every bind, so it only holds the font of the row bound last.
     */
    lateinit var typeFace: Typeface
    /**
     * Holds the styles shown, one row per entry, in list order.
     */
    var items = ArrayList<DigitalClock>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClockViewHolder {
        val binding: ItemDigitalClockBinding = ItemDigitalClockBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ClockViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ClockViewHolder, position: Int) {
        // clockFontStyle indexes fontFiles, so it must lie inside that list's range. The font is loaded
        // from assets again on each bind.
        typeFace = Typeface.createFromAsset(context.assets, fontFiles[items[position].clockFontStyle])
        holder.binding.tvBattery.typeface = typeFace
        holder.binding.tvDate.typeface = typeFace
        holder.binding.tvHour.typeface = typeFace
        holder.binding.tvDateFormat.typeface = typeFace
        holder.binding.tvSecond.typeface = typeFace
        holder.binding.tvDayOfWeek.typeface = typeFace
        holder.binding.tvBattery.setTextColor(items[position].clockColor)
        holder.binding.tvDate.setTextColor(items[position].clockColor)
        holder.binding.tvHour.setTextColor(items[position].clockColor)
        holder.binding.tvSecond.setTextColor(items[position].clockColor)
        holder.binding.tvDateFormat.setTextColor(items[position].clockColor)
        holder.binding.tvDayOfWeek.setTextColor(items[position].clockColor)
        // A backgroundShadow of 0 gives plain black; any other value tints with the clock's RGB
        // and takes backgroundColor as alpha, which should be 0 to 255. For example, clockColor
        // 0xFF3366CC with backgroundColor 128 gives argb(128, 0x33, 0x66, 0xCC), a
        // half-transparent blue.
        if (items[position].backgroundShadow == 0) holder.binding.rl.setBackgroundColor(Color.BLACK) else holder.binding.rl.setBackgroundColor(
            Color.argb(
                items[position].backgroundColor,
                items[position].clockColor shr 16 and 0xFF,
                items[position].clockColor shr 8 and 0xFF,
                items[position].clockColor shr 0 and 0xFF
            )
        )
        // The flags are checked only against 0: 0 hides the view, and any other value shows it.
        if (items[position].dayOfWeek == 0) {
            holder.binding.tvDayOfWeek.visibility = View.GONE
        } else {
            holder.binding.tvDayOfWeek.visibility = View.VISIBLE
        }

        // TEXT DISPLAY (gone/visible)
        if (items[position].batteryShow == 0) {
            holder.binding.tvBattery.visibility = View.GONE
        } else {
            holder.binding.tvBattery.visibility = View.VISIBLE
        }
        if (items[position].dateShow == 0) {
            holder.binding.tvDate.visibility = View.GONE
        } else {
            holder.binding.tvDate.visibility = View.VISIBLE
        }
        // This flag runs the other way from its neighbors: 0 shows tvDateFormat, and any other
        // value hides it.
        if (items[position].dateFormat == 0) {
            holder.binding.tvDateFormat.visibility = View.VISIBLE
        } else {
            holder.binding.tvDateFormat.visibility = View.GONE
        }
        if (items[position].secondShow == 0) {
            holder.binding.tvSecond.visibility = View.GONE
        } else {
            holder.binding.tvSecond.visibility = View.VISIBLE
        }

        // The position is fixed when the row is bound, so the click reads items at that index when
        // it fires; the row must be rebound after items change.
        holder.itemView.setOnClickListener {
            listener.onItemClick(items[position])
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ClockViewHolder(var binding: ItemDigitalClockBinding) :
        RecyclerView.ViewHolder(binding.getRoot())


    /**
     * The adapter never passes null to onItemClick, although the parameter type allows it.
     */
    interface OnClockClickListener {
        fun onItemClick(item: DigitalClock?)
    }
}
