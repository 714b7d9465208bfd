/*
 * Binds a status panel inflated straight into a container the caller supplies: a confirm button, a
 * LinearLayout, description and title texts, and an icon. inflate adds the layout's views into
 * parent and then binds parent itself, so the binding's root is the caller's container rather than
 * a newly created view. bind checks the five children in field order and stops at the first absent
 * one, reporting its resource name.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.imageview.ShapeableImageView;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class ServiceAvailabitiyLayoutBinding implements ViewBinding {
  /**
   * Typed as View rather than as a layout class, because it is whatever container was passed to
   * inflate or bind.
   */
  @NonNull
  private final View rootView;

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

  private ServiceAvailabitiyLayoutBinding(@NonNull View rootView, @NonNull StcButton confirmBtn,
      @NonNull LinearLayout linearLayout2, @NonNull StcTextView statusDescriptionTextView,
      @NonNull ShapeableImageView statusIconImageView, @NonNull StcTextView statusTitleTextView) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.linearLayout2 = linearLayout2;
    this.statusDescriptionTextView = statusDescriptionTextView;
    this.statusIconImageView = statusIconImageView;
    this.statusTitleTextView = statusTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceAvailabitiyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A runtime guard despite the annotation, so a null container fails here with its own message
    // and not inside the inflater.
    if (parent == null) {
      throw new NullPointerException(StringTable.decode(15785));
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so this
    // form needs no attach flag and no addView call.
    inflater.inflate(LayoutIds.serviceAvailabitiyLayout, parent);
    // Binding parent, not the inflated result, means the lookups run over every child of the
    // container, including children it held before this call.
    return bind(parent);
  }

  @NonNull
  public static ServiceAvailabitiyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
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

      // rootView is stored without a cast, so any View is accepted as the root here.
      return new ServiceAvailabitiyLayoutBinding(rootView, confirmBtn, linearLayout2,
          statusDescriptionTextView, statusIconImageView, statusTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(15784).concat(missingId));
  }
}
