/*
 * Binds a top-up layout under a ConstraintLayout root: an AmountInputCard, card label and number
 * text views, changeButton, a continue button, a note area with icon and text, and the
 * selectedCardView LinearLayout. inflate builds the tree and passes it to bind, which looks up
 * nine children by id in order and constructs the binding only when all are found. rootLayout is
 * the root itself, so it and getRoot return one object.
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

import app.support.AmountInputCard;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentTopupAmountExistingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AmountInputCard comes from app.support rather than the ui.view package the other custom views
   * use.
   */
  @NonNull
  public final AmountInputCard cardAmountView;

  @NonNull
  public final StcTextView cardLabelName;

  @NonNull
  public final StcTextView cardNumber;

  @NonNull
  public final StcTextView changeButton;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final ImageView ivNote;

  /**
   * A ConstraintLayout nested inside the root and found by id, unlike rootLayout.
   */
  @NonNull
  public final ConstraintLayout noteContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout selectedCardView;

  @NonNull
  public final StcTextView tvNote;

  private FragmentTopupAmountExistingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmountInputCard cardAmountView, @NonNull StcTextView cardLabelName,
      @NonNull StcTextView cardNumber, @NonNull StcTextView changeButton,
      @NonNull StcButton continueButton, @NonNull ImageView ivNote,
      @NonNull ConstraintLayout noteContainer, @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout selectedCardView, @NonNull StcTextView tvNote) {
    this.rootView = rootView;
    this.cardAmountView = cardAmountView;
    this.cardLabelName = cardLabelName;
    this.cardNumber = cardNumber;
    this.changeButton = changeButton;
    this.continueButton = continueButton;
    this.ivNote = ivNote;
    this.noteContainer = noteContainer;
    this.rootLayout = rootLayout;
    this.selectedCardView = selectedCardView;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopupAmountExistingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupAmountExistingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added with addView afterwards; attachToParent true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(LayoutIds.fragmentTopupAmountExisting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopupAmountExistingBinding bind(@NonNull View rootView) {
    int id;
    // Before each of the nine lookups, id is set to that view's id, so a break reports the first
    // view missing in this order.
    missingId: {
      id = ViewIds.cardAmountView;
      AmountInputCard cardAmountView = ViewBindings.findChildViewById(rootView, id);
      if (cardAmountView == null) {
        break missingId;
      }

      id = ViewIds.cardLabelName;
      StcTextView cardLabelName = ViewBindings.findChildViewById(rootView, id);
      if (cardLabelName == null) {
        break missingId;
      }

      id = ViewIds.cardNumber;
      StcTextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = ViewIds.changeButton;
      StcTextView changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.ivNote;
      ImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = ViewIds.noteContainer;
      ConstraintLayout noteContainer = ViewBindings.findChildViewById(rootView, id);
      if (noteContainer == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so id is not updated and this step
      // cannot cause the missing-view path. A root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ViewIds.selectedCardView;
      LinearLayout selectedCardView = ViewBindings.findChildViewById(rootView, id);
      if (selectedCardView == null) {
        break missingId;
      }

      id = ViewIds.tvNote;
      StcTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // rootView and rootLayout passed here are the same cast object.
      return new FragmentTopupAmountExistingBinding((ConstraintLayout) rootView, cardAmountView,
          cardLabelName, cardNumber, changeButton, continueButton, ivNote, noteContainer, rootLayout,
          selectedCardView, tvNote);
    }
    // Only reached via break: the resource name of id is appended to the StringTable prefix for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(31227).concat(missingId));
  }
}
