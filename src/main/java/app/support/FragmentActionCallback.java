/*
 * Handles three dialog actions for MainActivity2: showing sets loading and starts account
 * verification, dismissing closes all dialogs, and cancelling opens a URL read from InitMessages
 * under a StringTable key.
 */
package app.support;

import android.content.Context;

public class FragmentActionCallback implements ClickListener {
    final MainActivity2 fragment;

    FragmentActionCallback(MainActivity2 mainActivity2) {
        this.fragment = mainActivity2;
    }

    @Override
    public void onShow() {
        fragment.setLoading(true);
        CustomerService.getInstance().verifyAccount();
    }

    @Override
    public void onDismiss() {
        DialogManager.getInstance().dismissAll((Context) fragment);
    }

    @Override
    public void onCancel() {
        UrlOpener.openUrl((Context) fragment, InitMessages.getInstance().getString(StringTable.decode(25113)));
    }
}
