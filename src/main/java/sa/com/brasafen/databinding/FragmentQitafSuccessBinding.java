/*
 * Binds a result layout with a description, a done button, a logo image and a title, held in a
 * ConstraintLayout root. The inflate overloads produce the view tree and pass it to bind. bind
 * first takes the root itself as completeLayout, then finds description, done_button, qitaf_logo
 * and success_title by id. It constructs the binding only when all four exist, and otherwise
 * throws a NullPointerException that names the first missing id. getRoot and completeLayout refer
 * to the same view.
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

public final class FragmentQitafSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind fills it by casting the root, not by an id lookup, so it can
   * never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout completeLayout;

  @NonNull
  public final StcTextView description;

  @NonNull
  public final StcButton doneButton;

  @NonNull
  public final ImageView qitafLogo;

  @NonNull
  public final StcTextView successTitle;

  private FragmentQitafSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout completeLayout, @NonNull StcTextView description,
      @NonNull StcButton doneButton, @NonNull ImageView qitafLogo,
      @NonNull StcTextView successTitle) {
    this.rootView = rootView;
    this.completeLayout = completeLayout;
    this.description = description;
    this.doneButton = doneButton;
    this.qitafLogo = qitafLogo;
    this.successTitle = successTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQitafSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by a container's layout
    // parameters; the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQitafSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout root needed by bind; attachment happens
    // through addView only when requested. A true flag requires a non-null parent, or addView
    // throws.
    View root = inflater.inflate(LayoutIds.fragment_qitaf_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQitafSuccessBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any child is checked. After that, children are checked in the
    // order listed, and the first missing one decides the reported id.
    missingId: {
      ConstraintLayout completeLayout = (ConstraintLayout) rootView;

      id = ViewIds.description;
      StcTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ViewIds.done_button;
      StcButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = ViewIds.qitaf_logo;
      // The lookup result is cast to ImageView through the generic return type. A view of another
      // class under qitaf_logo would throw ClassCastException here.
      ImageView qitafLogo = ViewBindings.findChildViewById(rootView, id);
      if (qitafLogo == null) {
        break missingId;
      }

      id = ViewIds.success_title;
      StcTextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor. That cannot fail at this point,
      // because the earlier cast to completeLayout already succeeded on the same object.
      return new FragmentQitafSuccessBinding((ConstraintLayout) rootView, completeLayout,
          description, doneButton, qitafLogo, successTitle);
    }
    // Only the id that broke out is named. For example, if done_button and success_title are both
    // absent, the message names done_button, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(66208).concat(missingId));
  }
}
