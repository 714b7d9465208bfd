/*
 * Keeps the countdown for the verification screen. setCountDownTimer starts the injected
 * CountdownTimerHelper and mirrors its liveData into countDownText through a coroutine in
 * viewModelScope. cancelCountDown stops the helper's timer only when it is running.
 */
package sa.com.brasafen.ui.fragment.accountverification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sa.com.brasafen.core.presentation.BaseViewModel
import app.support.CountdownTimerHelper

class PhoneNumberNeedVerificationViewModel(private val countDownTimer : CountdownTimerHelper): BaseViewModel() {
    private val _countDownText = MutableLiveData<String>()
    val countDownText: LiveData<String> = _countDownText
    private var collectJob: Job? = null

    fun cancelCountDown() {
        // The running check means calling this without a started timer does nothing.
        if (countDownTimer.isTimerRunning()) {
            countDownTimer.timer.cancel()
        }
    }

    fun setCountDownTimer(nextAvailableTime: Date) {
        countDownTimer.startTimer(nextAvailableTime)
        // The collection stays active until the next call or until the view model is cleared and
        // copies every countdown value into countDownText.
        collectJob?.cancel()
        collectJob = viewModelScope.launch {
            countDownTimer.liveData.asFlow().collect { countDown ->
                _countDownText.value = countDown
            }
        }
    }
}
