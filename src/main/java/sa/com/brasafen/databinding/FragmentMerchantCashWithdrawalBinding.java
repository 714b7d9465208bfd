/*
 * Binds the merchant cash withdrawal layout, which holds a footer LinearLayout, two buttons and a
 * RelativeLayout under a root ConstraintLayout. bind checks four ids in order and throws with the
 * resource name of the first one missing, while both inflate overloads inflate the layout and end
 * in bind. qrTransferLayout is the root view again rather than a separately found child.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentMerchantCashWithdrawalBinding implements ViewBinding {


    @NonNull
    public final LinearLayout footerLayout;


    @NonNull
    public final StcButton merchantsNearMeButton;

    @NonNull
    private final ConstraintLayout rootView;


    /**
     * Set by bind to the root view itself, so it is the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout qrTransferLayout;


    @NonNull
    public final StcButton scanQrButton;


    @NonNull
    public final RelativeLayout sendMoneyLayout;

    /**
     * The root is passed twice, once for rootView and once for qrTransferLayout.
     */
    private FragmentMerchantCashWithdrawalBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull StcButton stcButton, @NonNull ConstraintLayout constraintLayout2, @NonNull StcButton stcButton2, @NonNull RelativeLayout relativeLayout) {
        this.rootView = constraintLayout;
        this.footerLayout = linearLayout;
        this.merchantsNearMeButton = stcButton;
        this.qrTransferLayout = constraintLayout2;
        this.scanQrButton = stcButton2;
        this.sendMoneyLayout = relativeLayout;
    }


    @NonNull
    public static FragmentMerchantCashWithdrawalBinding bind(@NonNull View view) {
        // Lookups run footer, merchants button, scan button, then send money layout; i follows
        // along so the exception names the first missing id.
        int i = ViewIds.footer_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = ViewIds.merchants_near_me_button;
            StcButton stcButton = (StcButton) ViewBindings.findChildViewById(view, i);
            if (stcButton != null) {
                // The cast runs after two lookups succeed; a root that is not a ConstraintLayout
                // then throws a ClassCastException instead of the NullPointerException below.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = ViewIds.scan_qr_button;
                StcButton stcButton2 = (StcButton) ViewBindings.findChildViewById(view, i);
                if (stcButton2 != null) {
                    i = ViewIds.send_money_layout;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                    if (relativeLayout != null) {
                        return new FragmentMerchantCashWithdrawalBinding((ConstraintLayout) view, linearLayout, stcButton, constraintLayout, stcButton2, relativeLayout);
                    }
                }
            }
        }
        // e.g. if scan_qr_button is absent, i is ViewIds.scan_qr_button and its resource name
        // follows the StringTable prefix.
        throw new NullPointerException(StringTable.decode(65735).concat(view.getResources().getResourceName(i)));
    }


    @NonNull
    public static FragmentMerchantCashWithdrawalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }


    @NonNull
    public static FragmentMerchantCashWithdrawalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot false makes inflate return the layout root for bind; attaching, when z is
        // true, happens on the next line and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(LayoutIds.fragment_merchant_cash_withdrawal, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }


    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
