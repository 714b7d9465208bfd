/*
 * A LinearLayout that pairs a label text with a value text; it starts vertical and takes its
 * initial texts and max lines from XML attributes. Callers then adjust text, colors and gravity,
 * and call applyOrientation to switch to horizontal, which rebuilds both children's layout params
 * and alignment. The text setters ignore null or empty input and keep the previous text.
 */
package app.support

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import sa.com.brasafen.core.databinding.ViewLabelBinding

class LabelValueView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with this view as the parent, so the label and value views live inside this layout.
     */
    private val binding = ViewLabelBinding.inflate(LayoutInflater.from(context), this)

    // Two-argument constructor used when the view is inflated from XML
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun setValueMaxLines(line: Int) {
        binding.value.maxLines = line
    }


    /**
     * Reading this never returns null; unset text comes back as an empty string.
     */
    var labelText: String?
        get() = binding.label.text.toString()
        set(labelText) {
            // A null or empty value leaves the old label in place, so this setter cannot clear the
            // text.
            if (!labelText.isNullOrEmpty())
                binding.label.text = labelText
        }

    var valueText: String?
        get() = binding.value.text.toString()
        set(valueText) {
            // Same rule as labelText: empty input keeps the current value.
            if (!valueText.isNullOrEmpty())
                binding.value.text = valueText
        }

    fun setValueGravity(gravity: Int) {
        binding.value.gravity = gravity
    }

    fun applyDirectionalGravity() {
        // Sets absolute RIGHT or LEFT from the default locale's direction rather than using START
        // and END.
        if (LocaleManager.isDefaultRtl()) {
            binding.label.gravity = Gravity.RIGHT
            binding.value.gravity = Gravity.RIGHT

        } else {
            binding.label.gravity = Gravity.LEFT
            binding.value.gravity = Gravity.LEFT
        }
    }

    /**
     * color is a resource id; the ColorStateList holds one color, so every view state looks the
     * same.
     */
    fun setValueColorState(color: Int) {
        binding.value.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, color)))
    }

    fun setLabelColor(color: Int) {
        binding.label.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * When horizontal, the label wraps its content and the value takes the remaining width through
     * weight 1; when vertical, both fill the width.
     */
    fun applyOrientation(orientation: Int) {
        this.orientation = orientation
        binding.label.layoutParams =
            if (this.orientation == LinearLayout.VERTICAL) LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ) else LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        binding.value.layoutParams =
            if (this.orientation == LinearLayout.VERTICAL) LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ) else LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
                1f
            )



        (binding.value.layoutParams as LinearLayout.LayoutParams).marginEnd = 20
        (binding.value.layoutParams as LinearLayout.LayoutParams).marginStart = 20

        // The margins of 20 set above are pixels, not dp. Horizontal mode aligns the value to the
        // end, so it sits on the far side of the label.
        if (this.orientation == LinearLayout.VERTICAL)
            binding.value.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        else
            binding.value.textAlignment = View.TEXT_ALIGNMENT_TEXT_END


    }

    /**
     * Runs after the binding initializer above, so the binding's views already exist here.
     */
    init {
        orientation = VERTICAL
        // Attributes are read only when the view comes from XML; code-created views keep the
        // layout's defaults.
        attrs?.let{
            val a = context.theme.obtainStyledAttributes(
                it,
                app.support.styled_attrs.tabLayoutAttrs, 0, 0
            )
            a.getString(app.support.styled_attrs.tabLayout_label)?.let {
                if (it.isNotEmpty()) binding.label.text = it
            }

            a.getString(app.support.styled_attrs.tabLayout_value)?.let {
                if (it.isNotEmpty())
                    binding.value.text = it
            }

            // maxLines falls back to 1 when the attribute is absent.
            a.getInt(app.support.styled_attrs.tabLayout_maxLines, 1).let {
                binding.value.maxLines = it
            }
            // The TypedArray is released once all three values are read.
            a.recycle()
        }
    }

    /**
     * Same as setValueColorState but sets a plain color instead of a state list.
     */
    fun setValueColor(@ColorRes color: Int) {
        binding.value.setTextColor(
            ContextCompat.getColor(
                context,
                color
            )
        )
    }
}
