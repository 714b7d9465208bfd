/*
 * Static factory that passes its four strings, in the same order, to a new
 * NavigationDirectionsOne.
 */
package app.support;

public abstract class GiftTransferEnvelopeSelectorDirections {
    public static NavigationDirectionsOne create(String str, String str2, String str3, String str4) {
        return new NavigationDirectionsOne(str, str2, str3, str4);
    }
}
