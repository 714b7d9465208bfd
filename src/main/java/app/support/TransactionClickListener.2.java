package app.support;

/**
 * Callback for a click on a transaction item, given the selected item.
 */
public interface TransactionClickListener {
    public void onClicked(SelectableItem4 transaction);
}
