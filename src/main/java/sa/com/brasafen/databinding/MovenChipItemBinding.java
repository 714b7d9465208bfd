/*
 * Wraps a layout whose root is a single Chip and has no child views to look up; inflate inflates
 * it, and bind casts the root to Chip.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.support.LayoutIds;
import app.support.StringTable;

import com.google.android.material.chip.Chip;

public final class MovenChipItemBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private MovenChipItemBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static MovenChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovenChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the chip is added to parent after inflation, so parent must then
    // be non-null.
    View root = inflater.inflate(LayoutIds.movenChipItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovenChipItemBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException carrying the decoded message before the
    // cast. A non-null root of another type fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException(StringTable.decode(78263));
    }

    return new MovenChipItemBinding((Chip) rootView);
  }
}
