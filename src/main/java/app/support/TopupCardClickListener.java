package app.support;

/**
 * Callback for a click on a top-up card, given the selected card.
 */
public interface TopupCardClickListener {
    public void onClicked(TopupCard transaction);
}
