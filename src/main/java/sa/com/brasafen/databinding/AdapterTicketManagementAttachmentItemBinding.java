/*
 * Binds an attachment row with a ConstraintLayout root, two text views for the file size and
 * title, and an image used as the remove control. Inflate creates the tree and hands it to bind.
 * Bind checks the three ids in order and builds the binding only when all resolve. A missing view
 * ends bind with a NullPointerException naming that id's resource. The size and title ids are the
 * same ones used by the attachment item view binding.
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

import sa.com.brasafen.ui.view.StcTextView;

@SuppressWarnings("ALL")
public final class AdapterTicketManagementAttachmentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView attachmentFilesize;

  @NonNull
  public final StcTextView attachmentTitle;

  @NonNull
  public final ImageView removeButton;

  private AdapterTicketManagementAttachmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView attachmentFilesize, @NonNull StcTextView attachmentTitle,
      @NonNull ImageView removeButton) {
    this.rootView = rootView;
    this.attachmentFilesize = attachmentFilesize;
    this.attachmentTitle = attachmentTitle;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTicketManagementAttachmentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTicketManagementAttachmentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached; the branch below adds it to the parent only on request.
    View root = inflater.inflate(LayoutIds.fY, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTicketManagementAttachmentItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The lookups stop at the first null, so only that one id is reported. If attachmentTitle and
    // removeButton are both missing, the message names the attachmentTitle id.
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

      // The prepaid item binding reads this same id as an StcButton; here the view is cast to
      // ImageView.
      id = ViewIds.bk;
      ImageView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      return new AdapterTicketManagementAttachmentItemBinding((ConstraintLayout) rootView,
          attachmentFilesize, attachmentTitle, removeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix joined to the missing view's resource name.
    throw new NullPointerException(StringTable.decode(15559).concat(missingId));
  }
}
