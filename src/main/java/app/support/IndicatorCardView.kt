/*
 * Material card that inflates its layout into itself and applies a fixed elevation, radius and, on
 * API 28 and later, a white shadow color. It shows or hides an indicator view based on the
 * isSuccess XML attribute.
 */
package app.support

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.card.MaterialCardView
import sa.com.brasafen.core.databinding.ViewCardBinding
import androidx.core.content.ContextCompat

open class IndicatorCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated views to the card. Because the property is
     * declared before init, this happens before the init block reads binding.
     */
    private var binding = ViewCardBinding.inflate(LayoutInflater.from(context), this)

    init {
        cardElevation = context.resources.getDimension(R.dimen.elevation_low)
        radius = context.resources.getDimension(R.dimen.card_radius)

        // The shadow color can only be set from API 28 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            outlineSpotShadowColor = ContextCompat.getColor(context, ColorRes.white)
        }

        preventCornerOverlap = false

        // Only views inflated from XML have attrs. A view created in code keeps the indicator
        // visibility set in its layout.
        attrs?.let {
            val typedArray = getContext().theme.obtainStyledAttributes(
                it,
                R.styleable.IndicatorCardView,
                0, 0
            )

            // A missing attribute reads as false, which hides the indicator with GONE so it takes
            // up no space.
            val isSuccess = typedArray.getBoolean(R.styleable.IndicatorCardView_isSuccess,false)

            binding.indicator.visibility = if (isSuccess) View.VISIBLE else View.GONE

            typedArray.recycle()



        }


    }




}
