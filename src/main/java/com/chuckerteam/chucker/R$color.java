/*
 * Holds one public static int for each named color entry, and other code reads them as
 * R$color.<name>. None of the fields has an initializer, so each one starts at 0. The only code
 * that runs when the class is first used is the NativeBridge.register call at the bottom. The JVM
 * finishes that static initializer before any outside read or write of a field goes ahead, so
 * every access sees the state that exists once register has returned.
 */
package com.chuckerteam.chucker;

import app.support.NativeBridge;

/**
 * The class is abstract and shows no constructor, so it cannot itself be created with new, and all
 * use goes through the static fields. Naming the R$color.class literal does not start
 * initialization, but the first field access does.
 */
public abstract class R$color {
  /**
   * None of these fields is final, so none is a compile-time constant. A class that reads one
   * fetches its current value at run time instead of having a number built in, and none of them
   * can appear as a switch case label or an annotation argument. Any code with access can also
   * assign them, and every later reader then sees the new value.
   */
  public static int abc_background_cache_hint_selector_material_dark;

  public static int abc_background_cache_hint_selector_material_light;

  public static int abc_btn_colored_borderless_text_material;

  public static int abc_btn_colored_text_material;

  public static int abc_color_highlight_material;

  /**
   * This name and the next differ only by the _light suffix, but they are two independent fields,
   * and nothing here links their values.
   */
  public static int abc_decor_view_status_guard;

  public static int abc_decor_view_status_guard_light;

  public static int abc_hint_foreground_material_dark;

  public static int abc_hint_foreground_material_light;

  public static int abc_primary_text_disable_only_material_dark;

  public static int abc_primary_text_disable_only_material_light;

  public static int abc_primary_text_material_dark;

  public static int abc_primary_text_material_light;

  public static int abc_search_url_text;

  public static int abc_search_url_text_normal;

  public static int abc_search_url_text_pressed;

  public static int abc_search_url_text_selected;

  public static int abc_secondary_text_material_dark;

  public static int abc_secondary_text_material_light;

  public static int abc_tint_btn_checkable;

  public static int abc_tint_default;

  public static int abc_tint_edittext;

  public static int abc_tint_seek_thumb;

  public static int abc_tint_spinner;

  public static int abc_tint_switch_track;

  /**
   * Many entries come in _dark and _light pairs, as this one does with accent_material_light. Each
   * is its own field, so assigning one leaves its partner unchanged.
   */
  public static int accent_material_dark;

  public static int accent_material_light;

  public static int androidx_core_ripple_material_light;

  public static int androidx_core_secondary_text_default_material_light;

  public static int background_floating_material_dark;

  public static int background_floating_material_light;

  public static int background_material_dark;

  public static int background_material_light;

  public static int bright_foreground_disabled_material_dark;

  public static int bright_foreground_disabled_material_light;

  public static int bright_foreground_inverse_material_dark;

  public static int bright_foreground_inverse_material_light;

  public static int bright_foreground_material_dark;

  public static int bright_foreground_material_light;

  public static int button_material_dark;

  public static int button_material_light;

  public static int cardview_dark_background;

  public static int cardview_light_background;

  public static int cardview_shadow_end_color;

  public static int cardview_shadow_start_color;

  /**
   * Field order has no effect in Java. Sorting, inserting or removing declarations here changes no
   * behavior, except that code naming a removed field will no longer compile.
   */
  public static int chucker_background_span_color;

  public static int chucker_chessboard_even_square_dark;

  public static int chucker_chessboard_even_square_light;

  public static int chucker_chessboard_odd_square_dark;

  public static int chucker_chessboard_odd_square_light;

  public static int chucker_color_background;

  public static int chucker_color_error;

  public static int chucker_color_on_background;

  public static int chucker_color_on_error;

  public static int chucker_color_on_primary;

  public static int chucker_color_on_secondary;

  public static int chucker_color_on_surface;

  public static int chucker_color_primary;

  public static int chucker_color_primary_variant;

  public static int chucker_color_secondary;

  public static int chucker_color_surface;

  public static int chucker_foreground_span_color;

  /**
   * The digits in chucker_status_300, _400 and _500 are only part of the identifiers. Each field
   * holds whatever int it is given, and 0 until then.
   */
  public static int chucker_status_300;

  public static int chucker_status_400;

  public static int chucker_status_500;

  public static int chucker_status_default;

  public static int chucker_status_error;

  public static int chucker_status_requested;

  public static int design_bottom_navigation_shadow_color;

  public static int design_box_stroke_color;

  public static int design_dark_default_color_background;

  public static int design_dark_default_color_error;

  public static int design_dark_default_color_on_background;

  public static int design_dark_default_color_on_error;

  public static int design_dark_default_color_on_primary;

  public static int design_dark_default_color_on_secondary;

  public static int design_dark_default_color_on_surface;

  public static int design_dark_default_color_primary;

  public static int design_dark_default_color_primary_dark;

  public static int design_dark_default_color_primary_variant;

  public static int design_dark_default_color_secondary;

  public static int design_dark_default_color_secondary_variant;

  public static int design_dark_default_color_surface;

  public static int design_default_color_background;

  public static int design_default_color_error;

  public static int design_default_color_on_background;

  public static int design_default_color_on_error;

  public static int design_default_color_on_primary;

  public static int design_default_color_on_secondary;

  public static int design_default_color_on_surface;

  public static int design_default_color_primary;

  public static int design_default_color_primary_dark;

  public static int design_default_color_primary_variant;

  public static int design_default_color_secondary;

  public static int design_default_color_secondary_variant;

  public static int design_default_color_surface;

  public static int design_error;

  public static int design_fab_shadow_end_color;

  public static int design_fab_shadow_mid_color;

  public static int design_fab_shadow_start_color;

  public static int design_fab_stroke_end_inner_color;

  public static int design_fab_stroke_end_outer_color;

  public static int design_fab_stroke_top_inner_color;

  public static int design_fab_stroke_top_outer_color;

  public static int design_icon_tint;

  /**
   * This field shares the design_snackbar_background prefix with an entry in R$drawable, but the
   * two are separate fields in separate classes, and the class name you qualify with decides which
   * one you read.
   */
  public static int design_snackbar_background_color;

  public static int dim_foreground_disabled_material_dark;

  public static int dim_foreground_disabled_material_light;

  public static int dim_foreground_material_dark;

  public static int dim_foreground_material_light;

  public static int error_color_material_dark;

  public static int error_color_material_light;

  public static int foreground_material_dark;

  public static int foreground_material_light;

  public static int highlighted_text_material_dark;

  public static int highlighted_text_material_light;

  public static int material_blue_grey_800;

  public static int material_blue_grey_900;

  public static int material_blue_grey_950;

  public static int material_cursor_color;

  public static int material_deep_teal_200;

  public static int material_deep_teal_500;

  public static int material_grey_100;

  public static int material_grey_300;

  public static int material_grey_50;

  public static int material_grey_600;

  public static int material_grey_800;

  public static int material_grey_850;

  public static int material_grey_900;

  public static int material_on_background_disabled;

  public static int material_on_background_emphasis_high_type;

  public static int material_on_background_emphasis_medium;

  public static int material_on_primary_disabled;

  public static int material_on_primary_emphasis_high_type;

  public static int material_on_primary_emphasis_medium;

  public static int material_on_surface_disabled;

  public static int material_on_surface_emphasis_high_type;

  public static int material_on_surface_emphasis_medium;

  public static int material_on_surface_stroke;

  public static int material_slider_active_tick_marks_color;

  public static int material_slider_active_track_color;

  public static int material_slider_halo_color;

  public static int material_slider_inactive_tick_marks_color;

  public static int material_slider_inactive_track_color;

  public static int material_slider_thumb_color;

  public static int material_timepicker_button_background;

  public static int material_timepicker_button_stroke;

  public static int material_timepicker_clock_text_color;

  public static int material_timepicker_clockface;

  public static int material_timepicker_modebutton_tint;

  public static int mtrl_btn_bg_color_selector;

  public static int mtrl_btn_ripple_color;

  public static int mtrl_btn_stroke_color_selector;

  public static int mtrl_btn_text_btn_bg_color_selector;

  public static int mtrl_btn_text_btn_ripple_color;

  public static int mtrl_btn_text_color_disabled;

  public static int mtrl_btn_text_color_selector;

  public static int mtrl_btn_transparent_bg_color;

  public static int mtrl_calendar_item_stroke_color;

  public static int mtrl_calendar_selected_range;

  public static int mtrl_card_view_foreground;

  public static int mtrl_card_view_ripple;

  public static int mtrl_chip_background_color;

  public static int mtrl_chip_close_icon_tint;

  public static int mtrl_chip_surface_color;

  public static int mtrl_chip_text_color;

  public static int mtrl_choice_chip_background_color;

  public static int mtrl_choice_chip_ripple_color;

  public static int mtrl_choice_chip_text_color;

  public static int mtrl_error;

  public static int mtrl_fab_bg_color_selector;

  public static int mtrl_fab_icon_text_color_selector;

  public static int mtrl_fab_ripple_color;

  public static int mtrl_filled_background_color;

  public static int mtrl_filled_icon_tint;

  public static int mtrl_filled_stroke_color;

  public static int mtrl_indicator_text_color;

  public static int mtrl_navigation_bar_colored_item_tint;

  public static int mtrl_navigation_bar_colored_ripple_color;

  public static int mtrl_navigation_bar_item_tint;

  public static int mtrl_navigation_bar_ripple_color;

  public static int mtrl_navigation_item_background_color;

  public static int mtrl_navigation_item_icon_tint;

  public static int mtrl_navigation_item_text_color;

  public static int mtrl_on_primary_text_btn_text_color_selector;

  public static int mtrl_on_surface_ripple_color;

  public static int mtrl_outlined_icon_tint;

  public static int mtrl_outlined_stroke_color;

  public static int mtrl_popupmenu_overlay_color;

  public static int mtrl_scrim_color;

  public static int mtrl_tabs_colored_ripple_color;

  public static int mtrl_tabs_icon_color_selector;

  public static int mtrl_tabs_icon_color_selector_colored;

  public static int mtrl_tabs_legacy_text_color_selector;

  public static int mtrl_tabs_ripple_color;

  public static int mtrl_text_btn_text_color_selector;

  public static int mtrl_textinput_default_box_stroke_color;

  public static int mtrl_textinput_disabled_color;

  public static int mtrl_textinput_filled_box_default_background_color;

  public static int mtrl_textinput_focused_box_stroke_color;

  public static int mtrl_textinput_hovered_box_stroke_color;

  public static int notification_action_color_filter;

  public static int notification_icon_bg_color;

  public static int primary_dark_material_dark;

  public static int primary_dark_material_light;

  public static int primary_material_dark;

  public static int primary_material_light;

  public static int primary_text_default_material_dark;

  public static int primary_text_default_material_light;

  public static int primary_text_disabled_material_dark;

  public static int primary_text_disabled_material_light;

  public static int ripple_material_dark;

  public static int ripple_material_light;

  public static int secondary_text_default_material_dark;

  public static int secondary_text_default_material_light;

  public static int secondary_text_disabled_material_dark;

  public static int secondary_text_disabled_material_light;

  public static int switch_thumb_disabled_material_dark;

  public static int switch_thumb_disabled_material_light;

  public static int switch_thumb_material_dark;

  public static int switch_thumb_material_light;

  public static int switch_thumb_normal_material_dark;

  public static int switch_thumb_normal_material_light;

  public static int tooltip_background_dark;

  /**
   * This is the last field before the static block. A new field added anywhere in the class is
   * also 0 until something assigns it.
   */
  public static int tooltip_background_light;

  static {
    // Runs once per class loader, at class initialization, which is triggered for example by the
    // first outside access to any field above or by Class.forName with initialization on. It
    // passes this class's Class object and the literal 154 to NativeBridge.register, and nothing
    // in this file reads or derives that literal. The JVM serializes initialization, so a second
    // thread that touches a field blocks until this call returns. If register throws, the first
    // access fails with ExceptionInInitializerError and later accesses fail with
    // NoClassDefFoundError.
    NativeBridge.register(R$color.class, 154);
  }
}
