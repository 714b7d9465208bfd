/*
 * Binds six views of an inflated dialog layout, among them a text input, a button and a guideline,
 * to final typed fields. inflate builds the layout from its resource and passes the root to bind,
 * and a caller may also call bind directly on an existing root. bind finds each view by id in a
 * fixed order. It returns an instance only when all six exist; otherwise it throws with the
 * resource name of the first missing one.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ActionIds;
import app.support.InputTextView;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentEidyaReciverNicknameDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentDescription;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final InputTextView editTextNickname;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final TextView textTitleNickname;

  @NonNull
  public final ImageView topSheetBar;

  /**
   * Called only from bind once every lookup has returned a view, so no field is ever null.
   */
  private FragmentEidyaReciverNicknameDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentDescription, @NonNull StcButton continueButton,
      @NonNull InputTextView editTextNickname, @NonNull Guideline guideline5,
      @NonNull TextView textTitleNickname, @NonNull ImageView topSheetBar) {
    this.rootView = rootView;
    this.contentDescription = contentDescription;
    this.continueButton = continueButton;
    this.editTextNickname = editTextNickname;
    this.guideline5 = guideline5;
    this.textTitleNickname = textTitleNickname;
    this.topSheetBar = topSheetBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEidyaReciverNicknameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEidyaReciverNicknameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded, so the returned view is the layout root that bind
    // expects; attaching happens below through addView, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_eidya_reciver_nickname_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEidyaReciverNicknameDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out to report the resource name of its id.
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the failing view; if
    // edit_text_nickname is missing, the first two lookups succeed and the message names
    // edit_text_nickname.
    missingId: {
      id = ActionIds.content_description;
      ConstraintLayout contentDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentDescription == null) {
        break missingId;
      }

      id = ActionIds.continue_button;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ActionIds.edit_text_nickname;
      InputTextView editTextNickname = ViewBindings.findChildViewById(rootView, id);
      if (editTextNickname == null) {
        break missingId;
      }

      id = ActionIds.guideline5;
      // A Guideline is looked up and checked like any other view, so a layout without it fails the
      // bind too.
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = ActionIds.text_title_nickname;
      TextView textTitleNickname = ViewBindings.findChildViewById(rootView, id);
      if (textTitleNickname == null) {
        break missingId;
      }

      id = ActionIds.top_sheet_bar;
      ImageView topSheetBar = ViewBindings.findChildViewById(rootView, id);
      if (topSheetBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException
      // instead of the missing-view error.
      return new FragmentEidyaReciverNicknameDialogBinding((ConstraintLayout) rootView,
          contentDescription, continueButton, editTextNickname, guideline5, textTitleNickname,
          topSheetBar);
    }
    // The numeric id becomes its resource name, which is appended to the decoded prefix and thrown
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(35532).concat(missingId));
  }
}
