/*
 * Shows one labor's details and routes the user onward from them. onCreateView decodes the sponsor
 * and labor JSON navigation arguments into fields and fills the text views from the labor. onClick
 * serializes those same fields back to JSON for the next screen. The continue button goes to home
 * when the labor's payroll is zero and to the advance-salary screen otherwise. The history link
 * passes both sponsor and labor to the transaction history screen.
 */
package sa.com.brasafen.ui.fragment.musaned

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.CurrencyFormatter
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.MusanedDirections
import app.support.StringRes
import app.support.ViewIds
import app.support.newFragmentHelper
import io.swagger.client.model.LaborInfo
import io.swagger.client.model.SponserInfo
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMusanedDetailsBinding

class MusanedDetailsFragment : StcBaseFragment(), View.OnClickListener {

    private var binding by newFragmentHelper<FragmentMusanedDetailsBinding>()
    private var laborInfo: LaborInfo? = null
    private var sponserInfo:SponserInfo?=null


    override fun onClick(v: View) {
        if (v == binding.continueButton) {
            // payrollAmt is converted to a Double and compared exactly with zero. For example, 0
            // navigates home and 1500 goes to advance salary. The !! throws if laborInfo or its
            // payrollAmt is null.
            if (laborInfo?.payrollAmt!!.toDouble() == 0.0) {
                // When no nav controller is found, the let block is skipped and the click does
                // nothing.
                getNavControllerById(ViewIds.nav_host_fragment)?.let {
                    val directions=MusanedDirections.toHome(JsonUtils.toJson2(laborInfo))
                    it.navigate(directions )

                }

            }else {
                getNavControllerById(ViewIds.nav_host_fragment)?.let {
                    val directions=MusanedDirections.toAdvanceSalary(JsonUtils.toJson2(laborInfo))
                    it.navigate(directions )

                }

            }

        } else if (v == binding.salaryTransactionHistoryText) {
            getNavControllerById(ViewIds.nav_host_fragment)?.let {
                // History is the only route that needs the sponsor as well, so both objects are
                // serialized into the directions.
                val directions=MusanedDirections.toTransactionHistory(JsonUtils.toJson2(sponserInfo),JsonUtils.toJson2(laborInfo))
                it.navigate(directions )

            }
        }
    }

    override fun getLayoutResId() = LayoutIds.fragment_musaned_details

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The base class inflates the layout from getLayoutResId; bind requires that view, so the
        // !! assumes the base returned one.
        binding = FragmentMusanedDetailsBinding.bind(view!!)
        binding.continueButton.setOnClickListener(this)
        binding.salaryTransactionHistoryText.setOnClickListener(this)
        // requireArguments throws if the fragment was opened without an argument bundle.
        val args =MusanedDetailsFragmentArgs.fromBundle(requireArguments())
        sponserInfo = JsonUtils.fromJson(args.sponserInfo, SponserInfo::class.java)
        laborInfo = JsonUtils.fromJson(args.laborInfo, LaborInfo::class.java)
         // Fields are filled only when the labor JSON decoded to a non-null object; otherwise the
         // views keep their layout defaults.
         laborInfo?.let{
             binding.laborNameValue.setText(it.laborName)
             binding.laborIDValue.setText(it.laborID)
             binding.laborContractNoValue.setText(it.contractNo)
             binding.laborSalaryValue.setText(CurrencyFormatter.formatAmount(it.payrollAmt.toDouble(),true,context))
             binding.laborPhoneNumberValue.setText(it.laborMobileNo)
         }


        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, NavIcon.BACK)
        setTitle(StringRes.musaned_details_title)

    }
}
