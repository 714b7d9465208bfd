/*
 * Base holder whose item view is the binding's root; subclasses bind untyped options.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BindingViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(option: Any)
}
