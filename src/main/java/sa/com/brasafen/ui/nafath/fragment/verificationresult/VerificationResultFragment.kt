/*
 * Shows the result screen of a verification flow. The `type` navigation argument picks one of four
 * layouts (image, title, description, button labels). Continue either finishes the host activity
 * or follows the retry action, and Cancel follows the cancel-request action. The activity-scoped
 * NafathViewModel supplies optional custom success text, plus the callback and response used on
 * resume. A `successNotified` flag is saved in the instance state and restored in onViewCreated
 * before the views are set up, so recreation does not send that callback again.
 */
package sa.com.brasafen.ui.nafath.fragment.verificationresult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import app.support.DrawableIds
import app.support.LayoutIds
import app.support.StringIds
import app.support.StringTable
import app.support.ViewIds
import app.support.autoCleared
import app.support.navigateSafely
import sa.com.brasafen.databinding.FragmentVerificationResultBinding
import sa.com.brasafen.ui.nafath.activity.NafathViewModel

@AndroidEntryPoint
class VerificationResultFragment: Hilt_VerificationResultFragment() {

    /**
     * Assigned in onCreateView from the view the superclass returns, so every method here that
     * touches views must run after that.
     */
    private var binding: FragmentVerificationResultBinding by autoCleared()
    /**
     * Scoped to the activity, so this fragment shares the bundle, callback and response with other
     * fragments of the same activity.
     */
    private val mNafathViewModel: NafathViewModel by activityViewModels()

    val args: VerificationResultFragmentArgs by navArgs()

    /**
     * Guards the one-time success callback and is persisted under the key "successNotified" in
     * onSaveInstanceState.
     */
    private var successNotified = false

    /**
     * Matches `type` against four string-table keys and configures the screen. The first key gives
     * a layout with only Continue, labelled Close. The other three share one image, show Cancel
     * and label Continue as Retry. A `type` matching no key leaves the layout's inflated defaults
     * untouched.
     */
    private fun checkVerificationResultType(type: String) {
        when (type) {
            StringTable.get(60238) -> {
                binding.imgResult.setImageResource(DrawableIds.GROUP_904)
                binding.txtTitle.text = getString(StringIds.APPROVED)
                binding.txtDescription.text = getString(StringIds.YOUR_REQUEST_HAS_BEEN_APPROVED_DESCRIPTION)
                binding.btnCancel.visibility = View.GONE
                binding.btnContinue.text = getString(StringIds.CLOSE)

                // Check if app provided text to render in place static text
                mNafathViewModel.nafathBundle?.extraProperties?.let {
                    // When `extraProperties` exists, its `successMessage` replaces the description
                    // with no null check here. The button label is replaced only when
                    // `successBtnText` is non-null.
                    binding.txtDescription.text = it.successMessage

                    it.successBtnText?.let { btnText ->
                        binding.btnContinue.text = btnText
                    }
                }

            }

            StringTable.get(60237) -> {
                binding.imgResult.setImageResource(DrawableIds.GROUP_852)
                binding.txtTitle.text = getString(StringIds.REJECTED)
                binding.txtDescription.text = getString(StringIds.YOUR_REQUEST_HAS_BEEN_REJECTED_DESCRIPTION)
                binding.btnCancel.visibility = View.VISIBLE
                binding.btnContinue.text = getString(StringIds.RETRY)
            }

            StringTable.get(60236) -> {
                binding.imgResult.setImageResource(DrawableIds.GROUP_852)
                binding.txtTitle.text = getString(StringIds.EXPIRED_CASE)
                binding.txtDescription.text = getString(StringIds.YOUR_REQUEST_HAS_BEEN_EXPIRED_DESCRIPTION)
                binding.btnCancel.visibility = View.VISIBLE
                binding.btnContinue.text = getString(StringIds.RETRY)
            }

            StringTable.get(60235) -> {
                binding.imgResult.setImageResource(DrawableIds.GROUP_852)
                binding.txtTitle.text = getString(StringIds.OOPS_TITLE)
                binding.txtDescription.text = getString(StringIds.SOMETHING_IS_WRONG_ERROR_DESC)
                binding.btnCancel.visibility = View.VISIBLE
                binding.btnContinue.text = getString(StringIds.RETRY)
            }
        }
    }

    override fun getLayoutResId() = LayoutIds.FRAGMENT_VERIFICATION_RESULT

    private fun initViews() {
        // A null `type` argument skips configuration entirely, so the layout keeps its inflated
        // defaults.
        args.type?.let { type ->
            checkVerificationResultType(type)
        }
    }

    private fun setListeners() {
        binding.btnContinue.setOnClickListener {
            // Continue finishes the host activity only when `type` equals key 60240. Any other
            // `type`, null included, takes the retry action.
            when (args.type) {
                StringTable.get(60240) -> {
                    requireActivity().finish()
                }

                else -> {
                    findNavController().navigateSafely(actionId = ViewIds.ACTION_RETRY)
                }
            }
        }

        // Cancel is wired for every `type`, even when checkVerificationResultType hides the
        // button.
        binding.btnCancel.setOnClickListener {
            findNavController().navigateSafely(actionId = ViewIds.ACTION_CANCEL_REQUEST)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binds to whatever view the superclass's onCreateView returns rather than inflating the
        // binding directly.
        binding = FragmentVerificationResultBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // The success callback fires only once for the same response, even across later
        // resumes. A null callback skips it.
        if (!successNotified && args.type == StringTable.get(60244)) {
            successNotified = true
            // The response is read from the shared view model at resume time, not from the
            // navigation arguments.
            mNafathViewModel.onNafathCallback?.onNafathVerificationSuccess(mNafathViewModel.nafathCallbackResponse)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("successNotified", successNotified)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored before initViews, so a recreated fragment resumed after the callback already
        // fired does not send it again. Without saved state, the field keeps its current value.
        successNotified = savedInstanceState?.getBoolean("successNotified", successNotified) ?: successNotified
        initViews()
        setListeners()
    }
}
