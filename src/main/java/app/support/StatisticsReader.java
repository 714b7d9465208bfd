/*
 * Read-only source of 62 numbered statistics, 46 floats and 16 longs. Implementers supply the
 * numbered accessors, and default methods expose float values under other names. The readMetric
 * methods select by position among the float accessors only. The chart and view size getters alias
 * fixed accessors, and several of them share one value.
 */
package app.support;

public interface StatisticsReader {
    /**
     * Stat numbers count floats and longs together, so once a long appears they drift from float
     * positions: floatStat2 is the second float because longStat1 sits between.
     */
    float floatStat0();
    /**
     * No default method reads a long accessor, so longs are reached only by calling them directly.
     */
    long longStat1();
    float floatStat2();
    float floatStat3();
    float floatStat4();
    long longStat5();
    float floatStat6();
    float floatStat7();
    float floatStat8();
    float floatStat9();
    float floatStat10();
    float floatStat11();
    long longStat12();
    long longStat13();
    float floatStat14();
    long longStat15();
    float floatStat16();
    float floatStat17();
    long longStat18();
    float floatStat19();
    float floatStat20();
    float floatStat21();
    float floatStat22();
    float floatStat23();
    float floatStat24();
    float floatStat25();

    float floatStat26();
    float floatStat27();
    long longStat28();
    float floatStat29();
    long longStat30();
    float floatStat31();
    float floatStat32();
    long longStat33();
    float floatStat34();

    float floatStat35();
    float floatStat36();
    float floatStat37();
    float floatStat38();
    long longStat39();
    float floatStat40();
    float floatStat41();
    float floatStat42();
    long longStat43();
    long longStat44();
    long longStat45();
    float floatStat46();
    float floatStat47();
    float floatStat48();
    float floatStat49();
    float floatStat50();
    float floatStat51();
    long longStat52();
    float floatStat53();
    float floatStat54();
    long longStat55();
    float floatStat56();
    long longStat57();
    float floatStat58();
    float floatStat59();
    float floatStat60();
    float floatStat61();

    /**
     * MetricsSnapshot reads the float sizes by position: readMetricNN is the NN-th float accessor
     * in the order above.
     */
    default float readMetric01() { return floatStat0(); }
    default float readMetric02() { return floatStat2(); }
    default float readMetric04() { return floatStat4(); }
    default float readMetric05() { return floatStat6(); }
    default float readMetric07() { return floatStat8(); }
    default float readMetric08() { return floatStat9(); }
    default float readMetric09() { return floatStat10(); }
    default float readMetric10() { return floatStat11(); }
    /**
     * floatStat14 is the 11th float because four longs, numbers 1, 5, 12 and 13, come before it
     * among the first 15 stats.
     */
    default float readMetric11() { return floatStat14(); }
    default float readMetric12() { return floatStat16(); }
    default float readMetric13() { return floatStat17(); }
    default float readMetric15() { return floatStat20(); }
    default float readMetric18() { return floatStat23(); }
    default float readMetric21() { return floatStat26(); }
    default float readMetric22() { return floatStat27(); }
    default float readMetric23() { return floatStat29(); }
    default float readMetric24() { return floatStat31(); }
    default float readMetric25() { return floatStat32(); }
    default float readMetric26() { return floatStat34(); }
    default float readMetric27() { return floatStat35(); }
    default float readMetric28() { return floatStat36(); }
    default float readMetric29() { return floatStat37(); }
    default float readMetric30() { return floatStat38(); }
    /**
     * The same count for floatStat46: 47 stats up to it minus 13 earlier longs gives position 34.
     */
    default float readMetric34() { return floatStat46(); }
    default float readMetric36() { return floatStat48(); }
    default float readMetric37() { return floatStat49(); }
    default float readMetric38() { return floatStat50(); }
    default float readMetric39() { return floatStat51(); }
    default float readMetric41() { return floatStat54(); }
    default float readMetric42() { return floatStat56(); }
    default float readMetric43() { return floatStat58(); }
    default float readMetric44() { return floatStat59(); }

    /** The sizes ChartMetrics reads (dp; base table: width 300, height 160, line 2, padding 16). */
    default float getChartWidth() { return floatStat20(); }
    /**
     * Chart height reads floatStat0, the same value readMetric01 returns, and chart width reads
     * floatStat20, shared with readMetric15.
     */
    default float getChartHeight() { return floatStat0(); }
    default float getLineWidth() { return floatStat23(); }
    /**
     * Top and bottom padding both return floatStat54, as do the left and right margins below and
     * readMetric41, so an implementation cannot give them different values.
     */
    default float getPaddingTop() { return floatStat54(); }
    default float getPaddingBottom() { return floatStat54(); }
    /**
     * floatStat19 feeds the axis offset and both vertical margins, and no readMetric method
     * returns it.
     */
    default float getAxisOffset() { return floatStat19(); }
    default float getBarWidth() { return floatStat3(); }
    /**
     * floatStat2 backs bar spacing, label size, getRadius and readMetric02 at once.
     */
    default float getBarSpacing() { return floatStat2(); }
    default float getLegendHeight() { return floatStat7(); }
    default float getLegendWidth() { return floatStat49(); }
    default float getLabelSize() { return floatStat2(); }
    default float getGridSpacing() { return floatStat34(); }
    default float getValueScale() { return floatStat16(); }
    /**
     * floatStat47 is shared by the label offset and getElevation.
     */
    default float getLabelOffset() { return floatStat47(); }
    default float getValueOffset() { return floatStat41(); }
    default float getCornerRadius() { return floatStat59(); }

    /** The sizes ViewMetrics reads (dp; base table: margins 16 and 8, radius 12, elevation 4). */
    default float getLeftMargin() { return floatStat54(); }
    default float getRightMargin() { return floatStat54(); }
    default float getTopMargin() { return floatStat19(); }
    default float getBottomMargin() { return floatStat19(); }
    default float getRadius() { return floatStat2(); }
    default float getElevation() { return floatStat47(); }
}
