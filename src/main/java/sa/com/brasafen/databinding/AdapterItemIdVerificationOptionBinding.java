/*
 * Binds the ID verification option item layout, whose root is a LinearLayout, to six StcTextView
 * fields. Inflating goes through bind, which finds each child by id and constructs the binding
 * only if all six exist, otherwise it throws naming the first one missing. The fields are public
 * and final, so callers read views directly after a single bind.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterItemIdVerificationOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StcTextView description;

  @NonNull
  public final StcTextView detailsButton;

  @NonNull
  public final StcTextView limitText;

  @NonNull
  public final StcTextView limitTextTitle;

  @NonNull
  public final StcTextView optionTitle;

  @NonNull
  public final StcTextView subTitle;

  private AdapterItemIdVerificationOptionBinding(@NonNull LinearLayout rootView,
      @NonNull StcTextView description, @NonNull StcTextView detailsButton,
      @NonNull StcTextView limitText, @NonNull StcTextView limitTextTitle,
      @NonNull StcTextView optionTitle, @NonNull StcTextView subTitle) {
    // All six child parameters are StcTextView, so an argument swapped in bind would compile yet
    // attach text to the wrong view. The order must match the construction call below.
    this.rootView = rootView;
    this.description = description;
    this.detailsButton = detailsButton;
    this.limitText = limitText;
    this.limitTextTitle = limitTextTitle;
    this.optionTitle = optionTitle;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemIdVerificationOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemIdVerificationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching; attaching happens below
    // only on request.
    View root = inflater.inflate(LayoutIds.adapter_item_id_verification_option, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called unconditionally
      // on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemIdVerificationOptionBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here, skipping the return. Because id is set before each search, the
    // error path reports exactly the first view not found, for example limit_text_title when only
    // that one is absent.
    missingId: {
      id = ViewIds.description;
      StcTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ViewIds.details_button;
      StcTextView detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = ViewIds.limit_text;
      StcTextView limitText = ViewBindings.findChildViewById(rootView, id);
      if (limitText == null) {
        break missingId;
      }

      id = ViewIds.limit_text_title;
      StcTextView limitTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (limitTextTitle == null) {
        break missingId;
      }

      id = ViewIds.option_title;
      StcTextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      id = ViewIds.sub_title;
      StcTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new AdapterItemIdVerificationOptionBinding((LinearLayout) rootView, description,
          detailsButton, limitText, limitTextTitle, optionTitle, subTitle);
    }
    // Builds the exception text from a StringTable.decode prefix plus the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(36516).concat(missingId));
  }
}
