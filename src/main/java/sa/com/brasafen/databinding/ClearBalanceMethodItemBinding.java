/*
 * Binds the clear_balance_method_item layout, a MaterialCardView row with an icon, a trailing
 * angle icon, a title and a description, to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up four children by ID and treats the root card itself as
 * itemContainerCard. It returns the binding when every child is found, and otherwise throws naming
 * the first missing one.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcTextView;

public final class ClearBalanceMethodItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView angleRightIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialCardView itemContainerCard;

  @NonNull
  public final StcTextView itemDes;

  @NonNull
  public final StcTextView itemTitle;

  private ClearBalanceMethodItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView angleRightIcon, @NonNull ImageView icon,
      @NonNull MaterialCardView itemContainerCard, @NonNull StcTextView itemDes,
      @NonNull StcTextView itemTitle) {
    this.rootView = rootView;
    this.angleRightIcon = angleRightIcon;
    this.icon = icon;
    this.itemContainerCard = itemContainerCard;
    this.itemDes = itemDes;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearBalanceMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; adding it to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearBalanceMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. When attachToParent is true, the view is added
    // explicitly, and parent must be non-null.
    View root = inflater.inflate(LayoutIds.clear_balance_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearBalanceMethodItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = ViewIds.angleRightIcon;
      // angleRightIcon is resolved first, so it is the one reported when the layout has none of
      // the expected children.
      ImageView angleRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (angleRightIcon == null) {
        break missingId;
      }

      id = ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Placed between lookups but independent of them: the root is reused as the container card,
      // not searched for. The cast throws if the root is not a MaterialCardView, but only after
      // both icons were found.
      MaterialCardView itemContainerCard = (MaterialCardView) rootView;

      id = ViewIds.itemDes;
      // id is reassigned before this lookup, so a missing itemDes is reported by its own name and
      // not by the last icon's.
      StcTextView itemDes = ViewBindings.findChildViewById(rootView, id);
      if (itemDes == null) {
        break missingId;
      }

      id = ViewIds.itemTitle;
      StcTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // rootView appears as both the root and itemContainerCard, so those two fields hold the same
      // card.
      return new ClearBalanceMethodItemBinding((MaterialCardView) rootView, angleRightIcon, icon,
          itemContainerCard, itemDes, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; id names the view that was not found.
    throw new NullPointerException(StringTable.decode(1310).concat(missingId));
  }
}
