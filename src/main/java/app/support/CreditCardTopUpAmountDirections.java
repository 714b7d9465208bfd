/*
 * Static helpers that build three directions types from one name, three strings or a token,
 * passing the values straight to the constructors.
 */
package app.support;

public abstract class CreditCardTopUpAmountDirections {
    public static TextActionDirections fromName(String name) {
        return new TextActionDirections(name);
    }

    public static TripleArgDirections3 fromParts(String root2, String parentName, String itemName) {
        return new TripleArgDirections3(root2, parentName, itemName);
    }

    public static TokenDirections fromToken(String token) {
        return new TokenDirections(token);
    }
}
