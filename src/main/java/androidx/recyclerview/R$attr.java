/*
 * Holds generated integer resource IDs for the attributes a RecyclerView reads from layout XML:
 * fast-scroll enablement and drawables, layout manager, default style, reverse layout, span count
 * and stack-from-end.
 */
package androidx.recyclerview;

public abstract class R$attr {
    /**
     * Each ID here also appears in the RecyclerView array in R$styleable.
     */
    public static int fastScrollEnabled = 2130969176;
    public static int fastScrollHorizontalThumbDrawable = 2130969177;
    public static int fastScrollHorizontalTrackDrawable = 2130969178;
    public static int fastScrollVerticalThumbDrawable = 2130969179;
    public static int fastScrollVerticalTrackDrawable = 2130969180;
    public static int layoutManager = 2130969371;
    public static int recyclerViewStyle = 2130969813;
    public static int reverseLayout = 2130969823;
    public static int spanCount = 2130969947;
    public static int stackFromEnd = 2130969982;
}
