/*
 * Fills a list with 16 copies of the rcv_no_data layout; the rows carry no data, so binding does
 * nothing.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R

class EmptyAdapter : RecyclerView.Adapter<EmptyAdapter.EmptyViewHolder>() {
    override fun onBindViewHolder(holder: EmptyViewHolder, position: Int) {
        // nothing
    }

    /**
     * The view type is ignored, since every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmptyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.rcv_no_data, parent, false)
        return EmptyViewHolder(view)
    }

    override fun getItemCount(): Int = 16

    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
