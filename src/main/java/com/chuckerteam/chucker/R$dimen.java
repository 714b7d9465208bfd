/*
 * Holds one public static int for each named dimension entry and has no methods. No field is given
 * a value in its declaration, so all of them read as 0 unless something assigns them. Loading the
 * class runs just one step, the static block at the end, which hands R$dimen.class and a literal
 * to NativeBridge.register. Every outside field access waits for that step to finish, and if it
 * fails the whole class becomes unusable for that class loader.
 */
package com.chuckerteam.chucker;

import app.support.NativeBridge;

/**
 * Being abstract with no constructor shown, the class is never instantiated here. Its only role is
 * to hold these fields, which are read and written as R$dimen.<name>.
 */
public abstract class R$dimen {
  /**
   * Each field is a plain mutable int, not a constant. Readers pick up the current value at each
   * access, no reference gets a number built in, and none of them can be used where Java requires
   * a constant expression, such as a case label.
   */
  public static int abc_action_bar_content_inset_material;

  public static int abc_action_bar_content_inset_with_nav;

  public static int abc_action_bar_default_height_material;

  public static int abc_action_bar_default_padding_end_material;

  public static int abc_action_bar_default_padding_start_material;

  public static int abc_action_bar_elevation_material;

  public static int abc_action_bar_icon_vertical_padding_material;

  public static int abc_action_bar_overflow_padding_end_material;

  public static int abc_action_bar_overflow_padding_start_material;

  public static int abc_action_bar_stacked_max_height;

  public static int abc_action_bar_stacked_tab_max_width;

  public static int abc_action_bar_subtitle_bottom_margin_material;

  public static int abc_action_bar_subtitle_top_margin_material;

  public static int abc_action_button_min_height_material;

  public static int abc_action_button_min_width_material;

  public static int abc_action_button_min_width_overflow_material;

  public static int abc_alert_dialog_button_bar_height;

  public static int abc_alert_dialog_button_dimen;

  public static int abc_button_inset_horizontal_material;

  public static int abc_button_inset_vertical_material;

  public static int abc_button_padding_horizontal_material;

  public static int abc_button_padding_vertical_material;

  public static int abc_cascading_menus_min_smallest_width;

  /**
   * Identifiers are case-sensitive, so mixed-case names such as abc_config_prefDialogWidth must be
   * written exactly as declared. A reference with different capitals names a field that does not
   * exist and fails to compile.
   */
  public static int abc_config_prefDialogWidth;

  public static int abc_control_corner_material;

  public static int abc_control_inset_material;

  public static int abc_control_padding_material;

  public static int abc_dialog_corner_radius_material;

  public static int abc_dialog_fixed_height_major;

  public static int abc_dialog_fixed_height_minor;

  public static int abc_dialog_fixed_width_major;

  public static int abc_dialog_fixed_width_minor;

  public static int abc_dialog_list_padding_bottom_no_buttons;

  public static int abc_dialog_list_padding_top_no_title;

  public static int abc_dialog_min_width_major;

  public static int abc_dialog_min_width_minor;

  public static int abc_dialog_padding_material;

  public static int abc_dialog_padding_top_material;

  public static int abc_dialog_title_divider_material;

  /**
   * Names that mention alpha, like this one and its _light partner, are still declared as plain
   * int fields exactly like the size entries. The type gives no way to tell them apart, so callers
   * must go by the name.
   */
  public static int abc_disabled_alpha_material_dark;

  public static int abc_disabled_alpha_material_light;

  public static int abc_dropdownitem_icon_width;

  public static int abc_dropdownitem_text_padding_left;

  public static int abc_dropdownitem_text_padding_right;

  public static int abc_edit_text_inset_bottom_material;

  public static int abc_edit_text_inset_horizontal_material;

  public static int abc_edit_text_inset_top_material;

  public static int abc_floating_window_z;

  public static int abc_list_item_height_large_material;

  public static int abc_list_item_height_material;

  public static int abc_list_item_height_small_material;

  public static int abc_list_item_padding_horizontal_material;

  public static int abc_panel_menu_list_width;

  public static int abc_progress_bar_height_material;

  public static int abc_search_view_preferred_height;

  public static int abc_search_view_preferred_width;

  public static int abc_seekbar_track_background_height_material;

  public static int abc_seekbar_track_progress_height_material;

  public static int abc_select_dialog_padding_start_material;

  public static int abc_switch_padding;

  /**
   * The numbered text-size names (body_1, body_2, display_1 through display_4) are separate
   * fields. The digits carry no meaning to Java and do not imply any ordering between the values.
   */
  public static int abc_text_size_body_1_material;

  public static int abc_text_size_body_2_material;

  public static int abc_text_size_button_material;

  public static int abc_text_size_caption_material;

  public static int abc_text_size_display_1_material;

  public static int abc_text_size_display_2_material;

  public static int abc_text_size_display_3_material;

  public static int abc_text_size_display_4_material;

  public static int abc_text_size_headline_material;

  public static int abc_text_size_large_material;

  public static int abc_text_size_medium_material;

  public static int abc_text_size_menu_header_material;

  public static int abc_text_size_menu_material;

  public static int abc_text_size_small_material;

  public static int abc_text_size_subhead_material;

  public static int abc_text_size_subtitle_material_toolbar;

  public static int abc_text_size_title_material;

  public static int abc_text_size_title_material_toolbar;

  public static int appcompat_dialog_background_inset;

  public static int cardview_compat_inset_shadow;

  public static int cardview_default_elevation;

  public static int cardview_default_radius;

  /**
   * chucker_base_grid, chucker_doub_grid, chucker_half_grid, chucker_octa_grid and
   * chucker_quad_grid are five independent fields. Nothing in this class computes one from
   * another, so assigning one leaves the rest unchanged.
   */
  public static int chucker_base_grid;

  public static int chucker_doub_grid;

  public static int chucker_half_grid;

  /**
   * chucker_item_size is the last entry with this prefix. Like the grid entries above it, it
   * starts at 0 unless assigned.
   */
  public static int chucker_item_size;

  public static int chucker_octa_grid;

  public static int chucker_quad_grid;

  public static int clock_face_margin_start;

  public static int compat_button_inset_horizontal_material;

  public static int compat_button_inset_vertical_material;

  public static int compat_button_padding_horizontal_material;

  public static int compat_button_padding_vertical_material;

  public static int compat_control_corner_material;

  public static int compat_notification_large_icon_max_height;

  public static int compat_notification_large_icon_max_width;

  public static int design_appbar_elevation;

  public static int design_bottom_navigation_active_item_max_width;

  public static int design_bottom_navigation_active_item_min_width;

  public static int design_bottom_navigation_active_text_size;

  public static int design_bottom_navigation_elevation;

  public static int design_bottom_navigation_height;

  public static int design_bottom_navigation_icon_size;

  public static int design_bottom_navigation_item_max_width;

  public static int design_bottom_navigation_item_min_width;

  public static int design_bottom_navigation_label_padding;

  public static int design_bottom_navigation_margin;

  public static int design_bottom_navigation_shadow_height;

  public static int design_bottom_navigation_text_size;

  public static int design_bottom_sheet_elevation;

  public static int design_bottom_sheet_modal_elevation;

  public static int design_bottom_sheet_peek_height_min;

  public static int design_fab_border_width;

  public static int design_fab_elevation;

  public static int design_fab_image_size;

  public static int design_fab_size_mini;

  public static int design_fab_size_normal;

  public static int design_fab_translation_z_hovered_focused;

  public static int design_fab_translation_z_pressed;

  public static int design_navigation_elevation;

  public static int design_navigation_icon_padding;

  public static int design_navigation_icon_size;

  public static int design_navigation_item_horizontal_padding;

  public static int design_navigation_item_icon_padding;

  public static int design_navigation_max_width;

  public static int design_navigation_padding_bottom;

  public static int design_navigation_separator_vertical_padding;

  public static int design_snackbar_action_inline_max_width;

  /**
   * Another alpha-named entry stored as an int. As with the fields above, the declaration sets no
   * range, and anything that checks this value must do so itself.
   */
  public static int design_snackbar_action_text_color_alpha;

  public static int design_snackbar_background_corner_radius;

  public static int design_snackbar_elevation;

  public static int design_snackbar_extra_spacing_horizontal;

  public static int design_snackbar_max_width;

  public static int design_snackbar_min_width;

  public static int design_snackbar_padding_horizontal;

  public static int design_snackbar_padding_vertical;

  public static int design_snackbar_padding_vertical_2lines;

  public static int design_snackbar_text_size;

  public static int design_tab_max_width;

  public static int design_tab_scrollable_min_width;

  public static int design_tab_text_size;

  public static int design_tab_text_size_2line;

  public static int design_textinput_caption_translate_y;

  public static int disabled_alpha_material_dark;

  public static int disabled_alpha_material_light;

  public static int fastscroll_default_thickness;

  public static int fastscroll_margin;

  public static int fastscroll_minimum_range;

  public static int highlight_alpha_material_colored;

  public static int highlight_alpha_material_dark;

  public static int highlight_alpha_material_light;

  public static int hint_alpha_material_dark;

  public static int hint_alpha_material_light;

  public static int hint_pressed_alpha_material_dark;

  public static int hint_pressed_alpha_material_light;

  public static int item_touch_helper_max_drag_scroll_per_frame;

  public static int item_touch_helper_swipe_escape_max_velocity;

  public static int item_touch_helper_swipe_escape_velocity;

  public static int material_bottom_sheet_max_width;

  public static int material_clock_display_padding;

  public static int material_clock_face_margin_top;

  public static int material_clock_hand_center_dot_radius;

  public static int material_clock_hand_padding;

  public static int material_clock_hand_stroke_width;

  public static int material_clock_number_text_size;

  public static int material_clock_period_toggle_height;

  public static int material_clock_period_toggle_width;

  public static int material_clock_size;

  public static int material_cursor_width;

  public static int material_emphasis_disabled;

  public static int material_emphasis_high_type;

  public static int material_emphasis_medium;

  /**
   * The digits in names such as font_1_3 and font_2_0 belong to the identifier. These four padding
   * fields are distinct, and nothing here pairs the top and bottom values.
   */
  public static int material_filled_edittext_font_1_3_padding_bottom;

  public static int material_filled_edittext_font_1_3_padding_top;

  public static int material_filled_edittext_font_2_0_padding_bottom;

  public static int material_filled_edittext_font_2_0_padding_top;

  public static int material_font_1_3_box_collapsed_padding_top;

  public static int material_font_2_0_box_collapsed_padding_top;

  public static int material_helper_text_default_padding_top;

  public static int material_helper_text_font_1_3_padding_horizontal;

  public static int material_helper_text_font_1_3_padding_top;

  public static int material_input_text_to_prefix_suffix_padding;

  public static int material_textinput_default_width;

  public static int material_textinput_max_width;

  public static int material_textinput_min_width;

  public static int material_time_picker_minimum_screen_height;

  public static int material_time_picker_minimum_screen_width;

  public static int mtrl_alert_dialog_background_inset_bottom;

  public static int mtrl_alert_dialog_background_inset_end;

  public static int mtrl_alert_dialog_background_inset_start;

  public static int mtrl_alert_dialog_background_inset_top;

  public static int mtrl_alert_dialog_picker_background_inset;

  public static int mtrl_badge_horizontal_edge_offset;

  public static int mtrl_badge_long_text_horizontal_padding;

  public static int mtrl_badge_text_horizontal_edge_offset;

  public static int mtrl_badge_text_size;

  public static int mtrl_badge_toolbar_action_menu_item_horizontal_offset;

  public static int mtrl_badge_toolbar_action_menu_item_vertical_offset;

  /**
   * This name and the mtrl_tooltip_ names further down mix capitals and underscores. References
   * must match the spelling exactly, for example mtrl_bottomappbar_fabOffsetEndMode.
   */
  public static int mtrl_bottomappbar_fabOffsetEndMode;

  public static int mtrl_bottomappbar_fab_bottom_margin;

  public static int mtrl_bottomappbar_fab_cradle_margin;

  public static int mtrl_bottomappbar_fab_cradle_rounded_corner_radius;

  public static int mtrl_bottomappbar_fab_cradle_vertical_offset;

  public static int mtrl_bottomappbar_height;

  public static int mtrl_btn_corner_radius;

  public static int mtrl_btn_dialog_btn_min_width;

  public static int mtrl_btn_disabled_elevation;

  public static int mtrl_btn_disabled_z;

  public static int mtrl_btn_elevation;

  public static int mtrl_btn_focused_z;

  public static int mtrl_btn_hovered_z;

  public static int mtrl_btn_icon_btn_padding_left;

  public static int mtrl_btn_icon_padding;

  public static int mtrl_btn_inset;

  public static int mtrl_btn_letter_spacing;

  public static int mtrl_btn_max_width;

  public static int mtrl_btn_padding_bottom;

  public static int mtrl_btn_padding_left;

  public static int mtrl_btn_padding_right;

  public static int mtrl_btn_padding_top;

  public static int mtrl_btn_pressed_z;

  public static int mtrl_btn_snackbar_margin_horizontal;

  public static int mtrl_btn_stroke_size;

  public static int mtrl_btn_text_btn_icon_padding;

  public static int mtrl_btn_text_btn_padding_left;

  public static int mtrl_btn_text_btn_padding_right;

  public static int mtrl_btn_text_size;

  public static int mtrl_btn_z;

  public static int mtrl_calendar_action_confirm_button_min_width;

  public static int mtrl_calendar_action_height;

  public static int mtrl_calendar_action_padding;

  public static int mtrl_calendar_bottom_padding;

  public static int mtrl_calendar_content_padding;

  public static int mtrl_calendar_day_corner;

  public static int mtrl_calendar_day_height;

  public static int mtrl_calendar_day_horizontal_padding;

  public static int mtrl_calendar_day_today_stroke;

  public static int mtrl_calendar_day_vertical_padding;

  public static int mtrl_calendar_day_width;

  public static int mtrl_calendar_days_of_week_height;

  public static int mtrl_calendar_dialog_background_inset;

  public static int mtrl_calendar_header_content_padding;

  public static int mtrl_calendar_header_content_padding_fullscreen;

  public static int mtrl_calendar_header_divider_thickness;

  public static int mtrl_calendar_header_height;

  public static int mtrl_calendar_header_height_fullscreen;

  public static int mtrl_calendar_header_selection_line_height;

  public static int mtrl_calendar_header_text_padding;

  public static int mtrl_calendar_header_toggle_margin_bottom;

  public static int mtrl_calendar_header_toggle_margin_top;

  public static int mtrl_calendar_landscape_header_width;

  public static int mtrl_calendar_maximum_default_fullscreen_minor_axis;

  public static int mtrl_calendar_month_horizontal_padding;

  public static int mtrl_calendar_month_vertical_padding;

  public static int mtrl_calendar_navigation_bottom_padding;

  public static int mtrl_calendar_navigation_height;

  public static int mtrl_calendar_navigation_top_padding;

  public static int mtrl_calendar_pre_l_text_clip_padding;

  public static int mtrl_calendar_selection_baseline_to_top_fullscreen;

  public static int mtrl_calendar_selection_text_baseline_to_bottom;

  public static int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen;

  public static int mtrl_calendar_selection_text_baseline_to_top;

  public static int mtrl_calendar_text_input_padding_top;

  public static int mtrl_calendar_title_baseline_to_top;

  public static int mtrl_calendar_title_baseline_to_top_fullscreen;

  public static int mtrl_calendar_year_corner;

  public static int mtrl_calendar_year_height;

  public static int mtrl_calendar_year_horizontal_padding;

  public static int mtrl_calendar_year_vertical_padding;

  public static int mtrl_calendar_year_width;

  public static int mtrl_card_checked_icon_margin;

  public static int mtrl_card_checked_icon_size;

  public static int mtrl_card_corner_radius;

  public static int mtrl_card_dragged_z;

  public static int mtrl_card_elevation;

  public static int mtrl_card_spacing;

  public static int mtrl_chip_pressed_translation_z;

  public static int mtrl_chip_text_size;

  public static int mtrl_exposed_dropdown_menu_popup_elevation;

  public static int mtrl_exposed_dropdown_menu_popup_vertical_offset;

  public static int mtrl_exposed_dropdown_menu_popup_vertical_padding;

  public static int mtrl_extended_fab_bottom_padding;

  public static int mtrl_extended_fab_disabled_elevation;

  public static int mtrl_extended_fab_disabled_translation_z;

  public static int mtrl_extended_fab_elevation;

  public static int mtrl_extended_fab_end_padding;

  public static int mtrl_extended_fab_end_padding_icon;

  public static int mtrl_extended_fab_icon_size;

  public static int mtrl_extended_fab_icon_text_spacing;

  public static int mtrl_extended_fab_min_height;

  public static int mtrl_extended_fab_min_width;

  public static int mtrl_extended_fab_start_padding;

  public static int mtrl_extended_fab_start_padding_icon;

  public static int mtrl_extended_fab_top_padding;

  public static int mtrl_extended_fab_translation_z_base;

  public static int mtrl_extended_fab_translation_z_hovered_focused;

  public static int mtrl_extended_fab_translation_z_pressed;

  public static int mtrl_fab_elevation;

  public static int mtrl_fab_min_touch_target;

  public static int mtrl_fab_translation_z_hovered_focused;

  public static int mtrl_fab_translation_z_pressed;

  /**
   * The eight ripple alpha fields here (high and low, each with default, focused, hovered and
   * pressed) are stored as ints like every other entry. No relation between them is enforced in
   * this class.
   */
  public static int mtrl_high_ripple_default_alpha;

  public static int mtrl_high_ripple_focused_alpha;

  public static int mtrl_high_ripple_hovered_alpha;

  public static int mtrl_high_ripple_pressed_alpha;

  public static int mtrl_low_ripple_default_alpha;

  public static int mtrl_low_ripple_focused_alpha;

  public static int mtrl_low_ripple_hovered_alpha;

  public static int mtrl_low_ripple_pressed_alpha;

  public static int mtrl_min_touch_target_size;

  public static int mtrl_navigation_bar_item_default_icon_size;

  public static int mtrl_navigation_bar_item_default_margin;

  public static int mtrl_navigation_elevation;

  public static int mtrl_navigation_item_horizontal_padding;

  public static int mtrl_navigation_item_icon_padding;

  public static int mtrl_navigation_item_icon_size;

  public static int mtrl_navigation_item_shape_horizontal_margin;

  public static int mtrl_navigation_item_shape_vertical_margin;

  public static int mtrl_navigation_rail_active_text_size;

  public static int mtrl_navigation_rail_compact_width;

  public static int mtrl_navigation_rail_default_width;

  public static int mtrl_navigation_rail_elevation;

  public static int mtrl_navigation_rail_icon_margin;

  public static int mtrl_navigation_rail_icon_size;

  public static int mtrl_navigation_rail_margin;

  public static int mtrl_navigation_rail_text_bottom_margin;

  public static int mtrl_navigation_rail_text_size;

  /**
   * The circular progress fields come in extra_small, small and medium variants of inset, size and
   * track thickness, plus the unsuffixed inset, radius and size entries. Each is a separate field
   * that starts at 0.
   */
  public static int mtrl_progress_circular_inset;

  public static int mtrl_progress_circular_inset_extra_small;

  public static int mtrl_progress_circular_inset_medium;

  public static int mtrl_progress_circular_inset_small;

  public static int mtrl_progress_circular_radius;

  public static int mtrl_progress_circular_size;

  public static int mtrl_progress_circular_size_extra_small;

  public static int mtrl_progress_circular_size_medium;

  public static int mtrl_progress_circular_size_small;

  public static int mtrl_progress_circular_track_thickness_extra_small;

  public static int mtrl_progress_circular_track_thickness_medium;

  public static int mtrl_progress_circular_track_thickness_small;

  public static int mtrl_progress_indicator_full_rounded_corner_radius;

  public static int mtrl_progress_track_thickness;

  public static int mtrl_shape_corner_size_large_component;

  public static int mtrl_shape_corner_size_medium_component;

  public static int mtrl_shape_corner_size_small_component;

  public static int mtrl_slider_halo_radius;

  public static int mtrl_slider_label_padding;

  public static int mtrl_slider_label_radius;

  public static int mtrl_slider_label_square_side;

  public static int mtrl_slider_thumb_elevation;

  public static int mtrl_slider_thumb_radius;

  public static int mtrl_slider_track_height;

  public static int mtrl_slider_track_side_padding;

  public static int mtrl_slider_widget_height;

  /**
   * Two more alpha-named entries follow, this one and
   * mtrl_snackbar_background_overlay_color_alpha. They sit in an int field beside the corner
   * radius and margin entries and have the same mutability.
   */
  public static int mtrl_snackbar_action_text_color_alpha;

  public static int mtrl_snackbar_background_corner_radius;

  public static int mtrl_snackbar_background_overlay_color_alpha;

  public static int mtrl_snackbar_margin;

  public static int mtrl_snackbar_message_margin_horizontal;

  public static int mtrl_snackbar_padding_horizontal;

  public static int mtrl_switch_thumb_elevation;

  public static int mtrl_textinput_box_corner_radius_medium;

  public static int mtrl_textinput_box_corner_radius_small;

  public static int mtrl_textinput_box_label_cutout_padding;

  public static int mtrl_textinput_box_stroke_width_default;

  public static int mtrl_textinput_box_stroke_width_focused;

  public static int mtrl_textinput_counter_margin_start;

  public static int mtrl_textinput_end_icon_margin_start;

  public static int mtrl_textinput_outline_box_expanded_padding;

  public static int mtrl_textinput_start_icon_margin_end;

  public static int mtrl_toolbar_default_height;

  /**
   * The mtrl_tooltip_ names here use camel case inside the last segment (arrowSize, cornerSize,
   * minHeight, minWidth). They are distinct from the tooltip_ entries below, which have a
   * different prefix.
   */
  public static int mtrl_tooltip_arrowSize;

  public static int mtrl_tooltip_cornerSize;

  public static int mtrl_tooltip_minHeight;

  public static int mtrl_tooltip_minWidth;

  public static int mtrl_tooltip_padding;

  public static int mtrl_transition_shared_axis_slide_distance;

  public static int notification_action_icon_size;

  public static int notification_action_text_size;

  public static int notification_big_circle_margin;

  public static int notification_content_margin_start;

  public static int notification_large_icon_height;

  public static int notification_large_icon_width;

  public static int notification_main_column_padding_top;

  public static int notification_media_narrow_margin;

  public static int notification_right_icon_size;

  public static int notification_right_side_padding_top;

  public static int notification_small_icon_background_padding;

  public static int notification_small_icon_size_as_large;

  public static int notification_subtext_size;

  public static int notification_top_pad;

  public static int notification_top_pad_large_text;

  public static int tooltip_corner_radius;

  public static int tooltip_horizontal_padding;

  public static int tooltip_margin;

  public static int tooltip_precise_anchor_extra_offset;

  public static int tooltip_precise_anchor_threshold;

  public static int tooltip_vertical_padding;

  public static int tooltip_y_offset_non_touch;

  /**
   * This is the last field of the class. Any field added later also defaults to 0, and the static
   * block below is still the only code that runs when the class loads.
   */
  public static int tooltip_y_offset_touch;

  static {
    // Runs once, at the first active use of R$dimen, and passes this class's Class object and the
    // literal 28 to NativeBridge.register. The literal is not computed or read anywhere in this
    // file. A thread that touches any field during this call waits until it completes. A thrown
    // exception makes that first access fail with ExceptionInInitializerError and every later one
    // with NoClassDefFoundError.
    NativeBridge.register(R$dimen.class, 28);
  }
}
