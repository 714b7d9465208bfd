/*
 * Binds LayoutIds.fragment_riyadh_season_share_card_success. The root fills both rootView and
 * completeLayout, and bind looks up four children by id, throwing with the resource name of the
 * first one not found. The inflate overloads only expand the layout, attach it if asked, and hand
 * it to bind.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentRiyadhSeasonShareCardSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root without a lookup.
   */
  @NonNull
  public final ConstraintLayout completeLayout;

  @NonNull
  public final StcButton doneButton;

  @NonNull
  public final ImageView riyadhSeasonCardImage;

  @NonNull
  public final AppCompatTextView thankYouShareEventCardTextView;

  @NonNull
  public final AppCompatTextView transferSuccessTextView;

  private FragmentRiyadhSeasonShareCardSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout completeLayout, @NonNull StcButton doneButton,
      @NonNull ImageView riyadhSeasonCardImage,
      @NonNull AppCompatTextView thankYouShareEventCardTextView,
      @NonNull AppCompatTextView transferSuccessTextView) {
    this.rootView = rootView;
    this.completeLayout = completeLayout;
    this.doneButton = doneButton;
    this.riyadhSeasonCardImage = riyadhSeasonCardImage;
    this.thankYouShareEventCardTextView = thankYouShareEventCardTextView;
    this.transferSuccessTextView = transferSuccessTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiyadhSeasonShareCardSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static FragmentRiyadhSeasonShareCardSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the new view rather than the parent, and bind
    // needs the new view as its root.
    View root = inflater.inflate(LayoutIds.fragment_riyadh_season_share_card_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiyadhSeasonShareCardSuccessBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails here with ClassCastException,
      // ahead of any missing-child error.
      ConstraintLayout completeLayout = (ConstraintLayout) rootView;

      id = ViewIds.done_button;
      StcButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // The id is searched only below rootView, so the riyadh_season_card_image id also used by
      // the dialog layout is resolved independently here.
      id = ViewIds.riyadh_season_card_image;
      ImageView riyadhSeasonCardImage = ViewBindings.findChildViewById(rootView, id);
      if (riyadhSeasonCardImage == null) {
        break missingId;
      }

      id = ViewIds.thank_you_share_event_card_text_view;
      // If the view under this id is not an AppCompatTextView, the assignment fails with
      // ClassCastException instead of yielding null and taking the break.
      AppCompatTextView thankYouShareEventCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouShareEventCardTextView == null) {
        break missingId;
      }

      id = ViewIds.transfer_success_text_view;
      AppCompatTextView transferSuccessTextView = ViewBindings.findChildViewById(rootView, id);
      if (transferSuccessTextView == null) {
        break missingId;
      }

      return new FragmentRiyadhSeasonShareCardSuccessBinding((ConstraintLayout) rootView,
          completeLayout, doneButton, riyadhSeasonCardImage, thankYouShareEventCardTextView,
          transferSuccessTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is a StringTable string followed by the missing id's resource name; bind
    // never returns null.
    throw new NullPointerException(StringTable.decode(13240).concat(missingId));
  }
}
