/*
 * Binds a bottom-sheet layout under a FrameLayout root holding a title, a description, an
 * indicator, an exclamation icon, a plain Button and an StcButton. inflate inflates the layout
 * resource and passes its root to bind. bind resolves six children by id in a fixed order and
 * builds the binding only when all are present. A missing child ends in a NullPointerException
 * that names its resource, so callers get either a complete binding or an exception.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class NoticeZeroBalanceBottomDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a plain Button, while verifyButton is an StcButton. The layout must declare each id
   * with a matching type, or the cast in the lookup's assignment fails.
   */
  @NonNull
  public final Button closeAccountButton;

  @NonNull
  public final ImageView exclamationIcon;

  @NonNull
  public final TextView sheetDescription;

  @NonNull
  public final ImageView sheetIndicator;

  @NonNull
  public final TextView sheetTitle;

  @NonNull
  public final StcButton verifyButton;

  private NoticeZeroBalanceBottomDialogBinding(@NonNull FrameLayout rootView,
      @NonNull Button closeAccountButton, @NonNull ImageView exclamationIcon,
      @NonNull TextView sheetDescription, @NonNull ImageView sheetIndicator,
      @NonNull TextView sheetTitle, @NonNull StcButton verifyButton) {
    this.rootView = rootView;
    this.closeAccountButton = closeAccountButton;
    this.exclamationIcon = exclamationIcon;
    this.sheetDescription = sheetDescription;
    this.sheetIndicator = sheetIndicator;
    this.sheetTitle = sheetTitle;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeZeroBalanceBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeZeroBalanceBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is done after inflation
    // and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.noticeZeroBalanceBottomDialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeZeroBalanceBottomDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    // If closeAccountButton and exclamationIcon resolve but sheetDescription does not, id holds
    // ViewIds.sheetDescription at the break, and that is the name reported. The remaining ids are
    // not looked up.
    missingId: {
      id = ViewIds.closeAccountButton;
      Button closeAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountButton == null) {
        break missingId;
      }

      id = ViewIds.exclamationIcon;
      ImageView exclamationIcon = ViewBindings.findChildViewById(rootView, id);
      if (exclamationIcon == null) {
        break missingId;
      }

      id = ViewIds.sheetDescription;
      TextView sheetDescription = ViewBindings.findChildViewById(rootView, id);
      if (sheetDescription == null) {
        break missingId;
      }

      id = ViewIds.sheetIndicator;
      ImageView sheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sheetIndicator == null) {
        break missingId;
      }

      id = ViewIds.sheetTitle;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      id = ViewIds.verifyButton;
      StcButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all six lookups succeed, so a wrong root type
      // surfaces as ClassCastException here, not as a missing-view message.
      return new NoticeZeroBalanceBottomDialogBinding((FrameLayout) rootView, closeAccountButton, exclamationIcon, sheetDescription, sheetIndicator, sheetTitle, verifyButton);
    }
    // The id left by the break is turned into its resource name and appended to the decoded prefix
    // for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(62901).concat(missingId));
  }
}
