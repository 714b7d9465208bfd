/*
 * Holds one Action, set in the constructor and returned by getAction.
 */
package app.support;

import io.swagger.client.model.Action;

public class ActionHolder {

    private Action action;

    public Action getAction() {
        return this.action;
    }

    public ActionHolder(Action action2) {
        this.action = action2;
    }
}
