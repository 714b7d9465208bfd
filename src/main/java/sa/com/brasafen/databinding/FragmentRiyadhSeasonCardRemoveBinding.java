/*
 * Binds the views of the card removal layout to typed final fields, so callers reach the cancel
 * and keep buttons, the two check boxes, the icons and the texts without repeated lookups. Callers
 * either use an inflate overload, which builds the view tree and passes it to bind, or call bind
 * on a tree they already have. bind looks up each child id in turn and throws at the first one it
 * cannot find, so an instance exists only when all ten views were found. The root of the tree must
 * be a ConstraintLayout.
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

public final class FragmentRiyadhSeasonCardRemoveBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; it is the view given to bind, cast to
   * ConstraintLayout.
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
  public final TextView cardCheckTextSecondText;

  @NonNull
  public final CheckBox cardFeeInfoSwitch;

  @NonNull
  public final Button keepCardButton;

  @NonNull
  public final CheckBox notAbleToReactivateSwitch;

  @NonNull
  public final TextView notAbleToReactivateText;

  /**
   * Only bind calls this constructor, and only after every view argument passed its null check, so
   * no public field of a built instance is null.
   */
  private FragmentRiyadhSeasonCardRemoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView cancelCardDescription,
      @NonNull StcTextView cancelCardTitle, @NonNull ImageView cancelIcon,
      @NonNull ImageView cancelIndicator, @NonNull TextView cardCheckTextSecondText,
      @NonNull CheckBox cardFeeInfoSwitch, @NonNull Button keepCardButton,
      @NonNull CheckBox notAbleToReactivateSwitch, @NonNull TextView notAbleToReactivateText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cancelCardDescription = cancelCardDescription;
    this.cancelCardTitle = cancelCardTitle;
    this.cancelIcon = cancelIcon;
    this.cancelIndicator = cancelIndicator;
    this.cardCheckTextSecondText = cardCheckTextSecondText;
    this.cardFeeInfoSwitch = cardFeeInfoSwitch;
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
  public static FragmentRiyadhSeasonCardRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to derive layout parameters from, and nothing
    // is attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiyadhSeasonCardRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attaching is
    // left false and done below, so the returned view is the inflated root, not the parent.
    View root = inflater.inflate(LayoutIds.fragmentRiyadhSeasonCardRemove, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree of this layout; a root that is not a ConstraintLayout fails with
   * ClassCastException at the constructor call, and only after every lookup has succeeded.
   */
  @NonNull
  public static FragmentRiyadhSeasonCardRemoveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so that when the block is left early it still holds the id
      // that was not found.
      id = ViewIds.cancelButton;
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

      id = ViewIds.cardCheckTextSecondText;
      TextView cardCheckTextSecondText = ViewBindings.findChildViewById(rootView, id);
      if (cardCheckTextSecondText == null) {
        break missingId;
      }

      id = ViewIds.cardFeeInfoSwitch;
      CheckBox cardFeeInfoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cardFeeInfoSwitch == null) {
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

      // Reached only when all ten lookups returned a view.
      return new FragmentRiyadhSeasonCardRemoveBinding((ConstraintLayout) rootView, cancelButton,
          cancelCardDescription, cancelCardTitle, cancelIcon, cancelIndicator,
          cardCheckTextSecondText, cardFeeInfoSwitch, keepCardButton, notAbleToReactivateSwitch,
          notAbleToReactivateText);
    }
    // Turns the failing id into its resource name for the message; for example, if the first seven
    // views exist but keepCardButton does not, the eighth check breaks out while id still equals
    // ViewIds.keepCardButton.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringTable entry followed by that resource name, reported as a
    // NullPointerException.
    throw new NullPointerException(StringTable.decode(28640).concat(missingId));
  }
}
