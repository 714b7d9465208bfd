package app.support

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

/**
 * Utility class for creating programmatic drawable backgrounds
 */
object ThemeDrawables {

    /**
     * Read from the application context on each access, so this object keeps no Context of its
     * own.
     */
    private val context: Context
        get() = MainApplication.getInstance().getContext()

    /**
     * Creates a simple colored background drawable
     */
    fun createBackground(): Drawable = ShapeDrawableBuilder(context)
        .shape(0)
        .solidColorRes(R.color.white)
        .build()


    /**
     * Creates a color state list for selected/unselected states
     */
    fun colorStateFor(selectedColor: Int): ColorStateList {
        val context = MainApplication.getInstance().getContext()
        // The selected state must come first. ColorStateList takes the first matching state set,
        // and the empty set matches every state.
        return ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
            ),
            intArrayOf(
                selectedColor,
                ColorResolver.getThemeColor(context, R.color.colorSecondary)
            )
        )
    }

    /**
     * Creates a tinted background drawable with ripple effect
     */
    fun createTintedBackground(color: Int): Drawable = ShapeDrawableBuilder(context)
        .shape(0)
        .solidColor(ColorResolver.getColor(context,color))
        .solidColorRes(color)
        .rippleColorRes(R.color.primaryLight)
        .build()

    /**
     * Creates a background drawable with border
     */
    fun createBorderBackground(): Drawable = ShapeDrawableBuilder(context)
        .shape(0)
        .solidColorRes(R.color.card_background)
        .strokeWidth(1)
        .strokeColorRes(ColorRes.gray_D7)
        .cornerRadius(12)
        .build()

    /**
     * Creates a background with rounded corners and specific corner radius
     */
    fun createFilledBackground(cornerRadius: Int): Drawable = ShapeDrawableBuilder(context)
        .shape(0)
        .cornerRadius(cornerRadius)
        .solidColorRes(R.color.text_primary)
        .rippleColorRes(R.color.primaryLight)
        .build()

    /**
     * Creates a background with a corner radius of 28
     */
    fun createCircleBackground(): Drawable = ShapeDrawableBuilder(context)
        .shape(0)
        .cornerRadius(28)
        .solidColorRes(R.color.white)
        .build()


    /**
     * Selected items get the theme primary color and all others the theme white. Both colors are
     * resolved on each call, not cached.
     */
    fun createSelectorColors(): ColorStateList {
        // The order matters. The empty default set would otherwise match before the selected
        // state.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),  // selected state
            intArrayOf()  // default state
        )
        // colors[i] applies to states[i], so both arrays must keep the same order and length.
        val colors = intArrayOf(
            ColorResolver.getThemeColor(MainApplication.getInstance().getContext(), ColorRes.primary),  // selected color
            ColorResolver.getThemeColor(MainApplication.getInstance().getContext(), ColorRes.white)  // default color
        )
        return ColorStateList(states, colors)
    }






    /**
     * Creates a background with outline and transparent fill
     */
    fun createOutlineBackground(): Drawable = ShapeDrawableBuilder(context)
        .shape(0)
        .solidColorRes(ColorRes.transparent)
        .strokeWidth(1)
        .strokeColorRes(ColorRes.gray_D7)
        .cornerRadius(12)
        .build()

    /**
     * Creates a pill-shaped background
     */
    fun createPillBackground(): Drawable = ShapeDrawableBuilder(context)
        .shape(0)
        .cornerRadius(50)
        .solidColorRes(R.color.white)
        .build()

    /**
     * Creates a color state list that is black when selected
     */
    fun createBlackSelectorColors(): ColorStateList {
        // Black when selected, otherwise the theme colorSecondary. The selected state must stay
        // first because the empty set matches every state.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),  // selected state
            intArrayOf()  // default state
        )
        // colors[i] applies to states[i].
        val colors = intArrayOf(
            ColorResolver.getThemeColor(MainApplication.getInstance().getContext(),  android.R.color.black),  // selected color (black)
            ColorResolver.getThemeColor(MainApplication.getInstance().getContext(), R.color.colorSecondary)  // default color
        )
        return ColorStateList(states, colors)
    }

    /**
     * Creates a small background with minimal styling
     */
    fun createSmallBackground(): Drawable = ShapeDrawableBuilder(context)
        .shape(0)
        .cornerRadius(10)
        .solidColorRes(R.color.white)
        .build()
}
