package app.support;

/**
 * Callbacks for list item attach and click, select-all, and a per-position amount change.
 */
public interface AmountSelectionListener {
    void onItemViewAttached(int position);
    void onItemClicked(int position);
    void onSelectAllClicked();
    void onAmountUpdated(int position, String s);
}
