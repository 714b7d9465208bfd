/*
 * Holds typed references to the five child views of the layout named by
 * LayoutIds.fragmentActivateCardTermsConditions, plus its ConstraintLayout root. The inflate
 * overloads create that layout and hand it to bind. bind checks artworkImage, cardsImage,
 * confirmButton, termsAndConditionsSwitch and termsAndConditionsText in that order. It then either
 * builds the instance or throws, naming the first missing id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentActivateCardTermsConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView artworkImage;

  @NonNull
  public final ImageView cardsImage;

  @NonNull
  public final StcButton confirmButton;

  /**
   * Declared as a CheckBox, so the view under this id must be a CheckBox or a subclass for the
   * lookup in bind to succeed.
   */
  @NonNull
  public final CheckBox termsAndConditionsSwitch;

  @NonNull
  public final StcTextView termsAndConditionsText;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private FragmentActivateCardTermsConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView artworkImage, @NonNull ImageView cardsImage,
      @NonNull StcButton confirmButton, @NonNull CheckBox termsAndConditionsSwitch,
      @NonNull StcTextView termsAndConditionsText) {
    this.rootView = rootView;
    this.artworkImage = artworkImage;
    this.cardsImage = cardsImage;
    this.confirmButton = confirmButton;
    this.termsAndConditionsSwitch = termsAndConditionsSwitch;
    this.termsAndConditionsText = termsAndConditionsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivateCardTermsConditionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the view is added with addView after
   * inflation rather than by the inflater.
   */
  @NonNull
  public static FragmentActivateCardTermsConditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false. The parent here only shapes the root's LayoutParams.
    View root = inflater.inflate(LayoutIds.fragmentActivateCardTermsConditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to ConstraintLayout happens only after all five lookups succeed. A root
   * of another type therefore fails with ClassCastException at the end, not at the start.
   */
  @NonNull
  public static FragmentActivateCardTermsConditionsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // The first failed lookup breaks out of this block, and the later lookups are skipped.
    missingId: {
      id = ViewIds.artworkImage;
      ImageView artworkImage = ViewBindings.findChildViewById(rootView, id);
      if (artworkImage == null) {
        break missingId;
      }

      id = ViewIds.cardsImage;
      ImageView cardsImage = ViewBindings.findChildViewById(rootView, id);
      if (cardsImage == null) {
        break missingId;
      }

      id = ViewIds.confirmButton;
      StcButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ViewIds.termsAndConditionsSwitch;
      CheckBox termsAndConditionsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsSwitch == null) {
        break missingId;
      }

      id = ViewIds.termsAndConditionsText;
      StcTextView termsAndConditionsText = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsText == null) {
        break missingId;
      }

      // Reached only when none of the five lookups returned null.
      return new FragmentActivateCardTermsConditionsBinding((ConstraintLayout) rootView,
          artworkImage, cardsImage, confirmButton, termsAndConditionsSwitch,
          termsAndConditionsText);
    }
    // Example: if artworkImage and cardsImage are found but confirmButton is not,
    // ViewIds.confirmButton is the id converted to a name here.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the StringTable prefix followed by the failing resource name.
    throw new NullPointerException(StringTable.decode(38496).concat(missingId));
  }
}
