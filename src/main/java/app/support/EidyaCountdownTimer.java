/*
 * Counts down to a deadline, ticking once per second, and writes the remaining minutes and seconds
 * to the fragment's two text views, each padded to at least two characters.
 */
package app.support;

import android.os.CountDownTimer;

import androidx.lifecycle.Lifecycle;

import java.util.concurrent.TimeUnit;

import sa.com.brasafen.ui.eidya.catcheidya.EidyaCreatorLobbyFragment;

public final class EidyaCountdownTimer extends CountDownTimer {
    final EidyaCreatorLobbyFragment fragment;

    public EidyaCountdownTimer(long millisInFuture, EidyaCreatorLobbyFragment eidyaCreatorLobbyFragment) {
        super(millisInFuture, 1000L);
        this.fragment = eidyaCreatorLobbyFragment;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Splits the remaining time into whole minutes and leftover seconds, e.g. 125000 ms gives
        // 2 minutes, and 125000 - 120000 = 5000 ms gives 5 seconds.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished - TimeUnit.MINUTES.toMillis(minutes));
        String sminutes = String.valueOf(minutes);
        String sseconds = String.valueOf(seconds);
        // prefix used to pad single-digit values to two characters
        String padding = StringTable.decode(6021);
        if (sseconds.length() < 2) {
            sseconds = padding + sseconds;
        }
        // Values of two or more digits, such as 120 minutes, are left as they are.
        if (sminutes.length() < 2) {
            sminutes = padding + sminutes;
        }
        // Views are touched only while the fragment is at least STARTED; a tick in any earlier
        // state is dropped, not queued.
        if (this.fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            this.fragment.getBinding().remainingMinTimeText.setText(sminutes);
            this.fragment.getBinding().remainingSecTimeText.setText(sseconds);
        }
    }
}
