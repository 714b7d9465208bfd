/*
 * Wraps one inflated row layout and exposes its description text, logo image and name text as
 * typed fields, so callers skip repeated view lookups. Callers either inflate the layout through
 * an inflate overload, which ends in bind, or pass an already inflated root straight to bind. bind
 * resolves each child by id in a fixed order and either builds the holder or throws, naming the
 * first child it could not find.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterBusinessPaymentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView businessDesc;

  @NonNull
  public final ImageView businessLogo;

  @NonNull
  public final StcTextView businessName;

  private AdapterBusinessPaymentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView businessDesc, @NonNull ImageView businessLogo,
      @NonNull StcTextView businessName) {
    this.rootView = rootView;
    this.businessDesc = businessDesc;
    this.businessLogo = businessLogo;
    this.businessName = businessName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBusinessPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBusinessPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without attaching. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    final View root = inflater.inflate(LayoutIds.adapterBusinessPaymentItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBusinessPaymentItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.businessDesc;
      StcTextView businessDesc = ViewBindings.findChildViewById(rootView, id);
      if (businessDesc == null) {
        break missingId;
      }

      id = ViewIds.businessLogo;
      ImageView businessLogo = ViewBindings.findChildViewById(rootView, id);
      if (businessLogo == null) {
        break missingId;
      }

      id = ViewIds.businessName;
      StcTextView businessName = ViewBindings.findChildViewById(rootView, id);
      if (businessName == null) {
        break missingId;
      }

      return new AdapterBusinessPaymentItemBinding((ConstraintLayout) rootView, businessDesc,
          businessLogo, businessName);
    }
    // id still holds the lookup that failed. For example, if the logo is absent, id equals
    // ViewIds.businessLogo and its name in package:type/entry form is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(75848).concat(missingId));
  }
}
