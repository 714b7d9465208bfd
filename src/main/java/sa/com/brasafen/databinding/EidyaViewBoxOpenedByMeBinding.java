/*
 * Binds the eidyaViewBoxOpenedByMe layout to typed fields. inflate turns the layout resource into
 * a view tree and hands its root to bind, which looks up the two text views by id and wraps them
 * together with the root. The root must be a FrameLayout, and boxViewGroup is that same root
 * object rather than a separate child. A missing child ends bind with a NullPointerException
 * naming that resource.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class EidyaViewBoxOpenedByMeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView amountTextView;

  @NonNull
  public final FrameLayout boxViewGroup;

  @NonNull
  public final AppCompatTextView currencyTextView;

  private EidyaViewBoxOpenedByMeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView amountTextView, @NonNull FrameLayout boxViewGroup,
      @NonNull AppCompatTextView currencyTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.boxViewGroup = boxViewGroup;
    this.currencyTextView = currencyTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EidyaViewBoxOpenedByMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EidyaViewBoxOpenedByMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below, so it happens only on request.
    View root = inflater.inflate(LayoutIds.eidyaViewBoxOpenedByMe, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent is dereferenced here, so a caller
      // asking for attachment must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EidyaViewBoxOpenedByMeBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      id = ViewIds.amountTextView;
      // findChildViewById is generic, so the cast to AppCompatTextView happens at this assignment;
      // a view of another class under this id throws ClassCastException instead of taking the null
      // branch.
      AppCompatTextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, so no null check is needed and id still holds the
      // amountTextView value; a root of another type throws ClassCastException.
      FrameLayout boxViewGroup = (FrameLayout) rootView;

      id = ViewIds.currencyTextView;
      AppCompatTextView currencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyTextView == null) {
        break missingId;
      }

      return new EidyaViewBoxOpenedByMeBinding((FrameLayout) rootView, amountTextView, boxViewGroup,
          currencyTextView);
    }
    // getResourceName turns the numeric id into its full resource name, and the message is the
    // StringTable.decode text followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(57068).concat(missingId));
  }
}
