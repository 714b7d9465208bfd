package app.support;

/**
 * Callback for a tap on a card design page.
 */
public interface DesignClickListener {

    void onDesignClicked();

}
