package sa.com.brasafen.ui.fragment.card

import android.os.Bundle

import app.support.IndexFactory
import app.support.LocalizedStrings2
import app.support.StringRes
import app.support.StringTable

/**
 * Reuses the create-card screen, supplying activation texts and image keys.
 */
class ActivateBrasaFenCardFragment : CreateBrasaFenCardFragment() {

    private var accountId: Int = 0
    override fun getCardImageUrlKey() = StringTable.lookup(13703)
    override fun getArtworkImageUrlKey(): String = StringTable.lookup(13701)
    override fun getTitleText() = LocalizedStrings2.getInstance().getString(StringTable.lookup(13707))
    override fun getPageTitleText() = LocalizedStrings2.getInstance().getString(StringTable.lookup(13705))
    override fun getDescriptionKey(): String = StringTable.lookup(13704)
    override fun getButtonLabel() = getString(StringRes.activate_card_button_label)
    override fun onViewCardOptionsButtonClicked() {
        // accountId is 0 until onCreate reads the arguments.
        navController.navigate(IndexFactory.create(accountId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments.
        val args = ActivateBrasaFenCardFragmentArgs.fromBundle(requireArguments())
        accountId = args.accountId
    }

    companion object
}
