/*
 * Countdown for MaximumRetriesFragment that ticks every 1000 ms and writes the remaining time as
 * minutes and seconds into the fragment's timer text. On finish it shows a StringTable text,
 * enables the complete-verification button and gives it the ctaBackground drawable. Both callbacks
 * touch the views only while the fragment's lifecycle is at least STARTED, so a stopped fragment's
 * views are left unchanged.
 */
package app.support;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import sa.com.brasafen.ui.nafath.fragment.maximumretries.MaximumRetriesFragment;

public final class VerificationCountdownTimer extends CountDownTimer {
    final MaximumRetriesFragment fragment;

    public VerificationCountdownTimer(MaximumRetriesFragment fragment, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.fragment = fragment;
    }

    public void onFinish() {
        if (this.fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            this.fragment.getBinding().timerTextView.setText(StringTable.decode(69152));
            this.fragment.getBinding().btnCompleteVerification.setEnabled(true);
            this.fragment.getBinding().btnCompleteVerification.setBackground(ContextCompat.getDrawable(this.fragment.requireActivity(), DrawableRes.ctaBackground));
        }
        // cancel runs even when the fragment is not started, so the timer is stopped whether or
        // not the views were updated.
        cancel();
    }

    public void onTick(long millisUntilFinished) {
        if (this.fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // Integer division drops partial seconds. For 125,400 ms left this gives 125 seconds,
            // which become 2 minutes and 5 seconds, shown as formatLong(2), then the StringTable
            // separator, then formatLong(5).
            long totalSeconds = millisUntilFinished / 1000;
            long minutes = totalSeconds / 60;
            long remainingSeconds = totalSeconds % 60;
            TextView textView = this.fragment.getBinding().timerTextView;
            textView.setText(ViewHelpersKt.formatLong(minutes) + StringTable.decode(69153) + ViewHelpersKt.formatLong(remainingSeconds));
        }
    }
}
