/*
 * Adapts the card-creation screen for card activation by supplying its own lookup keys, texts and
 * button label to the parent CreateBrasaFenCardFragment. The card-options button navigates to a
 * destination built from the accountId read from the navigation arguments.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle

import app.support.IndexFactory
import app.support.InitMessages
import app.support.StringRes
import app.support.StringTable

class ActivateBrasaFenCardFragment : CreateBrasaFenCardFragment() {

    /**
     * Stays 0 until onCreate reads the navigation arguments, so the button handler depends on
     * onCreate having run.
     */
    private var accountId: Int = 0
    override val cardImageUrlKey get() = StringTable.lookup(13703)
    override val artworkImageUrlKey: String get() = StringTable.lookup(13701)
    override val titleText get() = InitMessages.getInstance().getString(StringTable.lookup(13707))
    override val pageTitleText get() = InitMessages.getInstance().getString(StringTable.lookup(13705))
    override val descriptionKey: String get() = StringTable.lookup(13704)
    override val buttonLabel get() = getString(StringRes.activate_card_button_label)
    override fun onViewCardOptionsButtonClicked() {
        navController.navigate(IndexFactory.create(accountId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = ActivateBrasaFenCardFragmentArgs.fromBundle(requireArguments())
        accountId = args.accountId
    }

    companion object
}
