/*
 * Holds the inflated fragment_card_settings tree together with its single required child, the
 * LinearLayout with id settings_container. The inflate overloads build the tree and pass it to
 * bind. bind performs the lookup, casts the root to ConstraintLayout and returns the new instance,
 * or throws if the child is absent.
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

public final class FragmentCardSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout settingsContainer;

  private FragmentCardSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout settingsContainer) {
    this.rootView = rootView;
    this.settingsContainer = settingsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only to derive layout parameters; the tree is added to the
    // parent separately, and only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_card_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardSettingsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.settings_container;
      LinearLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      return new FragmentCardSettingsBinding((ConstraintLayout) rootView, settingsContainer);
    }
    // Resources.getResourceName returns the full package:type/entry name of the id held in the
    // variable; here that is always ViewIds.settings_container, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(55142).concat(missingId));
  }
}
