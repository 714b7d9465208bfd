/*
 * Listener contract for amount text edits, percentage edits and remove clicks, each carrying an
 * int.
 */
package app.support;

import java.math.BigDecimal;

public interface AmountListener {
    void onAmountChanged(String arg0, int arg1);

    void onPercentageChanged(BigDecimal arg0, int arg1);

    void onRemoveClicked(int arg0);
}
