/*
 * Binds the second tutorial layout by resolving three child views under a ConstraintLayout root
 * into public final fields. The inflate overloads inflate LayoutIds.fragmentEidyaTutorialSecond
 * and hand the root to bind, which checks imageView, step and subTitleText in that order. It
 * shares those view ids with the first tutorial binding, so one id change in the resources affects
 * both classes.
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

public final class FragmentEidyaTutorialSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView step;

  @NonNull
  public final AppCompatTextView subTitleText;

  private FragmentEidyaTutorialSecondBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentEidyaTutorialSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, without parent layout params; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEidyaTutorialSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attachment is handled explicitly just below.
    View root = inflater.inflate(LayoutIds.fragmentEidyaTutorialSecond, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEidyaTutorialSecondBinding bind(@NonNull View rootView) {
    // A view that is not found breaks out with its id so the missing resource can be reported.
    int id;
    missingId: {
      id = ViewIds.imageView;
      // A view found under this id but of another class fails the implicit cast with
      // ClassCastException.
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

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException.
      return new FragmentEidyaTutorialSecondBinding((ConstraintLayout) rootView, imageView, step,
          subTitleText);
    }
    // id is the first unresolved view id; its resource name is appended to the decoded prefix in
    // the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(62511).concat(missingId));
  }
}
