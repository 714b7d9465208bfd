package app.support;

// RequestFactory5's directions product, written from its caller
public final class NavDirection {
    private final String type;
    private final String cardForm;
    private final String firstName;
    NavDirection(String type, String cardForm, String firstName) {
        this.type = type;
        this.cardForm = cardForm;
        this.firstName = firstName;
    }
}
