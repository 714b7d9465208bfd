/*
 * Supplies the pages of a ViewPager of gift envelopes, each showing the envelope image under a
 * shared title. Card and title sizes are laid out for a 375-unit-wide screen and scaled to the
 * device's screen width, so the cards keep their proportions on any device. Pages are reported as
 * changed every time, so after setItems and notifyDataSetChanged the pager rebuilds every page
 * from the new list.
 */
package app.support

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import io.swagger.client.model.GiftEnvelope
import sa.com.brasafen.ui.view.StcTextView

internal class GiftEnvelopePagerAdapter(
    private var items: List<GiftEnvelope>,
    private val title: String
) : PagerAdapter() {
    companion object {
        const val MAX_VISIBLE_ITEMS = 8
    }

    override fun getCount() = items.size

    override fun isViewFromObject(view: View, any: Any) = view === any

    /**
     * Because POSITION_NONE is returned, notifyDataSetChanged makes the pager destroy and
     * re-create every page.
     */
    override fun getItemPosition(obj: Any) = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = LayoutInflater.from(container.context)
        val view = layoutInflater.inflate(R.layout.item_viewpager_gift_envelope, container, false)
        val item = items[position]

        val envelopeImageView = view.findViewById<ImageView>(R.id.image)
        val cardView = view.findViewById<View>(R.id.cardContainer)
        val titleView = view.findViewById<StcTextView>(R.id.title)

        titleView.text = title
        // Screen width in pixels divided by 375, so a 1080px-wide screen gives 2.88 and a card 396
        // wide, 416 high, with margins of 72.
        val scaleFactor = ThemeUtils.getScreenSize(view.context).x / 375f
        scaleCard(cardView, scaleFactor)
        scaleTitle(titleView, scaleFactor)

        envelopeImageView.loadImage(item.image)
        container.addView(view)
        return view
    }

    /**
     * setItems only replaces the list; the pager reflects it after notifyDataSetChanged.
     */
    fun setItems(items: List<GiftEnvelope>) {
        this.items = items
    }

    /**
     * The cast requires the card's parent to be a LinearLayout; assigning layoutParams back makes
     * the new size take effect.
     */
    private fun scaleCard(view: View, scaleFactor: Float) {
        (view.layoutParams as LinearLayout.LayoutParams).apply {
            // adjust card size based on device width
            width = (137.5f * scaleFactor).toInt()
            height = (144.5f * scaleFactor).toInt()
            leftMargin = (25f * scaleFactor).toInt()
            rightMargin = leftMargin
            view.layoutParams = this
        }
    }

    /**
     * The text size is set in pixels, so a factor of 2.88 gives 23.04px; the margins and height
     * scale the same way.
     */
    fun scaleTitle(view: StcTextView, scaleFactor: Float) {
        (view.layoutParams as ConstraintLayout.LayoutParams).apply {
            // adjust title size based on device width
            leftMargin = (18f * scaleFactor).toInt()
            topMargin = (35f * scaleFactor).toInt()
            rightMargin = leftMargin
            height = (25f * scaleFactor).toInt()
            view.layoutParams = this
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, 8f * scaleFactor)
        }
    }

    /**
     * The page view returned by instantiateItem serves as the page key, so it is the view removed
     * here.
     */
    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }
}
