package app.support;

/**
 * What the home host (MainActivity2) offers its screens: the prompt shown, the offers overview and
 * the side-menu actions.
 */
public interface ActivityCallbacks {

    void onPromptShown();

    void openOffers();

    void handleMenuAction(String actionText);
}
