/*
 * Binds a layout made of a single TextView. inflate expands it and optionally attaches it. bind
 * casts the root directly and exposes it as both getRoot and text1.
 */
package sa.com.brasafen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.support.ActionButtonLayoutIds;
import app.support.StringTable;

public final class SpinnerTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SpinnerTextViewBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added here, so a null parent then
    // fails.
    View root = inflater.inflate(ActionButtonLayoutIds.spinnerTextView, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTextViewBinding bind(@NonNull View rootView) {
    // A null root is rejected with a StringTable message; a root of another view type fails at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException(StringTable.decode(76478));
    }

    TextView text1 = (TextView) rootView;
    return new SpinnerTextViewBinding((TextView) rootView, text1);
  }
}
