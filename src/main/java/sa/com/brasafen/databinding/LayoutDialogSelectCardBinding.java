/*
 * Binds a card selection dialog whose LinearLayout root has two option groups, each made of a
 * ConstraintLayout plus a main text and a sub text. inflate builds the tree and passes the root to
 * bind. bind resolves the six views in a fixed order, digital group first and then physical, and
 * builds the binding only when all six exist. Otherwise it throws a NullPointerException naming
 * the first missing id.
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

import sa.com.brasafen.ui.view.StcTextView;

public final class LayoutDialogSelectCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container for the digital option, alongside digitalText and digitalSubText.
   */
  @NonNull
  public final ConstraintLayout digitalLayout;

  @NonNull
  public final StcTextView digitalSubText;

  @NonNull
  public final StcTextView digitalText;

  /**
   * Container for the physical option, mirroring the digital group.
   */
  @NonNull
  public final ConstraintLayout physicalLayout;

  @NonNull
  public final StcTextView physicalSubText;

  @NonNull
  public final StcTextView physicalText;

  private LayoutDialogSelectCardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout digitalLayout, @NonNull StcTextView digitalSubText,
      @NonNull StcTextView digitalText, @NonNull ConstraintLayout physicalLayout,
      @NonNull StcTextView physicalSubText, @NonNull StcTextView physicalText) {
    this.rootView = rootView;
    this.digitalLayout = digitalLayout;
    this.digitalSubText = digitalSubText;
    this.digitalText = digitalText;
    this.physicalLayout = physicalLayout;
    this.physicalSubText = physicalSubText;
    this.physicalText = physicalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below, not by the inflater, so a true flag with a null
    // parent throws.
    View root = inflater.inflate(LayoutIds.dialogSelectCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSelectCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Group containers are looked up before their texts, and id is updated before each lookup
      // for the error path.
      id = ViewIds.digitalLayout;
      ConstraintLayout digitalLayout = ViewBindings.findChildViewById(rootView, id);
      if (digitalLayout == null) {
        break missingId;
      }

      id = ViewIds.digitalSubText;
      StcTextView digitalSubText = ViewBindings.findChildViewById(rootView, id);
      if (digitalSubText == null) {
        break missingId;
      }

      id = ViewIds.digitalText;
      StcTextView digitalText = ViewBindings.findChildViewById(rootView, id);
      if (digitalText == null) {
        break missingId;
      }

      id = ViewIds.physicalLayout;
      ConstraintLayout physicalLayout = ViewBindings.findChildViewById(rootView, id);
      if (physicalLayout == null) {
        break missingId;
      }

      id = ViewIds.physicalSubText;
      StcTextView physicalSubText = ViewBindings.findChildViewById(rootView, id);
      if (physicalSubText == null) {
        break missingId;
      }

      id = ViewIds.physicalText;
      StcTextView physicalText = ViewBindings.findChildViewById(rootView, id);
      if (physicalText == null) {
        break missingId;
      }

      // Only runs once all six lookups succeed; a root that is not a LinearLayout causes
      // ClassCastException here.
      return new LayoutDialogSelectCardBinding((LinearLayout) rootView, digitalLayout,
          digitalSubText, digitalText, physicalLayout, physicalSubText, physicalText);
    }
    // Example: with the whole digital group present and physicalLayout missing, id is
    // ViewIds.physicalLayout, so the thrown message names that id and no physical text lookup
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(80597).concat(missingId));
  }
}
