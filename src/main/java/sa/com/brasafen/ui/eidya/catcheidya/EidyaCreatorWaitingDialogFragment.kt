/*
 * Shows a waiting dialog whose layout is inflated in onCreateView, then starts a short countdown
 * in onViewCreated. The countdown is a ResendCountdownTimer that is given this fragment. The start
 * and end dates are parsed from a JSON navigation argument. Dismissing the dialog cancels the
 * timer, and resuming with isTimerFinished set calls the timer's onFinish again.
 */
package sa.com.brasafen.ui.eidya.catcheidya

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.support.DateHelper
import app.support.JsonUtils
import app.support.ResendCountdownTimer
import app.support.autoCleared
import io.swagger.client.model.CollectEidyaDtoResponse
import java.util.Date
import sa.com.brasafen.core.presentation.StcBaseDialogFragment
import sa.com.brasafen.databinding.FragmentEidyaCreatorWaitingDialogBinding

class EidyaCreatorWaitingDialogFragment : StcBaseDialogFragment() {

    private val args: EidyaCreatorWaitingDialogFragmentArgs by navArgs()

    var binding by autoCleared<FragmentEidyaCreatorWaitingDialogBinding>()
        private set

    /**
     * Assigned only in setCountDownTimer, which runs from onViewCreated; onDismiss and onResume
     * both read it afterwards.
     */
    lateinit var countDownTimer: CountDownTimer

    /**
     * Public and exposed as a plain field, but never set inside this class; whatever sets it makes
     * onResume replay the timer's finish handling.
     */
    @JvmField
    var isTimerFinished = false


    // The start and end dates are not used; the timer always runs for four seconds.
    private fun setCountDownTimer(startDate: Date, endDate: Date) {
        // Two separate clock reads: for example, if the first read gives 1000 and the second 1002,
        // the result is 5000 - 1002 = 3998 ms, so roughly four seconds.
        val millisInFuture = (DateHelper.currentUtcDate()?.time?.plus(4000) ?: 0L) - DateHelper.currentUtcDate()!!.time
        this.countDownTimer = ResendCountdownTimer(millisInFuture, this@EidyaCreatorWaitingDialogFragment).start()
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEidyaCreatorWaitingDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        this.countDownTimer.cancel()
    }

    override fun onResume() {
        super.onResume()
        if (isTimerFinished) {
            this.countDownTimer.onFinish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigation argument carries the response as a JSON string, which is parsed back into
        // the model before its dates are read.
        val response: CollectEidyaDtoResponse = JsonUtils.fromJson(args.collectEidyaDtoResponse, CollectEidyaDtoResponse::class.java)
        val endDate = DateHelper.parseDateEnglishUtc(response.endDate)
        setCountDownTimer(
            DateHelper.parseDateEnglishUtc(response.startDate),
            endDate
        )

    }
}
