/*
 * Gives typed access to the icon and title of one passcode rule info row. Both inflate overloads
 * create the row from LayoutIds.layout_passcode_rule_info_item and delegate to bind. bind looks up
 * img_info and then info_title, throwing with the first missing one's resource name.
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

public final class LayoutPasscodeRuleInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final StcTextView infoTitle;

  private LayoutPasscodeRuleInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgInfo, @NonNull StcTextView infoTitle) {
    this.rootView = rootView;
    this.imgInfo = imgInfo;
    this.infoTitle = infoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPasscodeRuleInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPasscodeRuleInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent has to be supplied, since addView is invoked on it.
    View root = inflater.inflate(LayoutIds.layout_passcode_rule_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPasscodeRuleInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups share this block. A break skips construction and falls through to the throw with
    // id left on the view that was not found.
    missingId: {
      id = ViewIds.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = ViewIds.info_title;
      StcTextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast.
      return new LayoutPasscodeRuleInfoItemBinding((LinearLayout) rootView, imgInfo, infoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the missing child by its full resource name after a StringTable prefix.
    throw new NullPointerException(StringTable.decode(72981).concat(missingId));
  }
}
