/*
 * Holds the profile image and profile name of one contact row in a multiple-contact list, under a
 * ConstraintLayout root. inflate builds the row and passes it to bind. bind finds both children by
 * id and either returns the holder or throws, naming the first one absent.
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

public final class AdapterContactMultipleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the same profileImage id the single contact row uses, but searched only among this
   * root's descendants.
   */
  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final StcTextView profileName;

  private AdapterContactMultipleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView profileImage, @NonNull StcTextView profileName) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.profileName = profileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterContactMultipleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterContactMultipleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params. Attaching is done by hand below, so attachToParent true
    // needs a non-null parent.
    final View root = inflater.inflate(LayoutIds.adapterContactMultipleItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterContactMultipleItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // Reached after the image was found, so a failure here reports the name text.
      id = ViewIds.profileName;
      StcTextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      return new AdapterContactMultipleItemBinding((ConstraintLayout) rootView, profileImage,
          profileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing id's package:type/entry name is appended to the fixed message.
    throw new NullPointerException(StringTable.decode(39795).concat(missingId));
  }
}
