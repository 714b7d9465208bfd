package app.support;

/**
 * closeAccount's request (updateInvitation); a retry sends the same account id.
 */
public class UpdateInvitationCallback extends AccountListCallback {
    final Integer accountId;

    UpdateInvitationCallback(AccountRequests listener, Integer accountId) {
        super(listener);
        this.accountId = accountId;
    }

    @Override
    Object retry() {
        listener.closeAccount(accountId);
        return null;
    }
}
