/*
 * Shows the home fragment's progress when a transaction starts and passes the result to
 * handleTransactionResponse with true.
 */
package app.support

import sa.com.brasafen.ui.fragment.home.HomeFragment

class HomeTransactionCallback(
    private val fragment: HomeFragment,
) : ResultCallback() {
    override fun onStart() {
        fragment.showProgress(true)
    }

    override fun onResult(response: Payload) {
        fragment.handleTransactionResponse(response, true)
    }
}
