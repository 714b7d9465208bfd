/*
 * Builds ViewPager pages from a list of passes, one inflated card per pass, each showing the pass
 * image loaded by Glide. Each page is added to the container, sized to the screen width and set up
 * so that a tap reports its pass to the CardClickListener. The inflated layout itself is returned
 * as the page key, so isViewFromObject compares by identity and destroyItem removes the key as a
 * view.
 */
package app.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import io.swagger.client.model.Pass

class CardPagerAdapter(
    private val passes: List<Pass>,
    private val listener: CardClickListener
) : PagerAdapter() {

    companion object {
        const val PAGE_LIMIT = 8
    }

    override fun isViewFromObject(v: View, `object`: Any): Boolean = v === `object`

    override fun getCount(): Int = passes.size

    /**
     * Page position maps straight to list index, so pages appear in list order.
     */
    fun getPassIndex(position: Int): Int = position

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val layout = inflater.inflate(R.layout.card_pass_item, container, false) as LinearLayout
        val pass = passes[getPassIndex(position)]
        val imageView = layout.findViewById<ImageView>(R.id.imageView)

        // fallback covers a null imageUrl and error covers a failed load; both show the same
        // placeholder.
        Glide
            .with(imageView.context)
            .load(pass.imageUrl)
            .fallback(R.drawable.ic_placeholder)
            .error(R.drawable.ic_placeholder)
            .into(imageView)

        container.addView(layout)
        layout.setOnClickListener(ClickListenerWrapper { passCardClicked(pass) })
        updateCardLayout(layout)

        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    private fun updateCardLayout(view: View) {
        val container = view.findViewById<ViewGroup>(R.id.pass_container)
        val context = container.context

        val displaySize = ThemeUtils.getScreenSize(context)
        // Card sizes are given for a screen 375 units wide and scaled to the real width
        val screenColumnWidth = displaySize.x / 375f
        resizeCard(container, screenColumnWidth)
        container.requestLayout()
    }

    private fun resizeCard(container: ViewGroup, scale: Float) {
        // The cast requires the parent of pass_container to be a LinearLayout; any other parent
        // throws ClassCastException.
        val cardContainerParams = container.layoutParams as LinearLayout.LayoutParams

        // On a screen 750 wide the scale is 2.0, giving a 500 by 320 card with a margin of 80 on
        // each side.
        cardContainerParams.width = (250f * scale).toInt()
        cardContainerParams.height = (160f * scale).toInt()
        cardContainerParams.rightMargin = (scale * 40f).toInt()
        cardContainerParams.leftMargin = cardContainerParams.rightMargin
        container.layoutParams = cardContainerParams
    }

    private fun passCardClicked(pass: Pass) {
        this@CardPagerAdapter.listener.onCardClicked(pass)
    }
}
