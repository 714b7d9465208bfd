/*
 * Static holder of resource ids and attribute arrays. The array fields are filled in the static
 * initializer, after NativeBridge.register has been called for the class. The index constants give
 * positions within those arrays.
 */
package app.support;

public abstract class ThemeAttrs {
    /**
     * None of these int fields is assigned in this class, so each stays zero unless it is set from
     * outside.
     */
    public static int resourceIdA;
    public static int resourceIdB;
    public static int resourceIdC;
    public static int resourceIdE;
    public static int resourceIdF;
    public static int resourceIdG;
    public static int resourceIdK;
    public static int resourceIdLowerA;
    public static int resourceIdLowerB;
    public static int resourceIdLowerC;
    public static int resourceIdLowerD;
    public static int resourceIdLowerE;
    public static int resourceIdLowerF;
    public static int resourceIdLowerH;
    public static int resourceIdLowerI;
    public static int resourceIdLowerJ;
    public static int resourceIdLowerK;
    public static int resourceIdLowerL;
    public static int resourceIdLowerM;
    public static int resourceIdLowerN;
    public static int resourceIdLowerO;
    public static int resourceIdLowerP;
    public static int resourceIdLowerQ;
    public static int resourceIdLowerR;
    public static int resourceIdLowerS;
    public static int resourceIdLowerV;
    public static int resourceIdLowerW;
    public static int resourceIdLowerX;
    public static int resourceIdLowerY;
    public static int resourceIdLowerZ;

    /**
     * Each array is assigned once in the static block. The fields are public and non-final, so
     * callers can replace an array or change its contents.
     */
    public static int[] cardViewAttrs;
    public static int[] fontFamilyAttrs;
    public static int[] progressAttrs;
    public static int[] buttonAttrs;
    public static int[] tabLayoutAttrs;
    public static int[] viewAttrs;
    public static int[] gradientAttrs;

    // Positions in cardViewAttrs and buttonAttrs (a styleable lists its attributes by id, and the label attribute
    // 2130969355 comes after the currency and key attributes).
    public static final int amountCurrency = 0;
    public static final int amountLabel = 1;
    /**
     * Every index constant here is 0 or 1, which is in range for both two-element arrays,
     * cardViewAttrs and buttonAttrs.
     */
    public static final int showExtraKeys = 0;
    public static final int keyColor = 1;
    static {
        // Registration runs first during class initialization, before any array is assigned.
        NativeBridge.register(ThemeAttrs.class, 47);

        // Every array lists its ids in ascending order. A new id must go in at its sorted
        // position, and any index constant after it must be shifted.
        cardViewAttrs = new int[]{2130969005, 2130969355};
        fontFamilyAttrs = new int[]{16843071, 16843072, 2130968768, 2130968770, 2130968771, 2130968773, 2130968774, 2130968775, 2130968940, 2130968941, 2130968943, 2130968944, 2130968946, 2130969922};
        progressAttrs = new int[]{2130969103, 2130969265, 2130969311, 2130969313, 2130969369, 2130969552};
        buttonAttrs = new int[]{2130969050, 2130969252};
        tabLayoutAttrs = new int[]{2130969355, 2130969553, 2130970266};
        viewAttrs = new int[]{2130969355};
        gradientAttrs = new int[]{16843033, 16843087};

    }
}
