/*
 * Wraps an inflated login-settings layout and keeps typed references to its ConstraintLayout root
 * and two required children. Both inflate overloads inflate the layout and end in bind. Callers
 * may also pass an already inflated view straight to bind. bind looks up each child by id and
 * either builds an instance with every field set, or throws a NullPointerException naming the
 * first id it could not find.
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

public final class FragmentLightLoginSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout settingsContainer;

  @NonNull
  public final StcTextView versionText;

  private FragmentLightLoginSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout settingsContainer, @NonNull StcTextView versionText) {
    this.rootView = rootView;
    this.settingsContainer = settingsContainer;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLightLoginSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLightLoginSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params while attaching stays under
    // attachToParent below. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(LayoutIds.fragmentLightLoginSettings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLightLoginSettingsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // id always holds the last id looked up, so after a break it names the view that was not
    // found. settingsContainer is checked before versionText, so if both are absent the error
    // names settingsContainer.
    missingId: {
      id = ViewIds.settingsContainer;
      LinearLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = ViewIds.versionText;
      StcTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentLightLoginSettingsBinding((ConstraintLayout) rootView, settingsContainer,
          versionText);
    }
    // Uses the resource name of the missing id rather than its number, appended to the StringTable
    // text for this key to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(75475).concat(missingId));
  }
}
