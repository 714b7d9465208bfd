/*
 * Binds the CardView root inflated from LayoutIds.list_item_bank_onboarding to two text views, a
 * button and an image. The inflate overloads create the view and pass it to bind. bind looks up
 * four children by id, takes cardView from the root itself, and throws with the resource name of
 * the first child not found.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class ListItemBankOnboardingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView captionText;

  /**
   * The same object as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final Button faqButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  private ListItemBankOnboardingBinding(@NonNull CardView rootView, @NonNull TextView captionText,
      @NonNull CardView cardView, @NonNull Button faqButton, @NonNull ImageView image,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.cardView = cardView;
    this.faqButton = faqButton;
    this.image = image;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBankOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBankOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's root is returned, then attaches it to parent only when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.list_item_bank_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBankOnboardingBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // captionText is checked first, so it is the id reported if it is missing along with any
      // later child.
      id = ViewIds.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // Read by casting the root rather than by a lookup. It cannot trigger the missing-id path,
      // and its place between lookups does not change which id is reported, but a root that is not
      // a CardView throws ClassCastException here.
      CardView cardView = (CardView) rootView;

      id = ViewIds.faqButton;
      Button faqButton = ViewBindings.findChildViewById(rootView, id);
      if (faqButton == null) {
        break missingId;
      }

      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Both cardView and the root argument refer to one CardView instance.
      return new ListItemBankOnboardingBinding((CardView) rootView, captionText, cardView, faqButton,
          image, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A StringTable prefix plus the failed id's resource name is thrown as NullPointerException.
    throw new NullPointerException(StringTable.decode(84497).concat(missingId));
  }
}
