/*
 * Binds a file attachment field layout whose ConstraintLayout root also serves as the upload
 * button, with one child placeholder looked up by id. inflate builds the root and passes it to
 * bind, which needs only that one lookup.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class LayoutFileAttachmentFieldItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout attachmentFieldPlaceholder;

  /**
   * Refers to the same object as rootView, because the root view is the button.
   */
  @NonNull
  public final ConstraintLayout uploadButton;

  private LayoutFileAttachmentFieldItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout attachmentFieldPlaceholder, @NonNull ConstraintLayout uploadButton) {
    this.rootView = rootView;
    this.attachmentFieldPlaceholder = attachmentFieldPlaceholder;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFileAttachmentFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFileAttachmentFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.fileAttachmentFieldItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFileAttachmentFieldItemBinding bind(@NonNull View rootView) {
    int id = ViewIds.attachmentFieldPlaceholder;
    LinearLayout attachmentFieldPlaceholder = ViewBindings.findChildViewById(rootView, id);
    // The only child lookup, so a missing placeholder is the only case reported by resource name.
    if (attachmentFieldPlaceholder == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringTable.decode(48097).concat(missingId));
    }
    // No lookup is done for the button: the root itself is cast, which fails with
    // ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout uploadButton = (ConstraintLayout) rootView;

    return new LayoutFileAttachmentFieldItemBinding((ConstraintLayout) rootView,
        attachmentFieldPlaceholder, uploadButton);
  }
}
