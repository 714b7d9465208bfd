/*
 * Builds a vertical keypad from an inflated binding and turns each button click into a call on the
 * optional keypadListener; clicks made while no listener is set do nothing. When XML attributes
 * are given, they can hide the extra keys and set one color for all keys: digits and the decimal
 * key get a text color, and the delete and biometrics icons get a SRC_IN tint. Callers switch
 * between the two extra-key layouts with the hide/show methods and can recolor later with
 * setKeyColor.
 */
package app.support

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import sa.com.brasafen.core.databinding.ViewKeyboardBinding

/**
 * Keypad that shows digit buttons, delete button, optionally decimal button (mutually exclusive with the biometrics button) and a listener for those events.
 */
class PinKeypadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Property initializers run before init, so the binding's views exist when init styles them
     * and wires their clicks; inflating with this view as parent places the keypad layout inside
     * it.
     */
    private val binding = ViewKeyboardBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Nullable, so clicks before assignment are dropped by the safe calls below.
     */
    var keypadListener: KeypadListener? = null

    init {
        orientation = VERTICAL
        // Forcing LTR keeps the digit order unmirrored under right-to-left locales.
        layoutDirection = LAYOUT_DIRECTION_LTR
        // A view built in code without attrs skips all styling: the extra keys stay as the layout
        // defines them and key colors are untouched.
        if (attrs != null) {
            val array = this.context.theme.obtainStyledAttributes(attrs, ThemeAttrs.buttonAttrs, 0, 0)
            // showExtraKeys defaults to true, so only an explicit false hides the extra keys.
            if (!array.getBoolean(ThemeAttrs.showExtraKeys, true)) {
                hideBiometricsAndDecimal()
            }
            // Keys default to black when no keyColor attribute is set.
            val keyColor = array.getColor(ThemeAttrs.keyColor, Color.BLACK)
            binding.oneButton.setTextColor(keyColor)
            binding.twoButton.setTextColor(keyColor)
            binding.threeButton.setTextColor(keyColor)
            binding.fourButton.setTextColor(keyColor)
            binding.fiveButton.setTextColor(keyColor)
            binding.sixButton.setTextColor(keyColor)
            binding.sevenButton.setTextColor(keyColor)
            binding.eightButton.setTextColor(keyColor)
            binding.nineButton.setTextColor(keyColor)
            binding.zeroButton.setTextColor(keyColor)
            binding.decimalButton.setTextColor(keyColor)
            binding.deleteButton.setColorFilter(keyColor, PorterDuff.Mode.SRC_IN)
            binding.biometricsButton.setColorFilter(keyColor, PorterDuff.Mode.SRC_IN)
            // recycle hands the TypedArray back to the system; it must not be read after this.
            array.recycle()
        }
        // Each digit button reports its own value, 0 through 9.
        binding.oneButton.setOnClickListener { keypadListener?.onDigitClicked(1) }
        binding.twoButton.setOnClickListener { keypadListener?.onDigitClicked(2) }
        binding.threeButton.setOnClickListener { keypadListener?.onDigitClicked(3) }
        binding.fourButton.setOnClickListener { keypadListener?.onDigitClicked(4) }
        binding.fiveButton.setOnClickListener { keypadListener?.onDigitClicked(5) }
        binding.sixButton.setOnClickListener { keypadListener?.onDigitClicked(6) }
        binding.sevenButton.setOnClickListener { keypadListener?.onDigitClicked(7) }
        binding.eightButton.setOnClickListener { keypadListener?.onDigitClicked(8) }
        binding.nineButton.setOnClickListener { keypadListener?.onDigitClicked(9) }
        binding.zeroButton.setOnClickListener { keypadListener?.onDigitClicked(0) }
        binding.decimalButton.setOnClickListener { keypadListener?.onDecimalClicked() }
        binding.deleteButton.setOnClickListener { keypadListener?.onDeleteClicked() }
        binding.biometricsButton.setOnClickListener { keypadListener?.onBiometricsClicked() }
    }

    fun hideBiometricsAndDecimal() {
        // Decimal becomes INVISIBLE, which keeps its space in the row, while biometrics becomes
        // GONE and takes no space.
        binding.decimalButton.visibility = INVISIBLE
        binding.decimalButton.isEnabled = false
        binding.biometricsButton.visibility = GONE
        binding.biometricsButton.isEnabled = false
    }

    fun showBiometricsHideDecimal() {
        // Here the roles swap: decimal leaves the layout and is disabled, while biometrics becomes
        // visible and clickable.
        binding.decimalButton.visibility = GONE
        binding.decimalButton.isEnabled = false
        binding.biometricsButton.visibility = VISIBLE
        binding.biometricsButton.isEnabled = true
    }

    /**
     * Applies the same coloring as the keyColor attribute in init, so calling this after
     * construction overrides the XML color.
     */
    fun setKeyColor(color: Int) {
        binding.oneButton.setTextColor(color)
        binding.twoButton.setTextColor(color)
        binding.threeButton.setTextColor(color)
        binding.fourButton.setTextColor(color)
        binding.fiveButton.setTextColor(color)
        binding.sixButton.setTextColor(color)
        binding.sevenButton.setTextColor(color)
        binding.eightButton.setTextColor(color)
        binding.nineButton.setTextColor(color)
        binding.zeroButton.setTextColor(color)
        binding.decimalButton.setTextColor(color)
        binding.deleteButton.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        binding.biometricsButton.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}
