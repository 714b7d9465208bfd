/*
 * Callback interface through which a caller is notified of stop, text, start, toggle, init and
 * action events.
 */
package app.support;

import io.swagger.client.model.Action;
import io.swagger.client.model.Init;

/**
 * Interface action callback.
 */
public interface ActionListener {
    void onStop();

    void onText(String text);

    void onStart();

    void onToggle(boolean z);

    void onInit(Init init);

    void onAction(Action action);
}
