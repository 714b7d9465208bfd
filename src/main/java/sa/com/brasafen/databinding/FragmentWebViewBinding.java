/*
 * Binds the fragment_web_view layout, a ConstraintLayout holding one StcWebView, to typed fields.
 * The inflate overloads pass the new root to bind, which finds the web view by id or throws a
 * NullPointerException naming the missing id.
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

import sa.com.brasafen.ui.view.StcWebView;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcWebView webView;

  private FragmentWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull StcWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate makes inflate return the root itself, so bind searches the
    // right tree. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // Only one view is required, so the missing case throws directly instead of breaking out of a
    // labeled block.
    int id = ViewIds.web_view;
    StcWebView webView = ViewBindings.findChildViewById(rootView, id);
    if (webView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringTable.decode(39255).concat(missingId));
    }

    // The root is cast only after the lookup succeeds, so a layout missing web_view reports that
    // id before a wrong root type can raise a ClassCastException.
    return new FragmentWebViewBinding((ConstraintLayout) rootView, webView);
  }
}
