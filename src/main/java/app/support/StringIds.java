package app.support;

/**
 * The string resource ids that the code reads through this name; each field is the R value of its resource.
 */
public final class StringIds {

    private StringIds() {
    }

    public static final int APPROVED = R.string.approved;
    public static final int CLOSE = R.string.close;
    public static final int EXPIRED_CASE = R.string.expired_case;
    public static final int OOPS_TITLE = R.string.oops_title;
    public static final int REJECTED = R.string.rejected;
    public static final int RETRY = R.string.retry;
    public static final int SOMETHING_IS_WRONG_ERROR_DESC = R.string.something_is_wrong_error_desc;
    public static final int YOUR_REQUEST_HAS_BEEN_APPROVED_DESCRIPTION = R.string.your_request_has_been_approved_description;
    public static final int YOUR_REQUEST_HAS_BEEN_EXPIRED_DESCRIPTION = R.string.your_request_has_been_expired_description;
    public static final int YOUR_REQUEST_HAS_BEEN_REJECTED_DESCRIPTION = R.string.your_request_has_been_rejected_description;
    public static final int accountSelectorTitle = R.string.account_selector_title;
    public static final int accountTypeLabel = R.string.account_type_label;
    public static final int active_chat_title = R.string.active_chat_title;
    public static final int aliasFieldTitle = R.string.alias_field_title;
    public static final int are_you_sure_reject_qattah_params = R.string.are_you_sure_reject_qattah_params;
    public static final int are_you_sure_settle_payment = R.string.are_you_sure_settle_payment;
    public static final int attachmentFileTitle = R.string.attachment_file_title;
    public static final int attachmentLabel = R.string.attachment_label;
    public static final int balanceFormat = R.string.balance_format;
    public static final int biometric_lockout = R.string.biometric_lockout;
    public static final int buyerPhoneText = R.string.buyer_phone_text;
    public static final int cancel = R.string.cancel;
    public static final int cancelTicketErrorDetails = R.string.cancel_ticket_error_details;
    public static final int cancelTicketErrorMessage = R.string.cancel_ticket_error_message;
    public static final int cancelTicketSuccessDetails = R.string.cancel_ticket_success_details;
    public static final int cancelTicketSuccessMessage = R.string.cancel_ticket_success_message;
    public static final int cancel_qattah = R.string.cancel_qattah;
    public static final int cancel_request_message = R.string.cancel_request_message;
    public static final int chat_title = R.string.chat_title;
    public static final int confirm = R.string.confirm;
    public static final int countries_selector_title = R.string.countries_selector_title;
    public static final int createEidyaTitle = R.string.create_eidya_title;
    public static final int currency = R.string.currency;
    public static final int date_and_time_format = R.string.date_and_time_format;
    public static final int daysUnit = R.string.days_unit;
    public static final int details = R.string.details;
    public static final int emptyBoxError = R.string.empty_box_error;
    public static final int gift_box_default_button = R.string.gift_box_default_button;
    public static final int gift_box_expire_date = R.string.gift_box_expire_date;
    public static final int hoursUnit = R.string.hours_unit;
    public static final int ibanLengthError = R.string.iban_length_error;
    public static final int ibanRequiredError = R.string.iban_required_error;
    public static final int iconDescription = R.string.icon_description;
    public static final int invalidAmountError = R.string.invalid_amount_error;
    public static final int invalidPeriodError = R.string.invalid_period_error;
    public static final int invite_contact = R.string.invite_contact;
    public static final int localTransferTitle = R.string.local_transfer_title;
    public static final int nameFieldTitle = R.string.name_field_title;
    public static final int nameRequiredError = R.string.name_required_error;
    public static final int national_address_button_title = R.string.national_address_button_title;
    public static final int no = R.string.no;
    public static final int noAccountSelectedError = R.string.no_account_selected_error;
    public static final int no_contacts = R.string.no_contacts;
    public static final int noteFieldTitle = R.string.note_field_title;
    public static final int number_of_players = R.string.number_of_players;
    public static final int ok = R.string.ok;
    public static final int on_date = R.string.on_date;
    public static final int paid_by = R.string.paid_by;
    public static final int periodDaysLabel = R.string.period_days_label;
    public static final int periodHoursLabel = R.string.period_hours_label;
    public static final int permission_action = R.string.permission_action;
    public static final int permission_message = R.string.permission_message;
    public static final int permission_title = R.string.permission_title;
    public static final int purposeRequiredError = R.string.purpose_required_error;
    public static final int purposeSelectorTitle = R.string.purpose_selector_title;
    public static final int reject_qattah_params = R.string.reject_qattah_params;
    public static final int reminder_sent_message = R.string.reminder_sent_message;
    public static final int remove = R.string.remove;
    public static final int remove_line_message = R.string.remove_line_message;
    public static final int remove_line_title = R.string.remove_line_title;
    public static final int request_from_unsaved_number = R.string.request_from_unsaved_number;
    public static final int revoke_request = R.string.revoke_request;
    public static final int say_thank_you_to = R.string.say_thank_you_to;
    public static final int scheduled_date = R.string.scheduled_date;
    public static final int scheduled_time = R.string.scheduled_time;
    public static final int searchSubtitle = R.string.search_subtitle;
    public static final int searchedData = R.string.searched_data;
    public static final int select_contact = R.string.select_contact;
    public static final int send_to_unsaved_number = R.string.send_to_unsaved_number;
    public static final int settle_payment_dialog_title = R.string.settle_payment_dialog_title;
    public static final int share_title = R.string.share_title;
    public static final int sharedAccountLabel = R.string.shared_account_label;
    public static final int split_between_member_count = R.string.split_between_member_count;
    public static final int stc_store_title = R.string.stc_store_title;
    public static final int submit_button_title = R.string.submit_button_title;
    public static final int textComposableLabel = R.string.text_composable_label;
    public static final int textLabel = R.string.text_label;
    public static final int ticketDetailsTitle = R.string.ticket_details_title;
    public static final int total_suffix = R.string.total_suffix;
    public static final int yes = R.string.yes;
}
