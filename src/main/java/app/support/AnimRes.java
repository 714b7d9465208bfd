package app.support;

/**
 * The animation resource ids that the code reads through this name; each field is the R value of its resource.
 */
public final class AnimRes {

    private AnimRes() {
    }

    public static final int backSlideIn = R.anim.back_slide_in;
    public static final int backSlideOut = R.anim.back_slide_out;
    public static final int containerIn = R.anim.container_in;
    public static final int containerOut = R.anim.container_out;
    public static final int content_enter = R.anim.content_enter;
    public static final int content_exit = R.anim.content_exit;
    public static final int detailsLayoutIn = R.anim.details_layout_in;
    public static final int detailsLayoutOut = R.anim.details_layout_out;
    public static final int detailsPopUpIn = R.anim.details_pop_up_in;
    public static final int detailsPopUpOut = R.anim.details_pop_up_out;
    public static final int enter = R.anim.enter;
    public static final int enterAnim = R.anim.enter_anim;
    public static final int enterAnimation = R.anim.enter_animation;
    public static final int enter_transition = R.anim.enter_transition;
    public static final int exit = R.anim.exit;
    public static final int exitAnim = R.anim.exit_anim;
    public static final int exitAnimation = R.anim.exit_animation;
    public static final int exit_transition = R.anim.exit_transition;
    public static final int filterLayoutHide = R.anim.filter_layout_hide;
    public static final int filterLayoutShow = R.anim.filter_layout_show;
    public static final int filterViewHide = R.anim.filter_view_hide;
    public static final int filterViewShow = R.anim.filter_view_show;
    public static final int forwardSlideIn = R.anim.forward_slide_in;
    public static final int forwardSlideOut = R.anim.forward_slide_out;
    public static final int hide_fade_out_ani = R.anim.hide_fade_out_ani;
    public static final int hide_slide_out_up_ani = R.anim.hide_slide_out_up_ani;
    public static final int overlayIn = R.anim.overlay_in;
    public static final int overlayOut = R.anim.overlay_out;
    public static final int pagerEnter = R.anim.pager_enter;
    public static final int pagerExit = R.anim.pager_exit;
    public static final int show_fade_in_ani = R.anim.show_fade_in_ani;
    public static final int show_slide_in_up_ani = R.anim.show_slide_in_up_ani;
    public static final int slideInLeft = R.anim.slide_in_left;
    public static final int slideInRight = R.anim.slide_in_right;
    public static final int slideOutLeft = R.anim.slide_out_left;
    public static final int slideOutRight = R.anim.slide_out_right;
    public static final int successEnter = R.anim.success_enter;
    public static final int successSceneEnter = R.anim.success_scene_enter;
    public static final int success_enter = R.anim.success_enter;
    public static final int view_enter = R.anim.view_enter;
    public static final int view_exit = R.anim.view_exit;
    public static final int zoom_in = R.anim.zoom_in;
    public static final int zoom_in_back = R.anim.zoom_in_back;
    public static final int zoom_out = R.anim.zoom_out;
    public static final int zoom_out_back = R.anim.zoom_out_back;
}
