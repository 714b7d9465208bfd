/*
 * Binds the contact selector layout to typed view fields. The inflate methods build the view tree
 * from the layout resource and hand its root to bind. bind looks up eight child views by id in a
 * fixed order, and only when every lookup succeeds does the private constructor store them with
 * the root; callers then use the public final fields and getRoot. The first id that finds no view
 * stops the search and is reported in a NullPointerException built from that id's resource name,
 * so a binding object never holds a null view.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.DecoratedRecyclerView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;
import sa.com.brasafen.ui.view.BrasafenSearch;

public final class FragmentEidyaGameContactSelectorBinding implements ViewBinding {
    /**
     * Root of the inflated layout; it is private and exposed only through getRoot.
     */
    private final ConstraintLayout rootView;

    public final DecoratedRecyclerView contactsRecyclerView;

    public final StcButton continueButton;

    public final LinearLayout emptyContactPlaceHolder;

    public final AppCompatImageView noItemImage;

    public final StcTextView noItemText;

    public final RecyclerView selectedContactsRecyclerView;

    public final BrasafenSearch stcSearchView;

    public final StcTextView textPlayersValue;

    /**
     * Only bind calls this, and only after checking every argument against null, so each field
     * stays non-null for the life of the binding.
     */
    private FragmentEidyaGameContactSelectorBinding(ConstraintLayout rootView,
            DecoratedRecyclerView contactsRecyclerView, StcButton continueButton,
            LinearLayout emptyContactPlaceHolder, AppCompatImageView noItemImage,
            StcTextView noItemText, RecyclerView selectedContactsRecyclerView,
            BrasafenSearch stcSearchView, StcTextView textPlayersValue) {
        this.rootView = rootView;
        this.contactsRecyclerView = contactsRecyclerView;
        this.continueButton = continueButton;
        this.emptyContactPlaceHolder = emptyContactPlaceHolder;
        this.noItemImage = noItemImage;
        this.noItemText = noItemText;
        this.selectedContactsRecyclerView = selectedContactsRecyclerView;
        this.stcSearchView = stcSearchView;
        this.textPlayersValue = textPlayersValue;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere until the caller adds it.
     */
    public static FragmentEidyaGameContactSelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentEidyaGameContactSelectorBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent while never asking the inflater to attach lets it derive layout params
        // from the parent but still return the inflated root rather than the parent, and bind
        // needs that root as its starting view.
        View root = inflater.inflate(LayoutIds.fragment_eidya_game_contact_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEidyaGameContactSelectorBinding bind(View rootView) {
        // Holds the id of the most recent lookup; when the labeled block is left through break, it
        // still names the view that was not found, and that is what the error message reports.
        int id;
        // Leaving this block means the view with the current id is missing.
        missingId: {
            // Lookups run in this order, so if several views are missing only the first one here
            // is reported and the rest are never searched.
            id = ViewIds.contactsRecyclerView;
            DecoratedRecyclerView contactsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (contactsRecyclerView == null) {
                break missingId;
            }

            id = ViewIds.continueButton;
            StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = ViewIds.emptyContactPlaceHolder;
            LinearLayout emptyContactPlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (emptyContactPlaceHolder == null) {
                break missingId;
            }

            id = ViewIds.noItemImage;
            AppCompatImageView noItemImage = ViewBindings.findChildViewById(rootView, id);
            if (noItemImage == null) {
                break missingId;
            }

            id = ViewIds.noItemText;
            StcTextView noItemText = ViewBindings.findChildViewById(rootView, id);
            if (noItemText == null) {
                break missingId;
            }

            id = ViewIds.selectedContactsRecyclerView;
            RecyclerView selectedContactsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (selectedContactsRecyclerView == null) {
                break missingId;
            }

            id = ViewIds.stcSearchView;
            BrasafenSearch stcSearchView = ViewBindings.findChildViewById(rootView, id);
            if (stcSearchView == null) {
                break missingId;
            }

            id = ViewIds.textPlayersValue;
            StcTextView textPlayersValue = ViewBindings.findChildViewById(rootView, id);
            if (textPlayersValue == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here even when every child was found.
            return new FragmentEidyaGameContactSelectorBinding((ConstraintLayout) rootView,
                    contactsRecyclerView, continueButton, emptyContactPlaceHolder, noItemImage,
                    noItemText, selectedContactsRecyclerView, stcSearchView, textPlayersValue);
        }
        // getResourceName yields a name of the form package:id/entry, for example ending in
        // id/continueButton when that lookup failed; an id unknown to the resources throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a fixed prefix from StringTable followed by that resource name.
        throw new NullPointerException(StringTable.decode(70010).concat(missingId));
    }
}
