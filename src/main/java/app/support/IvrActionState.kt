/*
 * Immutable holder for one set of IVR actions, typed as a BaseHelper.
 */
package app.support

import sa.com.brasafen.ui.wallet.confirmation.viewmodel.IVRActions

data class IvrActionState(
    val actions: IVRActions
) : BaseHelper()
