/*
 * Binds the instant-deposit layout's four children: two TextViews, an StcButton and an ImageView.
 * inflate creates the tree from LayoutIds.fragment_bank_instant_deposit and calls bind. bind looks
 * up bank_label, bank_text, okay_button and sadad_image in that order, and builds the binding only
 * when all four are present. The root is held only as rootView and returned by getRoot.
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

public final class FragmentBankInstantDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bankLabel;

  @NonNull
  public final TextView bankText;

  @NonNull
  public final StcButton okayButton;

  @NonNull
  public final ImageView sadadImage;

  private FragmentBankInstantDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bankLabel, @NonNull TextView bankText, @NonNull StcButton okayButton,
      @NonNull ImageView sadadImage) {
    this.rootView = rootView;
    this.bankLabel = bankLabel;
    this.bankText = bankText;
    this.okayButton = okayButton;
    this.sadadImage = sadadImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankInstantDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankInstantDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_bank_instant_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankInstantDepositBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id naming that view, so the throw below reports
    // it. For example, if okay_button is absent, bank_label and bank_text were already found, and
    // the message ends with the okay_button resource name.
    missingId: {
      id = ViewIds.bank_label;
      TextView bankLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankLabel == null) {
        break missingId;
      }

      id = ViewIds.bank_text;
      TextView bankText = ViewBindings.findChildViewById(rootView, id);
      if (bankText == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout. The cast runs only after all four lookups succeed, so
      // a missing child is reported before a wrong root type.
      return new FragmentBankInstantDepositBinding((ConstraintLayout) rootView, bankLabel, bankText,
          okayButton, sadadImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(58803).concat(missingId));
  }
}
