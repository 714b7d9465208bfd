package sa.com.brasafen.ui.loader;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;
import androidx.lifecycle.LifecycleOwner;

import app.support.AppConfig;
import app.support.FormViewCallbacks;
import app.support.LoaderInitObserver;
import app.support.MainApplication;
import app.support.NetworkMonitor;
import app.support.SessionManager;

import io.swagger.client.model.Init;

import sa.com.brasafen.core.arch.FlowCoordinatorViewModel;

/**
 * The splash screen's view model: loads the init data (GET init/v2), hands it to AppConfig, and
 * once both the init data and the loader animation are done, lets the screen open the login
 * page. An init naming a newer Android build than this app's shows the version dialog instead. A
 * failed load asks to retry; an unregistered device goes to registration.
 */
public class LoaderFragmentViewModel extends FlowCoordinatorViewModel {
    private Init init;
    private boolean animationFinished;

    @Override
    public void init(LifecycleOwner owner) {
        super.init(owner);
        getInit();
    }

    public void getInit() {
        if (!NetworkMonitor.getInstance().isOnline()) {
            if (viewListener != null) {
                ((FormViewCallbacks) viewListener).onRetry();
            }
            return;
        }
        loaderLiveData.setValue(true);
        if (viewListener != null) {
            ((FormViewCallbacks) viewListener).showProgress();
        }
        SessionManager.getInstance().loadInit(new LoaderInitObserver(this));
    }

    public void onInitResponse(Init init) {
        loaderLiveData.setValue(false);
        AppConfig.getInstance().applyInit(init);
        if (isNewerBuild(init.getAndroidBuildNumber())) {
            if (viewListener != null) {
                ((FormViewCallbacks) viewListener).onBack();
            }
            return;
        }
        this.init = init;
        if (viewListener != null) {
            ((FormViewCallbacks) viewListener).onNext();
        }
        proceed();
    }

    /** Whether the build number is above this app's own (its package's version code); none or not a number is not. */
    private static boolean isNewerBuild(String buildNumber) {
        Context context = MainApplication.getInstance();
        try {
            return buildNumber != null && Long.parseLong(buildNumber)
                    > PackageInfoCompat.getLongVersionCode(context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (NumberFormatException | PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void onInitError(String message) {
        loaderLiveData.setValue(false);
        if (viewListener != null) {
            ((FormViewCallbacks) viewListener).showMessage(message);
        }
    }

    public void setAnimationFinished() {
        animationFinished = true;
        proceed();
    }

    public void deviceUnregistered() {
        if (viewListener != null) {
            ((FormViewCallbacks) viewListener).onReset();
        }
    }

    private void proceed() {
        if (init != null && animationFinished && viewListener != null) {
            ((FormViewCallbacks) viewListener).hideProgress();
        }
    }
}
