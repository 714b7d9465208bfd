/*
 * Binds the more-list-item layout: a LinearLayout root, also exposed as rootLayout, plus a divider
 * and two StcTextViews found by id. inflate loads the layout and optionally attaches it, then bind
 * resolves the children, throwing with the resource name of the first one missing.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class LayoutMoreListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * The same object as the root returned by getRoot; bind fills it by a cast, not a lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final StcTextView tvItemDesc;

  @NonNull
  public final StcTextView tvItemTitle;

  private LayoutMoreListItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout rootLayout, @NonNull StcTextView tvItemDesc,
      @NonNull StcTextView tvItemTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.tvItemDesc = tvItemDesc;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_more_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoreListItemBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id holding the id just tried. For example, if divider and
    // tv_item_desc resolve but tv_item_title does not, id equals ViewIds.tv_item_title after the
    // block.
    missingId: {
      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so rootLayout is taken from rootView
      // itself; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = ViewIds.tv_item_desc;
      StcTextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_item_title;
      StcTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new LayoutMoreListItemBinding((LinearLayout) rootView, divider, rootLayout, tvItemDesc,
          tvItemTitle);
    }
    // Runs only after a break, since success returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringTable entry followed by the missing view's resource name.
    throw new NullPointerException(StringTable.decode(61255).concat(missingId));
  }
}
