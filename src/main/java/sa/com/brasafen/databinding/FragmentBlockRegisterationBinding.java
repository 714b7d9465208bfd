/*
 * Binds the fragment_block_registeration layout to four typed fields: two ImageViews, an
 * AppCompatButton and a StcTextView. inflate inflates the layout without attaching it, adds it to
 * the parent if asked, and calls bind. bind checks each child id in field order and stops at the
 * first one not found. A binding is built only when all four exist; otherwise a
 * NullPointerException carries the missing view's resource name.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentBlockRegisterationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnOpenBank;

  @NonNull
  public final StcTextView statusTitleTextView;

  @NonNull
  public final ImageView stcLogo;

  /**
   * The constructor is private, so bind is the only way in, and only after its null checks.
   */
  private FragmentBlockRegisterationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull AppCompatButton btnOpenBank,
      @NonNull StcTextView statusTitleTextView, @NonNull ImageView stcLogo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOpenBank = btnOpenBank;
    this.statusTitleTextView = statusTitleTextView;
    this.stcLogo = stcLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockRegisterationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockRegisterationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout's own root, which bind
    // needs. The parent still supplies LayoutParams. An attaching call needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(LayoutIds.fragment_block_registeration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockRegisterationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Example: if btn_open_bank were absent, id would still be ViewIds.btn_open_bank when the
    // block is left, so the message names that view and status_title_text_view and stc_logo are
    // never searched.
    missingId: {
      id = ViewIds.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ViewIds.btn_open_bank;
      AppCompatButton btnOpenBank = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenBank == null) {
        break missingId;
      }

      id = ViewIds.status_title_text_view;
      StcTextView statusTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTitleTextView == null) {
        break missingId;
      }

      id = ViewIds.stc_logo;
      ImageView stcLogo = ViewBindings.findChildViewById(rootView, id);
      if (stcLogo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new FragmentBlockRegisterationBinding((ConstraintLayout) rootView, btnBack,
          btnOpenBank, statusTitleTextView, stcLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable entry followed by the resource name from getResourceName.
    throw new NullPointerException(StringTable.get(27856).concat(missingId));
  }
}
