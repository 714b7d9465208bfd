/*
 * Shows a bottom-sheet countdown until the start time of the item passed as JSON in the navigation
 * arguments. RemainingTimeDialogTimer is given this fragment and drives the progress bar. If
 * isTimerFinished is set, onFinish runs again when the fragment resumes. Cancelling the sheet pops
 * back to ActionIds.cancelDestination, and dismissing it cancels the timer.
 */
package sa.com.brasafen.ui.eidya.catcheidya

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.support.ActionIds
import app.support.ClickListenerWrapper
import app.support.DateHelper
import app.support.RemainingTimeDialogTimer
import app.support.StringTable
import app.support.fromJson
import app.support.newFragmentHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swagger.client.model.CollectEidyaDtoResponse
import sa.com.brasafen.core.presentation.StcBaseDialogFragment
import sa.com.brasafen.databinding.FragmentEidyaReciverTimerDialogBinding
import java.util.Date

class EidyaReceiverTimerDialogFragment : StcBaseDialogFragment() {

    var binding by newFragmentHelper<FragmentEidyaReciverTimerDialogBinding>()
        private set
    private lateinit var eidyaItem: CollectEidyaDtoResponse
    private val args: EidyaReceiverTimerDialogFragmentArgs by navArgs()
    /**
     * Assigned in onViewCreated through setCountDownTimer, and cancelled when the dialog is
     * dismissed.
     */
    lateinit var countDownTimer: CountDownTimer;

    /**
     * When true, the timer's onFinish runs again each time the fragment resumes.
     */
    var isTimerFinished = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEidyaReciverTimerDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        // Passing false keeps cancelDestination itself on the back stack and removes everything
        // above it.
        navController.popBackStack(ActionIds.cancelDestination, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        countDownTimer?.run { this.cancel() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The `!!` throws if the argument JSON does not yield an item.
        eidyaItem = args.eidyaItem.fromJson(CollectEidyaDtoResponse::class.java)!!

        isCancelable = true
        (dialog as BottomSheetDialog).behavior.run {
            behaviour = this
            behaviour?.run {
                // Dragging is turned off so the sheet cannot be swiped away; cancelling is still
                // possible because isCancelable is true.
                isDraggable = false
            }
        }

        setCountDownTimer(eidyaItem.startAt)

        binding.shareButtonText.setOnClickListener(ClickListenerWrapper {
            Log.e(StringTable.decode(12318), StringTable.decode(12319))
        })
    }

    override fun onResume() {
        super.onResume()
        if (isTimerFinished)
            countDownTimer?.run { this.onFinish() }
    }

    /**
     * The duration is the start time minus now in milliseconds; for a start 90000 ms away, both
     * the progress bar maximum and the timer length are 90000, and a start already past gives a
     * negative value.
     */
    private fun setCountDownTimer(startAt: Date) {
        val currentDate = DateHelper.currentDate()
        val endTimerDuration = startAt.time - currentDate.time

        binding.progressBar.max = endTimerDuration.toInt()
        countDownTimer =
            RemainingTimeDialogTimer(endTimerDuration.toLong(), this).start()
    }

}
