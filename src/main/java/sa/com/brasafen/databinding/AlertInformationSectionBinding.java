/*
 * Wraps the views of a card layout whose root is a MaterialCardView holding an action text, an
 * image and a note text. inflate inflates the layout and delegates to bind. bind finds the
 * children by id and throws a NullPointerException naming the first one it cannot find.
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
import com.google.android.material.imageview.ShapeableImageView;

import sa.com.brasafen.ui.view.StcTextView;

public final class AlertInformationSectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final StcTextView actionText;

  @NonNull
  public final ShapeableImageView infoImg;

  /**
   * Refers to the same object as the root, because bind assigns it from rootView rather than
   * looking it up.
   */
  @NonNull
  public final MaterialCardView noteCardView;

  @NonNull
  public final StcTextView noteTextView;

  private AlertInformationSectionBinding(@NonNull MaterialCardView rootView,
      @NonNull StcTextView actionText, @NonNull ShapeableImageView infoImg,
      @NonNull MaterialCardView noteCardView, @NonNull StcTextView noteTextView) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.infoImg = infoImg;
    this.noteCardView = noteCardView;
    this.noteTextView = noteTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertInformationSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertInformationSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, but the view is attached only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(LayoutIds.alertInformationSection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertInformationSectionBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = ViewIds.actionText;
      StcTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = ViewIds.infoImg;
      ShapeableImageView infoImg = ViewBindings.findChildViewById(rootView, id);
      if (infoImg == null) {
        break missingId;
      }

      // No lookup here, because the root itself is the note card, so this step has no null check.
      // The cast still throws ClassCastException if the root is another type.
      MaterialCardView noteCardView = (MaterialCardView) rootView;

      id = ViewIds.noteTextView;
      StcTextView noteTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      return new AlertInformationSectionBinding((MaterialCardView) rootView, actionText, infoImg,
          noteCardView, noteTextView);
    }
    // Reached only through a break. For example, a missing infoImg leaves id at ViewIds.infoImg,
    // and the resource name of that id ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(52411).concat(missingId));
  }
}
