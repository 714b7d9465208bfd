/*
 * Runs one verification request screen: when the view is created it sets up the views and
 * listeners, subscribes to the fragment-scoped AppNafathViewModel flows, and then sends the first
 * request. A successful request shows the random number, greys out the restart action and starts a
 * countdown timer. Each onResume asks for the status, and that result either moves to a result
 * screen through NafathNavDirections or reports to the activity-scoped NafathViewModel callback
 * and finishes the activity. NafathViewModel holds the bundle, progress and callback response
 * shared across the activity, while this fragment owns the timer.
 */
package sa.com.brasafen.ui.nafath.fragment.verificationrequest

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import app.support.ColorIds
import app.support.LayoutIds
import app.support.NafathCountDownTimer
import app.support.NafathNavDirections
import app.support.StringRes
import app.support.StringResIds
import app.support.StringTable
import app.support.collectFlow
import app.support.NavigationUtils.navigate
import app.support.trimOrDefault
import app.support.autoCleared

import io.swagger.client.model.Forbidden
import io.swagger.client.model.StcError
import io.swagger.client.models.nafath.StatusCode
import io.swagger.client.models.nafath.dto.NafathModelResponse
import io.swagger.client.models.nafath.dto.StatusEnum
import io.swagger.client.models.nafath.dto.StatusResponseModel

import kotlinx.coroutines.launch

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentVerificationRequestBinding
import sa.com.brasafen.ui.nafath.activity.NafathViewModel
import sa.com.brasafen.ui.nafath.app.AppNafathViewModel
import sa.com.brasafen.ui.nafath.utils.DirectionType

class VerificationRequestFragment : Hilt_VerificationRequestFragment() {

    /**
     * Assigned in onCreateView; every binder, listener and handler reaches the views through it,
     * so they must only run while the view exists.
     */
    var binding: FragmentVerificationRequestBinding by autoCleared()
        private set

    /**
     * At most one timer is kept: onNafathResponseSuccess cancels the old one before storing a new
     * one, and onDestroyView cancels and clears it.
     */
    private var countDownTimer: CountDownTimer? = null

    private var serviceId: String? = null

    /**
     * Scoped to this fragment, so request and status state go away with it.
     */
    private val mAppNafathViewModel: AppNafathViewModel by viewModels()

    /**
     * Shared with the host activity, which is where the bundle, progress, callback and stored
     * request id live.
     */
    private val mNafathViewModel: NafathViewModel by activityViewModels()

    private var milliSecondsLeft: Int = -1


    /**
     * Shows the content on any emission, success or failure. On SERVER_ERROR a KEYSIGNING
     * forbidden type is reported with a retry action, an error with a non-zero code is routed to
     * handleNafathRequestErrorCodes, and a zero code is reported before the activity is closed.
     */
    private fun bindCallNafathRequest() {
        collectFlow(mAppNafathViewModel.nafathResponseSharedFlow) {
            binding.clContent.visibility = View.VISIBLE
            when (it.statusCode) {
                StatusCode.SUCCESS -> {
                    binding.btnOpenNafath.isEnabled = true
                    onNafathResponseSuccess(it.data as NafathModelResponse)
                }
                StatusCode.SERVER_ERROR -> {
                    // Re-enables restart so the user can send a new request after a failure.
                    changeRestartSessionButtonState(true)
                    if (it.errorModel?.forbidden?.type == Forbidden.TypeEnum.KEYSIGNING) {
                        mNafathViewModel.onNafathCallback?.onNafathError(
                            errorResponse = it.errorModel ?: StcError(),
                            directionType = DirectionType.Request,
                            nafathCallbackResponse = mNafathViewModel.getNafathCallbackResponse()
                        ) {
                            // Retry action given to the callback; it sends a fresh request with
                            // isTimeoutRestart false, the same as the first call.
                            mAppNafathViewModel.callNafathRequest(isTimeoutRestart = false)
                        }
                    } else if (it.errorModel?.code != 0) {
                        it.errorModel?.let { errorModel -> handleNafathRequestErrorCodes(errorModel) }
                    } else {
                        mNafathViewModel.onNafathCallback?.onNafathError(
                            errorResponse = it.errorModel ?: StcError(),
                            nafathCallbackResponse = mNafathViewModel.getNafathCallbackResponse()
                        )
                        // Closes the activity only after the callback has been told about the
                        // error.
                        requireActivity().finish()
                    }
                }
                StatusCode.ERROR -> {
                    changeRestartSessionButtonState(true)
                    postErrorTypeAlerterEvent(it.errorModel?.message ?: getString(StringResIds.genericError))
                }
                else -> {}
            }
        }
    }

    /**
     * Handles status results; unlike the request flow it does not touch content visibility or the
     * restart button.
     */
    private fun bindCallNafathStatus() {
        collectFlow(mAppNafathViewModel.nafathStatusResponseSharedFlow) {
            when (it.statusCode) {
                StatusCode.SUCCESS -> {
                    handleNafathStatus(it.data as StatusResponseModel)
                }
                StatusCode.ERROR -> {
                    postErrorTypeAlerterEvent(it.errorModel?.message ?: getString(StringResIds.genericError))
                }
                StatusCode.SERVER_ERROR -> {
                    if (it.errorModel?.forbidden?.type == Forbidden.TypeEnum.KEYSIGNING) {
                        mNafathViewModel.onNafathCallback?.onNafathError(
                            errorResponse = it.errorModel ?: StcError(),
                            directionType = DirectionType.Request,
                            nafathCallbackResponse = mNafathViewModel.getNafathCallbackResponse()
                        ) {
                            // Even here the retry sends a new request, not another status query.
                            mAppNafathViewModel.callNafathRequest(isTimeoutRestart = false)
                        }
                    } else {
                        mNafathViewModel.onNafathCallback?.onNafathError(
                            errorResponse = it.errorModel ?: StcError(),
                            nafathCallbackResponse = mNafathViewModel.getNafathCallbackResponse()
                        )
                        requireActivity().finish()
                    }
                }
                else -> {}
            }
        }
    }

    private fun bindLoadingObservable() {
        collectFlow(mAppNafathViewModel.loadingObservable) {
            showProgress(it.isEnabled)
        }
    }

    private fun bindToastObservable() {
        collectFlow(mAppNafathViewModel.showToastObservable) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
    }

    private fun bindViewModels() {
        bindLoadingObservable()
        bindToastObservable()
        bindCallNafathRequest()
        bindCallNafathStatus()
        // Called last so all four collectors are in place before the first request can emit a
        // result.
        mAppNafathViewModel.callNafathRequest(isTimeoutRestart = false)
    }

    /**
     * Sets the enabled state and applies one colour to both the text and the start-side compound
     * drawable, index 0 of compoundDrawablesRelative, which the layout must supply.
     */
    fun changeRestartSessionButtonState(value: Boolean) {
        val color = if (value) {
            ContextCompat.getColor(requireContext(), ColorIds.activeColor)
        } else {
            ContextCompat.getColor(requireContext(), ColorIds.inactiveColor)
        }
        binding.restartSession.isEnabled = value
        binding.restartSession.setTextColor(color)
        binding.restartSession.compoundDrawablesRelative[0].setTint(color)
    }

    /**
     * Code 785001 goes to a result screen built from a table string, 784291 goes to the default
     * direction, and any other code shows an alert with the server message or the generic error.
     */
    private fun handleNafathRequestErrorCodes(code: StcError) {
        when (code.code) {
            785001 -> {
                navigate(findNavController(),
                    NafathNavDirections.of(StringTable.get(59719))
                )
            }
            784291 -> {
                navigate(findNavController(),
                    NafathNavDirections.ofDefault()
                )
            }
            else -> postErrorTypeAlerterEvent(code.message ?: getString(StringResIds.genericError))
        }
    }

    /**
     * Each handled terminal status resets the request in the view model before leaving, so a later
     * visit starts clean. Any other status leaves the screen as it is, and the next onResume polls
     * again.
     */
    private fun handleNafathStatus(statusResponse: StatusResponseModel) {
        when (statusResponse.statusEnum) {
            StatusEnum.FAILED -> {
                mAppNafathViewModel.resetNafathRequest()
                navigate(findNavController(),
                    NafathNavDirections.of(StringTable.get(59724))
                )
            }
            StatusEnum.COMPLETED -> {
                mAppNafathViewModel.resetNafathRequest()
               // When the bundle asks to skip the success screen, the success callback receives
               // the stored response and the activity closes instead of navigating.
               if(mNafathViewModel.getNafathBundle()?.extraProperties?.skipNavSuccessScreen == true) {
                   mNafathViewModel.onNafathCallback?.onNafathVerificationSuccess( mNafathViewModel.getNafathCallbackResponse())
                   requireActivity().finish()
               }else{
                   navigate(findNavController(),
                       NafathNavDirections.of(StringTable.get(59723))
                   )
               }
            }
            StatusEnum.REJECTED -> {
                mAppNafathViewModel.resetNafathRequest()
                navigate(findNavController(),
                    NafathNavDirections.of(StringTable.get(59722))
                )
            }
            StatusEnum.EXPIRED -> {
                mAppNafathViewModel.resetNafathRequest()
                navigate(findNavController(),
                    NafathNavDirections.of(StringTable.get(59721))
                )
            }
            else -> {}
        }
    }

    private fun initViews() {
        val title = getString(StringRes.verificationRequestTitle)
        setTitle(title)

        showNavigationIcon(true, StcBaseFragment.NavIcon.BACK)
        // Read from the bundle once, when the views are set up.
        serviceId = mNafathViewModel.getNafathBundle()?.extraProperties?.serviceId

        // The label is a table prefix followed by the progress, or a fallback table entry when
        // getProgress returns null. For example, progress 40 gives the prefix plus "40" and a bar
        // at 40, while null gives the fallback text and a bar at 0.
        binding.progressPercentage.text =
            "${StringTable.get(59727)}${trimOrDefault(mNafathViewModel.getProgress()?.toString(), StringTable.get(59726))}"
        binding.progressBar.progress = mNafathViewModel.getProgress() ?: 0

        // Stays disabled until a SUCCESS request response enables it in bindCallNafathRequest.
        binding.btnOpenNafath.isEnabled = false

        mNafathViewModel.getNafathBundle()?.extraProperties?.let { bundle ->
            bundle.verifyDesc?.apply {
                binding.enterNafathDescription.text = this
                binding.enterNafathDescription.visibility = View.VISIBLE
            }

            // hide nafath progress
            if (bundle.verifyHideProgress == true) {
                binding.progressPercentage.visibility = View.INVISIBLE
                binding.progressBar.visibility = View.INVISIBLE
            }

            // back button closes the verification flow
            if (bundle.backBtnToCloseNafath == true) {
                // Replaces the default back handling only when the bundle flag is true; otherwise
                // the base navigation behaviour stays.
                setNavigationButtonClickListener {
                    mNafathViewModel.onNafathCallback?.onNavigationBackFromNafath()
                    requireActivity().finish()
                }
            }
        }

    }

    private fun isPackageInstalled(packageName: String): Boolean {
        return try {
            // Flag 0 asks for no extra info; only the presence of the package matters, and an
            // absent package throws NameNotFoundException.
            requireContext().packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun onNafathResponseSuccess(nafathModelResponse: NafathModelResponse) {
        // The request id is kept in the shared view model, and later callbacks read it back
        // through getNafathCallbackResponse.
        mNafathViewModel.setNafathCallbackResponse(
            nafathModelResponse.requestId
        )
        binding.verificationNumber.text = trimOrDefault(nafathModelResponse.randomNumber, StringTable.get(59729))
        // Restart stays greyed out while the countdown for this request runs.
        changeRestartSessionButtonState(false)
        // start count down timer
        lifecycleScope.launch {
            (1000 * (nafathModelResponse.waitingTimeSeconds ?: 0.0)).toLong().let {
                // Cancelling first means a restart never leaves two timers ticking at once.
                countDownTimer?.cancel()
                countDownTimer = NafathCountDownTimer(
                    this@VerificationRequestFragment, it).start()
            }

        }
    }

    private fun openNafathApp() {
        val uri = Uri.parse(StringTable.get(59730))
        val intent = Intent(StringTable.get(59732), uri)
        // NEW_TASK with CLEAR_TASK starts the target in a fresh task. startActivity can throw
        // ActivityNotFoundException, which the caller catches.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    private fun openNafathStore() {
        val intentGoto = Intent(StringTable.get(59733))
        intentGoto.data = Uri.parse(StringTable.get(59734))
        startActivity(intentGoto)
    }

    /**
     * The store is the fallback both when the package is missing and when it is installed but no
     * activity resolves the intent.
     */
    private fun setListeners() {
        binding.btnOpenNafath.setOnClickListener {
            if (isPackageInstalled(StringTable.get(59736))) {
                try {
                    openNafathApp()
                } catch (e: ActivityNotFoundException) {
                    openNafathStore()
                }
            } else {
                openNafathStore()
            }
        }

        binding.restartSession.setOnClickListener {
            // This is the only call that sets isTimeoutRestart to true; the initial request and
            // the retry actions pass false.
            mAppNafathViewModel.callNafathRequest(isTimeoutRestart = true)
        }

    }

    override fun getLayoutResId() = LayoutIds.fragmentVerificationRequest

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds to the view returned by the base class instead of inflating here.
        binding = FragmentVerificationRequestBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onDestroyView() {
        // Stops the timer before the views are released so it cannot tick against a destroyed
        // view.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Polls the status on every resume, including after returning from another app.
        mAppNafathViewModel.getNafathStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before binding, so the open button starts disabled and only a later
        // SUCCESS result can enable it.
        initViews()
        setListeners()
        bindViewModels()
    }
}
