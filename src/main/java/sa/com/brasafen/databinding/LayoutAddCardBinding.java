/*
 * Binds the layout_add_card layout, whose root must be a ScrollView, to typed fields for its
 * benefit image, benefit layout and card view. inflate creates the layout and passes its root to
 * bind. bind finds each child in turn and either returns a binding holding all of them or throws a
 * NullPointerException naming the first id that was not found.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

public final class LayoutAddCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView benefitImage;

  @NonNull
  public final ConstraintLayout benefitLayout;

  @NonNull
  public final MaterialCardView cardView;

  private LayoutAddCardBinding(@NonNull ScrollView rootView, @NonNull ImageView benefitImage,
      @NonNull ConstraintLayout benefitLayout, @NonNull MaterialCardView cardView) {
    this.rootView = rootView;
    this.benefitImage = benefitImage;
    this.benefitLayout = benefitLayout;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; with false the inflater returns the new root rather
    // than parent, which is what bind expects.
    View root = inflater.inflate(LayoutIds.layout_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddCardBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block and skips the return. For example, if
    // benefit_image is found but benefit_layout is not, id still holds benefit_layout when the
    // code below runs.
    missingId: {
      id = ViewIds.benefit_image;
      ImageView benefitImage = ViewBindings.findChildViewById(rootView, id);
      if (benefitImage == null) {
        break missingId;
      }

      id = ViewIds.benefit_layout;
      ConstraintLayout benefitLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitLayout == null) {
        break missingId;
      }

      id = ViewIds.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      return new LayoutAddCardBinding((ScrollView) rootView, benefitImage, benefitLayout, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(14358).concat(missingId));
  }
}
