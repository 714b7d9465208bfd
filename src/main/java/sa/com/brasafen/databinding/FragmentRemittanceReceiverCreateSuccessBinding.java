/*
 * Binds the layout that holds two buttons, a title, a description and an image, the success screen
 * after creating a remittance receiver. inflate creates the layout and forwards its root to bind.
 * bind resolves the five children in alphabetical order of their ids and builds the binding only
 * when all of them are found.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.SndImageView;

public final class FragmentRemittanceReceiverCreateSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final Button recipientListButton;

  @NonNull
  public final TextView successDescription;

  /**
   * Typed as SndImageView, so the generic lookup result is cast on assignment; a different view
   * class under success_image fails with ClassCastException.
   */
  @NonNull
  public final SndImageView successImage;

  @NonNull
  public final TextView successTitle;

  private FragmentRemittanceReceiverCreateSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button doneButton, @NonNull Button recipientListButton,
      @NonNull TextView successDescription, @NonNull SndImageView successImage,
      @NonNull TextView successTitle) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.recipientListButton = recipientListButton;
    this.successDescription = successDescription;
    this.successImage = successImage;
    this.successTitle = successTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemittanceReceiverCreateSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params; use the three-argument overload
    // when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemittanceReceiverCreateSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by the explicit addView below rather than by the inflater, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_remittance_receiver_create_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemittanceReceiverCreateSuccessBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Lookups run done_button, recipient_list_button, success_description, success_image, then
    // success_title. The first one missing ends the search, so only that id is reported even if
    // later ones are also absent.
    missingId: {
      id = ViewIds.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = ViewIds.recipient_list_button;
      Button recipientListButton = ViewBindings.findChildViewById(rootView, id);
      if (recipientListButton == null) {
        break missingId;
      }

      id = ViewIds.success_description;
      TextView successDescription = ViewBindings.findChildViewById(rootView, id);
      if (successDescription == null) {
        break missingId;
      }

      id = ViewIds.success_image;
      SndImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      id = ViewIds.success_title;
      TextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; the cast requires the layout's root
      // to be a ConstraintLayout.
      return new FragmentRemittanceReceiverCreateSuccessBinding((ConstraintLayout) rootView,
          doneButton, recipientListButton, successDescription, successImage, successTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable prefix followed by the resource name. If success_title is the
    // missing view, for instance, the name ends in id/success_title.
    throw new NullPointerException(StringTable.decode(16426).concat(missingId));
  }
}
