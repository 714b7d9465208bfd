/*
 * Static holder of styleable attribute data. Fields with readable names copy arrays and indexes
 * from the module's R.styleable when the class initializes. The static block then calls
 * NativeBridge.register with this class and 34, and fills the short-named int[] fields from
 * literals. The plain int fields with short names are never assigned here, so they keep the
 * default 0.
 */
package app.support;

public abstract class StyleableIds2 {
    public static int A;
    public static int B;
    public static int C;
    public static int D;
    public static int E;
    public static int F;
    public static int G;
    public static int H;
    public static int I;
    public static int J;
    public static int K;
    public static int L;
    public static int M;
    public static int N;
    public static int O;
    public static int P;
    public static int Q;
    public static int R;
    public static int S;
    public static int T;
    public static int U;
    public static int[] at;
    public static int[] au;
    public static int W;
    public static int X;
    public static int Y;
    public static int[] g;
    public static int Z;
    public static int aA;
    public static int[] ap;
    public static int aC;
    public static int aD;
    public static int aE;
    public static int[] av;
    public static int[] ad;
    public static int aG;
    public static int aH;
    public static int aI;
    public static int aJ;
    public static int aK;
    public static int aL;
    public static int aM;
    public static int aN;
    public static int aO;
    public static int aP;
    public static int[] bd;
    public static int aR;
    public static int aS;
    public static int aT;
    public static int[] V;
    public static int aV;
    public static int aW;
    public static int aX;
    public static int[] aY;
    public static int aZ;
    public static int aa;
    public static int ab;
    public static int ac;
    public static int ae;
    public static int af;
    public static int ag;
    public static int ah;
    public static int ai;
    public static int aj;
    public static int ak;
    public static int al;
    public static int am;
    public static int an;
    public static int ao;
    public static int aq;
    public static int ar;
    public static int as;
    public static int aw;
    public static int ax;
    public static int ay;
    public static int az;
    public static int ba;
    public static int bc;
    public static int be;
    public static int bf;
    public static int bg;
    public static int bh;
    public static int bi;
    public static int bj;
    public static int bk;
    public static int a;
    public static int c;
    public static int d;
    public static int e;
    public static int f;
    public static int[] aF;
    public static int h;
    public static int i;
    public static int[] aU;
    public static int j;
    public static int k;
    public static int l;
    public static int m;
    public static int n;
    public static int o;
    public static int p;
    public static int q;
    public static int[] r;
    public static int s;
    public static int t;
    public static int u;
    public static int b;
    public static int[] bb;
    public static int w;
    public static int x;
    public static int[] y;
    public static int z;
    public static int[] v;
    public static int[] aB;
    public static int[] aQ;

    /**
     * Following the R.styleable layout, each int[] lists attribute ids to pass to
     * obtainStyledAttributes, and each int with the same prefix is an index into that array for
     * the TypedArray getters. For example, StcTextView_stcStyle picks the stcStyle entry from a
     * TypedArray obtained with StcTextView.
     */
    public static int[] StcTextView = app.support.R.styleable.StcTextView;
    public static int StcTextView_stcStyle = app.support.R.styleable.StcTextView_stcStyle;
    public static int[] BrasafenSearch = app.support.R.styleable.BrasafenSearch;
    public static int BrasafenSearch_hint = app.support.R.styleable.BrasafenSearch_hint;
    public static int BrasafenSearch_enabled = app.support.R.styleable.BrasafenSearch_enabled;
    public static int BrasafenSearch_maxLength = app.support.R.styleable.BrasafenSearch_maxLength;
    public static int BrasafenSearch_type = app.support.R.styleable.BrasafenSearch_type;
    public static int BrasafenSearch_layoutDirection = app.support.R.styleable.BrasafenSearch_layoutDirection;
    public static int[] StcRadioButton = app.support.R.styleable.StcRadioButton;
    public static int StcRadioButton_stcStyle = app.support.R.styleable.StcRadioButton_stcStyle;
    public static int[] stcStyleAttrs = app.support.R.styleable.stcStyleAttrs;
    public static int stcStyleAttrs_stcStyle = app.support.R.styleable.stcStyleAttrs_stcStyle;
    public static int[] formItemView = app.support.R.styleable.formItemView;
    /**
     * These indexes drop the underscore of their R names, and formItemViewHeight reads the
     * itemHeight entry, so the Java name and the attribute name differ here.
     */
    public static int formItemViewHint = app.support.R.styleable.formItemView_hint;
    public static int formItemViewTitle = app.support.R.styleable.formItemView_title;
    public static int formItemViewMaxLength = app.support.R.styleable.formItemView_maxLength;
    public static int formItemViewInputType = app.support.R.styleable.formItemView_inputType;
    public static int formItemViewLayoutDirection = app.support.R.styleable.formItemView_layoutDirection;
    public static int formItemViewHeight = app.support.R.styleable.formItemView_itemHeight;
    public static int formItemViewStyle = app.support.R.styleable.formItemView_stcStyle;
    public static int[] infoLabelAttrs = app.support.R.styleable.infoLabelAttrs;
    /**
     * title, description and alignment are indexes into infoLabelAttrs, not values; they only make
     * sense with a TypedArray obtained from that array.
     */
    public static int title = app.support.R.styleable.infoLabelAttrs_title;
    public static int description = app.support.R.styleable.infoLabelAttrs_description;
    public static int alignment = app.support.R.styleable.infoLabelAttrs_alignment;
    public static int[] styleableStcAppBarLayout = app.support.R.styleable.StcAppBarLayout;
    /**
     * These indexes belong with styleableStcAppBarLayout and must be used with a TypedArray
     * obtained from it.
     */
    public static int stcAppBarLayoutTitle = app.support.R.styleable.StcAppBarLayout_title;
    public static int useToolbarBackground = app.support.R.styleable.StcAppBarLayout_useToolbarBackground;
    public static int labelText = app.support.R.styleable.StcAppBarLayout_labelText;
    public static int rightIcon = app.support.R.styleable.StcAppBarLayout_rightIcon;
    public static int navigationType = app.support.R.styleable.StcAppBarLayout_navigationType;
    public static int showFilter = app.support.R.styleable.StcAppBarLayout_showFilter;

    static {
        // Runs before any array below is assigned, because a static block executes in order. The
        // named fields above are already set, since their initializers come earlier in the source.
        NativeBridge.register(StyleableIds2.class, 34);
        // aF receives the two-element array through a local, with the same effect as assigning the
        // literal directly.
        int[] pair = new int[]{2130969590, 2130969591};
        aF = pair;
        // v has 30 entries, the largest array here, so an index used with it must be between 0 and
        // 29.
        v = new int[]{16842766, 2130968681, 2130968682, 2130968720, 2130969097, 2130969117, 2130969154, 2130969156, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969261, 2130969274, 2130969551, 2130969787, 2130969824, 2130969884, 2130969892, 2130969924, 2130970261};
        // Sizes set here: bd 3, ad 8, at 5, aQ 5, V 8, ap 1, r 6, au 9, g 5, bb 7. Valid indexes
        // for each run from 0 to its size minus 1.
        bd = new int[]{2130969306, 2130969307, 2130969308};
        ad = new int[]{2130968950, 2130968951, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969692};
        at = new int[]{2130968861, 2130969056, 2130969260, 2130969946, 2130970011};
        aQ = new int[]{2130969843, 2130969844, 2130969845, 2130969846, 2130969847};
        V = new int[]{2130968642, 2130968644, 2130969038, 2130969039, 2130969102, 2130969304, 2130969867, 2130969868};
        ap = new int[]{2130969819};
        r = new int[]{2130968646, 2130968648, 2130968649, 2130968650, 2130968651, 2130968652};
        // av, aB, aY and y each get a separate one-element array with the same value. They are
        // equal by content under Arrays.equals but are different objects.
        av = new int[]{2130970004};
        // aU has 5 entries, and its last value matches the single entry of av.
        aU = new int[]{2130968745, 2130968746, 2130968754, 2130968758, 2130970004};
        aB = new int[]{2130970004};
        // au and bb share several values at different positions; for example, the value at index 3
        // of au sits at index 5 of bb, so an index for one array cannot be reused with the other.
        au = new int[]{2130969091, 2130969265, 2130969311, 2130969369, 2130969493, 2130969497, 2130969552, 2130970004, 2130970170};
        g = new int[]{2130970005, 2130970006, 2130970007, 2130970008, 2130970009};
        aY = new int[]{2130970004};
        y = new int[]{2130970004};
        bb = new int[]{2130969103, 2130969265, 2130969311, 2130969313, 2130969314, 2130969369, 2130969552};
    }

    public StyleableIds2() {
    }
}
