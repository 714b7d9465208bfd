/*
 * Binds the fragmentAccountCloseSuccess layout, a ConstraintLayout root with a button, an image
 * and a title text, to final fields. inflate creates the tree, optionally adds it to a parent, and
 * hands the root to bind. bind can also be called on a view inflated elsewhere. It looks up the
 * three children in declaration order and returns the binding only when all three resolve.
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

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentAccountCloseSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton doneButton;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final StcTextView successTitle;

  private FragmentAccountCloseSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton doneButton, @NonNull ImageView successImage,
      @NonNull StcTextView successTitle) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.successImage = successImage;
    this.successTitle = successTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountCloseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountCloseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false on every path; any attachment is done by addView, and the same
    // root is then passed to bind.
    View root = inflater.inflate(LayoutIds.fragmentAccountCloseSuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountCloseSuccessBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      id = ViewIds.doneButton;
      // The three lookups run in order, so if two views are missing the error reports the earlier
      // one, for example doneButton before successImage.
      StcButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = ViewIds.successImage;
      ImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      id = ViewIds.successTitle;
      StcTextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens here, after all the children have been found.
      return new FragmentAccountCloseSuccessBinding((ConstraintLayout) rootView, doneButton, successImage,
          successTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName throws Resources.NotFoundException if it cannot name id, so this
    // NullPointerException is raised only when the resources know the missing id.
    throw new NullPointerException(StringTable.decode(19184).concat(missingId));
  }
}
