/*
 * Binds the circle item layout: a ConstraintLayout root holding a MaterialCardView, an image and a
 * StcTextView title. inflate creates the layout and passes the root to bind. bind resolves the
 * three children in order and either returns a binding with every field set or throws a
 * NullPointerException naming the first absent view. A binding is never returned with a null
 * field.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcTextView;

public final class MarketplaceCircleAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final StcTextView title;

  private MarketplaceCircleAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView image, @NonNull StcTextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceCircleAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root is free-standing and has only the layout
    // params its own XML defines.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceCircleAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false, even when a parent is given, keeps the parent's layout params
    // while leaving the adding to the explicit addView below.
    View root = inflater.inflate(LayoutIds.marketplace_circle_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceCircleAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set just before its lookup so that, after a break, it identifies the failing
    // view. For example, if the card is present but the image is missing, the message names the
    // image id.
    missingId: {
      id = ViewIds.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.title;
      // The lookup returns the type the assignment expects, so a view with this id that is not a
      // StcTextView would fail with ClassCastException rather than reach the null check.
      StcTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MarketplaceCircleAdapterItemBinding((ConstraintLayout) rootView, cardView, image,
          title);
    }
    // Converts the missing id to its resource name and appends it to the StringTable prefix,
    // giving an error that points at the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(29498).concat(missingId));
  }
}
