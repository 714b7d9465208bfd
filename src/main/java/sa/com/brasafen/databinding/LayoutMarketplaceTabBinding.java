/*
 * Binds the marketplace-tab layout, a RelativeLayout root with one StcTextView, tabTitle. With a
 * single lookup, bind needs no labeled block: it checks tabTitle directly and throws at once,
 * naming its resource, when it is absent.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class LayoutMarketplaceTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StcTextView tabTitle;

  private LayoutMarketplaceTabBinding(@NonNull RelativeLayout rootView,
      @NonNull StcTextView tabTitle) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketplaceTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketplaceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below so that bind gets the
    // RelativeLayout root.
    View root = inflater.inflate(LayoutIds.layout_marketplace_tab, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketplaceTabBinding bind(@NonNull View rootView) {
    int id = ViewIds.tab_title;
    StcTextView tabTitle = ViewBindings.findChildViewById(rootView, id);
    if (tabTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringTable.decode(19051).concat(missingId));
    }

    // The cast runs only after tabTitle was found, so a root that is not a RelativeLayout throws
    // ClassCastException here.
    return new LayoutMarketplaceTabBinding((RelativeLayout) rootView, tabTitle);
  }
}
