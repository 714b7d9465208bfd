/*
 * Holds generated integer dimension resource IDs for fast-scroll thickness, margin and minimum
 * range, and for item-touch drag-scroll and swipe-escape limits.
 */
package androidx.recyclerview;

public abstract class R$dimen {
    public static int fastscroll_default_thickness = 2131165491;
    public static int fastscroll_margin = 2131165492;
    public static int fastscroll_minimum_range = 2131165493;
    public static int item_touch_helper_max_drag_scroll_per_frame = 2131165516;
    public static int item_touch_helper_swipe_escape_max_velocity = 2131165517;
    public static int item_touch_helper_swipe_escape_velocity = 2131165518;
}
