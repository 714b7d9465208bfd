package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the card PIN change entry to re-entering the new PIN, with the account id and
 * the PIN setting JSON under the keys the re-entry screen's Args read.
 */
object ChangePinStcPayCardEnterPinFragmentDirections {
    fun actionEnterPinToRepinFragment(accountId: Int, pinSetting: String): NavDirections =
        DestinationDirections(R.id.action_changePinEnterPin_to_changePinReEnterPin, Bundle().apply {
            putInt(StringTable.decode(74061), accountId)
            putString(StringTable.decode(74062), pinSetting)
        })
}
