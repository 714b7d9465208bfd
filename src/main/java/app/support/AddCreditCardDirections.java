package app.support;

/**
 * Holds only a static factory; being abstract, it cannot be instantiated directly.
 */
public abstract class AddCreditCardDirections {
    /**
     * Creates the RemittanceDirections for the given user argument.
     *
     * @param userId user id
     *
     * @return directions holding the user id
     */
    public static RemittanceDirections wrap(String userId) {
        return new RemittanceDirections(userId);
    }
}
