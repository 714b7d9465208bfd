/*
 * Binds a single-text info card whose root is a MaterialCardView. inflate creates it from
 * LayoutIds.layout_qitaf_info_item, and bind resolves its one required text view or throws.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcTextView;

public final class LayoutQitafInfoItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final StcTextView infoTextView;

  /**
   * Accepts the card root and its sole text child as resolved by bind.
   */
  private LayoutQitafInfoItemBinding(@NonNull MaterialCardView rootView,
      @NonNull StcTextView infoTextView) {
    this.rootView = rootView;
    this.infoTextView = infoTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQitafInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQitafInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. It is used for addView only when attachToParent is
    // true, and must then be non-null.
    View root = inflater.inflate(LayoutIds.layout_qitaf_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQitafInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // Only info_text_view is checked, so it is the only id that can appear in the error.
    missingId: {
      id = ViewIds.info_text_view;
      StcTextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a MaterialCardView.
      return new LayoutQitafInfoItemBinding((MaterialCardView) rootView, infoTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a StringTable entry followed by its resource name.
    throw new NullPointerException(StringTable.decode(65146).concat(missingId));
  }
}
