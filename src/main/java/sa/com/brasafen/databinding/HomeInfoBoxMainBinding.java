/*
 * Binds the main info box card. Its MaterialCardView root holds a description text and a title
 * text, both StcTextView. The inflate overloads inflate the layout detached and call bind. bind
 * finds the two texts by id and then takes the root itself as layoutInformationLayout. getRoot and
 * layoutInformationLayout therefore return the same object.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcTextView;

public final class HomeInfoBoxMainBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final StcTextView infoBoxDescription;

  @NonNull
  public final StcTextView infoBoxTitle;

  /**
   * Not a child view; holds the same reference as rootView.
   */
  @NonNull
  public final MaterialCardView layoutInformationLayout;

  private HomeInfoBoxMainBinding(@NonNull MaterialCardView rootView,
      @NonNull StcTextView infoBoxDescription, @NonNull StcTextView infoBoxTitle,
      @NonNull MaterialCardView layoutInformationLayout) {
    this.rootView = rootView;
    this.infoBoxDescription = infoBoxDescription;
    this.infoBoxTitle = infoBoxTitle;
    this.layoutInformationLayout = layoutInformationLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeInfoBoxMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeInfoBoxMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must not be null, since addView is called on it
    // after inflation.
    View root = inflater.inflate(LayoutIds.home_info_box_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeInfoBoxMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = ViewIds.info_box_description;
      StcTextView infoBoxDescription = ViewBindings.findChildViewById(rootView, id);
      if (infoBoxDescription == null) {
        break missingId;
      }

      id = ViewIds.info_box_title;
      StcTextView infoBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoBoxTitle == null) {
        break missingId;
      }

      // This cast comes after both lookups, so a wrong root type shows up as ClassCastException
      // only when both texts exist.
      MaterialCardView layoutInformationLayout = (MaterialCardView) rootView;

      return new HomeInfoBoxMainBinding((MaterialCardView) rootView, infoBoxDescription,
          infoBoxTitle, layoutInformationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The order is info_box_description, then info_box_title. With the description missing, the
    // message names info_box_description and the title is never looked up.
    throw new NullPointerException(StringTable.decode(60456).concat(missingId));
  }
}
