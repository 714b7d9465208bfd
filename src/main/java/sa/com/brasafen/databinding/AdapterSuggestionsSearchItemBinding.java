/*
 * Binds a search suggestion row made of a ConstraintLayout root and a single text view. Inflate
 * builds the row and bind resolves the text view by id, returning the binding or throwing a
 * NullPointerException that names the missing id.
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

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

@SuppressWarnings("ALL")
public final class AdapterSuggestionsSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView searchTxt;

  private AdapterSuggestionsSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView searchTxt) {
    this.rootView = rootView;
    this.searchTxt = searchTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSuggestionsSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSuggestionsSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted for layout params only; it receives the row through addView when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.cl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSuggestionsSearchItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // With one lookup, the block either reaches the constructor or breaks with id naming
    // searchTxt's lookup.
    missingId: {
      id = ViewIds.bH;
      StcTextView searchTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchTxt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new AdapterSuggestionsSearchItemBinding((ConstraintLayout) rootView, searchTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built only on the failure path, from the decoded prefix plus the resource
    // name.
    throw new NullPointerException(StringTable.decode(35059).concat(missingId));
  }
}
