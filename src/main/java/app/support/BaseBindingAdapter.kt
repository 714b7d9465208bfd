/*
 * Base RecyclerView adapter that keeps its own item list, binds each row by casting the holder to
 * BindingViewHolder and passing it the item at that position, and leaves onCreateViewHolder to
 * subclasses.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseBindingAdapter(private val items: ArrayList<Any> = ArrayList()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Subclasses store the binding they inflate here; this class never reads it.
     */
    var binding: ViewBinding? = null

    fun setItems(items: Collection<Any>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BindingViewHolder, position)
    }

    open fun bindItem(holder: BindingViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun removeItem(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemCount() = items.size
}
