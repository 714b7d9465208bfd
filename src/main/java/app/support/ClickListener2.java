package app.support;

/**
 * Callback for a click on a transaction item, given the selected item.
 */
public interface ClickListener2 {
    public void onClicked(TopupCard transaction);
}
