/*
 * Holds the views of one layout: a content column, a title and a description text, an image, a
 * sheet indicator and a button, inside a constraint-layout root. inflate builds the view tree from
 * the layout resource and delegates to bind, and bind also accepts a tree inflated elsewhere. bind
 * fetches the six children by id in order. It either returns a binding with all of them or throws
 * a NullPointerException for the first one that is absent.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class BankMigrationNotificationBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final StcTextView description;

  @NonNull
  public final StcTextView descriptionTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView sheetIndicator;

  @NonNull
  public final StcButton verifyButton;

  /**
   * Private, so only bind calls it, with views it has already found.
   */
  private BankMigrationNotificationBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull StcTextView description,
      @NonNull StcTextView descriptionTitle, @NonNull ImageView image,
      @NonNull ImageView sheetIndicator, @NonNull StcButton verifyButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.description = description;
    this.descriptionTitle = descriptionTitle;
    this.image = image;
    this.sheetIndicator = sheetIndicator;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankMigrationNotificationBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankMigrationNotificationBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root, which bind
    // expects. Attaching to parent is a separate step that requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.bankMigrationNotificationBottomDialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankMigrationNotificationBottomDialogBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Any null lookup jumps past the return to the throw, so the constructor runs only with all
    // six views present.
    missingId: {
      id = ViewIds.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.description;
      StcTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ViewIds.descriptionTitle;
      StcTextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.sheetIndicator;
      ImageView sheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sheetIndicator == null) {
        break missingId;
      }

      id = ViewIds.verifyButton;
      StcButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the layout's root is not a ConstraintLayout.
      return new BankMigrationNotificationBottomDialogBinding((ConstraintLayout) rootView,
          contentLayout, description, descriptionTitle, image, sheetIndicator, verifyButton);
    }
    // Example: with description present but verifyButton absent, all lookups up to sheetIndicator
    // pass, and the message ends with the resource name of ViewIds.verifyButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(17464).concat(missingId));
  }
}
