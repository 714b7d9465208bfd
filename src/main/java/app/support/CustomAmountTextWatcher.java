package app.support;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The custom-amount field of a participant row: each change goes to the row's amount listener as
 * text, with the row's index (the percentage field's twin is PercentageTextWatcher).
 */
public final class CustomAmountTextWatcher implements TextWatcher {
    final int index;
    final QattahParticipantViewHolder listener;

    public CustomAmountTextWatcher(QattahParticipantViewHolder listener2, int index2) {
        this.listener = listener2;
        this.index = index2;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        QattahParticipantViewHolder.getPercentageListener(this.listener).onAmountChanged(String.valueOf(s), this.index);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
