package app.support;

/**
 * Holds only a static factory. It is abstract so it is not instantiated.
 */
public abstract class QrGameScanSuccessDirections {

    /**
     * Creates a new OpenTicketDetailsAction from a String
     *
     * @param title the String to use
     */
    public static OpenTicketDetailsAction wrap(String title) {
        return new OpenTicketDetailsAction(title);
    }

}
