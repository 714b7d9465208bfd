/*
 * Resolves thirty children of the fragment_sawa_package_details layout into one holder: layouts,
 * two buttons, an image, two plain separators, seventeen StcTextView fields, and the included
 * error view wrapped in its own ViewFullErrorBinding. The inflate overloads create the view tree
 * and hand it to bind. bind searches for the children in alphabetical order of their field names,
 * which is also the constructor's parameter order, nesting one null check per view. Only when all
 * thirty searches succeed is the private constructor called, so every public field is set and
 * non-null. The first id that cannot be found ends the chain with a NullPointerException naming
 * that resource.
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

import net.cachapa.expandablelayout.ExpandableLayout;

import sa.com.brasafen.core.databinding.ViewFullErrorBinding;
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentSawaPackageDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final StcButton btnCancel;

    @NonNull
    public final StcButton btnContinue;

    @NonNull
    public final ConstraintLayout callsLayout;

    @NonNull
    public final ConstraintLayout clContent;

    /**
     * Declared as the library's ExpandableLayout, so the view under this id must be that class or
     * a subclass. The assignment in bind casts to it and throws a ClassCastException otherwise.
     * The binding only stores the reference and keeps no expansion state itself.
     */
    @NonNull
    public final ExpandableLayout detailsLayout;

    @NonNull
    public final ImageView imgSawaRecharge;

    @NonNull
    public final ConstraintLayout localInternetLayout;

    @NonNull
    public final ConstraintLayout packageInfoLayout;

    /**
     * Typed as plain View, like separator2, so any view class with this id satisfies bind and no
     * narrower cast takes place.
     */
    @NonNull
    public final View separator1;

    @NonNull
    public final View separator2;

    /**
     * One of four ConstraintLayout children besides the root, alongside callsLayout,
     * localInternetLayout and packageInfoLayout (and bottomLayout and clContent). Each is looked
     * up on its own id, so a nesting between them in the XML does not change the search.
     */
    @NonNull
    public final ConstraintLayout socialLayout;

    @NonNull
    public final StcTextView txtCallsAmount;

    @NonNull
    public final StcTextView txtCallsDescription;

    @NonNull
    public final StcTextView txtCurrency;

    @NonNull
    public final StcTextView txtDetails;

    @NonNull
    public final StcTextView txtDetailsLabel;

    @NonNull
    public final StcTextView txtLocalInternetAmount;

    @NonNull
    public final StcTextView txtPaymentLabel;

    @NonNull
    public final StcTextView txtSocialAmount;

    @NonNull
    public final StcTextView txtSocialDescription;

    @NonNull
    public final StcTextView txtSubTotal;

    @NonNull
    public final StcTextView txtSubTotalLabel;

    @NonNull
    public final StcTextView txtTitle;

    @NonNull
    public final StcTextView txtTotal;

    @NonNull
    public final StcTextView txtTotalLabel;

    @NonNull
    public final StcTextView txtValidity;

    @NonNull
    public final StcTextView txtVat;

    @NonNull
    public final StcTextView txtVatLabel;

    /**
     * Not a view but the nested binding built in bind from the view found under ViewIds.viewError.
     * Callers work with the error layout through that object rather than through a raw View.
     */
    @NonNull
    public final ViewFullErrorBinding viewError;

    /**
     * Returned unchanged by getRoot. It is the same view handed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind, and only after all thirty lookups have succeeded.
     * Arguments are assigned by position, and seventeen of them share the StcTextView type, so
     * swapping two of them at a call site compiles without complaint but wires the wrong views to
     * the fields.
     */
    private FragmentSawaPackageDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottomLayout, @NonNull StcButton btnCancel, @NonNull StcButton btnContinue, @NonNull ConstraintLayout callsLayout, @NonNull ConstraintLayout clContent, @NonNull ExpandableLayout detailsLayout, @NonNull ImageView imgSawaRecharge, @NonNull ConstraintLayout localInternetLayout, @NonNull ConstraintLayout packageInfoLayout, @NonNull View separator1, @NonNull View separator2, @NonNull ConstraintLayout socialLayout, @NonNull StcTextView txtCallsAmount, @NonNull StcTextView txtCallsDescription, @NonNull StcTextView txtCurrency, @NonNull StcTextView txtDetails, @NonNull StcTextView txtDetailsLabel, @NonNull StcTextView txtLocalInternetAmount, @NonNull StcTextView txtPaymentLabel, @NonNull StcTextView txtSocialAmount, @NonNull StcTextView txtSocialDescription, @NonNull StcTextView txtSubTotal, @NonNull StcTextView txtSubTotalLabel, @NonNull StcTextView txtTitle, @NonNull StcTextView txtTotal, @NonNull StcTextView txtTotalLabel, @NonNull StcTextView txtValidity, @NonNull StcTextView txtVat, @NonNull StcTextView txtVatLabel, @NonNull ViewFullErrorBinding viewError) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.btnCancel = btnCancel;
        this.btnContinue = btnContinue;
        this.callsLayout = callsLayout;
        this.clContent = clContent;
        this.detailsLayout = detailsLayout;
        this.imgSawaRecharge = imgSawaRecharge;
        this.localInternetLayout = localInternetLayout;
        this.packageInfoLayout = packageInfoLayout;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.socialLayout = socialLayout;
        this.txtCallsAmount = txtCallsAmount;
        this.txtCallsDescription = txtCallsDescription;
        this.txtCurrency = txtCurrency;
        this.txtDetails = txtDetails;
        this.txtDetailsLabel = txtDetailsLabel;
        this.txtLocalInternetAmount = txtLocalInternetAmount;
        this.txtPaymentLabel = txtPaymentLabel;
        this.txtSocialAmount = txtSocialAmount;
        this.txtSocialDescription = txtSocialDescription;
        this.txtSubTotal = txtSubTotal;
        this.txtSubTotalLabel = txtSubTotalLabel;
        this.txtTitle = txtTitle;
        this.txtTotal = txtTotal;
        this.txtTotalLabel = txtTotalLabel;
        this.txtValidity = txtValidity;
        this.txtVat = txtVat;
        this.txtVatLabel = txtVatLabel;
        this.viewError = viewError;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSawaPackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout params generated from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSawaPackageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is always detached: parent, when given, only helps build the root's layout
        // params. Attaching is done separately by the addView below.
        View root = inflater.inflate(LayoutIds.fragment_sawa_package_details, parent, false);
        // A true attachToParent with a null parent makes parent.addView throw a
        // NullPointerException. That combination must not be passed.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSawaPackageDetailsBinding bind(@NonNull View rootView) {
        // Declared before the labeled block so its value survives the early exit and can be
        // reported afterwards.
        int id;
        // Any failed null check falls out of this block with id still set to the view just
        // searched for. A layout missing both txtCallsAmount and txtVat reports only
        // txtCallsAmount, because the chain stops at the first gap and never reaches the later
        // ids.
        missingId: {
            id = ViewIds.bottomLayout;
            // findChildViewById searches below rootView, and its generic result is cast on
            // assignment, so each lookup can also fail with a ClassCastException if the id belongs
            // to a view of another class.
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout != null) {
                id = ViewIds.btnCancel;
                StcButton btnCancel = ViewBindings.findChildViewById(rootView, id);
                if (btnCancel != null) {
                    id = ViewIds.btnContinue;
                    StcButton btnContinue = ViewBindings.findChildViewById(rootView, id);
                    if (btnContinue != null) {
                        id = ViewIds.callsLayout;
                        ConstraintLayout callsLayout = ViewBindings.findChildViewById(rootView, id);
                        if (callsLayout != null) {
                            id = ViewIds.clContent;
                            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
                            if (clContent != null) {
                                id = ViewIds.detailsLayout;
                                // The assignment casts to ExpandableLayout, so this step rejects a
                                // view of any other class under ViewIds.detailsLayout.
                                ExpandableLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
                                if (detailsLayout != null) {
                                    id = ViewIds.imgSawaRecharge;
                                    ImageView imgSawaRecharge = ViewBindings.findChildViewById(rootView, id);
                                    if (imgSawaRecharge != null) {
                                        id = ViewIds.localInternetLayout;
                                        ConstraintLayout localInternetLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (localInternetLayout != null) {
                                            id = ViewIds.packageInfoLayout;
                                            ConstraintLayout packageInfoLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (packageInfoLayout != null) {
                                                id = ViewIds.separator1;
                                                // Held as View, so this step and the separator2 step
                                                // only test presence, not class.
                                                View separator1 = ViewBindings.findChildViewById(rootView, id);
                                                if (separator1 != null) {
                                                    id = ViewIds.separator2;
                                                    View separator2 = ViewBindings.findChildViewById(rootView, id);
                                                    if (separator2 != null) {
                                                        id = ViewIds.socialLayout;
                                                        ConstraintLayout socialLayout = ViewBindings.findChildViewById(rootView, id);
                                                        if (socialLayout != null) {
                                                            id = ViewIds.txtCallsAmount;
                                                            // From here to txtVatLabel, seventeen consecutive
                                                            // steps expect StcTextView. A standard TextView
                                                            // under one of these ids would fail the cast on
                                                            // assignment.
                                                            StcTextView txtCallsAmount = ViewBindings.findChildViewById(rootView, id);
                                                            if (txtCallsAmount != null) {
                                                                id = ViewIds.txtCallsDescription;
                                                                StcTextView txtCallsDescription = ViewBindings.findChildViewById(rootView, id);
                                                                if (txtCallsDescription != null) {
                                                                    id = ViewIds.txtCurrency;
                                                                    StcTextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
                                                                    if (txtCurrency != null) {
                                                                        id = ViewIds.txtDetails;
                                                                        StcTextView txtDetails = ViewBindings.findChildViewById(rootView, id);
                                                                        if (txtDetails != null) {
                                                                            id = ViewIds.txtDetailsLabel;
                                                                            StcTextView txtDetailsLabel = ViewBindings.findChildViewById(rootView, id);
                                                                            if (txtDetailsLabel != null) {
                                                                                id = ViewIds.txtLocalInternetAmount;
                                                                                StcTextView txtLocalInternetAmount = ViewBindings.findChildViewById(rootView, id);
                                                                                if (txtLocalInternetAmount != null) {
                                                                                    id = ViewIds.txtPaymentLabel;
                                                                                    StcTextView txtPaymentLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (txtPaymentLabel != null) {
                                                                                        id = ViewIds.txtSocialAmount;
                                                                                        StcTextView txtSocialAmount = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (txtSocialAmount != null) {
                                                                                            id = ViewIds.txtSocialDescription;
                                                                                            StcTextView txtSocialDescription = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (txtSocialDescription != null) {
                                                                                                id = ViewIds.txtSubTotal;
                                                                                                StcTextView txtSubTotal = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (txtSubTotal != null) {
                                                                                                    id = ViewIds.txtSubTotalLabel;
                                                                                                    StcTextView txtSubTotalLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (txtSubTotalLabel != null) {
                                                                                                        id = ViewIds.txtTitle;
                                                                                                        StcTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                        // Trace: if every earlier view is present and
                                                                                                        // txtTitle is absent, id equals ViewIds.txtTitle
                                                                                                        // when the block is left. txtTotal and the rest are
                                                                                                        // skipped, and the message names txtTitle.
                                                                                                        if (txtTitle != null) {
                                                                                                            id = ViewIds.txtTotal;
                                                                                                            StcTextView txtTotal = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (txtTotal != null) {
                                                                                                                id = ViewIds.txtTotalLabel;
                                                                                                                StcTextView txtTotalLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (txtTotalLabel != null) {
                                                                                                                    id = ViewIds.txtValidity;
                                                                                                                    StcTextView txtValidity = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (txtValidity != null) {
                                                                                                                        id = ViewIds.txtVat;
                                                                                                                        StcTextView txtVat = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (txtVat != null) {
                                                                                                                            id = ViewIds.txtVatLabel;
                                                                                                                            StcTextView txtVatLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (txtVatLabel != null) {
                                                                                                                                id = ViewIds.viewError;
                                                                                                                                // The included error layout is first found as a
                                                                                                                                // plain View, so this null check only covers the
                                                                                                                                // include's root being present.
                                                                                                                                View viewError = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (viewError != null) {
                                                                                                                                    // The found view is passed to
                                                                                                                                    // ViewFullErrorBinding.bind, and the resulting
                                                                                                                                    // binding, not the raw view, goes into the
                                                                                                                                    // constructor. Anything that bind call throws
                                                                                                                                    // escapes here unchanged rather than through the
                                                                                                                                    // message below.
                                                                                                                                    ViewFullErrorBinding binding_viewError = ViewFullErrorBinding.bind(viewError);
                                                                                                                                    // The root is cast to ConstraintLayout, so the
                                                                                                                                    // layout's root element must be one. Argument order
                                                                                                                                    // here must match the constructor's parameter order
                                                                                                                                    // exactly.
                                                                                                                                    return new FragmentSawaPackageDetailsBinding((ConstraintLayout) rootView, bottomLayout, btnCancel, btnContinue, callsLayout, clContent, detailsLayout, imgSawaRecharge, localInternetLayout, packageInfoLayout, separator1, separator2, socialLayout, txtCallsAmount, txtCallsDescription, txtCurrency, txtDetails, txtDetailsLabel, txtLocalInternetAmount, txtPaymentLabel, txtSocialAmount, txtSocialDescription, txtSubTotal, txtSubTotalLabel, txtTitle, txtTotal, txtTotalLabel, txtValidity, txtVat, txtVatLabel, binding_viewError);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the numeric id left by the failed step into its full "package:type/entry"
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception text is a string-table prefix followed by the missing view's resource
        // name.
        throw new NullPointerException(StringTable.decode(71082).concat(missingId));
    }
}
