package app.support

import io.swagger.client.model.CustomerAccount

/** Told the account tapped in an account list or pager. */
interface AccountSelectionListener {
    fun onAccountClicked(account: CustomerAccount)
}
