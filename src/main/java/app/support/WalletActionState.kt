/*
 * Holds one immutable snapshot of a wallet action: visibility, title, subtitle and hint events, an
 * icon bitmap, a button event, the Action to run and an enabled flag. Every field except isEnabled
 * defaults to hidden or empty, and isEnabled defaults to true so the action can be used once
 * shown.
 */
package app.support

import android.graphics.Bitmap
import io.swagger.client.model.StcError
import sa.com.brasafen.data.features.qrtransfer.domain.model.QRTransactionModel
import sa.com.brasafen.ui.wallet.model.Action

data class WalletActionState(
    val isVisible: Boolean = false,
    val titleText: ConsumableEvent<StcError>? = null,
    val subtitleText: ConsumableEvent<Unit>? = null,
    val hintText: ConsumableEvent<Unit>? = null,
    val icon: Bitmap? = null,
    val buttonText: ConsumableEvent<QRTransactionModel>? = null,
    val action: Action? = null,
    val isEnabled: Boolean = true
) {
    /**
     * Lists every field in declaration order, each value joined between strings returned by aHf.a.
     */
    override fun toString(): String {
        return aHf.a(34815) + isVisible +
                aHf.a(34816) + titleText +
                aHf.a(34817) + subtitleText +
                aHf.a(34818) + hintText +
                aHf.a(34819) + icon +
                aHf.a(34820) + buttonText +
                aHf.a(34821) + action +
                aHf.a(34822) + isEnabled + aHf.a(34823)
    }
}
