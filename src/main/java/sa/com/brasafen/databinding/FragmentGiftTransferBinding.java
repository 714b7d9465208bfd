/*
 * Holds typed references to the four child views of the gift transfer layout (an image, a button
 * and two text views) plus the ConstraintLayout root. The inflate overloads create the view tree
 * and hand its root to bind. bind resolves the children in declaration order and either builds the
 * binding or throws, naming the first id it could not find.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentGiftTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView artworkImage;

  @NonNull
  public final StcButton button;

  @NonNull
  public final StcTextView descriptionText;

  @NonNull
  public final StcTextView titleText;

  /**
   * Private; only bind calls it, after confirming each reference is non-null.
   */
  private FragmentGiftTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView artworkImage, @NonNull StcButton button,
      @NonNull StcTextView descriptionText, @NonNull StcTextView titleText) {
    this.rootView = rootView;
    this.artworkImage = artworkImage;
    this.button = button;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root itself; attaching happens below,
    // and only on request.
    View root = inflater.inflate(LayoutIds.fragment_gift_transfer, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftTransferBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing id is reported after the block.
    int id;
    // If artwork_image is present but button is absent, the break leaves id set to ViewIds.button,
    // and the thrown message names that resource.
    missingId: {
      id = ViewIds.artwork_image;
      ImageView artworkImage = ViewBindings.findChildViewById(rootView, id);
      if (artworkImage == null) {
        break missingId;
      }

      id = ViewIds.button;
      StcButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.description_text;
      StcTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.title_text;
      StcTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of any other class throws ClassCastException
      // here, after all lookups have passed.
      return new FragmentGiftTransferBinding((ConstraintLayout) rootView, artworkImage, button,
          descriptionText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull contract of bind: no binding ever has a null field.
    throw new NullPointerException(StringTable.decode(21765).concat(missingId));
  }
}
