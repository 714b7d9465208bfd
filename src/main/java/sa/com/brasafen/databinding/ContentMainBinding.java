/*
 * Binds the main content layout to typed fields. Its RelativeLayout root holds a bottom navigation
 * bar, a navigation container, a fragment container and a warning text view. A caller can either
 * go through inflate or pass an already inflated root to bind. In both cases bind resolves the
 * four children in order and throws on the first one missing.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import sa.com.brasafen.ui.view.StcTextView;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The navigation bar and the LinearLayout container are looked up under separate ids, so both
   * must be present for bind to succeed.
   */
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final LinearLayout bottomNavigationContainer;

  /**
   * This holder only stores the FragmentContainerView reference and performs no fragment
   * transactions on it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final StcTextView warningIformationText;

  private ContentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull LinearLayout bottomNavigationContainer,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull StcTextView warningIformationText) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigationContainer = bottomNavigationContainer;
    this.fragmentContainer = fragmentContainer;
    this.warningIformationText = warningIformationText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params at inflation; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup leaves its own id in id. For example, if bottom_navigation and
    // bottom_navigation_container resolve but fragment_container does not, the exception names
    // fragment_container and the warning text is never looked up.
    missingId: {
      id = ViewIds.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = ViewIds.bottom_navigation_container;
      LinearLayout bottomNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationContainer == null) {
        break missingId;
      }

      id = ViewIds.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ViewIds.warning_iformation_text;
      StcTextView warningIformationText = ViewBindings.findChildViewById(rootView, id);
      if (warningIformationText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ContentMainBinding((RelativeLayout) rootView, bottomNavigation,
          bottomNavigationContainer, fragmentContainer, warningIformationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringTable prefix with the missing resource name appended.
    throw new NullPointerException(StringTable.getString(80867).concat(missingId));
  }
}
