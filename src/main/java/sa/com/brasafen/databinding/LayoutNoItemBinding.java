/*
 * Binds the empty-state item layout, whose root LinearLayout is also exposed as noBillViewLayout,
 * together with an image and a text child. bind looks up the image first and then the text,
 * throwing on the first one missing. The inflate overloads create the tree from
 * LayoutIds.layout_no_item and always end in bind.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class LayoutNoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate child, because bind assigns the root to it.
   */
  @NonNull
  public final LinearLayout noBillViewLayout;

  @NonNull
  public final ImageView noItemImage;

  @NonNull
  public final StcTextView noItemText;

  private LayoutNoItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noBillViewLayout, @NonNull ImageView noItemImage,
      @NonNull StcTextView noItemText) {
    this.rootView = rootView;
    this.noBillViewLayout = noBillViewLayout;
    this.noItemImage = noItemImage;
    this.noItemText = noItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_no_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taking the root directly needs no lookup and cannot fail, so nothing here sets id. It does
      // throw ClassCastException if the root is not a LinearLayout.
      LinearLayout noBillViewLayout = (LinearLayout) rootView;

      // Only no_item_image and no_item_text can trigger the missing-view path, and they are
      // checked in that order.
      id = ViewIds.no_item_image;
      ImageView noItemImage = ViewBindings.findChildViewById(rootView, id);
      if (noItemImage == null) {
        break missingId;
      }

      id = ViewIds.no_item_text;
      StcTextView noItemText = ViewBindings.findChildViewById(rootView, id);
      if (noItemText == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as noBillViewLayout.
      return new LayoutNoItemBinding((LinearLayout) rootView, noBillViewLayout, noItemImage,
          noItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing child through its resource name, prefixed by a StringTable entry.
    throw new NullPointerException(StringTable.decode(7451).concat(missingId));
  }
}
