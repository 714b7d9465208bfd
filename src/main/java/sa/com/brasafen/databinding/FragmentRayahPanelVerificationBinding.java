/*
 * Holds typed references to the views of one layout: a continue button, a progress bar, a result
 * image, a success panel with its title and text, and a web view inside its own container. Callers
 * get an instance from inflate, which builds LayoutIds.fragmentRayahPanelVerification and then
 * binds it, or from bind on a view they have already inflated. bind looks up each child by id in a
 * fixed order and stops at the first one that is absent. An instance therefore exists only when
 * all eight children were found and the root is a ConstraintLayout.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import sa.com.brasafen.ui.view.StcTextView;
import sa.com.brasafen.ui.view.StcWebView;

public final class FragmentRayahPanelVerificationBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView resultImageView;

  @NonNull
  public final ConstraintLayout successLayout;

  @NonNull
  public final StcTextView successText;

  @NonNull
  public final StcTextView successTitle;

  @NonNull
  public final StcWebView webView;

  @NonNull
  public final LinearLayout webViewLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentRayahPanelVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton continueButton, @NonNull ProgressBar progressBar,
      @NonNull ImageView resultImageView, @NonNull ConstraintLayout successLayout,
      @NonNull StcTextView successText, @NonNull StcTextView successTitle,
      @NonNull StcWebView webView, @NonNull LinearLayout webViewLayout) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.progressBar = progressBar;
    this.resultImageView = resultImageView;
    this.successLayout = successLayout;
    this.successText = successText;
    this.successTitle = successTitle;
    this.webView = webView;
    this.webViewLayout = webViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRayahPanelVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the new root is left unattached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRayahPanelVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below means the root still gets layout params
    // built for parent when parent is non-null, while attaching happens only when asked.
    View root = inflater.inflate(LayoutIds.fragmentRayahPanelVerification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRayahPanelVerificationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when one fails, control leaves the block with id
    // still set to that view.
    int id;
    // The labeled block lets each failed lookup exit with a single break, and falling out of it
    // leads only to the exception at the end.
    missingId: {
      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.resultImage;
      ImageView resultImageView = ViewBindings.findChildViewById(rootView, id);
      if (resultImageView == null) {
        break missingId;
      }

      id = ViewIds.successLayout;
      ConstraintLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = ViewIds.successText;
      StcTextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      id = ViewIds.successTitle;
      StcTextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      id = ViewIds.webView;
      StcWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = ViewIds.webViewLayout;
      LinearLayout webViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is some other view type, even when
      // every child id was found.
      return new FragmentRayahPanelVerificationBinding((ConstraintLayout) rootView, continueButton,
          progressBar, resultImageView, successLayout, successText, successTitle, webView,
          webViewLayout);
    }
    // Converts the numeric id of the first missing view into its resource name, so the message
    // says which one failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix decoded from StringTable followed by that name.
    throw new NullPointerException(StringTable.decode(48568).concat(missingId));
  }
}
