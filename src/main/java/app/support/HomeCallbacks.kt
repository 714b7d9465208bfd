package app.support

import io.swagger.client.model.StcError
import io.swagger.client.models.nafath.callback.NafathCallbackResponse
import sa.com.brasafen.ui.nafath.utils.DirectionType

/**
 * What the screen that starts the Nafath flow hears back from it: errors (with a way to resolve
 * them in place), success, a return to the app and a back press out of the flow.
 */
interface HomeCallbacks {
    fun onNafathError(
        errorResponse: StcError,
        directionType: DirectionType = DirectionType.Verification,
        nafathCallbackResponse: NafathCallbackResponse? = null,
        onErrorResolved: Function1<String?, Unit>? = null,
    )

    fun onNafathResume()

    fun onNafathVerificationSuccess(nafathCallbackResponse: NafathCallbackResponse?)

    fun onNavigationBackFromNafath()
}
