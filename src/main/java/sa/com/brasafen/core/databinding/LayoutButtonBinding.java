/*
 * Binds a layout whose root view is itself the button, so bind needs no child lookup and returns
 * the same Button as both the root and stcButton.
 */
package sa.com.brasafen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.support.ActionButtonLayoutIds;
import app.support.StringTable;

public final class LayoutButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  /**
   * {@code stcButton}
   * The root view is the button itself.
   */
  @NonNull
  public final Button stcButton;

  private LayoutButtonBinding(@NonNull Button rootView, @NonNull Button stcButton) {
    this.rootView = rootView;
    this.stcButton = stcButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is added to parent only when asked, which then requires parent to be
    // non-null.
    View root = inflater.inflate(ActionButtonLayoutIds.button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonBinding bind(@NonNull View rootView) {
    // The explicit null check gives a StringTable message instead of failing later; the cast that
    // follows throws ClassCastException for a root that is not a Button.
    if (rootView == null) {
      throw new NullPointerException(StringTable.decode(66144));
    }

    Button stcButton = (Button) rootView;
    return new LayoutButtonBinding((Button) rootView, stcButton);
  }
}
