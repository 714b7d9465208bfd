/*
 * Gives direct access to the divider and label text of one single-select list row under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind resolves the two children by id
 * and throws with the missing view's resource name if either lookup fails.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.BackgroundColorView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterCommonSelectorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackgroundColorView divider;

  @NonNull
  public final StcTextView text;

  private AdapterCommonSelectorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackgroundColorView divider, @NonNull StcTextView text) {
    this.rootView = rootView;
    this.divider = divider;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommonSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommonSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater builds matching layout params without attaching.
    // Attachment happens below, so attachToParent true requires a non-null parent.
    final View root = inflater.inflate(LayoutIds.adapterCommonSelectorItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommonSelectorItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.divider;
      BackgroundColorView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Runs only after the divider was found, so a break here reports the text view.
      id = ViewIds.text;
      StcTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new AdapterCommonSelectorItemBinding((ConstraintLayout) rootView, divider, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName supplies the failing id's package:type/entry name for the message.
    throw new NullPointerException(StringTable.decode(10137).concat(missingId));
  }
}
