/*
 * TextWatcher for a CurrencyConversionView that passes the normalized text to the view's to-amount
 * listener on each change the view did not cause itself.
 */
package app.support;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

public final class SearchTextWatcher2 implements TextWatcher {
    final CurrencyConversionView host;
    public SearchTextWatcher2(CurrencyConversionView v){
        host = v;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Changes made while the view updates itself are not passed on to the listener
        if (!host.getFromUpdating()) {
            Function1 function1 = host.getToAmountListener();
            if (function1 != null) {
                function1.invoke(host.normalizeAmount(String.valueOf(s)));
            }
        }

        // Cleared after every change, updating or not, so a set flag suppresses only the next
        // callback.
        host.setFromUpdating(false);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
