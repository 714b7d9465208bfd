package app.support;

/**
 * removeAccount's request (it sets the default account); a retry sends the same id.
 */
public class RemoveAccountCallback extends AccountListCallback {
    final Integer id;

    RemoveAccountCallback(AccountRequests listener, Integer id) {
        super(listener);
        this.id = id;
    }

    @Override
    Object retry() {
        listener.removeAccount(id);
        return null;
    }
}
