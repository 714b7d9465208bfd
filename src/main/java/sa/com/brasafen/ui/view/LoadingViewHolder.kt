/*
 * A plain holder wrapping the given view, with no behaviour of its own.
 */
package sa.com.brasafen.ui.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)
