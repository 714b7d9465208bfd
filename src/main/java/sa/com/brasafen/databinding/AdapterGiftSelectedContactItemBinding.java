/*
 * Wraps the layout LayoutIds.adapter_gift_selected_contact_item, a ConstraintLayout root with
 * three child views in final public fields. inflate loads the layout and bind finds the children
 * in a fixed order. bind either returns a binding with all fields set or throws
 * NullPointerException that names the first id not found.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class AdapterGiftSelectedContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView nameText;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageButton removeButton;

  /**
   * Reached only from bind, after all three lookups returned non-null.
   */
  private AdapterGiftSelectedContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView nameText, @NonNull ImageView profileImage,
      @NonNull ImageButton removeButton) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.profileImage = profileImage;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGiftSelectedContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGiftSelectedContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the inflater does not attach, because attachToRoot is
    // false.
    View root = inflater.inflate(LayoutIds.adapter_gift_selected_contact_item, parent, false);
    // Needs parent to be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGiftSelectedContactItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its id can be reported.
    int id;
    missingId: {
      id = ViewIds.name_text;
      StcTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // This is the last check, so a missing remove_button is reported only when name_text and
      // profile_image were both found.
      id = ViewIds.remove_button;
      ImageButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, else it throws ClassCastException.
      return new AdapterGiftSelectedContactItemBinding((ConstraintLayout) rootView, nameText,
          profileImage, removeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable.decode(75359) text with the failed id's resource name
    // appended.
    throw new NullPointerException(StringTable.decode(75359).concat(missingId));
  }
}
