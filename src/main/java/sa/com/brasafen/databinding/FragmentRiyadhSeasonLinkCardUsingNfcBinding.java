/*
 * Binds LayoutIds.fragment_riyadh_season_link_card_using_nfc to five typed child fields plus the
 * root. inflate expands the layout without attaching it, adds it to the parent only on request,
 * and passes it to bind. bind looks up each child in turn and throws with the resource name of the
 * first one missing. No field other than rootView holds the root itself.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentRiyadhSeasonLinkCardUsingNfcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final StcTextView nfcCardTitle;

  @NonNull
  public final ImageView nfcImage;

  @NonNull
  public final TextView nfcPopupDescription;

  @NonNull
  public final ScrollView scrollView;

  private FragmentRiyadhSeasonLinkCardUsingNfcBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull StcTextView nfcCardTitle,
      @NonNull ImageView nfcImage, @NonNull TextView nfcPopupDescription,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.nfcCardTitle = nfcCardTitle;
    this.nfcImage = nfcImage;
    this.nfcPopupDescription = nfcPopupDescription;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiyadhSeasonLinkCardUsingNfcBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiyadhSeasonLinkCardUsingNfcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_riyadh_season_link_card_using_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiyadhSeasonLinkCardUsingNfcBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      // findChildViewById returns whatever type the assignment asks for. A view with this id but
      // of another class therefore fails with ClassCastException at this line, not with a null.
      id = ViewIds.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.nfc_card_title;
      StcTextView nfcCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (nfcCardTitle == null) {
        break missingId;
      }

      id = ViewIds.nfc_image;
      ImageView nfcImage = ViewBindings.findChildViewById(rootView, id);
      if (nfcImage == null) {
        break missingId;
      }

      id = ViewIds.nfc_popup_description;
      TextView nfcPopupDescription = ViewBindings.findChildViewById(rootView, id);
      if (nfcPopupDescription == null) {
        break missingId;
      }

      // The id is resolved within this root only, so the same scroll_view id used by the
      // card-creation success layout does not clash here.
      id = ViewIds.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast only here. Every lookup has passed by this point, so a root that is not a
      // ConstraintLayout is the one failure still possible.
      return new FragmentRiyadhSeasonLinkCardUsingNfcBinding((ConstraintLayout) rootView,
          cancelButton, nfcCardTitle, nfcImage, nfcPopupDescription, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the missing child is appended to a StringTable string. bind returns a
    // full binding or throws.
    throw new NullPointerException(StringTable.decode(62920).concat(missingId));
  }
}
