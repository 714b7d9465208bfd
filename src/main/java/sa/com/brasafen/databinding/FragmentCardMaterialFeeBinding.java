/*
 * Binds the card material fee layout, rooted at a ConstraintLayout, so its seven named child views
 * become final typed fields. Both inflate methods funnel into bind, which looks each id up in
 * field order and calls the private constructor only after all seven are found. getRoot returns
 * the ConstraintLayout.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentCardMaterialFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImage;

  /**
   * A MaterialCardView found below the root, which itself is a ConstraintLayout.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final StcTextView feeDesc;

  @NonNull
  public final StcTextView feeName;

  /**
   * Typed as LinearLayout, so callers get the ViewGroup methods for its children without casting.
   */
  @NonNull
  public final LinearLayout planLayout;

  @NonNull
  public final StcTextView vatDescText;

  private FragmentCardMaterialFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardImage, @NonNull MaterialCardView cardView,
      @NonNull StcButton continueButton, @NonNull StcTextView feeDesc, @NonNull StcTextView feeName,
      @NonNull LinearLayout planLayout, @NonNull StcTextView vatDescText) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardView = cardView;
    this.continueButton = continueButton;
    this.feeDesc = feeDesc;
    this.feeName = feeName;
    this.planLayout = planLayout;
    this.vatDescText = vatDescText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardMaterialFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView. With a parent, the view is added
   * after inflation rather than by the inflater, so root stays the layout's own top view.
   */
  @NonNull
  public static FragmentCardMaterialFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_card_material_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup narrows to its declared type, so the layout must hold, for example, a StcButton or
   * subclass under continueButton. A different class there throws ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public static FragmentCardMaterialFeeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      // id is updated before each lookup. With cardImage present and cardView absent, the block is
      // left with id equal to ViewIds.cardView, and that id's name ends the message.
      id = ViewIds.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.feeDesc;
      StcTextView feeDesc = ViewBindings.findChildViewById(rootView, id);
      if (feeDesc == null) {
        break missingId;
      }

      id = ViewIds.feeName;
      StcTextView feeName = ViewBindings.findChildViewById(rootView, id);
      if (feeName == null) {
        break missingId;
      }

      id = ViewIds.planLayout;
      LinearLayout planLayout = ViewBindings.findChildViewById(rootView, id);
      if (planLayout == null) {
        break missingId;
      }

      id = ViewIds.vatDescText;
      StcTextView vatDescText = ViewBindings.findChildViewById(rootView, id);
      if (vatDescText == null) {
        break missingId;
      }

      return new FragmentCardMaterialFeeBinding((ConstraintLayout) rootView, cardImage, cardView,
          continueButton, feeDesc, feeName, planLayout, vatDescText);
    }
    // Reached only by a break. Turns the failed id into its resource name and appends it to the
    // StringTable.decode text for this code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(37570).concat(missingId));
  }
}
