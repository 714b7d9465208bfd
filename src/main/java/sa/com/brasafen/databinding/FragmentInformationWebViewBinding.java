/*
 * Binds the fragmentInformationWebView layout: webView, progressBar, okButton, callCenterButton
 * and an inner LinearLayout, all held next to the ConstraintLayout root. inflate builds the tree
 * from the layout resource and passes it to bind. bind requires all five children and throws on
 * the first one not found.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcWebView;

public final class FragmentInformationWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout callCenterButton;

  @NonNull
  public final StcButton okButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Despite its name, this is a child LinearLayout found by id beneath rootView, not the view
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final StcWebView webView;

  private FragmentInformationWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout callCenterButton, @NonNull StcButton okButton,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout rootLayout,
      @NonNull StcWebView webView) {
    this.rootView = rootView;
    this.callCenterButton = callCenterButton;
    this.okButton = okButton;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later lets the root take layout params from it;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutIds.fragmentInformationWebView, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationWebViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Lookups go callCenterButton, okButton, progressBar, rootLayout, webView; if only webView is
    // absent, id is webViewId when the block is left and that name ends the message.
    missingId: {
      id = ViewIds.callCenterButtonId;
      FrameLayout callCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (callCenterButton == null) {
        break missingId;
      }

      id = ViewIds.okButtonId;
      StcButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = ViewIds.progressBarId;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.rootLayoutId;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = ViewIds.webViewId;
      StcWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Only reached after five non-null lookups, so no field is left null.
      return new FragmentInformationWebViewBinding((ConstraintLayout) rootView, callCenterButton,
          okButton, progressBar, rootLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the failed id into its full resource name for the message.
    throw new NullPointerException(StringTable.decode(5262).concat(missingId));
  }
}
