/*
 * Holds one public static int for each named layout, read as R$layout.<name>. Some of these names
 * repeat field names in R$id and R$string without sharing storage. The values stay at 0 unless
 * assigned, and initializing the class runs only the NativeBridge.register call below.
 */
package com.chuckerteam.chucker;

import app.support.NativeBridge;

/**
 * Abstract with no constructor shown, so it is used only through its static fields.
 */
public abstract class R$layout {
  /**
   * Every field is a mutable, non-final int. Reads fetch the current value and are never compiled
   * into constants, so these fields cannot appear as switch labels.
   */
  public static int abc_action_bar_title_item;

  public static int abc_action_bar_up_container;

  public static int abc_action_menu_item_layout;

  public static int abc_action_menu_layout;

  public static int abc_action_mode_bar;

  public static int abc_action_mode_close_item_material;

  public static int abc_activity_chooser_view;

  public static int abc_activity_chooser_view_list_item;

  public static int abc_alert_dialog_button_bar_material;

  public static int abc_alert_dialog_material;

  public static int abc_alert_dialog_title_material;

  public static int abc_cascading_menu_item_layout;

  public static int abc_dialog_title_material;

  public static int abc_expanded_menu_layout;

  public static int abc_list_menu_item_checkbox;

  public static int abc_list_menu_item_icon;

  public static int abc_list_menu_item_layout;

  public static int abc_list_menu_item_radio;

  public static int abc_popup_menu_header_item_layout;

  public static int abc_popup_menu_item_layout;

  public static int abc_screen_content_include;

  public static int abc_screen_simple;

  public static int abc_screen_simple_overlay_action_mode;

  public static int abc_screen_toolbar;

  public static int abc_search_dropdown_item_icons_2line;

  public static int abc_search_view;

  public static int abc_select_dialog_material;

  public static int abc_tooltip;

  /**
   * The chucker_ fields from here to chucker_transaction_item_image are independent ints. Their
   * shared prefix has no effect in code.
   */
  public static int chucker_activity_main;

  public static int chucker_activity_throwable;

  public static int chucker_activity_transaction;

  public static int chucker_fragment_throwable_list;

  public static int chucker_fragment_transaction_list;

  public static int chucker_fragment_transaction_overview;

  public static int chucker_fragment_transaction_payload;

  public static int chucker_list_item_throwable;

  public static int chucker_list_item_transaction;

  public static int chucker_transaction_item_body_line;

  public static int chucker_transaction_item_headers;

  public static int chucker_transaction_item_image;

  public static int custom_dialog;

  public static int design_bottom_navigation_item;

  public static int design_bottom_sheet_dialog;

  public static int design_layout_snackbar;

  public static int design_layout_snackbar_include;

  public static int design_layout_tab_icon;

  public static int design_layout_tab_text;

  /**
   * design_menu_item_action_area, material_clock_display, material_clock_period_toggle,
   * material_textinput_timepicker and several mtrl_ names below also exist as R$id fields. Qualify
   * them with the class, because the two sets never share a value.
   */
  public static int design_menu_item_action_area;

  public static int design_navigation_item;

  public static int design_navigation_item_header;

  public static int design_navigation_item_separator;

  public static int design_navigation_item_subheader;

  public static int design_navigation_menu;

  public static int design_navigation_menu_item;

  public static int design_text_input_end_icon;

  public static int design_text_input_start_icon;

  public static int material_chip_input_combo;

  public static int material_clock_display;

  /**
   * material_clock_display_divider also exists as R$string.material_clock_display_divider. These
   * are two separate fields.
   */
  public static int material_clock_display_divider;

  public static int material_clock_period_toggle;

  public static int material_clock_period_toggle_land;

  public static int material_clockface_textview;

  public static int material_clockface_view;

  public static int material_radial_view_group;

  public static int material_textinput_timepicker;

  public static int material_time_chip;

  public static int material_time_input;

  public static int material_timepicker;

  public static int material_timepicker_dialog;

  public static int material_timepicker_textinput_display;

  public static int mtrl_alert_dialog;

  public static int mtrl_alert_dialog_actions;

  public static int mtrl_alert_dialog_title;

  public static int mtrl_alert_select_dialog_item;

  public static int mtrl_alert_select_dialog_multichoice;

  public static int mtrl_alert_select_dialog_singlechoice;

  public static int mtrl_calendar_day;

  public static int mtrl_calendar_day_of_week;

  public static int mtrl_calendar_days_of_week;

  public static int mtrl_calendar_horizontal;

  public static int mtrl_calendar_month;

  public static int mtrl_calendar_month_labeled;

  public static int mtrl_calendar_month_navigation;

  public static int mtrl_calendar_months;

  public static int mtrl_calendar_vertical;

  public static int mtrl_calendar_year;

  public static int mtrl_layout_snackbar;

  public static int mtrl_layout_snackbar_include;

  public static int mtrl_navigation_rail_item;

  public static int mtrl_picker_actions;

  public static int mtrl_picker_dialog;

  public static int mtrl_picker_fullscreen;

  public static int mtrl_picker_header_dialog;

  public static int mtrl_picker_header_fullscreen;

  public static int mtrl_picker_header_selection_text;

  public static int mtrl_picker_header_title_text;

  public static int mtrl_picker_header_toggle;

  public static int mtrl_picker_text_input_date;

  public static int mtrl_picker_text_input_date_range;

  public static int notification_action;

  public static int notification_action_tombstone;

  public static int notification_template_custom_big;

  public static int notification_template_icon_group;

  public static int notification_template_part_chronometer;

  public static int notification_template_part_time;

  public static int select_dialog_item_material;

  public static int select_dialog_multichoice_material;

  public static int select_dialog_singlechoice_material;

  /**
   * This is the last field. Anything added here starts at 0 like the rest.
   */
  public static int support_simple_spinner_dropdown_item;

  static {
    // Runs once per class loader, before the first outside access to any field, and passes
    // R$layout.class and the literal 233 to NativeBridge.register. Nothing in this file explains
    // or computes the literal. If the call throws, accesses fail with ExceptionInInitializerError
    // and then NoClassDefFoundError.
    NativeBridge.register(R$layout.class, 233);
  }
}
