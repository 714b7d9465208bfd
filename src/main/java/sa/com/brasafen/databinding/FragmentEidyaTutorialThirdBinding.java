/*
 * Wraps one inflated layout in a binding object with typed fields. inflate builds the view tree
 * from LayoutIds.fragmentEidyaTutorialThird and passes its root to bind. bind looks up an image
 * view and two text views by id and builds the binding only if all three are found. If one is
 * missing, it throws a NullPointerException that names that id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class FragmentEidyaTutorialThirdBinding implements ViewBinding {
  /**
   * This field is private and reached only through getRoot, which ViewBinding requires; the cast
   * in bind means it is always the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView step;

  @NonNull
  public final AppCompatTextView subTitleText;

  /**
   * The constructor is private, so a binding can only be made by bind after every lookup has
   * succeeded.
   */
  private FragmentEidyaTutorialThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView step,
      @NonNull AppCompatTextView subTitleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.step = step;
    this.subTitleText = subTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEidyaTutorialThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEidyaTutorialThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so parent only supplies layout parameters and
    // attaching is done below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.fragmentEidyaTutorialThird, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEidyaTutorialThirdBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching. A break therefore leaves id at the first view not
    // found: if step is missing, id is ViewIds.step and subTitleText is never looked up.
    missingId: {
      id = ViewIds.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.step;
      AppCompatTextView step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      id = ViewIds.subTitleText;
      AppCompatTextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      return new FragmentEidyaTutorialThirdBinding((ConstraintLayout) rootView, imageView, step,
          subTitleText);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, which is added
    // after a prefix taken from the string table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(23751).concat(missingId));
  }
}
