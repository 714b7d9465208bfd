/*
 * A custom app bar that inflates its own toolbar layout and wires a navigation icon, a title, a
 * right icon button, a label button and a filter view to one AppBarListener. Construction inflates
 * the layout, looks up the views, hides every optional control and then applies the XML
 * attributes, so a control appears only when an attribute or a later show call asks for it. The
 * title's end margin is set to zero or to a 56dp value as the navigation icon is hidden or shown.
 * The click handlers call the listener directly, so setListeners must be called before the user
 * can interact with the bar.
 */
package sa.com.brasafen.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.support.ClickListenerWrapper;
import app.support.ColorRes;
import app.support.ColorResolver;
import app.support.DrawableRes;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.StyleableIds2;
import app.support.ThemeAttrIds;
import app.support.ThemeUtils;
import app.support.ViewIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class StcAppBarLayout extends AppBarLayout {

    public interface AppBarListener {
        void onNavigationButtonClicked();
        void onRightButtonClicked();
        void onLabelButtonClicked();
        void onFilterButtonClicked();
    }

    private AppBarListener appBarListener;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private ImageButton toolbarRightButton;
    private TextView toolbarLabelButton;
    private ToolbarFilterView toolbarFilterButton;

    /**
     * This is 56dp in pixels, computed once in init and used as the title's end margin while a
     * navigation icon is shown.
     */
    private int titleMarginEnd;

    public StcAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * The first AppCompatImageButton child of the toolbar, its navigation button, is given the
     * backButton id so it can be found by id. If there is no such child, no id is changed.
     */
    private void addIdToBackButton(Toolbar toolbar) {
        for(int idx=0; idx < toolbar.getChildCount(); idx++) {
            View view = toolbar.getChildAt(idx);
            if(view instanceof AppCompatImageButton) {
                AppCompatImageButton btn = (AppCompatImageButton)view;
                btn.setId(ViewIds.backButton);
                break;
            }
        }
    }

    private void findViews() {
        toolbar = findViewById(ViewIds.toolbar);
        toolbarTitle = findViewById(ViewIds.toolbarTitle);
        toolbarRightButton = findViewById(ViewIds.toolbarRightButton);
        toolbarFilterButton = findViewById(ViewIds.toolbarFilterButton);
        toolbarLabelButton = findViewById(ViewIds.toolbarLabelButton);

        // Every control sends its clicks on to the one appBarListener, which is null until
        // setListeners is called.
        toolbar.setNavigationOnClickListener(new ClickListenerWrapper(view -> {
            appBarListener.onNavigationButtonClicked();
        }));
        toolbarRightButton.setOnClickListener(new ClickListenerWrapper(view -> {
            appBarListener.onRightButtonClicked();
        }));
        toolbarLabelButton.setOnClickListener(new ClickListenerWrapper(view -> {
            appBarListener.onLabelButtonClicked();
        }));
        toolbarFilterButton.setOnClickListener(new ClickListenerWrapper(view -> {
            appBarListener.onFilterButtonClicked();
        }));
    }

    private void init(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(LayoutIds.appBarLayout, this);
        findViews();
        // 56dp becomes pixels for the screen density, for example 168 pixels at a density of 3.0.
        titleMarginEnd = ThemeUtils.INSTANCE.dpToPx(getContext(), 56.0F);

        // The toolbar's own title is cleared because text is shown in toolbarTitle instead.
        toolbar.setTitle(null);
        // With no outline provider the view has no outline, so it casts no elevation shadow.
        setOutlineProvider(null);
        // Every optional control is hidden first, so the attributes below can only turn controls
        // on.
        hideNavigationButton();
        hideFilterButton();
        hideRightButton();
        hideLabelButton();

        boolean useToolbarBackground = false;

        if (attrs != null) {

            TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, StyleableIds2.styleableStcAppBarLayout, 0, 0);
            String title = styledAttributes.getString(StyleableIds2.stcAppBarLayoutTitle);
            useToolbarBackground = styledAttributes.getBoolean(StyleableIds2.useToolbarBackground, false);
            String labelText = styledAttributes.getString(StyleableIds2.labelText);
            Drawable rightButtonIcon = styledAttributes.getDrawable(StyleableIds2.rightIcon);
            // The default of 1 shows the back icon when the attribute is absent; 0 keeps the icon
            // hidden and 2 shows the close icon. Any other value leaves it hidden from the earlier
            // reset.
            int navigationAction = styledAttributes.getInt(StyleableIds2.navigationType, 1); ;
            boolean showFilterButton = styledAttributes.getBoolean( StyleableIds2.showFilter, false);

            setTitle(title);

            if (!TextUtils.isEmpty(labelText))
                showLabelButton(labelText);
            if (rightButtonIcon != null)
                showRightButton(rightButtonIcon);
            if (navigationAction == 0)
                hideNavigationButton();
            else if (navigationAction == 1)
                showNavigationButton(DrawableRes.navigationBack);
            else if (navigationAction == 2)
                showNavigationButton(DrawableRes.navigationClose);

            if (showFilterButton)
                toolbarFilterButton.show();

            // The TypedArray is recycled only after every attribute has been read from it.
            styledAttributes.recycle();
        }

        // This runs after the navigation icon has been applied from the attributes, so the
        // navigation button can exist by this point.
        addIdToBackButton(toolbar);

        // The toolbar background flag sets a fixed background and black title text. Otherwise,
        // only a MaterialShapeDrawable background is replaced, with the theme's colorSurface.
        if (useToolbarBackground) {
            setBackgroundColor(ColorResolver.instance.getColor(getContext(), ColorRes.toolbarBackground));
            toolbarTitle.setTextColor(ColorResolver.instance.getColor(getContext(), android.R.color.black));
        } else if (getBackground() instanceof MaterialShapeDrawable) {
            TypedValue value = new TypedValue();
            getContext().getTheme().resolveAttribute(ThemeAttrIds.colorSurface, value, true);
            setBackgroundColor(value.data);
        }
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void hideFilterButton() {
        toolbarFilterButton.hide();
    }

    public void hideLabelButton() {
        toolbarLabelButton.setVisibility(View.GONE);
        // The label text is reset as well as hidden, so a later showLabelButton always sets its
        // own text.
        toolbarLabelButton.setText(StringTable.decode(35022));
    }

    public void hideNavigationButton() {
        toolbar.setNavigationIcon(null);
        // The cast needs toolbarTitle's parent in the inflated layout to be a ConstraintLayout;
        // removing the end margin lets the title use the space.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) toolbarTitle.getLayoutParams();
        layoutParams.setMarginEnd(0);
        toolbarTitle.setLayoutParams(layoutParams);
    }

    public void hideRightButton() {
        toolbarRightButton.setVisibility(View.GONE);
    }

    public void setListeners(AppBarListener appBarListener) {
        this.appBarListener = appBarListener;
    }

    public void setNavigationIconDownWhite() {
        toolbar.setNavigationIcon(DrawableRes.navigationDownWhite);
    }

    public void setTitle(int res) {
        toolbarTitle.setText(res);
    }

    public void setTitle(String text) {
        try {
            if (!TextUtils.isEmpty(text)) {
                // In a non-empty title, every occurrence of one decoded string is replaced with
                // another. Any exception is reported to Crashlytics, and the title is still set.
                text = text.replace(StringTable.decode(35023), StringTable.decode(35024));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        toolbarTitle.setText(text);
    }

    public void setTitleTextColor(int res) {
        toolbarTitle.setTextColor(res);
    }

    public void showLabelButton(String txt) {
        this.toolbarLabelButton.setText(txt);
        toolbarLabelButton.setVisibility(View.VISIBLE);
    }

    /**
     * The Integer is a drawable resource id. Showing the icon restores the 56dp end margin, the
     * reverse of hideNavigationButton.
     */
    public void showNavigationButton(Integer integer) {
        toolbar.setNavigationIcon(integer);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) toolbarTitle.getLayoutParams();
        layoutParams.setMarginEnd(titleMarginEnd);
        toolbarTitle.setLayoutParams(layoutParams);

    }


    public void showRightButton(Drawable drawable) {
        toolbarRightButton.setVisibility(View.VISIBLE);
        toolbarRightButton.setImageDrawable(drawable);
    }
}
