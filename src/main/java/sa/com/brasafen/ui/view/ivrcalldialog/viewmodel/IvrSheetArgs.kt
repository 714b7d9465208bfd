/*
 * Bundles the sheet's UI configuration and timing settings into one Parcelable argument.
 */
package sa.com.brasafen.ui.view.ivrcalldialog.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IvrSheetArgs(
    val ivrUiConfig: IvrUiConfig = IvrUiConfig(),
    val ivrSheetSettings: IvrSheetSettings
) : Parcelable
