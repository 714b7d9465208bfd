/*
 * A filter panel that lists selectable categories, filters them as the user searches, and slides
 * in and out with animations. show copies the given items into a list the adapter reads and
 * reveals the panel, while hide reverses the animation and toggles the keyboard. Done notifies
 * every registered listener and then hides the panel. Reset closes the search and disables every
 * item that SessionManager reports as enabled. The category list is created once, shared with the
 * adapter built in init and only changed in place.
 */
package sa.com.brasafen.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.AnimRes
import app.support.ColorIds
import app.support.ColorResolver
import app.support.KeyboardHelper
import app.support.CheckableSelectItemAdapter
import app.support.SessionManager
import app.support.ShapeDrawableBuilder
import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.SelectItem
import sa.com.brasafen.databinding.ViewMerchantFilterBinding

/**
 * The suppressed check concerns the touch listener set on the list in init, which returns false
 * without calling performClick.
 */
@SuppressLint("ClickableViewAccessibility")
class MerchantFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), StcSearchView.StcSearchListener {

    private val binding = ViewMerchantFilterBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Notified in the order added. Adding the same listener twice notifies it twice, and
     * removeListener drops only one occurrence.
     */
    private val listeners: MutableList<MerchantFilterViewListener> = ArrayList()
    /**
     * Never reassigned, because the adapter built in init holds this same list.
     */
    private val categories: MutableList<SelectItem> = ArrayList()

    private var filterAdapter: CheckableSelectItemAdapter? = null

    fun addListener(listener: MerchantFilterViewListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: MerchantFilterViewListener) {
        listeners.remove(listener)
    }

    /**
     * Visibility becomes GONE immediately while the hide animation plays, so isVisible reports
     * false from this call onward.
     */
    fun hide() {
        binding.filterLayout.startAnimation(AnimationUtils.loadAnimation(context, AnimRes.filterLayoutHide))
        binding.filterView.startAnimation(AnimationUtils.loadAnimation(context, AnimRes.filterViewHide))
        binding.filterView.visibility = GONE
        KeyboardHelper.toggleKeyboard(
            context,
            binding.searchView.searchEdit
        )
    }

    /**
     * The adapter is notified after the clear and again after the refill, so it never holds a
     * stale count between the two steps.
     */
    fun show(categories: List<SelectItem>) {
        this.categories.clear()
        filterAdapter?.notifyDataSetChanged()
        this.categories.addAll(categories)
        filterAdapter?.notifyDataSetChanged()
        binding.filterLayout.startAnimation(AnimationUtils.loadAnimation(context, AnimRes.filterLayoutShow))
        binding.filterView.startAnimation(AnimationUtils.loadAnimation(context, AnimRes.filterViewShow))
        binding.filterView.visibility = VISIBLE
        // Each show starts at the top of the list.
        binding.merchantFilterRecyclerView.scrollToPosition(0)
    }

    /**
     * Decides by the filter view's visibility, which hide and show change at once, so two quick
     * calls alternate reliably.
     */
    fun toggle(categories: List<SelectItem>) {
        if (isVisible) {
            hide()
        } else {
            show(categories)
        }
    }

    override fun onSearchCancelled() {
        KeyboardHelper.toggleKeyboard(
            context,
            binding.searchView.searchEdit
        )
    }

    /**
     * Delegates to the adapter's Filter, which applies the result asynchronously rather than
     * within this call.
     */
    override fun onSearchChanged(search: String) {
        filterAdapter?.filter?.filter(search)
    }

    /**
     * Reflects the inner filter view, not this container's own visibility.
     */
    val isVisible: Boolean
        get() = binding.filterView.visibility == VISIBLE

    interface MerchantFilterViewListener {
        fun onFilterChanged()
    }

    /**
     * Declared after the property initializers, so the adapter assigned here is not overwritten by
     * the null initializer of filterAdapter.
     */
    init {
        binding.searchView.initialise()
        binding.searchView.setBackgroundColor(ColorResolver.getColor(context, ColorIds.panelBackground))
        binding.searchView.setStcSearchListener(this)

        // Raised above the mask and made clickable so taps inside the panel are consumed by it and
        // do not reach the mask's hide handler.
        binding.filterLayout.bringToFront()
        binding.filterLayout.isClickable = true
        binding.filterLayout.background = ShapeDrawableBuilder(context)
            .shape(android.graphics.drawable.GradientDrawable.RECTANGLE)
            .solidColorRes(ColorIds.panelBackground)
            .topLeftRadius(10)
            .topRightRadius(10)
            .build()

        binding.mask.setBackgroundColor(ColorResolver.getColor(context, ColorIds.maskBackground))
        // Tapping the mask hides the panel without notifying listeners, unlike Done.
        binding.mask.setOnClickListener { hide() }
        binding.merchantDoneText.setOnClickListener {
            for (listener in listeners) {
                listener.onFilterChanged()
            }
            hide()
        }

        // Changes the items held by SessionManager rather than the local list and only refreshes
        // the adapter, so listeners learn of the reset only when Done is tapped. A null or empty
        // collection skips the loop.
        binding.resetText.setOnClickListener { v: View? ->
            binding.searchView.closeSearchView()

            val categories = SessionManager.getInstance().enabledSelectItems
            if (!CollectionUtils.isEmpty(categories)) {
                for (category in categories) {
                    category.isEnable = false
                }
            }

            filterAdapter?.notifyDataSetChanged()
        }

        // The adapter keeps a reference to the categories list, which is why show changes that
        // list in place.
        filterAdapter = CheckableSelectItemAdapter(categories, 3)
        binding.merchantFilterRecyclerView.adapter = filterAdapter
        binding.merchantFilterRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.merchantFilterRecyclerView.layoutManager = LinearLayoutManager(context)
        // Each touch down on the list toggles the keyboard. Returning false lets scrolling and item
        // taps proceed.
        binding.merchantFilterRecyclerView.setOnTouchListener { _: View?, event: MotionEvent? ->
            if (event?.actionMasked == MotionEvent.ACTION_DOWN) {
                KeyboardHelper.toggleKeyboard(
                    context,
                    binding.searchView.searchEdit
                )
            }
            false
        }
    }
}
