/*
 * Shows a notice as a bottom sheet, built from values set through the setters: title, subtitle,
 * description, icon URL, an optional information link and a list of action buttons. show reads
 * these fields, inflates the sheet, adds one inflated button for each entry in actionButtons, and
 * wires every link or button to close the sheet and then notify the listener. All state is kept in
 * fields, so the setters must be called before show, and each call to show builds a new dialog
 * from the current values.
 */
package sa.com.brasafen.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.support.ActionButtonLayoutIds;
import app.support.ButtonIds;
import app.support.ClickListenerWrapper;
import app.support.ColorIds;
import app.support.ColorResolver;
import app.support.ImageLoaderKt;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.swagger.client.model.ActionButton;

import java.util.List;

import sa.com.brasafen.core.view.ImageShapes;

public class NoticePopup {

    public interface NoticePopupListener {
        void onActionButtonClicked(ActionButton actionButton);
    }

    private String title;
    private String subTitle;
    private String description;
    private String iconUrl;
    private ActionButton information;
    /**
     * The list is raw and each element is cast to ActionButton in show. show iterates it directly,
     * so it must be set before show; an empty list simply adds no buttons.
     */
    private List actionButtons;
    /**
     * This listener receives clicks on both the information link and every action button. It is
     * called directly, so it must be set before the user can click.
     */
    private NoticePopupListener listener;


    public void setActionButtons(List actionButtons) {
        this.actionButtons = actionButtons;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setInformation(ActionButton information) {
        this.information = information;
    }

    public void setListener(NoticePopupListener listener) {
        this.listener = listener;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void show(Context context) {

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The sheet is inflated with no parent because the dialog attaches it later through
        // setContentView.
        View bottomSheet = inflater.inflate(LayoutIds.bottomSheetNotice, null);

        bottomSheet.<StcTextView>findViewById(ViewIds.noticeTitle).setText(title);
        bottomSheet.<StcTextView>findViewById(ViewIds.noticeSubTitle).setText(subTitle);
        bottomSheet.<StcTextView>findViewById(ViewIds.noticeDescription).setText(description);

        ImageLoaderKt.loadImage(
                bottomSheet.<ImageView>findViewById(ViewIds.noticeIcon),
                iconUrl,
                ImageShapes.NOT_SPECIFIED,
                null,
                null,
                null,
                null);

        StcTextView information = bottomSheet.findViewById(ViewIds.noticeInfoLink);
        // When no information button is set, the link keeps its visibility from the layout; it is
        // only shown and wired up here.
        if (this.information != null) {
            information.setVisibility(View.VISIBLE);
            information.setText(this.information.getName());
            information.setOnClickListener(new ClickListenerWrapper(v -> {
                // The sheet is dismissed before the callback runs, so the listener is free to
                // navigate or open another dialog.
                bottomSheetDialog.dismiss();
                listener.onActionButtonClicked(this.information);
            }));
        }

        LinearLayout container = bottomSheet.findViewById(ViewIds.noticeButtonContainer);
        LayoutInflater buttonInflater = LayoutInflater.from(context);
        for (Object actionButton : this.actionButtons) {
            final ActionButton button = (ActionButton) actionButton;
            // Passing false for attachToRoot gives the item the container's layout params without
            // adding it, and addView below does the adding.
            View view = buttonInflater.inflate(ActionButtonLayoutIds.actionButtonItem, container, false);
            Button button1 = view.findViewById(ButtonIds.actionButton);
            button1.setText(button.getName());
            // Only buttons whose accent equals this one decoded value get the surface background
            // and the theme's primary text color; the others keep the layout's style. getAccent
            // must not return null here.
            if (button.getAccent().equals(StringTable.decode(46127))) {
                button1.setBackgroundColor(ColorResolver.instance.getColor(context, ColorIds.surface));
                int color = ColorResolver.instance.getThemeColor(context, ColorIds.textPrimary);
                button1.setTextColor(color);
            }
            button1.setOnClickListener(new ClickListenerWrapper(v -> {
                bottomSheetDialog.dismiss();
                listener.onActionButtonClicked(button);
            }));
            container.addView(view);
        }

        bottomSheetDialog.setContentView(bottomSheet);
        // The design_bottom_sheet view can be found once the dialog is showing, so its background
        // is replaced with the surface color in the show listener.
        bottomSheetDialog.setOnShowListener(dialog -> {
            View designBottomSheet = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (designBottomSheet != null) {
                designBottomSheet.setBackgroundColor(ContextCompat.getColor(context, ColorIds.surface));
            }
        });
        bottomSheetDialog.show();
    }
}
