/*
 * Holds one public static int for each named string entry, read as R$string.<name>. Nothing in the
 * class sets a field, so each reads 0 unless assigned elsewhere. The static block at the end runs
 * once when the class is initialized, and every outside field access waits for it.
 */
package com.chuckerteam.chucker;

import app.support.NativeBridge;

/**
 * Declared abstract with no constructor shown, so it is used only as a holder of static fields.
 */
public abstract class R$string {
  /**
   * These are mutable, non-final ints rather than constants. Each read sees the current value, any
   * assignment is visible to later readers, and none of them can serve as a case label or
   * annotation value.
   */
  public static int abc_action_bar_home_description;

  public static int abc_action_bar_up_description;

  public static int abc_action_menu_overflow_description;

  public static int abc_action_mode_done;

  public static int abc_activity_chooser_view_see_all;

  public static int abc_activitychooserview_choose_application;

  public static int abc_capital_off;

  public static int abc_capital_on;

  public static int abc_menu_alt_shortcut_label;

  public static int abc_menu_ctrl_shortcut_label;

  public static int abc_menu_delete_shortcut_label;

  public static int abc_menu_enter_shortcut_label;

  public static int abc_menu_function_shortcut_label;

  public static int abc_menu_meta_shortcut_label;

  public static int abc_menu_shift_shortcut_label;

  public static int abc_menu_space_shortcut_label;

  public static int abc_menu_sym_shortcut_label;

  public static int abc_prepend_shortcut_label;

  public static int abc_search_hint;

  public static int abc_searchview_description_clear;

  public static int abc_searchview_description_query;

  public static int abc_searchview_description_search;

  public static int abc_searchview_description_submit;

  public static int abc_searchview_description_voice;

  public static int abc_shareactionprovider_share_with;

  public static int abc_shareactionprovider_share_with_application;

  public static int abc_toolbar_collapse_description;

  public static int appbar_scrolling_view_behavior;

  public static int bottom_sheet_behavior;

  public static int bottomsheet_action_expand_halfway;

  public static int character_counter_content_description;

  public static int character_counter_overflowed_content_description;

  public static int character_counter_pattern;

  /**
   * The chucker_ fields from here to chucker_yes are separate ints. Pairs such as chucker_yes and
   * chucker_no, or chucker_export_prefix and chucker_export_postfix, are linked only by their
   * names.
   */
  public static int chucker_binary_data;

  public static int chucker_body_content_truncated;

  public static int chucker_body_empty;

  public static int chucker_body_omitted;

  public static int chucker_body_unexpected_eof;

  public static int chucker_cancel;

  public static int chucker_check_readme;

  public static int chucker_clear;

  public static int chucker_clear_http_confirmation;

  public static int chucker_clear_throwable_confirmation;

  public static int chucker_duration;

  public static int chucker_encode_url;

  public static int chucker_export;

  public static int chucker_export_empty_text;

  public static int chucker_export_http_confirmation;

  public static int chucker_export_no_file;

  /**
   * chucker_export_postfix, chucker_export_prefix and chucker_export_separator are three
   * independent fields. Nothing in this class combines or orders them.
   */
  public static int chucker_export_postfix;

  public static int chucker_export_prefix;

  public static int chucker_export_separator;

  public static int chucker_file_not_saved;

  public static int chucker_file_saved;

  public static int chucker_http_notification_title;

  public static int chucker_method;

  public static int chucker_name;

  public static int chucker_network_notification_category;

  public static int chucker_network_tutorial;

  public static int chucker_no;

  public static int chucker_overview;

  public static int chucker_protocol;

  public static int chucker_request;

  public static int chucker_request_is_empty;

  public static int chucker_request_not_ready;

  public static int chucker_request_size;

  public static int chucker_request_time;

  public static int chucker_response;

  public static int chucker_response_is_empty;

  public static int chucker_response_size;

  public static int chucker_response_time;

  public static int chucker_save;

  public static int chucker_save_failed_to_open_document;

  public static int chucker_search;

  public static int chucker_setup;

  public static int chucker_share;

  public static int chucker_share_all_transactions_subject;

  public static int chucker_share_all_transactions_title;

  public static int chucker_share_as_curl;

  public static int chucker_share_as_file;

  public static int chucker_share_as_text;

  public static int chucker_share_throwable_content;

  public static int chucker_share_throwable_subject;

  public static int chucker_share_throwable_title;

  public static int chucker_share_transaction_subject;

  public static int chucker_share_transaction_title;

  public static int chucker_ssl;

  public static int chucker_status;

  public static int chucker_tab_errors;

  public static int chucker_tab_network;

  public static int chucker_throwable_notification_category;

  public static int chucker_throwable_tutorial;

  public static int chucker_tls_cipher_suite;

  public static int chucker_tls_version;

  public static int chucker_total_size;

  public static int chucker_url;

  public static int chucker_yes;

  public static int clear_text_end_icon_content_description;

  public static int error_icon_content_description;

  public static int exposed_dropdown_menu_content_description;

  public static int fab_transformation_scrim_behavior;

  public static int fab_transformation_sheet_behavior;

  public static int hide_bottom_view_on_scroll_behavior;

  public static int icon_content_description;

  public static int item_view_role_description;

  /**
   * material_clock_display_divider is also a field of R$layout. The two hold separate values, so
   * qualify the name with the class you mean.
   */
  public static int material_clock_display_divider;

  public static int material_clock_toggle_content_description;

  public static int material_hour_selection;

  public static int material_hour_suffix;

  public static int material_minute_selection;

  public static int material_minute_suffix;

  public static int material_motion_easing_accelerated;

  public static int material_motion_easing_decelerated;

  public static int material_motion_easing_emphasized;

  public static int material_motion_easing_linear;

  public static int material_motion_easing_standard;

  public static int material_slider_range_end;

  public static int material_slider_range_start;

  public static int material_timepicker_am;

  public static int material_timepicker_clock_mode_description;

  public static int material_timepicker_hour;

  public static int material_timepicker_minute;

  public static int material_timepicker_pm;

  public static int material_timepicker_select_time;

  public static int material_timepicker_text_input_mode_description;

  public static int mtrl_badge_numberless_content_description;

  public static int mtrl_chip_close_icon_content_description;

  public static int mtrl_exceed_max_badge_number_content_description;

  public static int mtrl_exceed_max_badge_number_suffix;

  /**
   * The a11y in these two names is part of the identifier and must be written exactly as shown.
   */
  public static int mtrl_picker_a11y_next_month;

  public static int mtrl_picker_a11y_prev_month;

  public static int mtrl_picker_announce_current_selection;

  public static int mtrl_picker_cancel;

  public static int mtrl_picker_confirm;

  public static int mtrl_picker_date_header_selected;

  public static int mtrl_picker_date_header_title;

  public static int mtrl_picker_date_header_unselected;

  public static int mtrl_picker_day_of_week_column_header;

  public static int mtrl_picker_invalid_format;

  public static int mtrl_picker_invalid_format_example;

  public static int mtrl_picker_invalid_format_use;

  public static int mtrl_picker_invalid_range;

  public static int mtrl_picker_navigate_to_year_description;

  public static int mtrl_picker_out_of_range;

  public static int mtrl_picker_range_header_only_end_selected;

  public static int mtrl_picker_range_header_only_start_selected;

  public static int mtrl_picker_range_header_selected;

  public static int mtrl_picker_range_header_title;

  public static int mtrl_picker_range_header_unselected;

  public static int mtrl_picker_save;

  public static int mtrl_picker_text_input_date_hint;

  public static int mtrl_picker_text_input_date_range_end_hint;

  public static int mtrl_picker_text_input_date_range_start_hint;

  public static int mtrl_picker_text_input_day_abbr;

  public static int mtrl_picker_text_input_month_abbr;

  public static int mtrl_picker_text_input_year_abbr;

  public static int mtrl_picker_toggle_to_calendar_input_mode;

  public static int mtrl_picker_toggle_to_day_selection;

  public static int mtrl_picker_toggle_to_text_input_mode;

  public static int mtrl_picker_toggle_to_year_selection;

  public static int password_toggle_content_description;

  public static int path_password_eye;

  public static int path_password_eye_mask_strike_through;

  public static int path_password_eye_mask_visible;

  public static int path_password_strike_through;

  public static int search_menu_title;

  /**
   * This is the last field. A new field here also defaults to 0.
   */
  public static int status_bar_notification_info_overflow;

  static {
    // Runs once, at the first active use of R$string, and passes R$string.class and the literal 74
    // to NativeBridge.register. The literal is not derived or read anywhere in this file.
    // Concurrent first accesses wait for it to finish. A thrown exception leaves the class
    // unusable, with ExceptionInInitializerError on the first access and NoClassDefFoundError on
    // later ones.
    NativeBridge.register(R$string.class, 74);
  }
}
