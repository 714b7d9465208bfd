/*
 * Wraps the card-cancel layout in one object that holds typed references to its root and ten named
 * child views. Both inflate overloads produce the view tree and then hand it to bind, so bind is
 * the single place where the object is built. bind looks up each child by id in a fixed order and
 * constructs the binding only when all ten are present. If any child is absent, it throws instead
 * of returning a partly filled object, so every public field of a returned binding is non-null.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentBrasaFenCardCancelBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView cancelCardDescription;

  @NonNull
  public final StcTextView cancelCardTitle;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final ImageView cancelIndicator;

  @NonNull
  public final CheckBox cardFeeInfoSwitch;

  @NonNull
  public final TextView cardFeeInfoText;

  @NonNull
  public final Button keepCardButton;

  @NonNull
  public final CheckBox notAbleToReactivateSwitch;

  @NonNull
  public final TextView notAbleToReactivateText;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentBrasaFenCardCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView cancelCardDescription,
      @NonNull StcTextView cancelCardTitle, @NonNull ImageView cancelIcon,
      @NonNull ImageView cancelIndicator, @NonNull CheckBox cardFeeInfoSwitch,
      @NonNull TextView cardFeeInfoText, @NonNull Button keepCardButton,
      @NonNull CheckBox notAbleToReactivateSwitch, @NonNull TextView notAbleToReactivateText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cancelCardDescription = cancelCardDescription;
    this.cancelCardTitle = cancelCardTitle;
    this.cancelIcon = cancelIcon;
    this.cancelIndicator = cancelIndicator;
    this.cardFeeInfoSwitch = cardFeeInfoSwitch;
    this.cardFeeInfoText = cardFeeInfoText;
    this.keepCardButton = keepCardButton;
    this.notAbleToReactivateSwitch = notAbleToReactivateSwitch;
    this.notAbleToReactivateText = notAbleToReactivateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrasaFenCardCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not
    // attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrasaFenCardCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attachToRoot
    // is always false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(LayoutIds.fragmentBrasaFenCardCancel, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null because addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrasaFenCardCancelBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = ViewIds.cancelButton;
      // Returns null when no view under rootView has this id, and that null is what diverts
      // control to the throw.
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.cancelCardDescription;
      TextView cancelCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cancelCardDescription == null) {
        break missingId;
      }

      id = ViewIds.cancelCardTitle;
      StcTextView cancelCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelCardTitle == null) {
        break missingId;
      }

      id = ViewIds.cancelIcon;
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = ViewIds.cancelIndicator;
      ImageView cancelIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cancelIndicator == null) {
        break missingId;
      }

      id = ViewIds.cardFeeInfoSwitch;
      CheckBox cardFeeInfoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cardFeeInfoSwitch == null) {
        break missingId;
      }

      id = ViewIds.cardFeeInfoText;
      TextView cardFeeInfoText = ViewBindings.findChildViewById(rootView, id);
      if (cardFeeInfoText == null) {
        break missingId;
      }

      id = ViewIds.keepCardButton;
      Button keepCardButton = ViewBindings.findChildViewById(rootView, id);
      if (keepCardButton == null) {
        break missingId;
      }

      id = ViewIds.notAbleToReactivateSwitch;
      CheckBox notAbleToReactivateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notAbleToReactivateSwitch == null) {
        break missingId;
      }

      id = ViewIds.notAbleToReactivateText;
      TextView notAbleToReactivateText = ViewBindings.findChildViewById(rootView, id);
      if (notAbleToReactivateText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root class fails
      // here with ClassCastException, even after all ten children were found.
      return new FragmentBrasaFenCardCancelBinding((ConstraintLayout) rootView, cancelButton,
          cancelCardDescription, cancelCardTitle, cancelIcon, cancelIndicator, cardFeeInfoSwitch,
          cardFeeInfoText, keepCardButton, notAbleToReactivateSwitch, notAbleToReactivateText);
    }
    // Example: if the first three lookups succeed but cancelIcon is absent, id still holds
    // ViewIds.cancelIcon, its name is resolved here, and the last six views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix from StringTable.decode joined to the resource name.
    throw new NullPointerException(StringTable.decode(82921)+missingId);
  }
}
