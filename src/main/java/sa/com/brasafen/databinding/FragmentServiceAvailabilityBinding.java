/*
 * Wraps the fragment_service_availability layout in an object with typed fields for a confirm
 * StcButton, a LinearLayout, two StcTextViews and a ShapeableImageView. Both inflate overloads end
 * in bind, which searches the tree below the root for each id in a fixed order. On success it
 * returns the binding with the root cast to ConstraintLayout. On the first missing id it throws
 * NullPointerException naming that id, so a partly bound object is never returned.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.imageview.ShapeableImageView;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

/**
 * The root is kept private and exposed only through getRoot, while the child views are public
 * final fields.
 */
public final class FragmentServiceAvailabilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton confirmBtn;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final StcTextView statusDescriptionTextView;

  @NonNull
  public final ShapeableImageView statusIconImageView;

  @NonNull
  public final StcTextView statusTitleTextView;

  /**
   * The constructor is private. Every instance comes from bind with non-null arguments.
   */
  private FragmentServiceAvailabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton confirmBtn, @NonNull LinearLayout linearLayout2,
      @NonNull StcTextView statusDescriptionTextView, @NonNull ShapeableImageView statusIconImageView,
      @NonNull StcTextView statusTitleTextView) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.linearLayout2 = linearLayout2;
    this.statusDescriptionTextView = statusDescriptionTextView;
    this.statusIconImageView = statusIconImageView;
    this.statusTitleTextView = statusTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling with a null parent and false yields a detached view without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and attaching is done by the explicit addView. A
    // true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(LayoutIds.fragment_service_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceAvailabilityBinding bind(@NonNull View rootView) {
    // id records each id just before it is searched, so the failure path can report the right one.
    int id;
    missingId: {
      // The first null result ends all further lookups. For example, if confirmBtn and
      // statusTitleTextView are both absent, only confirmBtn appears in the message.
      id = ViewIds.confirmBtn;
      StcButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = ViewIds.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = ViewIds.statusDescriptionTextView;
      StcTextView statusDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusDescriptionTextView == null) {
        break missingId;
      }

      id = ViewIds.statusIconImageView;
      ShapeableImageView statusIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusIconImageView == null) {
        break missingId;
      }

      id = ViewIds.statusTitleTextView;
      StcTextView statusTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTitleTextView == null) {
        break missingId;
      }

      // All five lookups succeeded. The cast requires a ConstraintLayout root and otherwise throws
      // ClassCastException.
      return new FragmentServiceAvailabilityBinding((ConstraintLayout) rootView, confirmBtn,
          linearLayout2, statusDescriptionTextView, statusIconImageView, statusTitleTextView);
    }
    // The message is the StringTable.decode prefix plus the resource name of the id left from the
    // failed lookup.
    String missingId = StringTable.decode(42679).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
