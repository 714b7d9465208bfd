/*
 * Binds a layout whose root is itself a Chip, with no children to look up; the one view is exposed
 * both through getRoot and as chipItem.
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

public final class SpinningGameChipItemBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chipItem;

  private SpinningGameChipItemBinding(@NonNull Chip rootView, @NonNull Chip chipItem) {
    this.rootView = rootView;
    this.chipItem = chipItem;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinningGameChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinningGameChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.spinningGameChipItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinningGameChipItemBinding bind(@NonNull View rootView) {
    // This and the cast below are the only failure paths: a null view throws here, and a root that
    // is not a Chip throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException(StringTable.decode(80587));
    }

    Chip chipItem = (Chip) rootView;

    // The same Chip is stored as the root and as chipItem.
    return new SpinningGameChipItemBinding(chipItem, chipItem);
  }
}
