/*
 * Wraps one inflated bottom-sheet layout and exposes its six named child views as typed final
 * fields. Callers either use inflate, which inflates the layout resource and passes the root to
 * bind, or call bind directly on a view already inflated from that layout. bind looks up every
 * child id before the constructor runs, so an instance exists only when all six views were found.
 * Otherwise it throws, naming the first id that could not be found.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.StcCardView;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class BottomSheetForgetMeBinding implements ViewBinding {
  /**
   * The inflated root, kept private and handed out by getRoot; bind casts the given view to this
   * type, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final StcCardView rootView;

  @NonNull
  public final ImageView exclamationIcon;

  @NonNull
  public final Button keepSignedInButton;

  @NonNull
  public final StcButton logoutButton;

  @NonNull
  public final TextView sheetDescription;

  @NonNull
  public final ImageView sheetIndicator;

  @NonNull
  public final TextView sheetTitle;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a view.
   */
  private BottomSheetForgetMeBinding(@NonNull StcCardView rootView,
      @NonNull ImageView exclamationIcon, @NonNull Button keepSignedInButton,
      @NonNull StcButton logoutButton, @NonNull TextView sheetDescription,
      @NonNull ImageView sheetIndicator, @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.exclamationIcon = exclamationIcon;
    this.keepSignedInButton = keepSignedInButton;
    this.logoutButton = logoutButton;
    this.sheetDescription = sheetDescription;
    this.sheetIndicator = sheetIndicator;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public StcCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetForgetMeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetForgetMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.bottom_sheet_forget_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetForgetMeBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup, so a break leaves it holding the first id that
    // was not found, and the later lookups never run.
    missingId: {
      id = ViewIds.exclamation_icon;
      ImageView exclamationIcon = ViewBindings.findChildViewById(rootView, id);
      if (exclamationIcon == null) {
        break missingId;
      }

      id = ViewIds.keep_signed_in_button;
      Button keepSignedInButton = ViewBindings.findChildViewById(rootView, id);
      if (keepSignedInButton == null) {
        break missingId;
      }

      id = ViewIds.logout_button;
      StcButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = ViewIds.sheet_description;
      TextView sheetDescription = ViewBindings.findChildViewById(rootView, id);
      if (sheetDescription == null) {
        break missingId;
      }

      id = ViewIds.sheet_indicator;
      ImageView sheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sheetIndicator == null) {
        break missingId;
      }

      id = ViewIds.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      return new BottomSheetForgetMeBinding((StcCardView) rootView, exclamationIcon,
          keepSignedInButton, logoutButton, sheetDescription, sheetIndicator, sheetTitle);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(69439).concat(missingId));
  }
}
