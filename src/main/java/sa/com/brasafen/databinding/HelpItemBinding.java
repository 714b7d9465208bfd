/*
 * Binds the help list item layout. Its ConstraintLayout root holds an arrow image, a description
 * text, a title text, a divider and a second image. bind looks up each child by id in a fixed
 * order and stops at the first one that is missing. Both inflate overloads inflate the layout
 * detached and then call bind, so every instance is built there. contentContainer is not looked
 * up; it is the root itself, so it and getRoot return the same object.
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

import app.support.BackgroundColorView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class HelpItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowButton;

  /**
   * Holds the same reference as rootView; bind assigns it from the root rather than finding it by
   * id.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final StcTextView description;

  @NonNull
  public final BackgroundColorView divider;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final StcTextView title;

  private HelpItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowButton,
      @NonNull ConstraintLayout contentContainer, @NonNull StcTextView description,
      @NonNull BackgroundColorView divider, @NonNull ImageView imageView,
      @NonNull StcTextView title) {
    this.rootView = rootView;
    this.arrowButton = arrowButton;
    this.contentContainer = contentContainer;
    this.description = description;
    this.divider = divider;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards still lets the parent
    // supply layout params. A null parent with attachToParent true fails on addView.
    View root = inflater.inflate(LayoutIds.help_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = ViewIds.arrow_button;
      ImageView arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      // This cast runs only after arrow_button is found. A root of the wrong type therefore fails
      // with ClassCastException, not with the missing-id exception below.
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      id = ViewIds.description;
      StcTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ViewIds.divider;
      BackgroundColorView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.title;
      StcTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object already stored as
      // contentContainer.
      return new HelpItemBinding((ConstraintLayout) rootView, arrowButton, contentContainer,
          description, divider, imageView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The ids are checked as arrow_button, description, divider, image_view, title. If both
    // description and title are absent, the checks stop at description and the message names only
    // that id.
    throw new NullPointerException(StringTable.decode(4916).concat(missingId));
  }
}
