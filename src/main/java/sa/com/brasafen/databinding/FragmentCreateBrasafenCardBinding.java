/*
 * Inflates or wraps a view tree rooted in a ConstraintLayout and holds typed references to five of
 * its children: two images, two StcTextView texts and one StcButton. Both inflate overloads end in
 * bind, which looks each child up by id in a fixed order. It then either builds the holder through
 * the private constructor or throws on the first id it cannot find. Every field is final and set
 * once, so an instance stays tied to the tree it was bound to.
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

public final class FragmentCreateBrasafenCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView artworkImage;

  @NonNull
  public final ImageView cardsImage;

  @NonNull
  public final StcTextView descriptionText;

  @NonNull
  public final StcTextView titleText;

  @NonNull
  public final StcButton viewCardOptionsButton;

  private FragmentCreateBrasafenCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView artworkImage, @NonNull ImageView cardsImage,
      @NonNull StcTextView descriptionText, @NonNull StcTextView titleText,
      @NonNull StcButton viewCardOptionsButton) {
    this.rootView = rootView;
    this.artworkImage = artworkImage;
    this.cardsImage = cardsImage;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.viewCardOptionsButton = viewCardOptionsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateBrasafenCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateBrasafenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout params apply to the root. Attach is always false so
    // that the inflater returns the inflated root rather than the parent, and attaching is left to
    // addView below.
    View root = inflater.inflate(LayoutIds.fragmentCreateBrasafenCard, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and the call needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateBrasafenCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so after a break the variable names exactly the
    // first view that was not found.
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

      id = ViewIds.descriptionText;
      StcTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      StcTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.viewCardOptionsButton;
      StcButton viewCardOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewCardOptionsButton == null) {
        break missingId;
      }

      // The cast expects the bound root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentCreateBrasafenCardBinding((ConstraintLayout) rootView, artworkImage,
          cardsImage, descriptionText, titleText, viewCardOptionsButton);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing
    // cardsImage is reported by that entry's name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(33764).concat(missingId));
  }
}
