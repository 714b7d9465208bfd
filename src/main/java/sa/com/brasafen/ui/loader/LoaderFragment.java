/*
 * Loader screen. It plays two Lottie animations, attaches a dialog controller to the view model,
 * and listens on EventBus for session events only while started. populateUI configures both
 * animation views before telling the view model the animation is set up. The first resume starts
 * playback after a short delay, and later resumes only continue it. cacheThemeOptionsImages
 * pre-downloads theme images into Glide's cache, and openLoginPage starts MainActivity.
 */
package sa.com.brasafen.ui.loader;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.support.SessionStateEvent;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ActionIds;
import app.support.MainActivity;
import app.support.RawResources;
import app.support.LoaderDialogController;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.RenderMode;
import com.badoo.mobile.util.WeakHandler;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import io.swagger.client.models.ThemeOption;

import java.util.List;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sa.com.brasafen.ui.fragment.BaseCoordinatorFragment;

public class LoaderFragment extends BaseCoordinatorFragment<LoaderFragmentViewModel> {
    // Views
    public LottieAnimationView progressBar;
    /**
     * Dialog builder kept on the fragment for other code to use.
     */
    public MaterialDialog.Builder connectionWarningDialog;
    private LottieAnimationView animationView;
    /**
     * Dismissed and cleared in onDestroyView if it is still showing.
     */
    public MaterialDialog versionMessageDialog = null;
    /**
     * Holds the delayed playAnimation post so that onDestroyView can cancel it.
     */
    private final WeakHandler handler = new WeakHandler();
    /**
     * Tells the first resume, which must start the animation, apart from later resumes, which only
     * continue it.
     */
    private boolean firstRun = true;

    @Override
    protected int getLayoutResourceId() {
        return LayoutIds.fragmentLoader;
    }

    @Override
    protected LoaderFragmentViewModel getViewModel() {
        // Asks the provider for the view model under a fixed key, so calls with the same key get
        // the same instance.
        return getViewModelProvider().get(StringTable.decode(68152), LoaderFragmentViewModel.class);
    }


    @Override
    protected void observeViewModel(LoaderFragmentViewModel loaderViewModel) {

        super.observeViewModel(loaderViewModel);

        // The controller receives both this fragment and the view model, and is set as the view
        // model's listener.
        loaderViewModel.setViewListener(new LoaderDialogController(this, loaderViewModel));
    }

    @Override
    public void onDestroyView() {
        if (versionMessageDialog != null && versionMessageDialog.isShowing()) {
            versionMessageDialog.dismiss();
            versionMessageDialog = null;
        }
        // Drops pending posts so the delayed playAnimation cannot run against a destroyed view.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        if (animationView != null) {
            animationView.pauseAnimation();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstRun) {
            // The method reference reads animationView at this point, so populateUI must have run
            // first. Playback starts 5 ms later through the weak handler.
            handler.postDelayed(animationView::playAnimation, 5);
        } else {
            if (animationView != null) {
                animationView.resumeAnimation();
            }
        }
        firstRun = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration in onStart and unregistration in onStop mean session events reach this
        // fragment only while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnregisterUserEvent(SessionStateEvent sessionEvent) {
        // Every SessionStateEvent is handled the same way, whatever it contains: the view model is
        // told the device was unregistered.
        viewModel.deviceUnregistered();
    }

    @Override
    protected void populateUI(View rootView) {
        animationView = rootView.findViewById(ActionIds.animationView);
        animationView.setRenderMode(RenderMode.AUTOMATIC);
        animationView.setAnimation(RawResources.loadingAnimation);
        animationView.setSpeed(2.0f);

        progressBar = rootView.findViewById(ActionIds.progressBar);
        progressBar.setRenderMode(RenderMode.AUTOMATIC);
        progressBar.setAnimation(RawResources.progressAnimation);
        // Called only after both animation views have their render mode and animation set.
        viewModel.setAnimationFinished();
    }

    /**
     * Blocks the calling thread on each get(), downloading one image at a time. For example, two
     * options that each have a header and a background image make four sequential downloads.
     * Download failures surface as ExecutionException.
     */
    public final void cacheThemeOptionsImages(List<ThemeOption> themeOptions) throws InterruptedException, ExecutionException {
        // Glide.with is tied to this fragment's lifecycle, so nothing is downloaded while the
        // fragment is detached or being removed.
        if (isAdded() && !isRemoving()) {
            // Pre-download theme option images into Glide's cache
            RequestManager glideRef = Glide.with(LoaderFragment.this);
            for (ThemeOption themeOption : themeOptions) {
                // TextUtils.isEmpty is true for both null and empty, so options without an image
                // URL are skipped.
                if (!TextUtils.isEmpty(themeOption.getHeaderImage())) {
                    glideRef.downloadOnly().load(themeOption.getHeaderImage()).submit().get();
                }
                if (!TextUtils.isEmpty(themeOption.getBackgroundImage())) {
                    glideRef.downloadOnly().load(themeOption.getBackgroundImage()).submit().get();
                }
            }
        }
    }

    public final void openLoginPage() {
        // Uses the fragment's activity field as the context for starting MainActivity.
        Intent intent = new Intent(activity, MainActivity.class);
        startActivity(intent, false);
    }
}
