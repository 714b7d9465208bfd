package app.support

import io.swagger.client.model.ServiceLineList

import sa.com.brasafen.ui.fragment.bills.StcStoreFragment

class StcStoreResultHandler(private val fragment: StcStoreFragment) : ResultCallback() {


    override fun onResult(output: Payload) {
        // Skips the list if the fragment is detached, being removed, or got no value; progress is
        // hidden either way. An error is posted only when a name is present.
        if (!fragment.isAdded || fragment.isRemoving || !output.isValueSet) {
            fragment.showProgress(false)
            if (output.name != null) fragment.postErrorTypeAlerterEvent(output.name)
        } else {
            fragment.showProgress(false)
            // The value is cast to ServiceLineList, so any other type throws here.
            fragment.binding.recyclerView.adapter = ServiceLineAdapter(
                output.value as ServiceLineList, fragment
            )
        }
    }


}
