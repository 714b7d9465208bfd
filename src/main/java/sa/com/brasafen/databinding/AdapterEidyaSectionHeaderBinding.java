/*
 * Wraps the header layout LayoutIds.adapter_eidya_section_header, whose LinearLayout root holds
 * one title view. inflate loads the layout and hands the root to bind. bind looks up sectionTitle
 * and either returns the binding or throws NullPointerException with the missing id's resource
 * name.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterEidyaSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StcTextView sectionTitle;

  private AdapterEidyaSectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull StcTextView sectionTitle) {
    this.rootView = rootView;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEidyaSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEidyaSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only a source of layout params here; with attachToParent true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(LayoutIds.adapter_eidya_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEidyaSectionHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its id can be reported.
    int id;
    missingId: {
      id = ViewIds.section_title;
      StcTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, else it throws ClassCastException.
      return new AdapterEidyaSectionHeaderBinding((LinearLayout) rootView, sectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reachable only when section_title is missing, so the name appended to the
    // StringTable.decode(17268) text is always that id's.
    throw new NullPointerException(StringTable.decode(17268).concat(missingId));
  }
}
