/*
 * Binds a layout whose root is a single Material Chip with no children, so the root and the chip
 * field refer to that same view.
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

public final class LayoutChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chip;

  private LayoutChipBinding(@NonNull Chip rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layoutChip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChipBinding bind(@NonNull View rootView) {
    // Only a null root is rejected. There is no child to find, so the exception message is just a
    // StringTable entry with no resource name.
    if (rootView == null) {
      throw new NullPointerException(StringTable.decode(52470));
    }

    // The cast throws ClassCastException when the root is not a Chip; chip and rootView end up as
    // one object.
    Chip chip = (Chip) rootView;

    return new LayoutChipBinding((Chip) rootView, chip);
  }
}
