package app.support;

/**
 * The string resource ids that the code reads through this name; each field is the R value of its resource.
 */
public final class Strings {

    private Strings() {
    }

    public static final int alertTitle = R.string.alert_title;
    public static final int biometricNotEnrolled = R.string.biometric_not_enrolled;
    public static final int biometricSubtitle = R.string.biometric_subtitle;
    public static final int biometricTitle = R.string.biometric_title;
    public static final int cameraPermissionAction = R.string.camera_permission_action;
    public static final int cameraPermissionMessage = R.string.camera_permission_message;
    public static final int cameraPermissionTitle = R.string.camera_permission_title;
    public static final int cancel = R.string.cancel;
    public static final int carPlatesTitle = R.string.car_plates_title;
    public static final int change = R.string.change;
    public static final int changeLanguageMessage = R.string.change_language_message;
    public static final int confirmChange = R.string.confirm_change;
    public static final int cropImageTitle = R.string.crop_image_title;
    public static final int imagePickerTitle = R.string.image_picker_title;
    public static final int kycComplete = R.string.kyc_complete;
    public static final int kycIncomplete = R.string.kyc_incomplete;
    public static final int kycTitle = R.string.kyc_title;
    public static final int languageTitle = R.string.language_title;
    public static final int morePlates = R.string.more_plates;
    public static final int nameCaption = R.string.name_caption;
    public static final int nameLabel = R.string.name_label;
    public static final int nameTitle = R.string.name_title;
    public static final int nationalAddressTitle = R.string.national_address_title;
    public static final int openSettings = R.string.open_settings;
    public static final int passcodeTitle = R.string.passcode_title;
    public static final int phoneNumberTitle = R.string.phone_number_title;
    public static final int profileImageUpdated = R.string.profile_image_updated;
    public static final int profileInformationTitle = R.string.profile_information_title;
    public static final int rankCaption = R.string.rank_caption;
    public static final int rankLabel = R.string.rank_label;
    public static final int registrationTitle = R.string.registration_title;
    public static final int rewardAmountCaption = R.string.reward_amount_caption;
    public static final int rewardAmountSuffix = R.string.reward_amount_suffix;
    public static final int rewardedDateCaption = R.string.rewarded_date_caption;
    public static final int rewardedDateLabel = R.string.rewarded_date_label;
    public static final int settingsUnavailable = R.string.settings_unavailable;
    public static final int verificationExpired = R.string.verification_expired;
    public static final int verificationIncomplete = R.string.verification_incomplete;
    public static final int winnerNameLabel = R.string.winner_name_label;
}
