/*
 * Binds a ConstraintLayout-rooted tree to four typed child references: a StcTextView, a StcButton,
 * a TextView and an ImageView. The inflate overloads produce the tree and pass it to bind. Bind
 * checks the four ids in order and throws a NullPointerException naming the first one that is
 * missing, so a returned holder always has every field filled.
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
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentCreateQattahSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot; the field itself stays private so callers reach the tree only through
   * that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView descriptionTxt;

  @NonNull
  public final StcButton doneButton;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final ImageView successCrossImage;

  private FragmentCreateQattahSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView descriptionTxt, @NonNull StcButton doneButton,
      @NonNull TextView secondaryText, @NonNull ImageView successCrossImage) {
    this.rootView = rootView;
    this.descriptionTxt = descriptionTxt;
    this.doneButton = doneButton;
    this.secondaryText = secondaryText;
    this.successCrossImage = successCrossImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateQattahSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateQattahSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the new root; when attachToParent is set,
    // the explicit addView that follows attaches it and requires a non-null parent.
    View root = inflater.inflate(LayoutIds.fragmentCreateQattahSuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateQattahSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The id is written before each search, which lets the code after the block report the lookup
    // that failed without any extra bookkeeping.
    missingId: {
      id = ViewIds.descriptionTxt;
      StcTextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = ViewIds.doneButton;
      StcButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = ViewIds.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = ViewIds.successCrossImage;
      ImageView successCrossImage = ViewBindings.findChildViewById(rootView, id);
      if (successCrossImage == null) {
        break missingId;
      }

      // Only reached with all four views found; a root that is not a ConstraintLayout makes this
      // cast throw instead.
      return new FragmentCreateQattahSuccessBinding((ConstraintLayout) rootView, descriptionTxt,
          doneButton, secondaryText, successCrossImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from a StringTable entry plus the resource name of the missing id, for
    // example the name of successCrossImage if only that last lookup failed.
    throw new NullPointerException(StringTable.decode(13263).concat(missingId));
  }
}
