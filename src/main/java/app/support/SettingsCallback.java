/*
 * Handles three dialog actions for MainActivity2: showing closes all dialogs and then opens the
 * settings route with the stored flag, dismissing closes all dialogs, and cancelling opens a URL
 * read from InitMessages.
 */
package app.support;

import android.content.Context;

public class SettingsCallback implements ClickListener {
    final MainActivity2 fragment;
    final boolean enabled;

    SettingsCallback(MainActivity2 fragment, boolean enabled) {
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public void onShow() {
        DialogManager.getInstance().dismissAll((Context) fragment);
        MainActivity2.openSettingsRouteOf(fragment, enabled);
    }

    @Override
    public void onDismiss() {
        DialogManager.getInstance().dismissAll((Context) fragment);
    }

    @Override
    public void onCancel() {
        UrlOpener.openUrl((Context) fragment, InitMessages.getInstance().getString(StringTable.decode(25137)));
    }
}
