/*
 * Binds a read-only attachment row with a ConstraintLayout root, file size and title text views,
 * and a TextView for opening the attachment. Inflate builds the tree and delegates to bind. Bind
 * looks up the three children in order, and the private constructor runs only if none is null.
 * Otherwise bind throws a NullPointerException naming the first missing id. The size and title
 * lookups use the same ids as the attachment item binding, whose third child is a remove image
 * instead.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

@SuppressWarnings("ALL")
public final class AdapterTicketManagementAttachmentItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView attachmentFilesize;

  @NonNull
  public final StcTextView attachmentTitle;

  /**
   * Typed as TextView, so any TextView subclass under this id satisfies the lookup.
   */
  @NonNull
  public final TextView viewAttachment;

  private AdapterTicketManagementAttachmentItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView attachmentFilesize, @NonNull StcTextView attachmentTitle,
      @NonNull TextView viewAttachment) {
    this.rootView = rootView;
    this.attachmentFilesize = attachmentFilesize;
    this.attachmentTitle = attachmentTitle;
    this.viewAttachment = viewAttachment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTicketManagementAttachmentItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTicketManagementAttachmentItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching to the parent is left to the branch below, which adds the view only when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.er, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTicketManagementAttachmentItemViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each break skips the constructor; e.g. a missing attachmentFilesize stops the method before
    // the title or viewAttachment lookups run.
    missingId: {
      id = ViewIds.tZ;
      StcTextView attachmentFilesize = ViewBindings.findChildViewById(rootView, id);
      if (attachmentFilesize == null) {
        break missingId;
      }

      id = ViewIds.mo;
      StcTextView attachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (attachmentTitle == null) {
        break missingId;
      }

      id = ViewIds.Xo;
      TextView viewAttachment = ViewBindings.findChildViewById(rootView, id);
      if (viewAttachment == null) {
        break missingId;
      }

      // Succeeds only when the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new AdapterTicketManagementAttachmentItemViewBinding((ConstraintLayout) rootView,
          attachmentFilesize, attachmentTitle, viewAttachment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Runs only after a failed lookup and reports that id by its resource name.
    throw new NullPointerException(StringTable.decode(58702).concat(missingId));
  }
}
