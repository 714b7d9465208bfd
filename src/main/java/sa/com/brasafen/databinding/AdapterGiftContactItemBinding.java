/*
 * Wraps the contact row layout LayoutIds.adapter_gift_contact_item, a RelativeLayout root with
 * four child views held in final public fields. Each inflate overload passes its root to bind.
 * bind looks up the children one by one and builds the binding only when every lookup succeeds.
 * Otherwise it throws NullPointerException with the resource name of the first id not found.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterGiftContactItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final StcTextView nameText;

  @NonNull
  public final StcTextView phoneText;

  @NonNull
  public final ImageView profileImage;

  /**
   * Private; bind passes only views it has already found.
   */
  private AdapterGiftContactItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkbox, @NonNull StcTextView nameText, @NonNull StcTextView phoneText,
      @NonNull ImageView profileImage) {
    this.rootView = rootView;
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
  public static AdapterGiftContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGiftContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only gives layout params; attaching, if asked for, follows.
    View root = inflater.inflate(LayoutIds.adapter_gift_contact_item, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGiftContactItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its id can be reported.
    int id;
    missingId: {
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

      // If only phone_text is missing, the first two lookups pass and the block is left here with
      // id set to ViewIds.phone_text.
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

      // The cast fails with ClassCastException unless the root is a RelativeLayout.
      return new AdapterGiftContactItemBinding((RelativeLayout) rootView, checkbox, nameText,
          phoneText, profileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable.decode(6255) text plus the failed id's resource name.
    throw new NullPointerException(StringTable.decode(6255).concat(missingId));
  }
}
