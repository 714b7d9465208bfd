/*
 * Implements DialogCallback for a MainActivity2 host, turning each callback into a host-side
 * action: a permission request, a notice dialog or a message dialog. Every method reads its
 * strings, colors and fonts through the host, so the host must still be alive when a callback
 * runs.
 */
package app.support;

import androidx.core.content.res.ResourcesCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;

import kotlin.Unit;

public class DialogPresenter implements DialogCallback {

    final MainActivity2 host;

    DialogPresenter(MainActivity2 host) {
        this.host = host;
    }

    @Override
    public void requestPermission() {
        // The permission result reaches onConfirmResult but is not used there, and the
        // pending-auth check runs whatever the outcome.
        PermissionRequester.checkAndRequest(host, result -> onConfirmResult(result));
    }

    private Unit onConfirmResult(Boolean aBoolean) {
        MainActivity2.checkPendingAuthOf(host);
        return Unit.INSTANCE;
    }

    @Override
    public void showNoticeDialog() {
        // The dialog cannot be cancelled, so the positive button is its only exit, and that button
        // logs out and exits through onPositiveClick.
        new MaterialDialog.Builder(host)
                .theme(Theme.LIGHT)
                .cancelable(false)
                .titleColorRes(ColorRes3.dialogTitle)
                .positiveColorRes(ColorRes3.dialogPositive)
                .title(host.getString(FallbackStringRes.dialogTitle))
                .typeface(
                        ResourcesCompat.getFont(host.getApplicationContext(), FontRes.dialogMediumFont),
                        ResourcesCompat.getFont(host.getApplicationContext(), FontRes.dialogRegularFont)
                )
                .content(host.getString(StringRes.dialogContent))
                .positiveText(host.getString(StringRes.dialogPositive))
                .onPositive(this::onPositiveClick)
                .show();
    }

    @Override
    public void showErrorMessage() {
        // Sets the host's ignore-next-start flag before showing the message, as showFailureMessage
        // also does.
        MainActivity2.setIgnoreNextStart(host, true);
        host.showMessageDialog(host, host.getString(StringRes.errorMessage));
    }

    @Override
    public void showFailureMessage() {
        MainActivity2.setIgnoreNextStart(host, true);
        host.showMessageDialog(host, host.getString(StringRes.failureMessage));
    }

    private void onPositiveClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        MainActivity2.logoutAndExitOf(host);
    }

}
