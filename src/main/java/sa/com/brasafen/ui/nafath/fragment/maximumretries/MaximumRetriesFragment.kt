/*
 * Shows the screen for when retries have run out and gates the complete-verification button behind
 * a countdown. View setup disables that button, then the three view-model flows get observers
 * before the timeout config is requested, so the response already has a collector. A successful
 * config response turns the timeout from seconds into milliseconds and starts a countdown timer
 * bound to this fragment. The timer is kept in a field so onDestroyView can cancel it.
 */
package sa.com.brasafen.ui.nafath.fragment.maximumretries

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import app.support.Drawables
import app.support.StringResIds
import app.support.autoCleared
import app.support.LayoutIds
import app.support.StringTable
import app.support.VerificationCountdownTimer
import app.support.ViewIds
import app.support.navigateSafely
import app.support.observeFlow

import io.swagger.client.models.nafath.StatusCode
import io.swagger.client.models.nafath.dto.NafathConfigResponse

import kotlinx.coroutines.launch

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMaximumRetriesBinding
import sa.com.brasafen.ui.nafath.app.AppNafathViewModel

@AndroidEntryPoint
class MaximumRetriesFragment : Hilt_MaximumRetriesFragment() {
    var binding: FragmentMaximumRetriesBinding by autoCleared()
        private set

    private val mAppNafathViewModel by viewModels<AppNafathViewModel>()

    /**
     * Set only by onNafathConfigSuccess and cleared in onDestroyView, so it stays null until a
     * successful config arrives.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutResId(): Int = LayoutIds.fragment_maximum_retries

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class inflates the layout from getLayoutResId, and this binds to that view.
        binding = FragmentMaximumRetriesBinding.bind(super.onCreateView(inflater, container, savedInstanceState))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        setListeners()
        bindViewModels()
    }

    override fun onDestroyView() {
        // Cancelling stops the timer from ticking against a destroyed view, and nulling drops the
        // reference.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    private fun setListeners() {
        binding.completeLaterBtn.setOnClickListener {
            // Finishes the whole hosting activity instead of popping back to an earlier screen.
            requireActivity().finish()
        }
        binding.btnCompleteVerification.setOnClickListener {
            findNavController().navigateSafely(ViewIds.verificationDestination)
        }
    }

    private fun bindViewModels() {
        bindLoadingObservable()
        bindToastObservable()
        bindNafathConfigRequest()

        // Runs after the observers above are attached, so loading, toast and config results have
        // collectors when they arrive.
        mAppNafathViewModel.getNafathConfigTimeOut()
    }

    private fun initViews() {
        showNavigationIcon(true, StcBaseFragment.NavIcon.BACK)

        setNavigationButtonClickListener {
            findNavController().navigateSafely(ViewIds.verificationDestination)
        }

        // The button starts disabled with the disabled background, and nothing in this file turns
        // it back on.
        binding.btnCompleteVerification.background =
            ContextCompat.getDrawable(requireActivity(), Drawables.disabledButtonBackground)
        binding.btnCompleteVerification.isEnabled = false
    }

    private fun bindToastObservable() {
        observeFlow(this, mAppNafathViewModel.showToastObservable) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun bindLoadingObservable() {
        observeFlow(this, mAppNafathViewModel.loadingObservable) { loadingModel ->
            showProgress(loadingModel.isEnabled)
        }
    }
    private fun bindNafathConfigRequest() {
        observeFlow(this, mAppNafathViewModel.nafathConfigResponseSharedFlow) { status ->
            when (status.statusCode) {
                StatusCode.SUCCESS -> {
                    val data = status.data as NafathConfigResponse?
                    onNafathConfigSuccess(data)
                }
                StatusCode.NO_NETWORK -> {
                    val message = status.errorModel?.message ?: getString(StringResIds.genericError)
                    postErrorTypeAlerterEvent(message)
                }
                StatusCode.SERVER_ERROR -> {
                    val message = status.errorModel?.message ?: getString(StringResIds.genericError)
                    postErrorTypeAlerterEvent(message)
                }
                else -> {

                }
            }
        }
    }

    private fun onNafathConfigSuccess(data: NafathConfigResponse?) {
        lifecycleScope.launch {
            // A null response or null timeout gives 0. For example, 30 seconds becomes 30 * 1000L
            // = 30000 ms, and the Long literal keeps the product from overflowing Int.
            val requestTimeOut : Int = data?._requestTimeOut ?: 0
            val requestTimeOutMillis = requestTimeOut * 1000L
            countDownTimer = VerificationCountdownTimer(this@MaximumRetriesFragment, requestTimeOutMillis).start()
        }
    }

}
