/*
 * Binds the views of LayoutIds.fragment_riyadh_season_dialog to typed fields. inflate expands the
 * layout, and bind resolves nine references: eight are children looked up by id and one is the
 * root itself. Lookups follow the field order, and the first child not found stops bind with an
 * exception carrying that child's resource name. Once built, the binding is a fixed set of
 * references into one view tree and changes nothing in it.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentRiyadhSeasonDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout contentDescription;

  @NonNull
  public final StcButton createRiyadhSeasonCardButton;

  @NonNull
  public final FrameLayout dialogLayout;

  @NonNull
  public final StcTextView removeDescriptionTextView;

  @NonNull
  public final ImageView riyadhSeasonCardImage;

  /**
   * Holds the root a second time, so rootLayout and getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final StcTextView timerTitleText;

  @NonNull
  public final StcTextView titleText;

  /**
   * Takes rootView and rootLayout as separate parameters, though bind passes the same root for
   * both.
   */
  private FragmentRiyadhSeasonDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull LinearLayout contentDescription,
      @NonNull StcButton createRiyadhSeasonCardButton, @NonNull FrameLayout dialogLayout,
      @NonNull StcTextView removeDescriptionTextView, @NonNull ImageView riyadhSeasonCardImage,
      @NonNull ConstraintLayout rootLayout, @NonNull StcTextView timerTitleText,
      @NonNull StcTextView titleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.contentDescription = contentDescription;
    this.createRiyadhSeasonCardButton = createRiyadhSeasonCardButton;
    this.dialogLayout = dialogLayout;
    this.removeDescriptionTextView = removeDescriptionTextView;
    this.riyadhSeasonCardImage = riyadhSeasonCardImage;
    this.rootLayout = rootLayout;
    this.timerTitleText = timerTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiyadhSeasonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so adding getRoot() to a view tree is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiyadhSeasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it only here; attaching is done by the explicit
    // addView that follows, never by inflate itself.
    View root = inflater.inflate(LayoutIds.fragment_riyadh_season_dialog, parent, false);
    // A null parent with attachToParent true reaches parent.addView and throws
    // NullPointerException, so callers must not pass that combination.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiyadhSeasonDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      // Each lookup writes id first. If findChildViewById returns null, the break leaves id naming
      // this view for the message built after the block.
      id = ViewIds.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = ViewIds.content_description;
      LinearLayout contentDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentDescription == null) {
        break missingId;
      }

      id = ViewIds.create_riyadh_season_card_button;
      StcButton createRiyadhSeasonCardButton = ViewBindings.findChildViewById(rootView, id);
      if (createRiyadhSeasonCardButton == null) {
        break missingId;
      }

      id = ViewIds.dialog_layout;
      FrameLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = ViewIds.remove_description_text_view;
      StcTextView removeDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (removeDescriptionTextView == null) {
        break missingId;
      }

      id = ViewIds.riyadh_season_card_image;
      ImageView riyadhSeasonCardImage = ViewBindings.findChildViewById(rootView, id);
      if (riyadhSeasonCardImage == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast and used directly. A root of another type
      // fails with ClassCastException rather than with the resource-name error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ViewIds.timer_title_text;
      StcTextView timerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (timerTitleText == null) {
        break missingId;
      }

      id = ViewIds.title_text;
      StcTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every constructor argument is non-null.
      return new FragmentRiyadhSeasonDialogBinding((ConstraintLayout) rootView, closeImage,
          contentDescription, createRiyadhSeasonCardButton, dialogLayout, removeDescriptionTextView,
          riyadhSeasonCardImage, rootLayout, timerTitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is a StringTable entry followed by the full resource name of the missing
    // id, so the failure points at the view the layout lacks.
    throw new NullPointerException(StringTable.decode(27518).concat(missingId));
  }
}
