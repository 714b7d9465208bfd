/*
 * Once the base screen reports an address as entered, this fragment submits the card subscription
 * for confirmation and then moves on with the returned summary. onCreate decodes the subscription,
 * product design and selected plan from the arguments. Later calls rely on these fields. When
 * onValidateSuccess receives a summary, it hides the progress indicator and passes the summary to
 * the next destination, along with the same subscription, design and plan re-encoded as JSON.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import app.support.FineTuneDirections
import app.support.JsonUtils
import app.support.BrasafenCardService
import io.swagger.client.model.BrasafenCardProductDesignV2
import io.swagger.client.model.BrasafenCardSubscribe
import io.swagger.client.model.BrasafenCardSubscribeSummary

internal class PhysicalBrasaFenCardFineTuneDeliveryAddressFragment :
    BrasaFenCardFineTuneDeliveryAddressFragment() {

    /**
     * Assigned once from the arguments in onCreate; the base fragment reads it through
     * getBrasafenCardSubscribe.
     */
    private lateinit var brasafenCardSubscribe: BrasafenCardSubscribe
    private lateinit var productDesign: BrasafenCardProductDesignV2
    /**
     * Nullable, and passed on unchanged to the next destination.
     */
    private var selectedPlan: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without an arguments bundle.
        val physicalCardFineTuneDeliveryAddressArgs =
            PhysicalBrasaFenCardFineTuneDeliveryAddressFragmentArgs.fromBundle(requireArguments())
        brasafenCardSubscribe =
            JsonUtils.fromJson(
                physicalCardFineTuneDeliveryAddressArgs.brasafenCardSubscribe,
                BrasafenCardSubscribe::class.java
            )
        productDesign =
            JsonUtils.fromJson(
                physicalCardFineTuneDeliveryAddressArgs.productDesign,
                BrasafenCardProductDesignV2::class.java
            )
        selectedPlan = physicalCardFineTuneDeliveryAddressArgs.selectedPlan
    }

    override fun onAddressEntered() {
        validate()
    }

    private fun validate() {
        showProgress(true)
        // The return value is not used here. The progress indicator shown above is hidden only in
        // onValidateSuccess within this class.
        BrasafenCardService.getInstance().confirmSubscription(brasafenCardSubscribe)
    }

    override fun getBrasafenCardSubscribe(): BrasafenCardSubscribe = brasafenCardSubscribe

    override fun onValidateSuccess(brasafenCardSubscribeSummary: BrasafenCardSubscribeSummary) {
        showProgress(false)
        // The summary comes first, followed by the three values decoded in onCreate.
        navController.navigate(
            FineTuneDirections.create(
                JsonUtils.toJson(brasafenCardSubscribeSummary),
                JsonUtils.toJson(brasafenCardSubscribe),
                JsonUtils.toJson(productDesign),
                selectedPlan
            )
        )
    }
}
