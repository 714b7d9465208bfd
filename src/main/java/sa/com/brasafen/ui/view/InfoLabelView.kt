/*
 * A title and value label pair whose texts and alignment can be set through XML attributes when
 * the view is inflated. Both texts can be changed afterwards through the setters, and valueView
 * gives callers direct access to the value TextView.
 */
package sa.com.brasafen.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.support.StyleableIds2
import sa.com.brasafen.databinding.ViewInfoLabelBinding

class InfoLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewInfoLabelBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Returns the same TextView that setValue writes to.
     */
    val valueView: TextView
        get() = binding.infoDescription

    fun setTitle(title: String?) {
        binding.infoTitle.text = title
    }

    fun setValue(value: String?) {
        binding.infoDescription.text = value
    }

    /**
     * Runs after the binding initializer because it is declared later, so the inflated views
     * already exist here.
     */
    init {
        if (attrs != null) {
            val array = getContext().theme.obtainStyledAttributes(attrs, StyleableIds2.infoLabelAttrs, 0, 0)
            val title: String? = array.getString(StyleableIds2.title)
            val description: String? = array.getString(StyleableIds2.description)
            val alignment = array.getInt(StyleableIds2.alignment, -1)
            // A missing or empty attribute leaves the text defined in the layout.
            if (!TextUtils.isEmpty(title)) {
                binding.infoTitle.text = title
            }
            if (!TextUtils.isEmpty(description)) {
                binding.infoDescription.text = description
            }
            // 1 aligns to the view's start, 2 to its end and 3 to the center. The -1 default for a
            // missing attribute, and any other value, falls back to gravity alignment.
            when (alignment) {
                1 -> {
                    binding.infoTitle.textAlignment = TEXT_ALIGNMENT_VIEW_START
                    binding.infoDescription.textAlignment = TEXT_ALIGNMENT_VIEW_START
                }
                2 -> {
                    binding.infoTitle.textAlignment = TEXT_ALIGNMENT_VIEW_END
                    binding.infoDescription.textAlignment = TEXT_ALIGNMENT_VIEW_END
                }
                3 -> {
                    binding.infoTitle.textAlignment = TEXT_ALIGNMENT_CENTER
                    binding.infoDescription.textAlignment = TEXT_ALIGNMENT_CENTER
                }
                else -> {
                    binding.infoTitle.textAlignment = TEXT_ALIGNMENT_GRAVITY
                    binding.infoDescription.textAlignment = TEXT_ALIGNMENT_GRAVITY
                }
            }
            // Released only after every attribute has been read; the array must not be used after
            // this call.
            array.recycle()
        }
    }
}
