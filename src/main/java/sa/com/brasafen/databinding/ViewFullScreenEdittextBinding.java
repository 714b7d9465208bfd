/*
 * Inflates or wraps a full-screen editing layout rooted in a ConstraintLayout and exposes nine
 * views: two image buttons, a frame container, an input row, a title, two edit fields and an
 * update button. Both inflate overloads create the view tree and then call bind. bind finds each
 * child by id in declaration order and fails fast on the first one that is absent. The root is
 * exposed twice, as getRoot and as fullScreenEditTextContainer, and both refer to one object.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcEditText;
import sa.com.brasafen.ui.view.StcPrefixEditText;
import sa.com.brasafen.ui.view.StcTextView;

public final class ViewFullScreenEdittextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FrameLayout editTextContainer;

  /**
   * Filled by casting the root rather than by an id lookup, so this can never be reported as a
   * missing child.
   */
  @NonNull
  public final ConstraintLayout fullScreenEditTextContainer;

  @NonNull
  public final StcEditText inputEditText;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final StcTextView inputTitle;

  @NonNull
  public final StcPrefixEditText prefixEditText;

  @NonNull
  public final StcButton updateButton;

  private ViewFullScreenEdittextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cancelButton, @NonNull ImageButton closeButton,
      @NonNull FrameLayout editTextContainer,
      @NonNull ConstraintLayout fullScreenEditTextContainer,
      @NonNull StcEditText inputEditText, @NonNull RelativeLayout inputLayout,
      @NonNull StcTextView inputTitle, @NonNull StcPrefixEditText prefixEditText,
      @NonNull StcButton updateButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.editTextContainer = editTextContainer;
    this.fullScreenEditTextContainer = fullScreenEditTextContainer;
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
    this.inputTitle = inputTitle;
    this.prefixEditText = prefixEditText;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFullScreenEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFullScreenEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that adding to the parent is done in one place, by the addView call
    // below, after the parent has supplied layout parameters.
    View root = inflater.inflate(LayoutIds.view_full_screen_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFullScreenEdittextBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing child can be reported by resource name.
    int id;
    // Breaking out skips the constructor and lands on the error path, carrying in id the lookup
    // that returned null.
    missingId: {
      id = ViewIds.cancelButton;
      ImageButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.editTextContainer;
      FrameLayout editTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextContainer == null) {
        break missingId;
      }

      // No id update happens here; if a later lookup fails, id already names that later view, so
      // the error message stays correct.
      ConstraintLayout fullScreenEditTextContainer = (ConstraintLayout) rootView;

      id = ViewIds.inputEditText;
      StcEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = ViewIds.inputLayout;
      RelativeLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = ViewIds.inputTitle;
      StcTextView inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      id = ViewIds.prefixEditText;
      StcPrefixEditText prefixEditText = ViewBindings.findChildViewById(rootView, id);
      if (prefixEditText == null) {
        break missingId;
      }

      id = ViewIds.updateButton;
      StcButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // The root is cast again for the constructor; a root that is not a ConstraintLayout has
      // already thrown ClassCastException at the earlier cast.
      return new ViewFullScreenEdittextBinding((ConstraintLayout) rootView, cancelButton,
          closeButton, editTextContainer, fullScreenEditTextContainer, inputEditText, inputLayout,
          inputTitle, prefixEditText, updateButton);
    }
    // Builds the message from a StringTable prefix plus the resource name of the missing id, then
    // throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(30378).concat(missingId));
  }
}
