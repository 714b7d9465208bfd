package app.support;

import io.swagger.client.model.Init;

/**
 * LocalizedStrings2's callback for SessionManager.loadInit: the init's messages are merged into
 * the strings; an error payload leaves them as they are.
 */
public class StringsCallback extends ResultCallback {
    final LocalizedStrings2 strings;

    StringsCallback(LocalizedStrings2 strings) {
        this.strings = strings;
    }

    @Override
    public void onResult(Payload payload) {
        if (payload.isValueSet() && payload.getValue() != null) {
            strings.putStrings(((Init) payload.getValue()).getMessages());
        }
    }
}
