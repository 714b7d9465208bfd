/*
 * A toolbar filter control that shows either a plain filter icon or a count of active filters,
 * inflated from a layout resource in init. Clicks on the icon or the count area go to onClick. It
 * forwards them to the stored listener with this view as the source, or hides the view when no
 * listener is set.
 */
package sa.com.brasafen.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.support.LayoutIds
import app.support.ViewIds

/**
 * A null context throws at construction because of the non-null assertion.
 */
class ToolbarFilterView(context: Context?, attrs: AttributeSet?) : ConstraintLayout(context!!, attrs),
    View.OnClickListener {

    private var onClickListener: OnClickListener? = null

    private lateinit var filterCountText: TextView
    private lateinit var filterImage: ImageButton
    private lateinit var filterInfoLayout: FrameLayout

    init {
        init()
    }

    private fun init() {
        LayoutInflater.from(context).inflate(LayoutIds.view_toolbar_filter, this, true)
        filterInfoLayout = findViewById<FrameLayout>(ViewIds.filter_info_layout)!!
        filterCountText = findViewById<TextView>(ViewIds.filter_count_text)!!
        filterImage = findViewById<ImageButton>(ViewIds.filter_image)!!

        filterInfoLayout.setOnClickListener(this)
        filterImage.setOnClickListener(this)
    }

    fun hide() {
        visibility = GONE
    }

    override fun onClick(v: View) {
        if (onClickListener != null) {
            onClickListener!!.onClick(this)
        } else {
            hide()
        }
    }

    /**
     * Zero shows the icon. Any other count, for example 3, hides the icon and shows "3" in the
     * count area.
     */
    fun setFilter(count: Int) {
        if (count != 0) {
            filterImage.visibility = GONE
            filterCountText.text = count.toString()
            filterInfoLayout.visibility = VISIBLE
        } else {
            filterImage.visibility = VISIBLE
            filterInfoLayout.visibility = GONE
        }
    }

    /**
     * Stores the listener instead of attaching it to this layout, so only the two inner views
     * trigger it.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }

    fun show() {
        // Showing the view resets it to the icon state, dropping any count shown earlier.
        setFilter(0)
        visibility = VISIBLE
    }
}
