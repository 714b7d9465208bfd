/*
 * Keeps typed references to a ConstraintLayout root and four of its children: a LinearLayout, a
 * StcTextView, an ImageView and a RecyclerView. The inflate overloads build the tree and pass it
 * to bind. Bind resolves the four ids in declaration order, constructing the holder only if every
 * lookup succeeds and otherwise throwing with the name of the first missing id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentCreditCardTopupCardSelectorBinding implements ViewBinding {
  /**
   * Private, with getRoot as the only way out, so callers use the ViewBinding root rather than a
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addDebitCreditCardView;

  @NonNull
  public final StcTextView cardNumberText;

  @NonNull
  public final ImageView introTutorialImage;

  /**
   * Returned as found; no adapter or layout manager is set here, so the list stays empty until the
   * owning code supplies them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCreditCardTopupCardSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addDebitCreditCardView, @NonNull StcTextView cardNumberText,
      @NonNull ImageView introTutorialImage, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addDebitCreditCardView = addDebitCreditCardView;
    this.cardNumberText = cardNumberText;
    this.introTutorialImage = introTutorialImage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditCardTopupCardSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardTopupCardSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root comes back rather than the parent. When
    // attachToParent is true, addView attaches it and the parent must not be null.
    View root = inflater.inflate(LayoutIds.fragmentCreditCardTopupCardSelector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardTopupCardSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break out of this block leaves id pointing
    // at the first view not found and skips the remaining lookups.
    missingId: {
      id = ViewIds.addDebitCreditCardView;
      LinearLayout addDebitCreditCardView = ViewBindings.findChildViewById(rootView, id);
      if (addDebitCreditCardView == null) {
        break missingId;
      }

      id = ViewIds.cardNumberText;
      StcTextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }

      id = ViewIds.introTutorialImage;
      ImageView introTutorialImage = ViewBindings.findChildViewById(rootView, id);
      if (introTutorialImage == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only with all four children found; the cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentCreditCardTopupCardSelectorBinding((ConstraintLayout) rootView,
          addDebitCreditCardView, cardNumberText, introTutorialImage, recyclerView);
    }
    // Converts the failed id to its resource name. A missing recyclerView, for instance, yields a
    // StringTable entry followed by that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(66845).concat(missingId));
  }
}
