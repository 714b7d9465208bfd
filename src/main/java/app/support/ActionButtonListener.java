/*
 * Forwards a notice popup's action button click to BaseActivity2.handleButton, together with the
 * activity and the action captured when this listener was built.
 */
package app.support;

import io.swagger.client.model.Action;
import io.swagger.client.model.ActionButton;

import sa.com.brasafen.ui.view.NoticePopup;

public class ActionButtonListener implements NoticePopup.NoticePopupListener {
    final Action action;
    final BaseActivity2 owner;

    ActionButtonListener(BaseActivity2 baseActivity2, Action action2) {
        this.owner = baseActivity2;
        this.action = action2;
    }

    @Override
    public void onActionButtonClicked(ActionButton actionButton) {
        BaseActivity2.handleButton(this.owner, actionButton, this.action);
    }
}
