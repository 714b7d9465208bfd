/*
 * Holds the views of one inflated layout, whose root is a ConstraintLayout, and exposes two text
 * views, a StcButton and an ImageView as final fields. Both inflate overloads build the view tree
 * and pass it to bind. bind finds each child by id and either builds the holder or throws, naming
 * the first id it could not find. The constructor is private, so bind is the only way to get an
 * instance.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentSetBudgetSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TitleTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final StcButton doneButton;

  @NonNull
  public final ImageView successImage;

  private FragmentSetBudgetSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TitleTextView, @NonNull TextView descriptionTextView,
      @NonNull StcButton doneButton, @NonNull ImageView successImage) {
    this.rootView = rootView;
    this.TitleTextView = TitleTextView;
    this.descriptionTextView = descriptionTextView;
    this.doneButton = doneButton;
    this.successImage = successImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetBudgetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetBudgetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given attachToRoot false even when attaching, because attaching through the
    // inflater would return the parent instead of the layout root that bind needs. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.fragmentSetBudgetSuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetBudgetSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding that view's id. The
    // lookups run in field order and stop at the first failure, so only one missing view is
    // reported.
    missingId: {
      id = ViewIds.TitleTextView;
      TextView TitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (TitleTextView == null) {
        break missingId;
      }

      id = ViewIds.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = ViewIds.doneButton;
      StcButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = ViewIds.successImage;
      ImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      return new FragmentSetBudgetSuccessBinding((ConstraintLayout) rootView, TitleTextView,
          descriptionTextView, doneButton, successImage);
    }
    // For example, if descriptionTextView is absent, id holds ViewIds.descriptionTextView, and its
    // name in package:type/entry form is appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(46847).concat(missingId));
  }
}
