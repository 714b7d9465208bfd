package app.support;

/**
 * What the home host (MainActivity2) offers its screens: the prompt shown, the offers overview and
 * the side-menu actions.
 */
public interface ActivityCallbacks {

    void onPromptShown();

    void openOffers();

    /** An inbox message's url button: the offers overview. */
    default void onUrlAction() {
        openOffers();
    }

    void handleMenuAction(String actionText);
}
