/*
 * Binds the three child views of the card info item layout to typed final fields. The inflate
 * overloads create the tree from LayoutIds.layout_new_card_info_item and pass it to bind. bind
 * checks divider, info_description and info_title in that order and throws on the first one
 * absent.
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

public final class LayoutNewCardInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final StcTextView infoDescription;

  @NonNull
  public final StcTextView infoTitle;

  /**
   * Private, so bind's checks always run before an instance exists.
   */
  private LayoutNewCardInfoItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull StcTextView infoDescription, @NonNull StcTextView infoTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.infoDescription = infoDescription;
    this.infoTitle = infoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewCardInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewCardInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. It must be non-null if attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(LayoutIds.layout_new_card_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewCardInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies the view that was not
    // found.
    missingId: {
      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.info_description;
      StcTextView infoDescription = ViewBindings.findChildViewById(rootView, id);
      if (infoDescription == null) {
        break missingId;
      }

      id = ViewIds.info_title;
      StcTextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LayoutNewCardInfoItemBinding((LinearLayout) rootView, divider, infoDescription,
          infoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the exception message from a StringTable entry plus the resource name resolved from
    // the failing id.
    throw new NullPointerException(StringTable.decode(5748).concat(missingId));
  }
}
