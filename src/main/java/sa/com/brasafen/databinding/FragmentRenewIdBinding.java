/*
 * Binds the renew ID layout, whose root ConstraintLayout is exposed twice: as getRoot's value and
 * as the contentContainer field. The inflate overloads inflate the layout and pass the root to
 * bind. bind takes contentContainer straight from the root by cast, then finds the five remaining
 * views by id. It throws a NullPointerException naming the first missing view, or otherwise builds
 * the binding.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentRenewIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, not a separate child. Changing one through either reference
   * changes both.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final StcTextView description;

  /**
   * Typed as StcTextView here, while the detail binding types its done_button as StcCardView. Each
   * binding resolves the id only within its own tree.
   */
  @NonNull
  public final StcTextView doneButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final StcTextView title;

  private FragmentRenewIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull LinearLayout contentLayout,
      @NonNull StcTextView description, @NonNull StcTextView doneButton, @NonNull ImageView image,
      @NonNull StcTextView title) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.contentLayout = contentLayout;
    this.description = description;
    this.doneButton = doneButton;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenewIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenewIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. When attachToParent is true, it must be
    // non-null because addView is called on it.
    View root = inflater.inflate(LayoutIds.fragment_renew_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenewIdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      // The container is taken as the root itself rather than looked up. This cast runs before any
      // lookup, so a root of another class fails with ClassCastException before any id is checked.
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      id = ViewIds.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.description;
      StcTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ViewIds.done_button;
      StcTextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.title;
      StcTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentRenewIdBinding((ConstraintLayout) rootView, contentContainer, contentLayout,
          description, doneButton, image, title);
    }
    // Reached only through a break, with id naming the first of the five lookups that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(69557).concat(missingId));
  }
}
