/*
 * Binds a layout with approve and cancel buttons, a web view and a ConstraintLayout root, so
 * callers get typed references instead of repeated id lookups. The inflate overloads build the
 * view tree and hand it to bind. bind looks up approve_button, cancel_button and web_view in that
 * order and constructs the binding only if all three exist. Otherwise it throws a
 * NullPointerException naming the first absent id. getRoot and rootLayout return the same object.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class FragmentQitafApproveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton approveButton;

  @NonNull
  public final StcButton cancelButton;

  /**
   * Same object as rootView, taken from the cast of the root in bind rather than from an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final StcWebView webView;

  private FragmentQitafApproveBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton approveButton, @NonNull StcButton cancelButton,
      @NonNull ConstraintLayout rootLayout, @NonNull StcWebView webView) {
    this.rootView = rootView;
    this.approveButton = approveButton;
    this.cancelButton = cancelButton;
    this.rootLayout = rootLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQitafApproveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached. The
    // caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQitafApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here so that inflate returns the layout root;
    // attaching is done by the explicit addView below. A null parent with a true flag throws at
    // addView.
    View root = inflater.inflate(LayoutIds.fragment_qitaf_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQitafApproveBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = ViewIds.approve_button;
      StcButton approveButton = ViewBindings.findChildViewById(rootView, id);
      if (approveButton == null) {
        break missingId;
      }

      id = ViewIds.cancel_button;
      StcButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // This sits between lookups and reuses the root, so id still holds cancel_button here. That
      // is harmless because this step cannot break out.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ViewIds.web_view;
      StcWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentQitafApproveBinding((ConstraintLayout) rootView, approveButton,
          cancelButton, rootLayout, webView);
    }
    // Only the first missing id reaches the message. For example, if both cancel_button and
    // web_view are absent, cancel_button is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(5324).concat(missingId));
  }
}
