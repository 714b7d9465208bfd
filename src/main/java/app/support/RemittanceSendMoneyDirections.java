/*
 * Static factories for navigation directions. Two of them build their types directly, and
 * createNamedRequest delegates to MainGraphDirections.create.
 */
package app.support;

public abstract class RemittanceSendMoneyDirections {
    /**
     * The four strings go to TaggedNavDirections in the same order.
     */
    public static TaggedNavDirections createFourFieldRequest(String s, String s2, String s3, String s4) {
        return new TaggedNavDirections(s, s2, s3, s4);
    }

    public static PaymentDirections3 createPairRequest(String s, String s2) {
        return new PaymentDirections3(s, s2);
    }

    public static TwoStringDirections2 createNamedRequest(String s, String s2) {
        return MainGraphDirections.create(s, s2);
    }

}
