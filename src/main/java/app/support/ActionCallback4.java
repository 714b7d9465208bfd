/*
 * Dialog click listener that hands a pressed button and its captured action to
 * BaseActivity2.handleButton; onShow does nothing.
 */
package app.support;

import android.content.Context;

import io.swagger.client.model.Action;
import io.swagger.client.model.ActionButton;

public class ActionCallback4 implements ClickListener {
    final Action action;
    final BaseActivity2 activity;

    ActionCallback4(BaseActivity2 newActivity, Action action2) {
        this.activity = newActivity;
        this.action = action2;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onButton(ActionButton actionButton) {
        BaseActivity2.handleButton(this.activity, actionButton, this.action);
        // Handling runs first, then every dialog the DialogManager holds for this activity is
        // dismissed after each button press.
        this.onDismiss();
    }

    @Override
    public void onDismiss() {
        DialogManager.getInstance().dismissAll((Context)this.activity);
    }
}
