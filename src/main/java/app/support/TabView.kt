/*
 * Tab view holding an inflated title and count; null or empty strings passed to the setters leave
 * the shown text unchanged.
 */
package app.support

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import sa.com.brasafen.core.databinding.ViewTabBinding

class TabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as parent attaches the inflated layout directly under this view.
     */
    private val binding = ViewTabBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Size is in scaled pixels, the TextView default unit.
     */
    fun setTitleSize(size: Float) = binding.tabTitle.setTextSize(size)

    fun setTitle(title: String?) {
        if (!title.isNullOrEmpty()) {
            binding.tabTitle.setText(title)
        }
    }

    fun setCount(count: String?) {
        if (!count.isNullOrEmpty()) {
            binding.tabCount.setText(count)
        }
    }
}
