/*
 * Binds a selectable contact row whose root is a RelativeLayout, holding the avatar background and
 * initials, a checkbox, the name and phone texts and a profile image. The inflate overloads build
 * the layout without attaching it, attach it by hand when asked and pass it to bind. bind resolves
 * the six children one by one and throws with the first missing view's resource name, so a
 * returned binding has no null field.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterEidyaContactItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout avatarBackground;

  @NonNull
  public final StcTextView avatarInitials;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final StcTextView nameText;

  @NonNull
  public final StcTextView phoneText;

  @NonNull
  public final ImageView profileImage;

  private AdapterEidyaContactItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout avatarBackground, @NonNull StcTextView avatarInitials,
      @NonNull CheckBox checkbox, @NonNull StcTextView nameText, @NonNull StcTextView phoneText,
      @NonNull ImageView profileImage) {
    this.rootView = rootView;
    this.avatarBackground = avatarBackground;
    this.avatarInitials = avatarInitials;
    this.checkbox = checkbox;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEidyaContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEidyaContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The explicit addView below does it only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(LayoutIds.adapter_eidya_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEidyaContactItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Every null lookup breaks out of this labeled block with id still set to the id it searched
    // for; the code after the block turns that id into a name.
    missingId: {
      id = ViewIds.avatar_background;
      LinearLayout avatarBackground = ViewBindings.findChildViewById(rootView, id);
      if (avatarBackground == null) {
        break missingId;
      }

      id = ViewIds.avatar_initials;
      StcTextView avatarInitials = ViewBindings.findChildViewById(rootView, id);
      if (avatarInitials == null) {
        break missingId;
      }

      id = ViewIds.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = ViewIds.name_text;
      StcTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.phone_text;
      StcTextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = ViewIds.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check: a root of another type throws
      // ClassCastException even though every child was found.
      return new AdapterEidyaContactItemBinding((RelativeLayout) rootView, avatarBackground,
          avatarInitials, checkbox, nameText, phoneText, profileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns package:type/entry, which is appended to a StringTable prefix.
    throw new NullPointerException(StringTable.decode(66140).concat(missingId));
  }
}
