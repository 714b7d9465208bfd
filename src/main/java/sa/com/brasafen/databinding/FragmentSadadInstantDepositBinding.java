/*
 * Binds LayoutIds.fragment_sadad_instant_deposit to a button, an image and two text views. inflate
 * expands the layout, attaches it only when asked, and passes the root to bind. bind checks four
 * ids in order and either throws with the resource name of the first missing one or stores all
 * four along with the root.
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

public final class FragmentSadadInstantDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton okayButton;

  @NonNull
  public final ImageView sadadImage;

  @NonNull
  public final TextView sadadLabel;

  @NonNull
  public final TextView sadadText;

  /**
   * Both TextView parameters share a type, so sadadLabel and sadadText are kept apart only by
   * their position in the call.
   */
  private FragmentSadadInstantDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton okayButton, @NonNull ImageView sadadImage, @NonNull TextView sadadLabel,
      @NonNull TextView sadadText) {
    this.rootView = rootView;
    this.okayButton = okayButton;
    this.sadadImage = sadadImage;
    this.sadadLabel = sadadLabel;
    this.sadadText = sadadText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSadadInstantDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSadadInstantDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only. Attaching is done by addView below when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_sadad_instant_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSadadInstantDepositBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = ViewIds.okay_button;
      StcButton okayButton = ViewBindings.findChildViewById(rootView, id);
      if (okayButton == null) {
        break missingId;
      }

      id = ViewIds.sadad_image;
      ImageView sadadImage = ViewBindings.findChildViewById(rootView, id);
      if (sadadImage == null) {
        break missingId;
      }

      id = ViewIds.sadad_label;
      TextView sadadLabel = ViewBindings.findChildViewById(rootView, id);
      if (sadadLabel == null) {
        break missingId;
      }

      id = ViewIds.sadad_text;
      TextView sadadText = ViewBindings.findChildViewById(rootView, id);
      if (sadadText == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups. A root of another type therefore fails
      // with ClassCastException only once every child has been found.
      return new FragmentSadadInstantDepositBinding((ConstraintLayout) rootView, okayButton,
          sadadImage, sadadLabel, sadadText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the id into a readable resource name, which is appended to a
    // StringTable string for the exception.
    throw new NullPointerException(StringTable.decode(50989).concat(missingId));
  }
}
