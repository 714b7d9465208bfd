/*
 * Binds a layout that is inflated directly into a caller-supplied parent, so the parent itself
 * becomes the root and its two StcTextView children are found by id. Unlike the other bindings, it
 * offers only one inflate form, which requires a parent, and it stores the root without any cast.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class ViewInfoLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final StcTextView infoDescription;

  @NonNull
  public final StcTextView infoTitle;

  private ViewInfoLabelBinding(@NonNull View rootView, @NonNull StcTextView infoDescription,
      @NonNull StcTextView infoTitle) {
    this.rootView = rootView;
    this.infoDescription = infoDescription;
    this.infoTitle = infoTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at once with a StringTable message, because the layout is inflated
    // straight into the parent and the parent is then searched.
    if (parent == null) {
      throw new NullPointerException(StringTable.decode(53873));
    }
    // The two-argument inflate attaches the inflated content to parent, which is why bind is
    // called with parent instead of a separately inflated root.
    inflater.inflate(LayoutIds.view_info_label, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewInfoLabelBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing child can be reported by resource name.
    int id;
    missingId: {
      id = ViewIds.infoDescription;
      StcTextView infoDescription = ViewBindings.findChildViewById(rootView, id);
      if (infoDescription == null) {
        break missingId;
      }

      id = ViewIds.infoTitle;
      StcTextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      // No cast is needed because the constructor takes a View; both children must have been found
      // to reach this point.
      return new ViewInfoLabelBinding(rootView, infoDescription, infoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Appends the missing child's full resource name to a StringTable message before throwing.
    throw new NullPointerException(StringTable.decode(53872).concat(missingId));
  }
}
