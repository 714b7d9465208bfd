package app.support;

import io.swagger.client.model.Init;

/**
 * InitMessages's callback for SessionManager.loadInit: the init's messages are merged into
 * the strings; an error payload leaves them as they are.
 */
public class StringsCallback extends ResultCallback {
    final InitMessages strings;

    StringsCallback(InitMessages strings) {
        this.strings = strings;
    }

    @Override
    public void onResult(Payload payload) {
        if (payload.isValueSet() && payload.getValue() != null) {
            strings.putStrings(((Init) payload.getValue()).getMessages());
        }
    }
}
