/*
 * Binds the card PIN change layout by taking or inflating a ConstraintLayout root and finding its
 * five child views by id, which it exposes as final public fields. Both inflate overloads end in
 * bind. bind checks each view in a fixed order and either builds the binding through the private
 * constructor or throws a NullPointerException naming the first id it could not find.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentChangeCardPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final StcButton changeButton;

  @NonNull
  public final StcTextView changeDescription;

  @NonNull
  public final ImageView changeImage;

  @NonNull
  public final StcTextView changeTitle;

  private FragmentChangeCardPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull StcButton changeButton,
      @NonNull StcTextView changeDescription, @NonNull ImageView changeImage,
      @NonNull StcTextView changeTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.changeButton = changeButton;
    this.changeDescription = changeDescription;
    this.changeImage = changeImage;
    this.changeTitle = changeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeCardPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeCardPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so the parent must not be null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragmentChangeCardPin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeCardPinBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, naming its id.
    int id;
    missingId: {
      id = ViewIds.cancelButton;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id, which triggers the break.
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.changeButton;
      StcButton changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = ViewIds.changeDescription;
      StcTextView changeDescription = ViewBindings.findChildViewById(rootView, id);
      if (changeDescription == null) {
        break missingId;
      }

      id = ViewIds.changeImage;
      ImageView changeImage = ViewBindings.findChildViewById(rootView, id);
      if (changeImage == null) {
        break missingId;
      }

      id = ViewIds.changeTitle;
      StcTextView changeTitle = ViewBindings.findChildViewById(rootView, id);
      // Checks run in field order, so only the first missing view is reported: if changeButton and
      // changeTitle were both absent, the message would name changeButton.
      if (changeTitle == null) {
        break missingId;
      }

      return new FragmentChangeCardPinBinding((ConstraintLayout) rootView, cancelButton,
          changeButton, changeDescription, changeImage, changeTitle);
    }
    // Control reaches this point only through a break, with id still holding the lookup that
    // failed. getResourceName turns that id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(28288).concat(missingId));
  }
}
