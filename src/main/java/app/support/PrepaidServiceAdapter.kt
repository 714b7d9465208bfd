package app.support

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import sa.com.brasafen.databinding.ItemPrepaidServiceBinding

class PrepaidServiceAdapter(
    private val context: Context,
    private val callback: ItemClickListener3?
) : BaseBindingAdapter<PrepaidServiceViewHolder?, ViewBinding?>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrepaidServiceViewHolder {
        // Inflates with the adapter's context rather than the parent's, without attaching to the
        // parent.
        setBinding(ItemPrepaidServiceBinding.inflate(LayoutInflater.from(context), parent, false))
        // The cast relies on getBinding returning the binding set just above.
        return PrepaidServiceViewHolder(getBinding() as ItemPrepaidServiceBinding, callback)
    }
}
