package app.support

import sa.com.brasafen.ui.fragment.home.HomeFragment

/**
 * The home screen's listener for the verification-needed prompt: its button starts the account
 * verification, with progress shown while the request runs.
 */
class HomeActionCallback(private val fragment: HomeFragment) : ClickListener {
    override fun onShow() {
        fragment.showProgress(true)
        CustomerService.getInstance().verifyAccount()
    }
}
