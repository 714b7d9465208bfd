/*
 * Counts down a collectable item's remaining time into its view holder every second as minutes, a
 * separator and seconds; when it finishes it sets a fixed status and rebinds the holder.
 */
package app.support

import android.os.CountDownTimer
import androidx.core.view.isVisible
import io.swagger.client.model.CollectEidyaDtoResponse
import java.util.concurrent.TimeUnit

class RemainingTimeTimer(
    totalTime: Long,
    private val viewHolder: CollectEidyaViewHolder,
    private val collectEidyaDto: CollectEidyaDtoResponse
) : CountDownTimer(totalTime, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Minutes are not capped: 3,900,000 ms gives 65 minutes and 0 seconds, and only single
        // digits get the prefix.
        var minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished).toString()
        var seconds = TimeUnit.MILLISECONDS.toSeconds(
            millisUntilFinished - TimeUnit.MINUTES.toMillis(minutes.toLong())
        ).toString()

        minutes = if (minutes.length < 2) StringTable.decode(68679).toString() + minutes else minutes
        seconds = if (seconds.length < 2) StringTable.decode(68679).toString() + seconds else seconds

        viewHolder.binding.remainingTimeText.text = minutes + StringTable.decode(68680).toString() + seconds
        // The field is shown on the first tick and stays visible afterwards.
        if (!viewHolder.binding.remainingTimeText.isVisible) {
            viewHolder.binding.remainingTimeText.isVisible = true
        }
    }

    override fun onFinish() {
        collectEidyaDto.status = StringTable.decode(68678).toString()
        viewHolder.bind(collectEidyaDto)
    }
}
