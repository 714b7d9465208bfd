/*
 * Holds typed references to the four child views of one bottom-sheet layout, rooted in a
 * ConstraintLayout. inflate builds the view tree from the layout resource and then calls bind.
 * bind can also be given a root that was inflated elsewhere. bind looks up the children one at a
 * time in a fixed order and builds the binding only when every lookup succeeds; otherwise it
 * throws a NullPointerException naming the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class BottomSheetHavingTroubleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to ConstraintLayout, so the layout's top
   * element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton buttonGotIt;

  @NonNull
  public final TextView havingTroubleDescription;

  @NonNull
  public final ImageView havingTroubleImage;

  @NonNull
  public final ImageView troubleSheetIndicator;

  /**
   * Reached only from bind, so every field is non-null for the life of the instance.
   */
  private BottomSheetHavingTroubleBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton buttonGotIt, @NonNull TextView havingTroubleDescription,
      @NonNull ImageView havingTroubleImage, @NonNull ImageView troubleSheetIndicator) {
    this.rootView = rootView;
    this.buttonGotIt = buttonGotIt;
    this.havingTroubleDescription = havingTroubleDescription;
    this.havingTroubleImage = havingTroubleImage;
    this.troubleSheetIndicator = troubleSheetIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHavingTroubleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHavingTroubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true the view is added
    // to parent afterwards, which throws if parent is null.
    View root = inflater.inflate(LayoutIds.bottom_sheet_having_trouble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHavingTroubleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the throw below. For example, if
    // having_trouble_image is absent, the first two views are found, id is left as
    // ViewIds.having_trouble_image, and trouble_sheet_indicator is never searched.
    missingId: {
      id = ViewIds.button_got_it;
      StcButton buttonGotIt = ViewBindings.findChildViewById(rootView, id);
      if (buttonGotIt == null) {
        break missingId;
      }

      id = ViewIds.having_trouble_description;
      TextView havingTroubleDescription = ViewBindings.findChildViewById(rootView, id);
      if (havingTroubleDescription == null) {
        break missingId;
      }

      id = ViewIds.having_trouble_image;
      ImageView havingTroubleImage = ViewBindings.findChildViewById(rootView, id);
      if (havingTroubleImage == null) {
        break missingId;
      }

      id = ViewIds.trouble_sheet_indicator;
      ImageView troubleSheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (troubleSheetIndicator == null) {
        break missingId;
      }

      return new BottomSheetHavingTroubleBinding((ConstraintLayout) rootView, buttonGotIt,
          havingTroubleDescription, havingTroubleImage, troubleSheetIndicator);
    }
    // The exception message is the decoded prefix followed by this resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(1680).concat(missingId));
  }
}
