/*
 * Binds the settlement card layout, which embeds a participant contact row alongside a divider,
 * two action texts and a container. bind first resolves the included contact view and binds it at
 * once with AdapterQattahParticipantContactBinding.bind. It then looks up the other four children
 * in a fixed nested order. The nested binding is stored as a field, so the contact row's children
 * are reached through contactLayout rather than by id from here.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

@SuppressWarnings("unused")
public final class AdapterQattahParticipantSettlementBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * A full binding of the included contact row, created in bind, rather than a raw view.
     */
    @NonNull
    public final AdapterQattahParticipantContactBinding contactLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView sendReminderText;
    @NonNull
    public final TextView settleText;
    @NonNull
    public final RelativeLayout settlementLayout;

    private AdapterQattahParticipantSettlementBinding(@NonNull CardView rootView,
            @NonNull AdapterQattahParticipantContactBinding contactLayout, @NonNull View divider,
            @NonNull TextView sendReminderText, @NonNull TextView settleText,
            @NonNull RelativeLayout settlementLayout) {
        this.rootView = rootView;
        this.contactLayout = contactLayout;
        this.divider = divider;
        this.sendReminderText = sendReminderText;
        this.settleText = settleText;
        this.settlementLayout = settlementLayout;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterQattahParticipantSettlementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterQattahParticipantSettlementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, false keeps the return value the card itself, and attaching is
        // done separately only when asked for.
        View root = inflater.inflate(LayoutIds.adapterQattahParticipantSettlement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterQattahParticipantSettlementBinding bind(@NonNull View rootView) {
        int viewId = ViewIds.contactLayout;
        View contactLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (contactLayout != null) {
            // Called before divider is searched, so a child missing inside the included row throws
            // that binding's own exception, naming the missing child, and the remaining ids here
            // are never checked. The included view must also be a ConstraintLayout for that bind's
            // cast.
            AdapterQattahParticipantContactBinding contactLayoutBinding = AdapterQattahParticipantContactBinding.bind(contactLayout);
            viewId = ViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, viewId);
            if (divider != null) {
                viewId = ViewIds.sendReminderText;
                View sendReminderText = ViewBindings.findChildViewById(rootView, viewId);
                if (sendReminderText != null) {
                    viewId = ViewIds.settleText;
                    View settleText = ViewBindings.findChildViewById(rootView, viewId);
                    if (settleText != null) {
                        viewId = ViewIds.settlementLayout;
                        View settlementLayout = ViewBindings.findChildViewById(rootView, viewId);
                        if (settlementLayout != null) {
                            // The root must be a CardView and each child must match its cast type,
                            // or ClassCastException is thrown.
                            return new AdapterQattahParticipantSettlementBinding((CardView) rootView,
                                    contactLayoutBinding,
                                    divider,
                                    (TextView) sendReminderText,
                                    (TextView) settleText,
                                    (RelativeLayout) settlementLayout
                            );
                        }
                    }
                }
            }
        }
        // viewId holds the last id searched here; a failure inside the nested bind never reaches
        // this line.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException(StringTable.decode(59666).concat(missingId));
    }
}
