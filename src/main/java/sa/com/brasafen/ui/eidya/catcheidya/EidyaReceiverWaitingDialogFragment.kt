/*
 * Shows a dialog with a short countdown driven by EidyaReceiverWaitingCountdownTimer, which is
 * given this fragment. The end date is parsed from a fixed string, and a null result means no
 * timer starts. If isTimerFinished is set, onFinish runs again when the fragment resumes.
 * Dismissing the dialog cancels the timer.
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
import app.support.EidyaReceiverWaitingCountdownTimer
import app.support.StringTable
import app.support.newFragmentHelper
import sa.com.brasafen.core.presentation.StcBaseDialogFragment
import sa.com.brasafen.databinding.FragmentEidyaReciverWaitingDialogBinding
import java.util.Date

class EidyaReceiverWaitingDialogFragment : StcBaseDialogFragment() {

    var binding by newFragmentHelper<FragmentEidyaReciverWaitingDialogBinding>()
        private set
    val args: EidyaReceiverWaitingDialogFragmentArgs by navArgs()
    lateinit var countDownTimer: CountDownTimer
    /**
     * When true, the timer's onFinish runs again each time the fragment resumes.
     */
    var isTimerFinished = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEidyaReciverWaitingDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        if (isTimerFinished)
            countDownTimer?.run { this.onFinish() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setCountDownTimer(DateHelper.parseUsDateUtc(StringTable.decode(75352)))

    }

    /**
     * The parsed end date only decides whether a timer starts; its value is not used in the
     * duration.
     */
    private fun setCountDownTimer(endDate: Date?) {
        val currentDate = DateHelper.currentUtcDate()
        // The countdown runs for a fixed 4 seconds from the current UTC time
        val currentDateInMilli = currentDate?.run { this.time + 4000 } ?: 0.toLong()
        endDate?.run {
            // The duration is the first reading plus 4000 minus a second reading, so 4000 less the
            // time between the reads. If the first reading were null, the base would be 0 and the
            // result negative.
            val diff = currentDateInMilli - DateHelper.currentUtcDate()!!.time
            countDownTimer = EidyaReceiverWaitingCountdownTimer(diff, this@EidyaReceiverWaitingDialogFragment).start()
        }
    }
}
