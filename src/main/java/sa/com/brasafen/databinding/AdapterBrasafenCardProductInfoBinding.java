/*
 * Binds a card product layout with a ConstraintLayout root and eight children: a benefits
 * RecyclerView, two dividers, the card image, name and frame, a fee text and a button. Inflate
 * creates the tree and hands it to bind. Bind checks all eight ids in declaration order and
 * constructs the binding only when none is null. The first failed lookup ends bind with a
 * NullPointerException naming that resource. The fields are final references captured once, so a
 * binding always mirrors the tree it was built from.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

@SuppressWarnings("ALL")
public final class AdapterBrasafenCardProductInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView benefitsRecyclerView;

  /**
   * Typed as plain View, so any kind of view under this id satisfies the lookup.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final StcTextView cardName;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final View divider;

  @NonNull
  public final StcTextView feeDescription;

  @NonNull
  public final StcButton otherBenefitsButton;

  private AdapterBrasafenCardProductInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView benefitsRecyclerView, @NonNull View bottomDivider,
      @NonNull ImageView cardImage, @NonNull StcTextView cardName,
      @NonNull MaterialCardView cardView, @NonNull View divider,
      @NonNull StcTextView feeDescription, @NonNull StcButton otherBenefitsButton) {
    this.rootView = rootView;
    this.benefitsRecyclerView = benefitsRecyclerView;
    this.bottomDivider = bottomDivider;
    this.cardImage = cardImage;
    this.cardName = cardName;
    this.cardView = cardView;
    this.divider = divider;
    this.feeDescription = feeDescription;
    this.otherBenefitsButton = otherBenefitsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBrasafenCardProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBrasafenCardProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually after inflating with attach set to false gives the same result as letting
    // the inflater attach, but keeps the returned view as the item root.
    View root = inflater.inflate(LayoutIds.im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBrasafenCardProductInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Eight lookups run in sequence and each null exits here. For example, if cardName and
    // feeDescription were both absent, the cardName lookup fails first and the later ones never
    // run.
    missingId: {
      id = ViewIds.PW;
      RecyclerView benefitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.xj;
      // findChildViewById is generic, so each assignment casts to the declared type. A view under
      // this id that has the wrong type throws ClassCastException rather than the
      // NullPointerException below.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // These ids are shared with the pager item binding for cardImage and the fee option binding
      // for cardView.
      id = ViewIds.vw;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = ViewIds.OL;
      StcTextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = ViewIds.dr;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.Sv;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.iv;
      StcTextView feeDescription = ViewBindings.findChildViewById(rootView, id);
      if (feeDescription == null) {
        break missingId;
      }

      id = ViewIds.Lk;
      StcButton otherBenefitsButton = ViewBindings.findChildViewById(rootView, id);
      if (otherBenefitsButton == null) {
        break missingId;
      }

      return new AdapterBrasafenCardProductInfoBinding((ConstraintLayout) rootView,
          benefitsRecyclerView, bottomDivider, cardImage, cardName, cardView, divider, feeDescription,
          otherBenefitsButton);
    }
    // The id left from the failing step is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(70246).concat(missingId));
  }
}
