/*
 * Wraps one share bottom-sheet layout and exposes six child views, including two frame containers
 * and two card views, as typed fields. inflate builds the view tree from the layout resource and
 * then calls bind. bind walks a fixed list of child ids and builds the binding only when every
 * lookup returns a view. The first missing id ends the search and is reported by name in a
 * NullPointerException.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class BottomSheetShareBinding implements ViewBinding {
  /**
   * The root card, returned by getRoot; it has the same type as the two child cards below, and
   * bind casts the given view to it.
   */
  @NonNull
  private final StcCardView rootView;

  @NonNull
  public final FrameLayout pdfIcon;

  /**
   * Two child cards that are found by id like the other children and are distinct from the root
   * card.
   */
  @NonNull
  public final StcCardView sharePdfButton;

  @NonNull
  public final StcCardView shareTxtButton;

  @NonNull
  public final ImageView sheetIndicator;

  @NonNull
  public final TextView sheetTitle;

  @NonNull
  public final FrameLayout txtIcon;

  /**
   * Private, so the six views arrive only from a successful bind.
   */
  private BottomSheetShareBinding(@NonNull StcCardView rootView, @NonNull FrameLayout pdfIcon,
      @NonNull StcCardView sharePdfButton, @NonNull StcCardView shareTxtButton,
      @NonNull ImageView sheetIndicator, @NonNull TextView sheetTitle,
      @NonNull FrameLayout txtIcon) {
    this.rootView = rootView;
    this.pdfIcon = pdfIcon;
    this.sharePdfButton = sharePdfButton;
    this.shareTxtButton = shareTxtButton;
    this.sheetIndicator = sheetIndicator;
    this.sheetTitle = sheetTitle;
    this.txtIcon = txtIcon;
  }

  @Override
  @NonNull
  public StcCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller gets a detached root and must add it somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached by the addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(LayoutIds.bottom_sheet_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShareBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup the id is written, so a break from any null check carries that id to the
    // error path. If share_txt_button is absent, id stays ViewIds.share_txt_button and
    // sheet_indicator, sheet_title and txt_icon are never searched.
    missingId: {
      id = ViewIds.pdf_icon;
      FrameLayout pdfIcon = ViewBindings.findChildViewById(rootView, id);
      if (pdfIcon == null) {
        break missingId;
      }

      id = ViewIds.share_pdf_button;
      StcCardView sharePdfButton = ViewBindings.findChildViewById(rootView, id);
      if (sharePdfButton == null) {
        break missingId;
      }

      id = ViewIds.share_txt_button;
      StcCardView shareTxtButton = ViewBindings.findChildViewById(rootView, id);
      if (shareTxtButton == null) {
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

      id = ViewIds.txt_icon;
      FrameLayout txtIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtIcon == null) {
        break missingId;
      }

      return new BottomSheetShareBinding((StcCardView) rootView, pdfIcon, sharePdfButton,
          shareTxtButton, sheetIndicator, sheetTitle, txtIcon);
    }
    // The exception message is the decoded prefix followed by the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(76964).concat(missingId));
  }
}
