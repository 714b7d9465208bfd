/*
 * Collects a phone number and passes it to the approval screen. The typed text is saved in phone
 * when the fragment stops and written back on resume, so it survives a stop while the view stays
 * alive. On resume the keyboard is also requested after a short delay. The continue button rejects
 * empty input with an error alert. Otherwise it trims the text, applies a string substitution and
 * navigates with the result as the approval screen's argument.
 */
package sa.com.brasafen.ui.fragment.qitaf

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.LayoutIds
import app.support.QitafAddOtherNumberFragmentDirections
import app.support.StringRes
import app.support.StringTable
import app.support.newFragmentHelper
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentQitafAddOtherNumberBinding

class QitafAddOtherNumberFragment: StcBaseFragment() {

    private var binding by newFragmentHelper<FragmentQitafAddOtherNumberBinding>()
    private var phone: String? = null

    override fun getLayoutResId() = LayoutIds.fragment_qitaf_add_other_number

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val container = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentQitafAddOtherNumberBinding.bind(container)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // If mainWeakHandler is null, the keyboard request is skipped; otherwise it runs 250 ms
        // after resume.
        mainWeakHandler?.let {
            it.postDelayed({
                binding.phoneFormItem.requestToShowKeyboard()
            }, 250L)
        }
        binding.phoneFormItem.text = phone
    }

    override fun onStop() {
        phone = binding.phoneFormItem.text
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(StringRes.ecommerce_stc_accounts_text)

        binding.continueButton.setOnClickListener {
            // TextUtils.isEmpty treats both null and an empty string as empty. Text made only of
            // spaces passes this check and is trimmed afterwards.
            if (TextUtils.isEmpty(binding.phoneFormItem.text)) {
                postErrorTypeAlerterEvent(getString(StringRes.please_enter_phone_number))
                return@setOnClickListener
            }

            hideKeyboard()

            // get the trimmed number from the form
            val phoneNumber = binding.phoneFormItem.text.toString().trim()
                    .replace(StringTable.get(19875), StringTable.get(19876))
            // navigate to the next screen
            getNavController().navigate(QitafAddOtherNumberFragmentDirections.
            actionQitafAddOtherNumberFragmentToQitafApproveFragment(phoneNumber))
        }
    }

}
