/*
 * Describes the RecyclerView styleable as an array of attribute IDs plus one index field per
 * attribute, so values in an obtained TypedArray can be read by position.
 */
package androidx.recyclerview;

public abstract class R$styleable {

    /**
     * The IDs run in ascending order. The first three are the android attributes named by index
     * fields 0 to 2, and the rest repeat R$attr IDs, so RecyclerView_spanCount = 10 selects
     * 2130969947.
     */
    public static int[] RecyclerView = {16842948, 16842987, 16842993, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969371, 2130969823, 2130969947, 2130969982};
    public static int RecyclerView_android_clipToPadding = 1;
    public static int RecyclerView_android_descendantFocusability = 2;
    /**
     * Orientation is index 0 even though it is declared after clipToPadding and
     * descendantFocusability, because indexes follow array position rather than field order.
     */
    public static int RecyclerView_android_orientation = 0;
    public static int RecyclerView_fastScrollEnabled = 3;
    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static int RecyclerView_layoutManager = 8;
    public static int RecyclerView_reverseLayout = 9;
    public static int RecyclerView_spanCount = 10;
    public static int RecyclerView_stackFromEnd = 11;

}
