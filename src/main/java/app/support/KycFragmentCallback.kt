/*
 * Drives a KYCFragment from a request's lifecycle. onStart shows progress. onResult hides it, then
 * either fills the fields from the host activity's Init data or clears the session busy flag and
 * pops the back stack. Every UI step runs through launchWhenResumed, so it waits until the
 * fragment is resumed.
 */
package app.support

import androidx.lifecycle.lifecycleScope
import io.swagger.client.model.Init
import io.swagger.client.model.KYCV2Response
import sa.com.brasafen.ui.fragment.profile.KYCFragment

class KycFragmentCallback(private val fragment: KYCFragment) : ResultCallback() {

    override fun onStart() {
        fragment.lifecycleScope.launchWhenResumed {
            fragment.showProgress(true)
        }
    }

    override fun onResult(response: Payload) {
        fragment.lifecycleScope.launchWhenResumed {
            fragment.showProgress(false)

            if (response.isValueSet) {
                // Only set fields when the fragment view is alive
                fragment.view?.let {
                    // Observing with viewLifecycleOwner ties the observer to the fragment's view.
                    // Each later emission of Init calls setFields again with this same response
                    // value.
                    fragment.getHostActivity().loadInit().observe(fragment.viewLifecycleOwner, androidx.lifecycle.Observer<Any> { init ->
                        fragment.setFields(init as Init, response.value as KYCV2Response)
                    })
                }
            } else {
                // This branch runs when the payload carries no value, so the screen is left rather
                // than filled.
                SessionManager.getInstance().setBusy(false)

                fragment.lifecycleScope.launchWhenResumed {
                    fragment.getNavController().popBackStack()
                }
            }
        }
    }
}
