/*
 * Builds a typed holder for a frequent-contact item whose root is a LinearLayout, exposing its
 * nameText label and profileImage. inflate builds the tree and calls bind. bind looks up nameText
 * before profileImage and creates the binding only when both are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterMostFrequentContactItemBinding implements ViewBinding {
  /**
   * Item root returned by getRoot; nameText and profileImage are found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StcTextView nameText;

  @NonNull
  public final ImageView profileImage;

  private AdapterMostFrequentContactItemBinding(@NonNull LinearLayout rootView,
      @NonNull StcTextView nameText, @NonNull ImageView profileImage) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMostFrequentContactItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMostFrequentContactItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when supplied, only supplies layout params. attachToRoot stays false so this
    // LinearLayout root is returned, and addView attaches it if requested.
    View root = inflater.inflate(LayoutIds.adapter_most_frequent_contact_item, parent, false);
    // With attachToParent true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMostFrequentContactItemBinding bind(@NonNull View rootView) {
    // The first child id that cannot be found is reported after the block.
    int id;
    missingId: {
      // For example, if nameText is missing, the break happens here with id at ViewIds.nameText,
      // and profileImage is never looked up.
      id = ViewIds.nameText;
      StcTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // Only reached when both views exist; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new AdapterMostFrequentContactItemBinding((LinearLayout) rootView, nameText,
          profileImage);
    }
    // The exception message is a StringTable entry followed by the missing view's resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(71786).concat(resourceName));
  }
}
