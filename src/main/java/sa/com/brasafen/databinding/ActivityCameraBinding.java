/*
 * View binding for the camera activity layout, holding typed references to the preview, flash,
 * camera and photo/video switchers, record button and two record text views under a FrameLayout
 * root. inflate builds the view tree and passes it to bind, which resolves all eight children by
 * id in a fixed nesting order and throws on the first one absent. Callers then reach views through
 * the final fields and the root through getRoot.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.ActiveToggleButton;
import app.support.IconButton;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.TintedImageButton;
import app.support.TintedImageButton2;
import app.support.ViewIds;

public final class ActivityCameraBinding implements ViewBinding {
    /**
     * Each public field is set once in the private constructor from a view bind found, so none is
     * null on a built binding.
     */
    public final RelativeLayout cameraLayout;
    public final ActiveToggleButton flashSwitchView;
    public final TintedImageButton frontBackCameraSwitcher;
    public final TintedImageButton2 photoVideoCameraSwitcher;
    public final IconButton recordButton;
    public final TextView recordDurationText;
    public final TextView recordSizeMbText;
    @NonNull
    private final FrameLayout rootView;
    public final PreviewView viewFinder;

    private ActivityCameraBinding(@NonNull FrameLayout frameLayout, @NonNull RelativeLayout relativeLayout, @NonNull ActiveToggleButton activeToggleButton, @NonNull TintedImageButton tintedImageButton, @NonNull TintedImageButton2 tintedImageButton2, @NonNull IconButton iconButton, @NonNull TextView textView, @NonNull TextView textView2, @NonNull PreviewView previewView) {
        this.rootView = frameLayout;
        this.cameraLayout = relativeLayout;
        this.flashSwitchView = activeToggleButton;
        this.frontBackCameraSwitcher = tintedImageButton;
        this.photoVideoCameraSwitcher = tintedImageButton2;
        this.recordButton = iconButton;
        this.recordDurationText = textView;
        this.recordSizeMbText = textView2;
        this.viewFinder = previewView;
    }

    @NonNull
    public static ActivityCameraBinding bind(@NonNull View view) {
        // The lookups run in field order; each success moves viewId to the next id before
        // searching, so a failure leaves viewId naming the missing view.
        int viewId = ViewIds.cameraLayout;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, viewId);
        if (relativeLayout != null) {
            viewId = ViewIds.flashSwitchView;
            ActiveToggleButton activeToggleButton = (ActiveToggleButton) ViewBindings.findChildViewById(view, viewId);
            if (activeToggleButton != null) {
                viewId = ViewIds.frontBackCameraSwitcher;
                TintedImageButton tintedImageButton = (TintedImageButton) ViewBindings.findChildViewById(view, viewId);
                if (tintedImageButton != null) {
                    viewId = ViewIds.photoVideoCameraSwitcher;
                    // The cast is checked at runtime: a view with this id but another class throws
                    // ClassCastException instead of reaching the null check.
                    TintedImageButton2 tintedImageButton2 = (TintedImageButton2) ViewBindings.findChildViewById(view, viewId);
                    if (tintedImageButton2 != null) {
                        viewId = ViewIds.recordButton;
                        IconButton iconButton = (IconButton) ViewBindings.findChildViewById(view, viewId);
                        if (iconButton != null) {
                            viewId = ViewIds.recordDurationText;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, viewId);
                            if (textView != null) {
                                viewId = ViewIds.recordSizeMbText;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                if (textView2 != null) {
                                    viewId = ViewIds.viewFinder;
                                    PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(view, viewId);
                                    if (previewView != null) {
                                        // Only reached once all eight lookups returned non-null;
                                        // the root itself must be a FrameLayout for the cast to
                                        // succeed.
                                        return new ActivityCameraBinding((FrameLayout) view, relativeLayout, activeToggleButton, tintedImageButton, tintedImageButton2, iconButton, textView, textView2, previewView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if recordButton is absent, viewId still holds ViewIds.recordButton and its
        // resource name is appended to the string-table prefix.
        throw new NullPointerException(StringTable.decode(66774).concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shortcut for inflating with no parent and no attach, leaving the caller to place the
        // root view.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here; attaching, if asked for, happens separately below so
        // bind always receives the inflated root rather than the parent.
        View viewInflate = layoutInflater.inflate(LayoutIds.activityCamera, viewGroup, false);
        if (z) {
            // Needs a non-null viewGroup; calling with z true and a null parent throws
            // NullPointerException.
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
