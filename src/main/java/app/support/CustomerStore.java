package app.support;

/**
 * The customer's state under the name the screens, adapters and callbacks use. SessionManager holds
 * that state; this is the same store under its other name, and its one instance is the store both
 * names reach (SessionManager hands its own callbacks this instance).
 */
public class CustomerStore extends SessionManager {
    public static final CustomerStore instance = new CustomerStore();

    private boolean valueReceived;

    public static CustomerStore getInstance() {
        return instance;
    }

    /**
     * The wallet fetch hands back the auth token; it is set through SessionManager's setter, which
     * also persists it.
     */
    static void setValue(CustomerStore store, String value) {
        applyAuthToken(store, value);
    }

    /**
     * Whether the wallet fetch has delivered its value.
     */
    static void setValueReceived(CustomerStore store, boolean received) {
        store.valueReceived = received;
    }
}
