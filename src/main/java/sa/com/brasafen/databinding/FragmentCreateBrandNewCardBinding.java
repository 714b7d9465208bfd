/*
 * Gives typed access to the five views of the layout in LayoutIds.fragmentCreateBrandNewCard: an
 * image, two StcButtons and two StcTextViews. inflate creates the layout and passes its root to
 * bind, which requires every one of these views and fails on the first absent one.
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

public final class FragmentCreateBrandNewCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardsImage;

  @NonNull
  public final StcButton createNewCardButton;

  @NonNull
  public final StcTextView descriptionText;

  @NonNull
  public final StcButton skipButton;

  @NonNull
  public final StcTextView titleText;

  /**
   * Reached only from bind after all five lookups succeed.
   */
  private FragmentCreateBrandNewCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardsImage, @NonNull StcButton createNewCardButton,
      @NonNull StcTextView descriptionText, @NonNull StcButton skipButton,
      @NonNull StcTextView titleText) {
    this.rootView = rootView;
    this.cardsImage = cardsImage;
    this.createNewCardButton = createNewCardButton;
    this.descriptionText = descriptionText;
    this.skipButton = skipButton;
    this.titleText = titleText;
  }

  /**
   * Returns the root that bind received, as ViewBinding requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params apply and nothing is attached.
   */
  @NonNull
  public static FragmentCreateBrandNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateBrandNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent; the parent
    // is used only for layout params.
    View root = inflater.inflate(LayoutIds.fragmentCreateBrandNewCard, parent, false);
    // parent must be non-null when the flag is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateBrandNewCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // A break leaves id set to the first missing view's id. If only skipButton is absent, the
    // first three lookups succeed and the error names skipButton.
    missingId: {
      id = ViewIds.cardsImage;
      ImageView cardsImage = ViewBindings.findChildViewById(rootView, id);
      if (cardsImage == null) {
        break missingId;
      }

      id = ViewIds.createNewCardButton;
      StcButton createNewCardButton = ViewBindings.findChildViewById(rootView, id);
      if (createNewCardButton == null) {
        break missingId;
      }

      id = ViewIds.descriptionText;
      StcTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.skipButton;
      StcButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      StcTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Unlike the other bindings here, no field aliases the root; it is only cast and stored for
      // getRoot.
      return new FragmentCreateBrandNewCardBinding((ConstraintLayout) rootView, cardsImage,
          createNewCardButton, descriptionText, skipButton, titleText);
    }
    // Only reachable by a break; converts the numeric id to its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Raises an unchecked NullPointerException whose message is string-table text followed by that
    // name.
    throw new NullPointerException(StringTable.decode(43748).concat(missingId));
  }
}
