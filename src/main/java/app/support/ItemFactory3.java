/*
 * Static factory that builds a FourFieldDirections from phone, email, name and IBAN strings,
 * passed in that order.
 */
package app.support;

public abstract class ItemFactory3 {
    /**
     * Creates a FourFieldDirections.
     */
    public static FourFieldDirections create(final String phone,
            final String email, final String name,
            final String iban) {
        return new FourFieldDirections(phone, email, name, iban);
    }
}
