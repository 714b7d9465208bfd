package app.support;

/**
 * Second step of the key exchange PublicKeyCallback starts: once the server has stored the
 * encrypted key, the waiting callback gets the plain client key as its value; an error payload is
 * handed on unchanged.
 */
public class SelectItemTask extends ResultCallback {
    final PublicKeyCallback owner;
    final ResultCallback completion;
    final String clientKey;

    SelectItemTask(PublicKeyCallback owner, ResultCallback completion, String clientKey) {
        this.owner = owner;
        this.completion = completion;
        this.clientKey = clientKey;
    }

    @Override
    public void onResult(Payload payload) {
        completion.onResult(payload.isValueSet() ? new Payload((Object) clientKey) : payload);
    }
}
