package app.support;

import android.text.Editable;
import android.text.TextWatcher;

import java.math.BigDecimal;

/**
 * Forwards every edit of one participant row's percentage field to that row's percentage listener,
 * tagged with the row index.
 */
public final class PercentageTextWatcher implements TextWatcher {
    final int index;
    final QattahParticipantViewHolder listener;

    public PercentageTextWatcher(QattahParticipantViewHolder listener2, int index2) {
        this.listener = listener2;
        this.index = index2;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Null, empty or non-numeric text is reported as zero instead of throwing, so clearing the
        // field sets that row's share to 0.
        if (s == null || s.length() == 0 || !MoneyUtilsKt.isNumeric(s)) {
            QattahParticipantViewHolder.getPercentageListener(this.listener).onPercentageChanged(new BigDecimal(0), this.index);
        } else {
            // Numeric text is parsed exactly as typed, so "12.5" reaches the listener as 12.5 with
            // its scale kept.
            QattahParticipantViewHolder.getPercentageListener(this.listener).onPercentageChanged(new BigDecimal(s.toString()), this.index);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
