package app.support;

/**
 * View ids of buttons and the views beside them.
 */
public final class ButtonIds {

    private ButtonIds() {
    }

    public static final int actionButton = R.id.actionButton;
    public static final int amountCurrency = R.id.amountCurrency;
    public static final int amountEditText = R.id.amountEditText;
    public static final int amountLabel = R.id.amountLabel;
    public static final int as = R.id.as;
    public static final int balance = R.id.balance;
    public static final int biometrics_button = R.id.biometrics_button;
    public static final int bottomLayout = R.id.bottomLayout;
    public static final int button_icon = R.id.button_icon;
    public static final int button_text = R.id.button_text;
    public static final int c = R.id.c;
    public static final int cardBg = R.id.cardBg;
    public static final int contentFrame = R.id.contentFrame;
    public static final int conversionRateCard = R.id.conversionRateCard;
    public static final int conversionRateText = R.id.conversionRateText;
    public static final int currencyDivider = R.id.currencyDivider;
    public static final int decimal_button = R.id.decimal_button;
    public static final int delete_button = R.id.delete_button;
    public static final int dialogContainer = R.id.dialogContainer;
    public static final int dialogDescription = R.id.dialogDescription;
    public static final int dialogOverlay = R.id.dialogOverlay;
    public static final int dialogTitle = R.id.dialogTitle;
    public static final int eight_button = R.id.eight_button;
    public static final int enablePermissionButton = R.id.enablePermissionButton;
    public static final int endText = R.id.endText;
    public static final int errorMessage = R.id.errorMessage;
    public static final int errorText = R.id.errorText;
    public static final int five_button = R.id.five_button;
    public static final int flagCurrency = R.id.flagCurrency;
    public static final int four_button = R.id.four_button;
    public static final int fromAmount = R.id.fromAmount;
    public static final int fromCurrency = R.id.fromCurrency;
    public static final int icon_container = R.id.icon_container;
    public static final int imageView = R.id.imageView;
    public static final int imgError = R.id.imgError;
    public static final int indicator = R.id.indicator;
    public static final int informationButton = R.id.informationButton;
    public static final int label = R.id.label;
    public static final int marketplaceAgreementPopup = R.id.marketplaceAgreementPopup;
    public static final int navigationButton = R.id.navigationButton;
    public static final int navigationTitle = R.id.navigationTitle;
    public static final int newPermissionIcon = R.id.newPermissionIcon;
    public static final int nine_button = R.id.nine_button;
    public static final int one_button = R.id.one_button;
    public static final int permissionIcon = R.id.permissionIcon;
    public static final int permissionText = R.id.permissionText;
    public static final int permissionTitle = R.id.permissionTitle;
    public static final int picker = R.id.picker;
    public static final int popupApproveButton = R.id.popupApproveButton;
    public static final int popupCancelButton = R.id.popupCancelButton;
    public static final int popupDescriptionText = R.id.popupDescriptionText;
    public static final int popupMask = R.id.popupMask;
    public static final int popupTitleText = R.id.popupTitleText;
    public static final int primaryButton = R.id.primaryButton;
    public static final int progress_animation_view = R.id.progress_animation_view;
    public static final int referenceCodeLayout = R.id.referenceCodeLayout;
    public static final int referenceCodeText = R.id.referenceCodeText;
    public static final int referenceCodeUnderLine = R.id.referenceCodeUnderLine;
    public static final int scrollView = R.id.scrollView;
    public static final int secondaryButton = R.id.secondaryButton;
    public static final int seven_button = R.id.seven_button;
    public static final int six_button = R.id.six_button;
    public static final int skipButton = R.id.skipButton;
    public static final int skipPermissionText = R.id.skipPermissionText;
    public static final int spinner = R.id.spinner;
    public static final int subDescText = R.id.subDescText;
    public static final int tab_count = R.id.tab_count;
    public static final int tab_title = R.id.tab_title;
    public static final int textInputEditText = R.id.textInputEditText;
    public static final int textInputLayout = R.id.textInputLayout;
    public static final int three_button = R.id.three_button;
    public static final int toAmount = R.id.toAmount;
    public static final int toCurrency = R.id.toCurrency;
    public static final int toolbar = R.id.toolbar;
    public static final int toolbarDivider = R.id.toolbarDivider;
    public static final int toolbarMenu = R.id.toolbarMenu;
    public static final int tv_message = R.id.tv_message;
    public static final int two_button = R.id.two_button;
    public static final int txtError = R.id.txtError;
    public static final int txtSorry = R.id.txtSorry;
    public static final int value = R.id.value;
    public static final int zero_button = R.id.zero_button;
}
