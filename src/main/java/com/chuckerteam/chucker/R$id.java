/*
 * Holds one public static int for each named id, read as R$id.<name>. Several names also appear as
 * fields of R$layout, and one set of names is numbered as a run of 32. All fields start at 0, and
 * the only code that runs at class initialization is the NativeBridge.register call at the bottom,
 * which every outside field access waits for.
 */
package com.chuckerteam.chucker;

import app.support.NativeBridge;

/**
 * The class is abstract and shows no constructor, so nothing in this code creates an instance. It
 * serves only as a namespace for the static fields.
 */
public abstract class R$id {
  /**
   * The upper-case names up to TOP_START look like constants, but they are mutable, non-final ints
   * like the rest. They cannot be used as case labels, and any assignment is seen by later
   * readers.
   */
  public static int BOTTOM_END;

  public static int BOTTOM_START;

  public static int NO_DEBUG;

  public static int SHOW_ALL;

  public static int SHOW_PATH;

  public static int SHOW_PROGRESS;

  public static int TOP_END;

  public static int TOP_START;

  public static int accelerate;

  public static int accessibility_action_clickable_span;

  /**
   * accessibility_custom_action_0 through _31 are 32 separate fields, listed in string order, so
   * _10 through _19 come before _2. Code that loops over them has to name each field, because
   * nothing here maps a number to a field.
   */
  public static int accessibility_custom_action_0;

  public static int accessibility_custom_action_1;

  public static int accessibility_custom_action_10;

  public static int accessibility_custom_action_11;

  public static int accessibility_custom_action_12;

  public static int accessibility_custom_action_13;

  public static int accessibility_custom_action_14;

  public static int accessibility_custom_action_15;

  public static int accessibility_custom_action_16;

  public static int accessibility_custom_action_17;

  public static int accessibility_custom_action_18;

  public static int accessibility_custom_action_19;

  public static int accessibility_custom_action_2;

  public static int accessibility_custom_action_20;

  public static int accessibility_custom_action_21;

  public static int accessibility_custom_action_22;

  public static int accessibility_custom_action_23;

  public static int accessibility_custom_action_24;

  public static int accessibility_custom_action_25;

  public static int accessibility_custom_action_26;

  public static int accessibility_custom_action_27;

  public static int accessibility_custom_action_28;

  public static int accessibility_custom_action_29;

  public static int accessibility_custom_action_3;

  public static int accessibility_custom_action_30;

  public static int accessibility_custom_action_31;

  public static int accessibility_custom_action_4;

  public static int accessibility_custom_action_5;

  public static int accessibility_custom_action_6;

  public static int accessibility_custom_action_7;

  public static int accessibility_custom_action_8;

  public static int accessibility_custom_action_9;

  public static int action_bar;

  public static int action_bar_activity_content;

  public static int action_bar_container;

  public static int action_bar_root;

  public static int action_bar_spinner;

  public static int action_bar_subtitle;

  public static int action_bar_title;

  public static int action_container;

  public static int action_context_bar;

  public static int action_divider;

  public static int action_image;

  public static int action_menu_divider;

  public static int action_menu_presenter;

  public static int action_mode_bar;

  public static int action_mode_bar_stub;

  public static int action_mode_close_button;

  public static int action_text;

  public static int actions;

  public static int activity_chooser_view_content;

  public static int add;

  public static int alertTitle;

  public static int aligned;

  public static int animateToEnd;

  public static int animateToStart;

  public static int arc;

  public static int asConfigured;

  public static int async;

  public static int auto;

  public static int autoComplete;

  public static int autoCompleteToEnd;

  public static int autoCompleteToStart;

  /**
   * barrier and the four barrier... names that follow are independent fields. The shared prefix
   * links them only in the name.
   */
  public static int barrier;

  public static int barrierRequestSize;

  public static int barrierRequestTime;

  public static int barrierResponseSize;

  public static int barrierResponseTime;

  public static int baseline;

  public static int binaryData;

  public static int blocking;

  public static int bodyLine;

  public static int bottom;

  public static int bounce;

  public static int buttonPanel;

  public static int cancel_button;

  public static int center;

  public static int chain;

  public static int checkbox;

  public static int checked;

  public static int chip;

  public static int chronometer;

  public static int cipherSuite;

  public static int cipherSuiteGroup;

  public static int cipherSuiteValue;

  public static int circle_center;

  /**
   * Names such as clazz, cos, sin, home and text are ordinary legal identifiers. A reserved word
   * like class or default could not be used as a field name, which is why a spelling like clazz is
   * needed.
   */
  public static int clazz;

  public static int clear;

  public static int clear_text;

  public static int clockwise;

  public static int code;

  public static int confirm_button;

  public static int container;

  public static int content;

  public static int contentPanel;

  public static int contiguous;

  public static int coordinator;

  public static int cos;

  public static int counterclockwise;

  public static int custom;

  public static int customPanel;

  public static int cut;

  public static int date;

  public static int date_picker_actions;

  public static int decelerate;

  public static int decelerateAndComplete;

  public static int decor_content_parent;

  public static int default_activity_button;

  public static int deltaRelative;

  public static int design_bottom_sheet;

  /**
   * design_menu_item_action_area also exists as R$layout.design_menu_item_action_area. The two are
   * different fields, and static-importing both classes on demand and then using the bare name is
   * a compile error because the name is ambiguous.
   */
  public static int design_menu_item_action_area;

  public static int design_menu_item_action_area_stub;

  public static int design_menu_item_text;

  public static int design_navigation_view;

  public static int dialog_button;

  public static int disjoint;

  public static int dragDown;

  public static int dragEnd;

  public static int dragLeft;

  public static int dragRight;

  public static int dragStart;

  public static int dragUp;

  public static int dropdown_menu;

  public static int duration;

  public static int easeIn;

  public static int easeInOut;

  public static int easeOut;

  public static int edit_query;

  public static int elastic;

  public static int emptyPayloadImage;

  public static int emptyPayloadTextView;

  public static int emptyStateGroup;

  public static int encode_url;

  public static int end;

  public static int endToStart;

  public static int errorsRecyclerView;

  public static int expand_activities_button;

  public static int expanded_menu;

  public static int export;

  public static int fade;

  public static int fill;

  public static int filled;

  public static int fixed;

  public static int flip;

  public static int floating;

  public static int forever;

  public static int fragment_container_view_tag;

  public static int ghost_view;

  public static int ghost_view_holder;

  public static int gone;

  public static int group_divider;

  public static int guideline;

  public static int header_title;

  public static int home;

  public static int honorRequest;

  public static int host;

  public static int icon;

  public static int icon_group;

  public static int ignore;

  public static int ignoreRequest;

  public static int image;

  public static int info;

  public static int invisible;

  public static int inward;

  public static int italic;

  public static int item_touch_helper_previous_elevation;

  public static int jumpToEnd;

  public static int jumpToStart;

  public static int labeled;

  public static int layout;

  public static int left;

  public static int leftToRight;

  public static int line1;

  public static int line3;

  public static int linear;

  public static int listMode;

  public static int list_item;

  public static int loadingProgress;

  public static int masked;

  /**
   * material_clock_display, material_clock_period_toggle and material_textinput_timepicker in this
   * block have namesakes in R$layout. Always qualify them with the class you mean, or the compiler
   * may pick the wrong field or report the name as ambiguous.
   */
  public static int material_clock_display;

  public static int material_clock_face;

  public static int material_clock_hand;

  public static int material_clock_period_am_button;

  public static int material_clock_period_pm_button;

  public static int material_clock_period_toggle;

  public static int material_hour_text_input;

  public static int material_hour_tv;

  public static int material_label;

  public static int material_minute_text_input;

  public static int material_minute_tv;

  public static int material_textinput_timepicker;

  public static int material_timepicker_cancel_button;

  public static int material_timepicker_container;

  public static int material_timepicker_mode_button;

  public static int material_timepicker_ok_button;

  public static int material_timepicker_view;

  public static int material_value_index;

  public static int message;

  public static int method;

  public static int middle;

  public static int mini;

  public static int month_grid;

  public static int month_navigation_bar;

  public static int month_navigation_fragment_toggle;

  public static int month_navigation_next;

  public static int month_navigation_previous;

  public static int month_title;

  public static int motion_base;

  public static int mtrl_anchor_parent;

  public static int mtrl_calendar_day_selector_frame;

  /**
   * mtrl_calendar_days_of_week and mtrl_calendar_months also exist as R$layout fields. Each class
   * keeps its own value, and assigning one does not touch the other.
   */
  public static int mtrl_calendar_days_of_week;

  public static int mtrl_calendar_frame;

  public static int mtrl_calendar_main_pane;

  public static int mtrl_calendar_months;

  public static int mtrl_calendar_selection_frame;

  public static int mtrl_calendar_text_input_frame;

  public static int mtrl_calendar_year_selector_frame;

  public static int mtrl_card_checked_layer_id;

  public static int mtrl_child_content_container;

  public static int mtrl_internal_children_alpha_tag;

  public static int mtrl_motion_snapshot_view;

  /**
   * mtrl_picker_fullscreen, mtrl_picker_header_selection_text, mtrl_picker_header_toggle and
   * mtrl_picker_text_input_date below share names with R$layout fields. They are distinct storage
   * and must be qualified.
   */
  public static int mtrl_picker_fullscreen;

  public static int mtrl_picker_header;

  public static int mtrl_picker_header_selection_text;

  public static int mtrl_picker_header_title_and_selection;

  public static int mtrl_picker_header_toggle;

  public static int mtrl_picker_text_input_date;

  public static int mtrl_picker_text_input_range_end;

  public static int mtrl_picker_text_input_range_start;

  public static int mtrl_picker_title_text;

  public static int mtrl_view_tag_bottom_padding;

  public static int multiply;

  public static int navigation_bar_item_icon_view;

  public static int navigation_bar_item_labels_group;

  public static int navigation_bar_item_large_label_view;

  public static int navigation_bar_item_small_label_view;

  public static int navigation_header_container;

  public static int none;

  public static int normal;

  public static int notification_background;

  public static int notification_main_column;

  public static int notification_main_column_container;

  public static int off;

  public static int on;

  public static int outline;

  public static int outward;

  public static int overviewGuideline;

  public static int packed;

  public static int parallax;

  public static int parent;

  public static int parentPanel;

  public static int parentRelative;

  public static int parent_matrix;

  public static int password_toggle;

  public static int path;

  public static int pathRelative;

  public static int payloadRecyclerView;

  public static int percent;

  public static int pin;

  public static int position;

  public static int postLayout;

  public static int progress_circular;

  public static int progress_horizontal;

  public static int protocol;

  public static int radio;

  public static int rectangles;

  public static int requestSize;

  public static int requestSizeLabel;

  public static int requestTime;

  public static int requestTimeLabel;

  public static int response;

  public static int responseHeaders;

  public static int responseSize;

  public static int responseSizeLabel;

  public static int responseTime;

  public static int responseTimeLabel;

  public static int reverseSawtooth;

  public static int right;

  public static int rightToLeft;

  public static int right_icon;

  public static int right_side;

  public static int rounded;

  /**
   * row_index_key is a plain int field like the others. Nothing in this class gives it a special
   * role.
   */
  public static int row_index_key;

  public static int save_body;

  public static int save_non_transition_alpha;

  public static int save_overlay_view;

  public static int sawtooth;

  public static int scale;

  public static int screen;

  public static int scrollIndicatorDown;

  public static int scrollIndicatorUp;

  public static int scrollView;

  public static int scrollable;

  public static int search;

  public static int search_badge;

  public static int search_bar;

  public static int search_button;

  public static int search_close_btn;

  public static int search_edit_frame;

  public static int search_go_btn;

  public static int search_mag_icon;

  public static int search_plate;

  public static int search_src_text;

  public static int search_voice_btn;

  public static int select_dialog_listview;

  public static int selected;

  public static int selection_type;

  public static int share_curl;

  public static int share_file;

  public static int share_text;

  public static int shortcut;

  public static int sin;

  public static int size;

  public static int slide;

  public static int snackbar_action;

  public static int snackbar_text;

  public static int spacer;

  public static int special_effects_controller_view_tag;

  public static int spline;

  public static int split_action_bar;

  public static int spread;

  public static int spread_inside;

  public static int square;

  public static int src_atop;

  public static int src_in;

  public static int src_over;

  public static int ssl;

  public static int sslGroup;

  public static int sslValue;

  public static int standard;

  public static int start;

  public static int startHorizontal;

  public static int startToEnd;

  public static int startVertical;

  public static int staticLayout;

  public static int staticPostLayout;

  public static int status;

  public static int stop;

  public static int stretch;

  public static int submenuarrow;

  public static int submit_area;

  public static int tabLayout;

  public static int tabMode;

  public static int tag;

  /**
   * The tag_ names are separate fields. Nothing here gives them distinct values, and each stays 0
   * until assigned.
   */
  public static int tag_accessibility_actions;

  public static int tag_accessibility_clickable_spans;

  public static int tag_accessibility_heading;

  public static int tag_accessibility_pane_title;

  public static int tag_on_apply_window_listener;

  public static int tag_on_receive_content_listener;

  public static int tag_on_receive_content_mime_types;

  public static int tag_screen_reader_focusable;

  public static int tag_state_description;

  public static int tag_transition_group;

  public static int tag_unhandled_key_event_manager;

  public static int tag_unhandled_key_listeners;

  public static int tag_window_insets_animation_callback;

  public static int text;

  public static int text2;

  public static int textSpacerNoButtons;

  public static int textSpacerNoTitle;

  public static int text_input_end_icon;

  public static int text_input_error_icon;

  public static int text_input_start_icon;

  public static int textinput_counter;

  public static int textinput_error;

  public static int textinput_helper_text;

  public static int textinput_placeholder;

  public static int textinput_prefix_text;

  public static int textinput_suffix_text;

  public static int throwableItem;

  public static int throwableStacktrace;

  public static int time;

  public static int timeStart;

  public static int title;

  public static int titleDividerNoCustom;

  public static int title_template;

  public static int tlsGroup;

  public static int tlsVersion;

  public static int tlsVersionValue;

  public static int toolbar;

  public static int toolbarTitle;

  public static int top;

  public static int topPanel;

  public static int totalSize;

  public static int touch_outside;

  public static int transactionsRecyclerView;

  public static int transition_current_scene;

  public static int transition_layout_save;

  public static int transition_position;

  public static int transition_scene_layoutid_cache;

  public static int transition_transform;

  public static int triangle;

  public static int tutorialLink;

  public static int tutorialView;

  public static int unchecked;

  public static int uniform;

  public static int unlabeled;

  public static int up;

  public static int url;

  public static int viewPager;

  public static int view_offset_helper;

  public static int view_tree_lifecycle_owner;

  public static int view_tree_saved_state_registry_owner;

  public static int view_tree_view_model_store_owner;

  public static int visible;

  public static int visible_removing_fragment_view_tag;

  public static int withinBounds;

  public static int wrap;

  /**
   * This is the last field. New fields here also default to 0, and the static block below still
   * runs first on class initialization.
   */
  public static int wrap_content;

  static {
    // Runs once, at the first active use of R$id, and passes R$id.class and the literal 7 to
    // NativeBridge.register. That literal is not read or derived anywhere in this file. Other
    // threads touching a field wait for it to finish. An exception here makes the class unusable
    // for that class loader, with ExceptionInInitializerError first and NoClassDefFoundError
    // afterward.
    NativeBridge.register(R$id.class, 7);
  }
}
