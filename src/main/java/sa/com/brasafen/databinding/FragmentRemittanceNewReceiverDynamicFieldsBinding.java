/*
 * Binds the LayoutIds.fragmentRemittanceNewReceiverDynamicFields layout: a continue button, a
 * LinearLayout container and the root itself. inflate creates the layout and calls bind, which
 * looks up the two children and throws with the first missing id's name. rootLayout and the
 * private root are one object.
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

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentRemittanceNewReceiverDynamicFieldsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final LinearLayout dynamicFieldsContainer;

  /**
   * The same object as the private root, exposed publicly under its own name.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Called only from bind, with rootView and rootLayout both pointing at the inflated root.
   */
  private FragmentRemittanceNewReceiverDynamicFieldsBinding(
      @NonNull ConstraintLayout rootView, @NonNull StcButton continueButton,
      @NonNull LinearLayout dynamicFieldsContainer, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.dynamicFieldsContainer = dynamicFieldsContainer;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemittanceNewReceiverDynamicFieldsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemittanceNewReceiverDynamicFieldsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it must be non-null if attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragmentRemittanceNewReceiverDynamicFields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemittanceNewReceiverDynamicFieldsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // If continueButton is found but dynamicFieldsContainer is not, id ends as
      // ViewIds.dynamicFieldsContainer when the block exits.
      id = ViewIds.dynamicFieldsContainer;
      LinearLayout dynamicFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dynamicFieldsContainer == null) {
        break missingId;
      }

      // rootLayout is the root itself, so it is taken by cast and not by a child lookup, and it
      // can never be reported missing. A root of another type throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new FragmentRemittanceNewReceiverDynamicFieldsBinding((ConstraintLayout) rootView,
          continueButton, dynamicFieldsContainer, rootLayout);
    }
    // Only the two lookups above can bring control here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(40185).concat(missingId));
  }
}
