/*
 * Shows four salary payment options for one labour record and forwards that record to the screen
 * the user picks. onCreateView decodes the LaborInfo from the navigation argument JSON into
 * receiver and registers this fragment as the click listener for all four options. onClick turns
 * receiver back into JSON and navigates through the nav host controller to the matching
 * destination. Because receiver is only set in onCreateView, a click relies on that having run
 * first.
 */
package sa.com.brasafen.ui.fragment.musaned

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.FragmentFactory
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.SelectPaymentDirections
import app.support.StringRes
import app.support.ViewIds
import io.swagger.client.model.LaborInfo
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMusanedSelectPaymentBinding

class MusanedSelectPaymentFragment : StcBaseFragment(), View.OnClickListener {
    /**
     * Delegated holder for the view binding; it is assigned in onCreateView and must not be read
     * before then.
     */
    private var binding by FragmentFactory.newFragmentHelper<FragmentMusanedSelectPaymentBinding>(this)

    private var receiver: LaborInfo? = null

    override fun getLayoutResId() = LayoutIds.SELECT_PAYMENT

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The base class inflates the layout named by getLayoutResId, and this line attaches the
        // generated binding to that view.
        binding = FragmentMusanedSelectPaymentBinding.bind(view!!)

        val args = MusanedSelectPaymentFragmentArgs.fromBundle(requireArguments())
        // The record is decoded once here, then each click encodes it again, so every destination
        // gets the same labour data as a JSON string.
        receiver = JsonUtils.fromJson(args.laborInfo, LaborInfo::class.java)

        binding.paymentNormalSalary.setOnClickListener(this)
        binding.paymentDeductedSalary.setOnClickListener(this)
        binding.paymentAdvanceSalary.setOnClickListener(this)
        binding.paymentOtherSalary.setOnClickListener(this)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

         showNavigationIcon(true, NavIcon.BACK, null)

        setTitle(StringRes.SELECT_PAYMENT_TITLE)
    }

    override fun onClick(view: View) {
        // Matches the clicked view by equality against the four option views, and any other view
        // does nothing. If getNavControllerById returns null, the safe call skips navigation.
        when (view) {
            binding.paymentNormalSalary -> getNavControllerById(
                ViewIds.NAV_HOST)?.navigate(SelectPaymentDirections.toNormalSalaryDirections(
                JsonUtils.toJson(receiver)))
            binding.paymentDeductedSalary -> getNavControllerById(
                ViewIds.NAV_HOST)?.navigate(SelectPaymentDirections.toDeductedSalaryDirections(
                JsonUtils.toJson(receiver)))
            binding.paymentAdvanceSalary -> getNavControllerById(
                ViewIds.NAV_HOST)?.navigate(SelectPaymentDirections.toAdvanceSalaryDirections(
                JsonUtils.toJson(receiver)))
            binding.paymentOtherSalary -> getNavControllerById(
                ViewIds.NAV_HOST
            )?.navigate(SelectPaymentDirections.toOtherSalaryDirections(JsonUtils
                .toJson(receiver)))
        }
    }
}
