/*
 * Binds the card_info_container layout to typed references for its inner ConstraintLayout, info
 * icon and info text, so callers skip repeated view lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind resolves each required child by ID and either returns a
 * complete binding or throws an exception naming the first missing view. The root CardView also
 * serves as closingAccountInfoContainer, so that field and getRoot() return the same object.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class CardInfoContainerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout cardInfo;

  @NonNull
  public final CardView closingAccountInfoContainer;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final TextView tvInfo;

  private CardInfoContainerBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cardInfo, @NonNull CardView closingAccountInfoContainer,
      @NonNull ImageView icInfo, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.cardInfo = cardInfo;
    this.closingAccountInfoContainer = closingAccountInfoContainer;
    this.icInfo = icInfo;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInfoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, so the root keeps
    // only what the layout itself declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardInfoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without attaching the view. Attaching happens explicitly below, so bind always receives the
    // layout's own root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.card_info_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInfoContainerBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = ViewIds.cardInfo;
      ConstraintLayout cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      // This view is not looked up; it is the root itself, so the cast throws ClassCastException
      // if the layout root is anything but a CardView.
      CardView closingAccountInfoContainer = (CardView) rootView;

      id = ViewIds.icInfo;
      ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      id = ViewIds.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new CardInfoContainerBinding((CardView) rootView, cardInfo,
          closingAccountInfoContainer, icInfo, tvInfo);
    }
    // id still holds the ID whose lookup failed, so the message names the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(59575).concat(missingId));
  }
}
