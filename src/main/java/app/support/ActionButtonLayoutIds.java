package app.support;

/**
 * Layout resource ids of the action-button views.
 */
public final class ActionButtonLayoutIds {

    private ActionButtonLayoutIds() {
    }

    public static final int actionButtonItem = R.layout.action_button_item;
    public static final int actionDialog = R.layout.action_dialog;
    public static final int amount = R.layout.amount;
    public static final int baseDialog = R.layout.base_dialog;
    public static final int baseToolbar = R.layout.base_toolbar;
    public static final int button = R.layout.button;
    public static final int imagePreview = R.layout.image_preview;
    public static final int spinnerTextView = R.layout.spinner_text_view;
    public static final int viewApproval = R.layout.view_approval;
    public static final int viewApprovalPopup = R.layout.view_approval_popup;
    public static final int viewBalance = R.layout.view_balance;
    public static final int viewCard = R.layout.view_card;
    public static final int viewCurrencyConversion = R.layout.view_currency_conversion;
    public static final int viewError = R.layout.view_error;
    public static final int viewFullError = R.layout.view_full_error;
    public static final int viewInput = R.layout.view_input;
    public static final int view_keyboard = R.layout.view_keyboard;
    public static final int view_label = R.layout.view_label;
    public static final int view_picker = R.layout.view_picker;
    public static final int view_progress_dialog = R.layout.view_progress_dialog;
    public static final int view_spinner = R.layout.view_spinner;
    public static final int view_square_button = R.layout.view_square_button;
    public static final int view_success = R.layout.view_success;
    public static final int view_tab = R.layout.view_tab;
}
