/*
 * Binds the card detail layout: a card image, a name input field, a terms checkbox with its text,
 * a continue button, and a nested mainLayout. The inflate overloads inflate the layout and pass
 * the root to bind. bind finds all six children by id in field order and throws a
 * NullPointerException naming the first absent one. Otherwise it builds the binding around the
 * root cast to ConstraintLayout.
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

import app.support.InputFieldView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentRiyadhSeasonCardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final StcButton continueButton;

  /**
   * A nested ConstraintLayout found by id below the root, and a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final InputFieldView nameOnCard;

  /**
   * Typed CheckBox. The layout's view with this id must be a CheckBox or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox termsAndConditionsSwitch;

  @NonNull
  public final StcTextView termsAndConditionsText;

  private FragmentRiyadhSeasonCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardImage, @NonNull StcButton continueButton,
      @NonNull ConstraintLayout mainLayout, @NonNull InputFieldView nameOnCard,
      @NonNull CheckBox termsAndConditionsSwitch, @NonNull StcTextView termsAndConditionsText) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.continueButton = continueButton;
    this.mainLayout = mainLayout;
    this.nameOnCard = nameOnCard;
    this.termsAndConditionsSwitch = termsAndConditionsSwitch;
    this.termsAndConditionsText = termsAndConditionsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiyadhSeasonCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiyadhSeasonCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. parent only supplies layout params, and attaching
    // happens through the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_riyadh_season_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiyadhSeasonCardDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    // The six lookups run in field order. For example, if both name_on_card and
    // terms_and_conditions_text are missing, only name_on_card is named in the exception.
    missingId: {
      id = ViewIds.card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = ViewIds.continue_button;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = ViewIds.name_on_card;
      InputFieldView nameOnCard = ViewBindings.findChildViewById(rootView, id);
      if (nameOnCard == null) {
        break missingId;
      }

      id = ViewIds.terms_and_conditions_switch;
      CheckBox termsAndConditionsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsSwitch == null) {
        break missingId;
      }

      id = ViewIds.terms_and_conditions_text;
      StcTextView termsAndConditionsText = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root cast here is the point where
      // a root that is not a ConstraintLayout fails, after every lookup succeeded.
      return new FragmentRiyadhSeasonCardDetailBinding((ConstraintLayout) rootView, cardImage,
          continueButton, mainLayout, nameOnCard, termsAndConditionsSwitch, termsAndConditionsText);
    }
    // Reached only through a break. The message is a prefix from StringTable.decode plus the full
    // resource name of the failed id, and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(44779).concat(missingId));
  }
}
