/*
 * Pager adapter that inflates one card page per `CustomerAccount` and returns that view as the
 * page key. `instantiateItem` tests the account type in a fixed order (credit card, loyalty,
 * account, shared/joint, anything else) and fills the matching layout. For the last three named
 * types, `showDetails` decides whether the label and balance appear. Every page then gets its
 * placeholder and appearance images and the default badge. Clicks are routed to `listener`, and
 * the card is resized to the screen width. `destroyItem` and `isViewFromObject` rely on the page
 * object being the inflated view itself.
 */
package app.support

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.PagerAdapter

import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.CustomerAccountHolder

import sa.com.brasafen.core.view.ImageShapes

class AccountPagerAdapter(
    private val accounts: List<CustomerAccount>,
    private val showDetails: Boolean,
    private val listener: AccountSelectionListener
) : PagerAdapter() {

    /**
     * Scales the card to the device. `scale` is the screen size's `x` divided by 375. For example,
     * a value of 750 gives a scale of 2.0, so the card becomes 500×320 with 80 side margins and 50
     * text margins. `requestLayout` makes the new params take effect.
     */
    private fun applyScaledLayout(
        view: View,
        top: TextView?,
        bottom: TextView?
    ) {
        val contentLayout = view.findViewById<ViewGroup>(ViewIds.cardContainer)
        val context = contentLayout.context
        val size = app.support.ThemeUtils.getScreenSize(context)

        // Sizes are scaled relative to a 375-unit-wide reference screen
        val ratio = 375f
        val scale = size.x / ratio

        setCardSize(contentLayout, scale)
        setTextMargins(top, bottom, scale)

        contentLayout.requestLayout()
    }

    /**
     * The cast requires the card container's parent to be a `LinearLayout`; any other parent
     * throws `ClassCastException`. At scale 1.0 the card is 250×160 with 40 left and right
     * margins. The `toInt` calls truncate fractions.
     */
    private fun setCardSize(
        contentLayout: ViewGroup,
        scale: Float
    ) {
        val cardWidth = (250f * scale).toInt()
        val cardHeight = (160f * scale).toInt()
        val marginh = (40f * scale).toInt()

        val layoutParams = contentLayout.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = cardWidth
        layoutParams.height = cardHeight
        layoutParams.leftMargin = marginh
        layoutParams.rightMargin = marginh
        contentLayout.layoutParams = layoutParams
    }

    /**
     * Null text views are skipped, which covers the fallback page where neither is found. Non-null
     * views must sit in a `ConstraintLayout`, or the cast throws. The start margin is 25 × scale,
     * so 37 at scale 1.5 after truncation.
     */
    private fun setTextMargins(
        top: TextView?,
        bottom: TextView?,
        scale: Float
    ) {
        val marginStart = (25f * scale).toInt()

        if (top != null) {
            val topParams = top.layoutParams as ConstraintLayout.LayoutParams
            topParams.leftMargin = marginStart
            top.layoutParams = topParams
        }

        if (bottom != null) {
            val bottomParams = bottom.layoutParams as ConstraintLayout.LayoutParams
            bottomParams.leftMargin = marginStart
            bottom.layoutParams = bottomParams
        }
    }

    /**
     * Reports the tapped account to the selection listener.
     */
    private fun handleAccountClick(account: CustomerAccount, view: View) {
        listener.onAccountClicked(account)
    }

    /**
     * Returns the position unchanged.
     */
    fun mapIndexForView(position: Int): Int {
        return position // default: no mapping
    }
    /**
     * Returns the position unchanged. `instantiateItem` uses it to pick which account a page
     * shows.
     */
    fun mapIndexForData(position: Int): Int {
        return position // default: no mapping
    }

    /**
     * `obj` is the view returned by `instantiateItem`, so removing it from the container discards
     * the page.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * One page per account; an empty list yields no pages.
     */
    override fun getCount(): Int {
        return accounts.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        // `accounts[index]` throws if the mapped index is outside the list.
        val index = mapIndexForData(position)
        val account = accounts[index]
        val view: LinearLayout
        var top: TextView? = null
        var bottom: TextView? = null

        // Determine account type and inflate appropriate layout
        if (app.support.AccountHelper.instance.isCreditCardType(account.type)) {
            view = inflater.inflate(LayoutIds.creditCardPage, container, false) as LinearLayout

            val textTop = view.findViewById<TextView>(ViewIds.cardStatus)
            top = view.findViewById<TextView>(ViewIds.cardTitle)
            bottom = view.findViewById<TextView>(ViewIds.cardSubtitle)

            // The subtitle is forced visible for credit cards. The title's custom font is loaded
            // through the subtitle's context.
            view.findViewById<TextView>(ViewIds.cardSubtitle).visibility = View.VISIBLE
            top.typeface = ResourcesCompat.getFont(view.findViewById<TextView>(ViewIds.cardSubtitle).context,
                FontRes.creditCardTitle
            )
            // `setTextSize(float)` interprets 13 as scaled pixels.
            top.textSize = 13f
            // The status label gets a solid background with only its bottom corners rounded.
            textTop.background = ShapeDrawableBuilder(container.context)
                    .shape(GradientDrawable.RECTANGLE)
                    .bottomRightRadius(10)
                    .bottomLeftRadius(10)
                    .solidColorRes(ColorIds.cardStatusBackground)
                    .build()


            // The status label starts `INVISIBLE`, so it keeps its space, and it is shown only
            // when the card status matches one of the two values below.
            textTop.visibility = View.INVISIBLE

            val card = account.creditCardAccountDetail
            top.text = card.typeText
            bottom.text = card.cardExpiry

            // Each of the two recognised statuses shows its own label text. Any other status,
            // including null, leaves the label hidden.
            if (TextUtils.equals(card.status, StringTable.decode(7526))) {
                textTop.visibility = View.VISIBLE
                textTop.setText(app.support.StringRes.cardStatusLabel)
            } else if (TextUtils.equals(card.status, StringTable.decode(7527))) {
                textTop.visibility = View.VISIBLE
                textTop.setText(app.support.StringRes.cardAlternateStatusLabel)
            }
            // Adds a shadow with radius 4 and a downward offset of 2 to the title and subtitle.
            app.support.ColorResolver.instance.apply {
                top!!.setShadowLayer(4f, 0f, 2f, getColor(top!!.context, app.support.ColorIds.cardTextShadow))
                bottom!!.setShadowLayer(4f, 0f, 2f, getColor(top!!.context, app.support.ColorIds.cardTextShadow))
            }

        } else if (app.support.AccountHelper.instance.isLoyaltyType(account.type)) {
            view = inflater.inflate(LayoutIds.loyaltyCardPage, container, false) as LinearLayout

            val textTop = view.findViewById<TextView>(ViewIds.cardLabel)
            top = view.findViewById<TextView>(ViewIds.cardTitle)
            bottom = view.findViewById<TextView>(ViewIds.cardSubtitle)

            // When details are hidden, the label and balance become `GONE` and free their space;
            // the subtitle stays visible.
            if (showDetails) {
                textTop.visibility = View.VISIBLE
                top.visibility = View.VISIBLE
            } else {
                textTop.visibility = View.GONE
                top.visibility = View.GONE
            }

            // The title is formatted from the loyalty points and the balance returned by
            // `getBalance2`.
            top.text =
                String.format(StringTable.decode(7528), account.loyaltyAccountDetail.point, app.support.AccountHelper.instance.getBalance2(account))

            // Looks up a display name for the loyalty mobile number. If the lookup gives null or
            // an empty string, the raw number is shown instead.
            val mobile = ContactsRepository.resolve(container.context)
                .getDisplayName(account.loyaltyAccountDetail.qitafDetail.mobileNumber)
            bottom.text =
                if (TextUtils.isEmpty(mobile)) account.loyaltyAccountDetail.qitafDetail.mobileNumber else mobile


            app.support.ColorResolver.instance.apply {
                top!!.setShadowLayer(4f, 0f, 2f, getColor(top!!.context, app.support.ColorIds.cardTextShadow))
                textTop!!.setShadowLayer(4f, 0f, 2f, getColor(top!!.context, app.support.ColorIds.cardTextShadow))
                bottom!!.setShadowLayer(4f, 0f, 2f, getColor(top!!.context, app.support.ColorIds.cardTextShadow))
                bottom!!.setShadowLayer(4f, 0f, 2f, getColor(bottom!!.context, app.support.ColorIds.cardTextShadow))
            }
        } else if (app.support.AccountHelper.instance.isAccountType(account.type)) {
            // Regular accounts show the currency as the label, the balance with its currency
            // symbol as the title, and a fixed subtitle string.
            view = inflater.inflate(LayoutIds.accountCardPage, container, false) as LinearLayout

            val textTop = view.findViewById<TextView>(ViewIds.cardLabel)
            top = view.findViewById<TextView>(ViewIds.cardTitle)
            bottom = view.findViewById<TextView>(ViewIds.cardSubtitle)

            if (showDetails) {
                textTop.visibility = View.VISIBLE
                top.visibility = View.VISIBLE
            } else {
                textTop.visibility = View.GONE
                top.visibility = View.GONE
            }

            textTop.text =
                app.support.AccountHelper.instance.getAccountCurrency(account)
            top.text = app.support.CurrencyFormatter.formatCurrencySymbol(
                app.support.AccountHelper.instance.getBalance2(account)
            )
            bottom.text = StringTable.decode(7530)

            app.support.ColorResolver.instance.apply {
                top!!.setShadowLayer(4f, 0f, 2f, getColor(top!!.context, app.support.ColorIds.cardTextShadow))
                textTop!!.setShadowLayer(4f, 0f, 2f, getColor(top!!.context, app.support.ColorIds.cardTextShadow))
                bottom!!.setShadowLayer(4f, 0f, 2f, getColor(top!!.context, app.support.ColorIds.cardTextShadow))
            }

        } else if (app.support.AccountHelper.instance.isSharedOrJointType(account.type)) {
            // Shared and joint accounts reuse the regular account layout and texts, then adjust
            // the shared indicator below.
            view = inflater.inflate(LayoutIds.accountCardPage, container, false) as LinearLayout

            val textTop = view.findViewById<TextView>(ViewIds.cardLabel)
            top = view.findViewById<TextView>(ViewIds.cardTitle)
            bottom = view.findViewById<TextView>(ViewIds.cardSubtitle)

            if (showDetails) {
                textTop.visibility = View.VISIBLE
                top.visibility = View.VISIBLE
            } else {
                textTop.visibility = View.GONE
                top.visibility = View.GONE
            }

            textTop.text =
                app.support.AccountHelper.instance.getAccountCurrency(account)
            top.text = app.support.CurrencyFormatter.formatCurrencySymbol(
                app.support.AccountHelper.instance.getBalance2(account)
            )
            bottom.text = StringTable.decode(7530)

            app.support.ColorResolver.instance.apply {
                top!!.setShadowLayer(4f, 0f, 2f, getColor(top!!.context, app.support.ColorIds.cardTextShadow))
                textTop!!.setShadowLayer(4f, 0f, 2f, getColor(top!!.context, app.support.ColorIds.cardTextShadow))
                bottom!!.setShadowLayer(4f, 0f, 2f, getColor(top!!.context, app.support.ColorIds.cardTextShadow))
            }

            val sharedAccountDetail  = account.sharedAccountDetail
            val imageOwner = view.findViewById<ImageView>(ViewIds.ownerImage)
            val sharedIndicator = view.findViewById<FrameLayout>(ViewIds.sharedIndicator)
            // Only joint accounts with shared details reach this block. A commercial owner gets
            // the rounded placeholder background, a 27dp owner image and a visible indicator; any
            // other owner hides the indicator. The indicator's background is set in both cases.
            if (app.support.AccountHelper.instance.isJointType(account.type) && sharedAccountDetail != null) {
                if (sharedAccountDetail.ownerHolder != null && sharedAccountDetail.ownerHolder.customerType == CustomerAccountHolder.CustomerTypeEnum.COMMERCIAL) {
                    val sharedCircle: ImageView = view.findViewById<ImageView>(ViewIds.cardBackground)

                    sharedCircle.loadImage(
                        DrawableRes.cardPlaceholder,
                        ImageShapes.ROUND_CRONER,
                        radius = app.support.ThemeUtils.dpToPx(sharedCircle.context, 10f)
                    )

                    val ownerject = sharedAccountDetail.ownerHolder
                    imageOwner.loadImage(
                        ownerject.imageUrl,
                        defaultImage = DrawableRes.ownerPlaceholder,
                        height = app.support.ThemeUtils.dpToPx(imageOwner.context, 27f),
                        width = app.support.ThemeUtils.dpToPx(imageOwner.context, 27f)
                    )

                    sharedIndicator.visibility = View.VISIBLE
                } else {
                    sharedIndicator.visibility = View.GONE
                }
                sharedIndicator.background = app.support.ShapeDrawableBuilder(sharedIndicator.context)
                    .shape(GradientDrawable.RECTANGLE)
                    .solidColorRes(ColorIds.sharedIndicatorBackground)
                    .topRightRadius(10)
                    .bottomRightRadius(10)
                    .build()
            } else if (app.support.AccountHelper.instance.isSharedOrJointType(account.type)) {
                // Shared accounts, and joint accounts without shared details, hide the shared
                // indicator.
                sharedIndicator.visibility = View.GONE
            }
            
        } else {
            // Unmatched types get the account layout with no text filled in. `top` and `bottom`
            // stay null here, so the margin scaling skips them.
            view = inflater.inflate(LayoutIds.accountCardPage, container, false) as LinearLayout
        }

        // Every page layout must contain the default badge and background image ids, because all
        // branches continue here.
        val ivDefault = view.findViewById<ImageView>(ViewIds.defaultBadge)
        val ivBackground = view.findViewById<ImageView>(ViewIds.cardBackground)

        // The rounded placeholder is loaded first, and the account's appearance image is then
        // loaded over it.
        ivBackground.loadImage(
            DrawableRes.cardPlaceholder,
            ImageShapes.ROUND_CRONER,
            radius = app.support.ThemeUtils.dpToPx(ivBackground.context, 10f)
        )

        // Show/Hide default account icon
        ivDefault.visibility =
            if (account.isDefaultAccount()) View.VISIBLE else View.GONE
        // Bringing the badge to the front keeps it drawn above the background image.
        ivDefault.bringToFront()

        // Load the account's card appearance over the placeholder
        ivBackground.loadImage(
            account.appearance,
            ImageShapes.ROUND_CRONER,
            radius = app.support.ThemeUtils.dpToPx(ivBackground.context, 10f)
        )

        // The page view must be added to the container before it is returned, or the pager has
        // nothing to display.
        container.addView(view)

        view.setOnClickListener(ClickListenerWrapper { handleAccountClick(account, view) })

        // Scaling runs after the texts are set and is recomputed for each page.
        applyScaledLayout(view, top, bottom)
        return view
    }

    override fun isViewFromObject(
        view: View,
        obj: Any
    ): Boolean {
        // Identity comparison works because `instantiateItem` returns the page view as its key
        // object.
        return view == obj
    }

    companion object
}
