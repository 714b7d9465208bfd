package sa.com.brasafen.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * Stand-in for the right-to-left pager library FixedTransformerViewPager builds on (no reachable
 * registry serves it): the plain ViewPager with the (context, attrs) constructor its subclass calls.
 * Pages keep the ViewPager's own left-to-right order.
 */
open class RtlViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs)
