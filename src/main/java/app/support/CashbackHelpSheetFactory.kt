/*
 * Builds the cashback campaign help bottom sheet with the given bundle as its fragment arguments.
 */
package app.support

import android.os.Bundle
import sa.com.brasafen.ui.fragment.card.CashbackCampaignHelpBottomSheetFragment

object CashbackHelpSheetFactory {

    fun create(argsBundle: Bundle): CashbackCampaignHelpBottomSheetFragment =
        CashbackCampaignHelpBottomSheetFragment().apply {
            arguments = argsBundle
        }
}
