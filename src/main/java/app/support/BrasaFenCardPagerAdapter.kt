/*
 * Backs a ViewPager with one inflated card page per customer card account, in list order.
 * instantiateItem builds each page: the masked card number, a status icon and label picked from
 * the account status, and the card image. It adds the page to the container and returns the view
 * itself as the page key, which isViewFromObject and destroyItem rely on. Every page is then
 * resized against the screen width, and taps are forwarded to the CardAccountListener with the
 * account the page was built for.
 */
package app.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import io.swagger.client.model.CustomerBrasafenCardAccount
import java.util.Locale
import sa.com.brasafen.ui.view.StcTextView

class BrasaFenCardPagerAdapter(
    private val cards: List<CustomerBrasafenCardAccount>, 
    private val listener: CardAccountListener
) : PagerAdapter() {

    /**
     * Computed at construction and recomputed only in notifyDataSetChanged, so it reflects changes
     * to cards made before the latest of those calls.
     */
    private var hasCards = CardAccountFilter.hasAccounts(cards)

    companion object

    // Scales the card to the screen width, measured against a 375-wide reference.
    private fun applyCardLayout(
        rootView: View,
        statusIcon: TextView?,
        statusText: TextView?,
        statusBar: TextView?
    ) {
        val container = rootView.findViewById<ViewGroup>(ViewIds.cardContainer)
        // Worked example: on a 1080 px wide screen the factor is 1080 / 375 = 2.88. The card then
        // becomes 509 x 806 px with 115 px side margins, since the conversions truncate.
        val scaleFactor = ThemeUtils.getScreenSize(container.context).x / 375.0f
        scaleCardContainer(container, scaleFactor)
        scaleTextMargins(statusIcon, statusText, statusBar, scaleFactor)
        container.requestLayout()
    }

    private fun scaleCardContainer(container: ViewGroup, factor: Float) {
        // The cast requires the card container's parent to be a LinearLayout; any other parent
        // throws ClassCastException.
        val params = container.layoutParams as LinearLayout.LayoutParams
        params.width = (177.0f * factor).toInt()
        params.height = (280.0f * factor).toInt()
        params.rightMargin = (40.0f * factor).toInt()
        // Equal left and right margins keep the card centred, with the same gap on each side of
        // it.
        params.leftMargin = params.rightMargin
        container.layoutParams = params
    }

    private fun scaleTextMargins(
        statusIcon: TextView?,
        statusText: TextView?,
        statusBar: TextView?,
        factor: Float
    ) {
        // One truncated margin is shared by all three views, e.g. 72 px at factor 2.88. Null views
        // are skipped, and each non-null one must sit in a ConstraintLayout.
        val margin = (25.0f * factor).toInt()
        
        statusIcon?.let {
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            params.leftMargin = margin
            it.layoutParams = params
        }
        statusText?.let {
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            params.leftMargin = margin
            it.layoutParams = params
        }
        statusBar?.let {
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            params.leftMargin = margin
            it.layoutParams = params
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // The object passed in is the view that instantiateItem returned for this position.
        container.removeView(any as View)
    }

    /**
     * Pages never loop, so the first page is index 0 and both index mappings below are identity.
     */
    fun getInitialPage(): Int {
        return 0
    }

    private fun onCardClicked(
        vv: BrasaFenCardPagerAdapter, 
        customerBrasafenCardAccount: CustomerBrasafenCardAccount, 
        view: View
    ) {
        vv.listener.onCardAccountClicked(customerBrasafenCardAccount)
    }

    override fun getCount(): Int {
        return cards.size
    }

    fun isLooping(): Boolean {
        return false
    }

    fun toDataIndex(i: Int): Int = i

    fun toPageIndex(i: Int): Int = i

    fun isSmoothScroll(): Boolean {
        return false
    }

    /**
     * Identity comparison works because instantiateItem returns the page view itself as its key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        // With identity mapping, position must lie in 0 until cards.size, or the list lookup
        // throws.
        val mappedPosition = toDataIndex(position)
        val account = cards[mappedPosition]
        val cardView = inflater.inflate(LayoutIds.cardPagerItem, container, false) as LinearLayout
        
        val ivStatusIcon = cardView.findViewById<ImageView>(ViewIds.cardStatusIcon)
        val tvStatusText = cardView.findViewById<TextView>(ViewIds.cardStatusText)
        val tvExpiredWarning = cardView.findViewById<TextView>(ViewIds.cardExpiredWarning)
        val statusBar = cardView.findViewById<View>(ViewIds.cardStatusBar)
        
        // Draws the status band above its siblings. Background alpha 100 of 255 makes only the
        // band's background translucent, while the view itself stays fully opaque.
        statusBar.bringToFront()
        statusBar.background.alpha = 100
        statusBar.alpha = 1.0f
        // The expiry warning is hidden on every newly created page.
        tvExpiredWarning.visibility = View.GONE
        
        val tvCardDisplayNumber = cardView.findViewById<StcTextView>(ViewIds.cardDisplayNumber)
        tvCardDisplayNumber.text = account.detail.cardDisplay
        
        // Status six hides all three status views. Other statuses are checked in the order three,
        // eight, four, one, and the first match wins; eight and four share an icon but show
        // different text. Any unmatched status hides the views as well.
        val isStatusSix = CardAccountFilter.isAccountStatusSix(account)
        if (!isStatusSix) {
            ivStatusIcon.visibility = View.VISIBLE
            tvStatusText.visibility = View.VISIBLE
            statusBar.visibility = View.VISIBLE
            
            when {
                CardAccountFilter.isAccountStatusThree(account) -> {
                    ivStatusIcon.setImageResource(DrawableRes.cardStatusThreeIcon)
                    tvStatusText.setText(StringRes.cardStatusThreeText)
                }
                CardAccountFilter.isAccountStatusEight(account) -> {
                    ivStatusIcon.setImageResource(DrawableRes.cardStatusFourEightIcon)
                    tvStatusText.setText(StringRes.cardStatusEightText)
                }
                CardAccountFilter.isAccountStatusFour(account) -> {
                    ivStatusIcon.setImageResource(DrawableRes.cardStatusFourEightIcon)
                    tvStatusText.setText(StringRes.cardStatusFourText)
                }
                CardAccountFilter.isAccountStatusOne(account) -> {
                    ivStatusIcon.setImageResource(DrawableRes.cardStatusOneIcon)
                    tvStatusText.setText(StringRes.cardStatusOneText)
                }
                else -> {
                    ivStatusIcon.visibility = View.GONE
                    statusBar.visibility = View.GONE
                    tvStatusText.visibility = View.GONE
                }
            }
        } else {
            ivStatusIcon.visibility = View.GONE
            statusBar.visibility = View.GONE
            tvStatusText.visibility = View.GONE
        }
        
        val ivCardAppearance = cardView.findViewById<ImageView>(ViewIds.cardAppearance)
        ivCardAppearance.loadImage(account.appearance, defaultImage = DrawableRes.cardAppearancePlaceholder)
        
        // The type is lowercased with the device locale before the contains check below.
        val cardType = account.detail.type.lowercase(Locale.getDefault())
        
        // A matching card type gets a 45 dp bottom margin on the card number, which lifts it up on
        // the card face.
        if (cardType.contains(StringTable.decode(10680))) {
            val params = tvCardDisplayNumber.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(
                params.leftMargin, 
                params.topMargin, 
                params.rightMargin, 
                ThemeUtils.dpToPx(tvCardDisplayNumber.context, 45.0f)
            )
            tvCardDisplayNumber.layoutParams = params
        }
        
        // The page must be attached to the container before it is returned, as PagerAdapter
        // expects.
        container.addView(cardView)
        cardView.setOnClickListener(ClickListenerWrapper { view -> onCardClicked(this@BrasaFenCardPagerAdapter, account, view) })
        // All three text views are passed as null, so only the card container is resized and no
        // text margins change.
        applyCardLayout(cardView, null, null, null)
        
        return cardView
    }

    override fun notifyDataSetChanged() {
        // hasCards is refreshed before the base class notifies the pager of the change.
        hasCards = CardAccountFilter.hasAccounts(cards)
        super.notifyDataSetChanged()
    }
}
