/*
 * Binds the game-creation layout to twenty typed view fields. These include nine EidyaBoxEditText
 * fields a1EditText to a9EditText, a balance view, day and hour text views, period value views and
 * total amount texts. inflate builds the tree from the layout resource and passes its root to
 * bind, which looks each view up by id in declaration order and only then calls the private
 * constructor, so every field of a returned binding is non-null. The first view that cannot be
 * found ends the lookups, no binding is built, and bind throws a NullPointerException naming that
 * view's resource id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.BalanceView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.EidyaBoxEditText;
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentEidyaGameCreateBinding implements ViewBinding {
    /**
     * Root view of the layout, returned by getRoot; the other fields are descendants found under
     * it.
     */
    private final ConstraintLayout rootView;

    /**
     * First of nine edit texts, a1EditText to a9EditText; bind requires each of the nine
     * separately, so a layout that drops any one of them fails to bind.
     */
    public final EidyaBoxEditText a1EditText;

    public final EidyaBoxEditText a2EditText;

    public final EidyaBoxEditText a3EditText;

    public final EidyaBoxEditText a4EditText;

    public final EidyaBoxEditText a5EditText;

    public final EidyaBoxEditText a6EditText;

    public final EidyaBoxEditText a7EditText;

    public final EidyaBoxEditText a8EditText;

    public final EidyaBoxEditText a9EditText;

    public final BalanceView accountBalanceFormItem;

    /**
     * A ConstraintLayout found as a child, separate from rootView, which must also be a
     * ConstraintLayout for bind to succeed.
     */
    public final ConstraintLayout boxesViewGroup;

    public final StcButton continueButton;

    public final LinearLayout continueViewGroup;

    public final AppCompatTextView daysButton;

    public final AppCompatTextView hoursButton;

    public final AppCompatTextView periodTypeLabelTextView;

    public final AppCompatTextView periodValueTextView;

    public final LinearLayout periodValueViewGroup;

    public final StcTextView totalAmountText;

    public final StcTextView totalAmountTitle;

    /**
     * Takes the views in the same order bind finds them; it does no checks of its own and relies
     * on bind having already rejected nulls.
     */
    private FragmentEidyaGameCreateBinding(ConstraintLayout rootView,
            EidyaBoxEditText a1EditText, EidyaBoxEditText a2EditText,
            EidyaBoxEditText a3EditText, EidyaBoxEditText a4EditText,
            EidyaBoxEditText a5EditText, EidyaBoxEditText a6EditText,
            EidyaBoxEditText a7EditText, EidyaBoxEditText a8EditText,
            EidyaBoxEditText a9EditText, BalanceView accountBalanceFormItem,
            ConstraintLayout boxesViewGroup, StcButton continueButton,
            LinearLayout continueViewGroup, AppCompatTextView daysButton,
            AppCompatTextView hoursButton,
            AppCompatTextView periodTypeLabelTextView,
            AppCompatTextView periodValueTextView,
            LinearLayout periodValueViewGroup, StcTextView totalAmountText,
            StcTextView totalAmountTitle) {
        this.rootView = rootView;
        this.a1EditText = a1EditText;
        this.a2EditText = a2EditText;
        this.a3EditText = a3EditText;
        this.a4EditText = a4EditText;
        this.a5EditText = a5EditText;
        this.a6EditText = a6EditText;
        this.a7EditText = a7EditText;
        this.a8EditText = a8EditText;
        this.a9EditText = a9EditText;
        this.accountBalanceFormItem = accountBalanceFormItem;
        this.boxesViewGroup = boxesViewGroup;
        this.continueButton = continueButton;
        this.continueViewGroup = continueViewGroup;
        this.daysButton = daysButton;
        this.hoursButton = hoursButton;
        this.periodTypeLabelTextView = periodTypeLabelTextView;
        this.periodValueTextView = periodValueTextView;
        this.periodValueViewGroup = periodValueViewGroup;
        this.totalAmountText = totalAmountText;
        this.totalAmountTitle = totalAmountTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the root is inflated without layout params from a container
     * and stays detached until the caller adds it.
     */
    public static FragmentEidyaGameCreateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentEidyaGameCreateBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach here, so it returns the layout root itself; with
        // attachment it would return parent, and bind would then search from the wrong view.
        View root = inflater.inflate(LayoutIds.fragment_eidya_game_create, parent, false);
        // When requested, the root is added after inflation, which attaches it as inflating
        // attached would while keeping the inflated root in hand for bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEidyaGameCreateBinding bind(View rootView) {
        // id is assigned before each lookup and left unchanged on break, so after the block it
        // identifies exactly the view that was missing.
        int id;
        // Leaving this block means the view with the current id is missing.
        missingId: {
            // Lookups follow field order, a1 to a9 first and then the remaining views as declared;
            // if only a3EditText is missing, a1 and a2 are found, id is left at
            // ViewIds.a3EditText, and the seventeen later views (a4 to a9 plus eleven others) are
            // never searched.
            id = ViewIds.a1EditText;
            // findChildViewById casts its result to the declared type without checking, so if the
            // layout declares an unrelated class for this id the assignment throws
            // ClassCastException rather than returning null.
            EidyaBoxEditText a1EditText = ViewBindings.findChildViewById(rootView, id);
            if (a1EditText == null) {
                break missingId;
            }

            id = ViewIds.a2EditText;
            EidyaBoxEditText a2EditText = ViewBindings.findChildViewById(rootView, id);
            if (a2EditText == null) {
                break missingId;
            }

            id = ViewIds.a3EditText;
            EidyaBoxEditText a3EditText = ViewBindings.findChildViewById(rootView, id);
            if (a3EditText == null) {
                break missingId;
            }

            id = ViewIds.a4EditText;
            EidyaBoxEditText a4EditText = ViewBindings.findChildViewById(rootView, id);
            if (a4EditText == null) {
                break missingId;
            }

            id = ViewIds.a5EditText;
            EidyaBoxEditText a5EditText = ViewBindings.findChildViewById(rootView, id);
            if (a5EditText == null) {
                break missingId;
            }

            id = ViewIds.a6EditText;
            EidyaBoxEditText a6EditText = ViewBindings.findChildViewById(rootView, id);
            if (a6EditText == null) {
                break missingId;
            }

            id = ViewIds.a7EditText;
            EidyaBoxEditText a7EditText = ViewBindings.findChildViewById(rootView, id);
            if (a7EditText == null) {
                break missingId;
            }

            id = ViewIds.a8EditText;
            EidyaBoxEditText a8EditText = ViewBindings.findChildViewById(rootView, id);
            if (a8EditText == null) {
                break missingId;
            }

            id = ViewIds.a9EditText;
            EidyaBoxEditText a9EditText = ViewBindings.findChildViewById(rootView, id);
            if (a9EditText == null) {
                break missingId;
            }

            id = ViewIds.accountBalanceFormItem;
            BalanceView accountBalanceFormItem = ViewBindings.findChildViewById(rootView, id);
            if (accountBalanceFormItem == null) {
                break missingId;
            }

            id = ViewIds.boxesViewGroup;
            ConstraintLayout boxesViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (boxesViewGroup == null) {
                break missingId;
            }

            id = ViewIds.continueButton;
            StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = ViewIds.continueViewGroup;
            LinearLayout continueViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (continueViewGroup == null) {
                break missingId;
            }

            id = ViewIds.daysButton;
            AppCompatTextView daysButton = ViewBindings.findChildViewById(rootView, id);
            if (daysButton == null) {
                break missingId;
            }

            id = ViewIds.hoursButton;
            AppCompatTextView hoursButton = ViewBindings.findChildViewById(rootView, id);
            if (hoursButton == null) {
                break missingId;
            }

            id = ViewIds.periodTypeLabelTextView;
            AppCompatTextView periodTypeLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (periodTypeLabelTextView == null) {
                break missingId;
            }

            id = ViewIds.periodValueTextView;
            AppCompatTextView periodValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (periodValueTextView == null) {
                break missingId;
            }

            id = ViewIds.periodValueViewGroup;
            LinearLayout periodValueViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (periodValueViewGroup == null) {
                break missingId;
            }

            id = ViewIds.totalAmountText;
            StcTextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
            if (totalAmountText == null) {
                break missingId;
            }

            id = ViewIds.totalAmountTitle;
            StcTextView totalAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (totalAmountTitle == null) {
                break missingId;
            }

            // Reached only after all twenty lookups succeed; the cast also requires the layout
            // root to be a ConstraintLayout, or ClassCastException is thrown here.
            return new FragmentEidyaGameCreateBinding((ConstraintLayout) rootView, a1EditText,
                    a2EditText, a3EditText, a4EditText, a5EditText, a6EditText, a7EditText,
                    a8EditText, a9EditText, accountBalanceFormItem, boxesViewGroup, continueButton,
                    continueViewGroup, daysButton, hoursButton, periodTypeLabelTextView,
                    periodValueTextView, periodValueViewGroup, totalAmountText, totalAmountTitle);
        }
        // Turns the missing id into its resource name, such as package:id/a3EditText in the
        // example above; an id that the resources do not know throws Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a prefix taken from StringTable with that name, so the exception text
        // identifies the single missing view.
        throw new NullPointerException(StringTable.decode(46813).concat(missingId));
    }
}
