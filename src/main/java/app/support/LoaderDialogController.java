/*
 * Drives the loader screen's UI in response to view-model callbacks. It toggles the fragment's
 * progress animation, opens the login page or the navigation activity, and caches theme images
 * from an Init result on the activity's lifecycle scope. It also shows material dialogs for
 * messages, connection warnings and a version message. Every callback except showInit first checks
 * fragment.isAlive() and does nothing once the fragment is gone. The warning and version dialogs
 * are kept in fragment fields, so a repeated call shows no second dialog.
 */
package app.support;

import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;

import io.swagger.client.model.Init;

import java.util.concurrent.ExecutionException;

import sa.com.brasafen.ui.loader.LoaderFragment;
import sa.com.brasafen.ui.loader.LoaderFragmentViewModel;

public class LoaderDialogController implements FormViewCallbacks {

    final LoaderFragment fragment;
    final LoaderFragmentViewModel viewModel;

    public LoaderDialogController(LoaderFragment fragment, LoaderFragmentViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    /**
     * Does nothing for null or empty theme options. Checked exceptions from caching are printed
     * and not rethrown, so the launched job ends normally.
     */
    private void cacheThemeImages(Init init) {
        if ((init.getThemeOptions() == null) || init.getThemeOptions().isEmpty()) {
            return;
        }
        try {
            fragment.cacheThemeOptionsImages(init.getThemeOptions());
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both refresh helpers ignore the dialog and action and only ask the view model to load Init
     * again; refreshInitOnCancel is the one wired to the warning dialog's positive button.
     */
    private static void refreshInitOnPositive(LoaderFragmentViewModel model, MaterialDialog dialog, DialogAction action) {
        model.getInit();
    }

    private static void refreshInitOnCancel(LoaderFragmentViewModel model, MaterialDialog dialog, DialogAction action) {
        model.getInit();
    }

    /**
     * Finishes the host activity; wired to the warning dialog's negative button.
     */
    private void finishActivity(MaterialDialog dialog, DialogAction action) {
        fragment.activity.finish();
    }

    /**
     * Opens the settings screen; if that throws, a message is shown instead. The activity is
     * finished in either case.
     */
    private void logoutAndFinish(MaterialDialog dialog, DialogAction action) {
        try {
            ContextProvider.INSTANCE.openSettingsScreen(fragment.activity, false);
        } catch (Exception e) {
            AppConfig.getInstance().showMessage(this.fragment.activity, this.fragment.activity.getString(R.string.f) );
        }
        this.fragment.activity.finish();
    }

    /**
     * Stops the progress animation when a progress bar exists; a null bar leaves nothing to stop.
     */
    @Override
    public void showProgress() {
        if (!this.fragment.isAlive()) {
            return;
        }
        if (this.fragment.progressBar != null) {
            this.fragment.progressBar.cancelAnimation();
        }
    }

    @Override
    public void showInit(final Init init) {
        // No isAlive check here; the job runs on the activity's lifecycle scope, and its callback
        // caches the theme images.
        CoroutineDispatchers job = CoroutineDispatchers.INSTANCE;
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.fragment.activity);
        job.launch(scope, new ActionCallback2() {
            @Override
            public void onComplete() {
                cacheThemeImages(init);
            }
        });
    }

    @Override
    public void showMessage(String message) {
        if (!this.fragment.isAlive()) {
            return;
        }
        // A null or empty message falls back to the R.string.KL text.
        if (TextUtils.isEmpty(message)) {
            message = this.fragment.getString(R.string.KL);
        }
        // The single positive button reloads Init through the view model.
        new MaterialDialog.Builder(this.fragment.activity).theme(Theme.LIGHT).titleColorRes(R.color.s).positiveColorRes(R.color.r).title(this.fragment.getString(R.string.Ml)).typeface(ResourcesCompat.getFont(this.fragment.activity, R.font.h), ResourcesCompat.getFont(this.fragment.activity, R.font.c)).content(message).positiveText(this.fragment.getString(R.string.rE)).onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                refreshInitOnPositive(viewModel, materialDialog, dialogAction);
            }   }).build().show();
    }

    @Override
    public void hideProgress() {
        if (!this.fragment.isAlive()) {
            return;
        }
        // Plays the animation, then opens the login page.
        if (this.fragment.progressBar != null) {
            this.fragment.progressBar.playAnimation();
        }
        this.fragment.openLoginPage();
    }

    @Override
    public void onRetry() {
        if (!this.fragment.isAlive()) {
            return;
        }
        // An existing warning dialog blocks a second one; nothing in this class sets the field
        // back to null.
        if (this.fragment.connectionWarningDialog != null) {
            return;
        }
        // Not cancelable, so the user must choose the positive button, which reloads Init, or the
        // negative button, which finishes the activity.
        this.fragment.connectionWarningDialog = new MaterialDialog.Builder(this.fragment.activity).theme(Theme.LIGHT).titleColorRes(R.color.s).positiveColorRes(R.color.r).negativeColorRes(R.color.r).title(this.fragment.getString(R.string.Ml)).typeface(ResourcesCompat.getFont(this.fragment.activity, R.font.h), ResourcesCompat.getFont(this.fragment.activity, R.font.c)).content(R.string.KL).positiveText(this.fragment.getString(R.string.rE)).negativeText(this.fragment.getString(R.string.Gd)).onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                refreshInitOnCancel(viewModel, materialDialog, dialogAction);
            }
        }).onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                finishActivity(materialDialog, dialogAction);
            }
        }).cancelable(false);
        this.fragment.connectionWarningDialog.show();
    }

    @Override
    public void onBack() {
        if (!this.fragment.isAlive()) {
            return;
        }
        // The dialog is built and shown only on the call that finds this field null; later calls
        // do nothing.
        if (this.fragment.versionMessageDialog == null) {
            this.fragment.versionMessageDialog = new MaterialDialog.Builder(this.fragment.activity).theme(Theme.LIGHT).titleColorRes(R.color.s).positiveColorRes(R.color.r).title(this.fragment.getString(R.string.Ml)).cancelable(false).typeface(ResourcesCompat.getFont(this.fragment.activity, R.font.h), ResourcesCompat.getFont(this.fragment.activity, R.font.c)).content(this.fragment.getString(R.string.Kg)).positiveText(this.fragment.getString(R.string.rh)).onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                    logoutAndFinish(materialDialog, dialogAction);
                }
            }).build();
            try {
                // Skips showing while the activity is finishing or the dialog is already visible;
                // any exception from show is printed and ignored.
                if ((this.fragment.activity.isFinishing()) || (this.fragment.versionMessageDialog.isShowing())) {
                    return;
                }
                this.fragment.versionMessageDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNext() {
        if (!fragment.isAlive()) {
            return;
        }
        // Plays the progress animation only when the bar exists; unlike hideProgress, it opens no
        // page.
        if (fragment.progressBar != null) {
            fragment.progressBar.playAnimation();
        }
    }

    @Override
    public void onReset() {
        if (!this.fragment.isAlive()) {
            return;
        }
        // Navigates to NavigationActivity through the fragment's two-argument startActivity.
        Intent intent = new Intent(this.fragment.activity, NavigationActivity.class);
        this.fragment.startActivity(intent, false);
    }
}
