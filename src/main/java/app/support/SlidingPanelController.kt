/*
 * Drives a sliding-up panel hosted by a BaseActivity2. At construction it looks up the panel, its
 * content layout and a NavHostFragment, and it registers itself, plus the activity when the
 * activity implements the slide listener, for panel callbacks. Callers open the panel through
 * applyBackground, move within it through the nested NavController, and close it through
 * collapsePanel or openDestination. Every state change is rebroadcast on the default EventBus when
 * a subscriber exists.
 */
package app.support

import android.view.View
import android.widget.RelativeLayout
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import org.greenrobot.eventbus.EventBus

class SlidingPanelController private constructor(private val activity: BaseActivity2) : SlidingUpPanelLayout.PanelSlideListener {

    /**
     * These lookups run in property initializers, so the activity's view hierarchy must already
     * contain all three ids when create is called.
     */
    private val slidingPanel: SlidingUpPanelLayout =
        activity.findViewById(R.id.sliding_up_panel_layout)
    private val contentLayout: RelativeLayout =
        activity.findViewById(R.id.sliding_panel_layout)
    private val navHost = activity.getSupportFragmentManager()
        .findFragmentById(R.id.sliding_panel_fragment) as NavHostFragment
    private val navController = navHost.navController


    init {
        // Touch dragging is off, so the panel moves only through setPanelState calls.
        slidingPanel.setTouchEnabled(false)
        slidingPanel.addPanelSlideListener(this)
        // The activity then receives the same slide and state callbacks as this controller.
        if (activity is SlidingUpPanelLayout.PanelSlideListener) {
            slidingPanel.addPanelSlideListener(activity as SlidingUpPanelLayout.PanelSlideListener)
        }
    }

    fun isExpanded() = slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED
    fun getNavController() = navController

    fun collapsePanel() {
        // Only the fully expanded state is collapsed; any other state, such as dragging or hidden,
        // is left as it is.
        if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
        }
    }


    override fun onPanelSlide(panel: View, slideOffset: Float) {
    }

    override fun onPanelStateChanged(
        panel: View,
        previousState: SlidingUpPanelLayout.PanelState,
        newState: SlidingUpPanelLayout.PanelState
    ) {
        // The PanelStateHolder event is posted only when something is subscribed to that event
        // type.
        if (EventBus.getDefault().hasSubscriberForEvent(PanelStateHolder::class.java)) {
            EventBus.getDefault().post(PanelStateHolder(newState))
        }

        // The panel never rests anchored, because that state is turned straight into collapsed.
        if (newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
        }
    }


    fun applyBackground(background: IndexedDrawable) {
        // The background is chosen in order: the drawable if present, else the color for a
        // non-zero index, else the default color. For example, a null drawable with index 0 gives
        // ColorRes3.defaultColor.
        if (background.drawable != null) {
            contentLayout.setBackground(background.drawable)
        } else {

            if (background.index != 0) {
                contentLayout.setBackgroundColor(
                    ColorResolver.getColor(
                        activity,
                        background.index
                    )
                )
            } else {
                contentLayout.setBackgroundColor(
                    ColorResolver.getColor(
                        activity,
                        ColorRes3.defaultColor
                    )
                )
            }
        }
        // Setting a background always expands the panel afterwards, whatever its previous state.
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED)

    }



    fun navigate(directions: NavDirections?) {
        // Directions must be non-null, because the non-null assertion throws on null.
        navController.navigate(directions!!)

    }

    fun openDestination() {
        // The panel is collapsed first, and then the nested graph moves to
        // defaultDismissDestination.
        collapsePanel()
        navController.navigate(R.id.defaultDismissDestination)
    }

    companion object {
        @JvmStatic
        fun create(activity: BaseActivity2) = SlidingPanelController(activity)
    }



}
