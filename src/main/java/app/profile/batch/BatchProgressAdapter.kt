/*
 * Shows batch progress entries in a RecyclerView, one text row each. The adapter keeps the list
 * and optional listener and passes both to the holder on every bind; the holder sets the text and
 * a click that reports the item.
 */
package app.profile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.bolton.cbxkb.R
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel

class BatchProgressAdapter(@JvmField val compact: Boolean) : RecyclerView.Adapter<BatchProgressViewHolder>() {

    @JvmField
    var listener: BatchItemListener? = null

    @JvmField
    var items = ArrayList<BatchProgressModel>(0)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        return BatchProgressViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false), compact)
    }

    override fun getItemCount(): Int { return items.size }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) { holder.bind(items[position], listener) }

    /**
     * Copies into the adapter's own list, so later adds or removes on newItems don't reach it;
     * every row then redraws.
     */
    fun setItems(newItems: ArrayList<BatchProgressModel>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Only rows bound after this call get the new listener, because holders receive it at bind
     * time.
     */
    fun setListener(callback: BatchItemListener) {
        listener = callback
    }

    interface BatchItemListener {
        fun onAction(type: Int, filter: String?, id: Int, msg: String?)
        fun onStatus(status: Boolean, data: String?)
    }
}

class BatchProgressViewHolder(view: View, private val compact: Boolean) : RecyclerView.ViewHolder(view) {

    fun bind(item: BatchProgressModel, listener: BatchProgressAdapter.BatchItemListener?) {
        (itemView as TextView).text = if (compact) item.name else "${item.name} ${item.progress}%"
        // With no listener at bind time, clicks do nothing.
        itemView.setOnClickListener { listener?.onAction(0, null, item.id, item.name) }
    }
}
