/*
 * Holder with no instances whose create passes the activity to SlidingPanelController.create.
 */
package app.support

class CardStateFactory private constructor() {
    companion object {
    fun create(activity: BaseActivity2): SlidingPanelController = SlidingPanelController.create(
        activity
    )
    }
}
