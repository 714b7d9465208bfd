package app.support;

import androidx.lifecycle.MutableLiveData;

/**
 * The customer's state under the name the screens, adapters and callbacks use. SessionManager holds
 * that state; this is the same store under its other name, and its one instance is the store both
 * names reach (SessionManager hands its own callbacks this instance).
 */
public class CustomerStore extends SessionManager {
    public static final CustomerStore instance = new CustomerStore();

    private boolean valueReceived;

    /**
     * Whether the app runs as a guest; MainActivity2 observes it. Nothing in the tree sets it yet,
     * so it holds no value and the activity reads false.
     */
    private final MutableLiveData guestModeLive = new MutableLiveData();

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

    public MutableLiveData getGuestModeLive() {
        return guestModeLive;
    }

    /**
     * The card-account list load under the name MainActivity2 gives it: its handlers read the
     * list of card accounts.
     */
    public void registerHandler(ResultCallback callback) {
        loadCardList(callback);
    }

    /**
     * The overview BaseActivity2 shows is the customer init (its summary of the customer).
     */
    public void loadOverview(ResultCallback callback) {
        loadCustomerInit(callback);
    }
}
