/*
 * Binds the envelope selector layout to eight typed views, among them a view pager with a page
 * indicator, two input field views, a character limit text and a scroll view. inflate creates the
 * view tree and passes its root to bind, which finds each view by id in field order and builds the
 * binding only when all eight exist. A missing view stops the lookups at that point and is
 * reported through a NullPointerException carrying its resource name.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.InputFieldView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.rd.PageIndicatorView;

import sa.com.brasafen.ui.view.FixedTransformerViewPager;
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentEidyaGameEnvelopeSelectorBinding implements ViewBinding {
    /**
     * Root of the layout; getRoot returns this same object.
     */
    private final ConstraintLayout rootView;

    public final StcTextView characterLimit;

    public final StcButton continueButton;

    public final PageIndicatorView indicator;

    public final InputFieldView nameFormItemView;

    public final InputFieldView noteFormItemView;

    public final ScrollView scrollView;

    public final StcTextView swipeInfo;

    public final FixedTransformerViewPager viewPager;

    /**
     * Called only from bind, with views that were each checked for null.
     */
    private FragmentEidyaGameEnvelopeSelectorBinding(ConstraintLayout rootView,
            StcTextView characterLimit, StcButton continueButton,
            PageIndicatorView indicator, InputFieldView nameFormItemView,
            InputFieldView noteFormItemView, ScrollView scrollView,
            StcTextView swipeInfo, FixedTransformerViewPager viewPager) {
        this.rootView = rootView;
        this.characterLimit = characterLimit;
        this.continueButton = continueButton;
        this.indicator = indicator;
        this.nameFormItemView = nameFormItemView;
        this.noteFormItemView = noteFormItemView;
        this.scrollView = scrollView;
        this.swipeInfo = swipeInfo;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root has no container layout params until the caller attaches it.
     */
    public static FragmentEidyaGameEnvelopeSelectorBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentEidyaGameEnvelopeSelectorBinding inflate(
            LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout root; attaching is done
        // by addView below, and only when attachToParent is true.
        View root = inflater.inflate(LayoutIds.fragment_eidya_game_envelope_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEidyaGameEnvelopeSelectorBinding bind(View rootView) {
        // Keeps the last id tried so that, after a break, the error names the view that was
        // absent.
        int id;
        // Leaving this block means the view with the current id is missing.
        missingId: {
            // characterLimit is looked up first and viewPager last, so a layout missing both
            // reports only characterLimit, because the first break skips every later lookup.
            id = ViewIds.characterLimit;
            StcTextView characterLimit = ViewBindings.findChildViewById(rootView, id);
            if (characterLimit == null) {
                break missingId;
            }

            id = ViewIds.continueButton;
            StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = ViewIds.indicator;
            // The lookup casts to PageIndicatorView without checking, so a layout element of
            // another class for this id makes this assignment throw ClassCastException.
            PageIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = ViewIds.nameFormItemView;
            InputFieldView nameFormItemView = ViewBindings.findChildViewById(rootView, id);
            if (nameFormItemView == null) {
                break missingId;
            }

            id = ViewIds.noteFormItemView;
            InputFieldView noteFormItemView = ViewBindings.findChildViewById(rootView, id);
            if (noteFormItemView == null) {
                break missingId;
            }

            id = ViewIds.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIds.swipeInfo;
            StcTextView swipeInfo = ViewBindings.findChildViewById(rootView, id);
            if (swipeInfo == null) {
                break missingId;
            }

            id = ViewIds.viewPager;
            FixedTransformerViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout for this cast to succeed.
            return new FragmentEidyaGameEnvelopeSelectorBinding((ConstraintLayout) rootView,
                    characterLimit, continueButton, indicator, nameFormItemView, noteFormItemView,
                    scrollView, swipeInfo, viewPager);
        }
        // Resolves the id to a name of the form package:id/entry, for example ending in
        // id/viewPager; an unknown id makes getResourceName throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a prefix from StringTable followed by that resource name.
        throw new NullPointerException(StringTable.decode(62077).concat(missingId));
    }
}
