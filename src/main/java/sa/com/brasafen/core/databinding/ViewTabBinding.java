/*
 * Binds a tab layout of two TextViews, a count and a title, that is placed directly into a
 * required parent. inflate refuses a null parent, inflates the views into it and binds that
 * parent, so getRoot returns the caller's container. bind checks tab_count before tab_title and
 * throws a NullPointerException naming the first one it cannot find.
 */
package sa.com.brasafen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.ActionButtonLayoutIds;
import app.support.ButtonIds;
import app.support.StringTable;

public final class ViewTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tabCount;

  @NonNull
  public final TextView tabTitle;

  private ViewTabBinding(@NonNull View rootView, @NonNull TextView tabCount,
      @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabCount = tabCount;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies the view that was missing.
    missingId: {
      id = ButtonIds.tab_count;
      TextView tabCount = ViewBindings.findChildViewById(rootView, id);
      if (tabCount == null) {
        break missingId;
      }

      id = ButtonIds.tab_title;
      // Checked after the count, so if both views are missing the error names tab_count.
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // Both views exist. The root is whatever view was passed to bind.
      return new ViewTabBinding(rootView, tabCount, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the exception text from a StringTable entry and the missing id's resource name.
    throw new NullPointerException(StringTable.decode(14101).concat(missingId));
  }

  @NonNull
  public static ViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Without a parent, the inflated views would have no container, and the binding would have no
    // root.
    if (parent == null) {
      throw new NullPointerException(StringTable.decode(14102));
    }
    // The views become children of parent, and bind searches parent for them.
    inflater.inflate(ActionButtonLayoutIds.view_tab, parent);
    return bind(parent);
  }
}
