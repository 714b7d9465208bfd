/*
 * Wraps an inflated grace period justification item under a ConstraintLayout root, giving typed
 * access to its title, description, divider, image and inner LinearLayout. The inflate overloads
 * create the view tree and delegate to bind. bind finds the five children in a fixed order and
 * constructs the wrapper only if every one exists. The first missing child raises a
 * NullPointerException that names its resource.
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

public final class ItemGracePeriodJustificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView description;

  /**
   * Held as plain View, so its lookup accepts any view class that carries this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final StcTextView title;

  /**
   * Private, so instances come only from bind after all five lookups succeed.
   */
  private ItemGracePeriodJustificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView description, @NonNull View divider, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout, @NonNull StcTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.divider = divider;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGracePeriodJustificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_ attributes stay unresolved until the view is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGracePeriodJustificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attaching is done by addView so it
    // follows attachToParent.
    View root = inflater.inflate(LayoutIds.item_grace_period_justification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGracePeriodJustificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block for the throw with id holding the failed lookup; if imageView2 is
    // missing, id is ViewIds.imageView2 and linearLayout and title are never searched.
    missingId: {
      id = ViewIds.description;

      StcTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ViewIds.divider;

      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.imageView2;

      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = ViewIds.linearLayout;

      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = ViewIds.title;

      StcTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemGracePeriodJustificationBinding((ConstraintLayout) rootView, description,
          divider, imageView2, linearLayout, title);
    }
    // The failed id's full resource name is appended to the text from StringTable.decode to form
    // the exception message.
    String missingId = StringTable.decode(4210).concat(rootView.getResources().getResourceName(
 id));
    throw new NullPointerException(missingId);
  }
}
