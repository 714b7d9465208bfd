/*
 * Holds resource ids for the sheet's icon, texts and buttons, plus a top-bar visibility flag, all
 * with defaults so callers can override only some.
 */
package sa.com.brasafen.ui.view.ivrcalldialog.viewmodel

import android.os.Parcelable
import app.support.DrawableRes
import app.support.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class IvrUiConfig(
    val bottomSheetIconRes: Int = DrawableRes.feature_request_call_icon,
    val bottomSheetTitle: Int = StringRes.feature_request_call_title,
    val bottomSheetDesc: Int = StringRes.feature_request_call_desc,
    val bottomSheetTimerTitle: Int = StringRes.feature_request_call_timer_title,
    val bottomSheetRequestAnotherCallTitle: Int = StringRes.feature_request_call_another_call,
    val bottomSheetRequestAnotherCallIcon: Int = DrawableRes.ic_replay_drawable,
    val bottomSheetDismissTitle : Int = StringRes.feature_request_call_cancel,
    val isTopSheetBarVisible: Boolean = true,
): Parcelable
