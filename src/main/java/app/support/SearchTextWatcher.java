/*
 * Forwards typed amounts from a text field to the view's listener, skipping one change when the
 * view marks its own update.
 */
package app.support;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

public final class SearchTextWatcher implements TextWatcher {
  final CurrencyConversionView holder;

  @Override
  public void afterTextChanged(Editable editable) {
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }

  public SearchTextWatcher(CurrencyConversionView exchangeRatesViewHolder) {
    this.holder = exchangeRatesViewHolder;
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    // When the holder's flag is set, the change is skipped and no listener runs. The flag is
    // cleared on every call below, so each set skips only one change.
    if (!this.holder.getToUpdating()) {
      Function1 fromAmountListener = this.holder.getFromAmountListener();
      if (fromAmountListener != null) {
        // The raw text is normalised by the holder before it reaches the listener, and a missing
        // listener is skipped.
        fromAmountListener.invoke(this.holder.normalizeAmount(String.valueOf(charSequence)));
      }
    }
    this.holder.setToUpdating(false);
  }
}
