/*
 * Fixed table of Compose text sizes in sp and dimensions in dp, exposed through the
 * StatisticsReader getters. Each value is computed once per instance in the field initializers: sp
 * values come from TextUnitKt.getSp, which packs a TextUnit into a long, and dp values come from
 * Dps.dp as floats. Each getter returns one field, with long getters returning sp fields and float
 * getters returning dp fields, so callers read a value that never changes after construction.
 */
package app.support;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

public final class SizeTokens3 implements StatisticsReader {

    /**
     * These sp values run from 36 to 120 and rise by 1.2 at each step (36 = 30 × 1.2, 120 = 100 ×
     * 1.2). The run continues the low block declared near the end, which stops at 34.8.
     */
    private final long sp36 = TextUnitKt.getSp(36.0d);

    private final long sp37_2 = TextUnitKt.getSp(37.2d);

    private final long sp38_4 = TextUnitKt.getSp(38.4d);

    private final long sp39_6 = TextUnitKt.getSp(39.6d);

    private final long sp40_8 = TextUnitKt.getSp(40.8d);

    private final long sp42 = TextUnitKt.getSp(42.0d);

    private final long sp43_2 = TextUnitKt.getSp(43.2d);

    private final long sp44_4 = TextUnitKt.getSp(44.4d);

    private final long sp45_6 = TextUnitKt.getSp(45.6d);

    private final long sp46_8 = TextUnitKt.getSp(46.8d);

    private final long sp48 = TextUnitKt.getSp(48.0d);

    private final long sp49_2 = TextUnitKt.getSp(49.2d);

    private final long sp50_4 = TextUnitKt.getSp(50.4d);

    private final long sp51_6 = TextUnitKt.getSp(51.6d);

    private final long sp52_8 = TextUnitKt.getSp(52.8d);

    private final long sp54 = TextUnitKt.getSp(54.0d);

    private final long sp55_2 = TextUnitKt.getSp(55.2d);

    private final long sp56_4 = TextUnitKt.getSp(56.4d);

    private final long sp57_6 = TextUnitKt.getSp(57.6d);

    private final long sp58_8 = TextUnitKt.getSp(58.8d);

    private final long sp60 = TextUnitKt.getSp(60.0d);

    private final long sp61_2 = TextUnitKt.getSp(61.2d);

    private final long sp62_4 = TextUnitKt.getSp(62.4d);

    private final long sp63_6 = TextUnitKt.getSp(63.6d);

    private final long sp64_8 = TextUnitKt.getSp(64.8d);

    private final long sp66 = TextUnitKt.getSp(66.0d);

    private final long sp67_2 = TextUnitKt.getSp(67.2d);

    private final long sp68_4 = TextUnitKt.getSp(68.4d);

    private final long sp69_6 = TextUnitKt.getSp(69.6d);

    private final long sp70_8 = TextUnitKt.getSp(70.8d);

    private final long sp72 = TextUnitKt.getSp(72.0d);

    private final long sp73_2 = TextUnitKt.getSp(73.2d);

    private final long sp74_4 = TextUnitKt.getSp(74.4d);

    private final long sp75_6 = TextUnitKt.getSp(75.6d);

    private final long sp76_8 = TextUnitKt.getSp(76.8d);

    private final long sp78 = TextUnitKt.getSp(78.0d);

    private final long sp79_2 = TextUnitKt.getSp(79.2d);

    private final long sp80_4 = TextUnitKt.getSp(80.4d);

    private final long sp81_6 = TextUnitKt.getSp(81.6d);

    private final long sp82_8 = TextUnitKt.getSp(82.8d);

    private final long sp84 = TextUnitKt.getSp(84.0d);

    private final long sp85_2 = TextUnitKt.getSp(85.2d);

    private final long sp86_4 = TextUnitKt.getSp(86.4d);

    private final long sp87_6 = TextUnitKt.getSp(87.6d);

    private final long sp88_8 = TextUnitKt.getSp(88.8d);

    private final long sp90 = TextUnitKt.getSp(90.0d);

    private final long sp91_2 = TextUnitKt.getSp(91.2d);

    private final long sp92_4 = TextUnitKt.getSp(92.4d);

    private final long sp93_6 = TextUnitKt.getSp(93.6d);

    private final long sp94_8 = TextUnitKt.getSp(94.8d);

    private final long sp96 = TextUnitKt.getSp(96.0d);

    private final long sp97_2 = TextUnitKt.getSp(97.2d);

    private final long sp98_4 = TextUnitKt.getSp(98.4d);

    private final long sp99_6 = TextUnitKt.getSp(99.6d);

    private final long sp100_8 = TextUnitKt.getSp(100.8d);

    private final long sp102 = TextUnitKt.getSp(102.0d);

    private final long sp103_2 = TextUnitKt.getSp(103.2d);

    private final long sp104_4 = TextUnitKt.getSp(104.4d);

    private final long sp105_6 = TextUnitKt.getSp(105.6d);

    private final long sp106_8 = TextUnitKt.getSp(106.8d);

    private final long sp108 = TextUnitKt.getSp(108.0d);

    private final long sp109_2 = TextUnitKt.getSp(109.2d);

    private final long sp110_4 = TextUnitKt.getSp(110.4d);

    private final long sp111_6 = TextUnitKt.getSp(111.6d);

    private final long sp112_8 = TextUnitKt.getSp(112.8d);

    private final long sp114 = TextUnitKt.getSp(114.0d);

    private final long sp115_2 = TextUnitKt.getSp(115.2d);

    private final long sp116_4 = TextUnitKt.getSp(116.4d);

    private final long sp117_6 = TextUnitKt.getSp(117.6d);

    private final long sp118_8 = TextUnitKt.getSp(118.8d);

    private final long sp120 = TextUnitKt.getSp(120.0d);

    /**
     * The lone sp value beyond the 1.2-step run, 134.4 = 112 × 1.2.
     */
    private final long sp134_4 = TextUnitKt.getSp(134.4d);

    /**
     * Dps.dp yields each dimension as a plain float, and zero is kept as a token of its own.
     */
    private final float dp0 = Dps.dp(0.0f);

    /**
     * Below 2.4 the dp steps are 0.6, so 0.6 and 1.8 are the only dp values here that are not
     * whole multiples of 1.2.
     */
    private final float dp0_6 = Dps.dp(0.6f);

    private final float dp1_2 = Dps.dp(1.2f);

    private final float dp1_8 = Dps.dp(1.8f);

    private final float dp2_4 = Dps.dp(2.4f);

    /**
     * The 0.6 steps end at 2.4 and the next value is 3.6, so there is no 3.0 token; from here up
     * to 120 every step is 1.2.
     */
    private final float dp3_6 = Dps.dp(3.6f);

    private final float dp4_8 = Dps.dp(4.8f);

    private final float dp6 = Dps.dp(6.0f);

    private final float dp7_2 = Dps.dp(7.2f);

    private final float dp8_4 = Dps.dp(8.4f);

    private final float dp9_6 = Dps.dp(9.6f);

    private final float dp10_8 = Dps.dp(10.8f);

    private final float dp12 = Dps.dp(12.0f);

    private final float dp13_2 = Dps.dp(13.2f);

    private final float dp14_4 = Dps.dp(14.4f);

    private final float dp15_6 = Dps.dp(15.6f);

    private final float dp16_8 = Dps.dp(16.8f);

    private final float dp18 = Dps.dp(18.0f);

    private final float dp19_2 = Dps.dp(19.2f);

    private final float dp20_4 = Dps.dp(20.4f);

    private final float dp21_6 = Dps.dp(21.6f);

    private final float dp22_8 = Dps.dp(22.8f);

    private final float dp24 = Dps.dp(24.0f);

    private final float dp25_2 = Dps.dp(25.2f);

    private final float dp26_4 = Dps.dp(26.4f);

    private final float dp27_6 = Dps.dp(27.6f);

    private final float dp28_8 = Dps.dp(28.8f);

    private final float dp30 = Dps.dp(30.0f);

    private final float dp31_2 = Dps.dp(31.2f);

    private final float dp32_4 = Dps.dp(32.4f);

    private final float dp33_6 = Dps.dp(33.6f);

    private final float dp34_8 = Dps.dp(34.8f);

    private final float dp36 = Dps.dp(36.0f);

    private final float dp37_2 = Dps.dp(37.2f);

    private final float dp38_4 = Dps.dp(38.4f);

    private final float dp39_6 = Dps.dp(39.6f);

    private final float dp40_8 = Dps.dp(40.8f);

    private final float dp42 = Dps.dp(42.0f);

    private final float dp43_2 = Dps.dp(43.2f);

    private final float dp44_4 = Dps.dp(44.4f);

    private final float dp45_6 = Dps.dp(45.6f);

    private final float dp46_8 = Dps.dp(46.8f);

    private final float dp48 = Dps.dp(48.0f);

    private final float dp49_2 = Dps.dp(49.2f);

    private final float dp50_4 = Dps.dp(50.4f);

    private final float dp51_6 = Dps.dp(51.6f);

    private final float dp52_8 = Dps.dp(52.8f);

    private final float dp54 = Dps.dp(54.0f);

    private final float dp55_2 = Dps.dp(55.2f);

    private final float dp56_4 = Dps.dp(56.4f);

    private final float dp57_6 = Dps.dp(57.6f);

    private final float dp58_8 = Dps.dp(58.8f);

    private final float dp60 = Dps.dp(60.0f);

    private final float dp61_2 = Dps.dp(61.2f);

    private final float dp62_4 = Dps.dp(62.4f);

    private final float dp63_6 = Dps.dp(63.6f);

    private final float dp64_8 = Dps.dp(64.8f);

    private final float dp66 = Dps.dp(66.0f);

    private final float dp67_2 = Dps.dp(67.2f);

    private final float dp68_4 = Dps.dp(68.4f);

    private final float dp69_6 = Dps.dp(69.6f);

    private final float dp70_8 = Dps.dp(70.8f);

    private final float dp72 = Dps.dp(72.0f);

    private final float dp73_2 = Dps.dp(73.2f);

    private final float dp74_4 = Dps.dp(74.4f);

    private final float dp75_6 = Dps.dp(75.6f);

    private final float dp76_8 = Dps.dp(76.8f);

    private final float dp78 = Dps.dp(78.0f);

    private final float dp79_2 = Dps.dp(79.2f);

    private final float dp80_4 = Dps.dp(80.4f);

    private final float dp81_6 = Dps.dp(81.6f);

    private final float dp82_8 = Dps.dp(82.8f);

    private final float dp84 = Dps.dp(84.0f);

    private final float dp85_2 = Dps.dp(85.2f);

    private final float dp86_4 = Dps.dp(86.4f);

    private final float dp87_6 = Dps.dp(87.6f);

    private final float dp88_8 = Dps.dp(88.8f);

    private final float dp90 = Dps.dp(90.0f);

    private final float dp91_2 = Dps.dp(91.2f);

    private final float dp92_4 = Dps.dp(92.4f);

    private final float dp93_6 = Dps.dp(93.6f);

    private final float dp94_8 = Dps.dp(94.8f);

    private final float dp96 = Dps.dp(96.0f);

    private final float dp97_2 = Dps.dp(97.2f);

    private final float dp98_4 = Dps.dp(98.4f);

    private final float dp99_6 = Dps.dp(99.6f);

    private final float dp100_8 = Dps.dp(100.8f);

    private final float dp102 = Dps.dp(102.0f);

    private final float dp103_2 = Dps.dp(103.2f);

    private final float dp104_4 = Dps.dp(104.4f);

    private final float dp105_6 = Dps.dp(105.6f);

    private final float dp106_8 = Dps.dp(106.8f);

    private final float dp108 = Dps.dp(108.0f);

    private final float dp109_2 = Dps.dp(109.2f);

    private final float dp110_4 = Dps.dp(110.4f);

    private final float dp111_6 = Dps.dp(111.6f);

    private final float dp112_8 = Dps.dp(112.8f);

    private final float dp114 = Dps.dp(114.0f);

    private final float dp115_2 = Dps.dp(115.2f);

    private final float dp116_4 = Dps.dp(116.4f);

    private final float dp117_6 = Dps.dp(117.6f);

    private final float dp118_8 = Dps.dp(118.8f);

    private final float dp120 = Dps.dp(120.0f);

    /**
     * Above 120 the dp steps are irregular: mostly multiples of 6 up to 240, with extra values
     * such as 124.8, 147.6 and 195.6 in between.
     */
    private final float dp124_8 = Dps.dp(124.8f);

    private final float dp126 = Dps.dp(126.0f);

    private final float dp129_6 = Dps.dp(129.6f);

    private final float dp132 = Dps.dp(132.0f);

    private final float dp138 = Dps.dp(138.0f);

    private final float dp144 = Dps.dp(144.0f);

    private final float dp147_6 = Dps.dp(147.6f);

    private final float dp150 = Dps.dp(150.0f);

    private final float dp151_2 = Dps.dp(151.2f);

    private final float dp153_6 = Dps.dp(153.6f);

    private final float dp156 = Dps.dp(156.0f);

    private final float dp162 = Dps.dp(162.0f);

    private final float dp168 = Dps.dp(168.0f);

    private final float dp174 = Dps.dp(174.0f);

    private final float dp180 = Dps.dp(180.0f);

    private final float dp186 = Dps.dp(186.0f);

    private final float dp192 = Dps.dp(192.0f);

    private final float dp195_6 = Dps.dp(195.6f);

    private final float dp198 = Dps.dp(198.0f);

    private final float dp204 = Dps.dp(204.0f);

    private final float dp210 = Dps.dp(210.0f);

    private final float dp216 = Dps.dp(216.0f);

    private final float dp222 = Dps.dp(222.0f);

    private final float dp228 = Dps.dp(228.0f);

    private final float dp232_8 = Dps.dp(232.8f);

    private final float dp234 = Dps.dp(234.0f);

    private final float dp240 = Dps.dp(240.0f);

    /**
     * After 240 the dp values jump to 338.4, 360, 432 and 480.
     */
    private final float dp338_4 = Dps.dp(338.4f);

    private final float dp360 = Dps.dp(360.0f);

    private final float dp432 = Dps.dp(432.0f);

    private final float dp480 = Dps.dp(480.0f);

    /**
     * Low sp block from 0 to 34.8 in 1.2 steps. Initializers run in declaration order, but none
     * reads another, so placing this block after the dp block changes nothing.
     */
    private final long sp0 = TextUnitKt.getSp(0.0d);

    private final long sp1_2 = TextUnitKt.getSp(1.2d);

    private final long sp2_4 = TextUnitKt.getSp(2.4d);

    private final long sp3_6 = TextUnitKt.getSp(3.6d);

    private final long sp4_8 = TextUnitKt.getSp(4.8d);

    private final long sp6 = TextUnitKt.getSp(6.0d);

    private final long sp7_2 = TextUnitKt.getSp(7.2d);

    private final long sp8_4 = TextUnitKt.getSp(8.4d);

    private final long sp9_6 = TextUnitKt.getSp(9.6d);

    private final long sp10_8 = TextUnitKt.getSp(10.8d);

    private final long sp12 = TextUnitKt.getSp(12.0d);

    private final long sp13_2 = TextUnitKt.getSp(13.2d);

    private final long sp14_4 = TextUnitKt.getSp(14.4d);

    private final long sp15_6 = TextUnitKt.getSp(15.6d);

    private final long sp16_8 = TextUnitKt.getSp(16.8d);

    private final long sp18 = TextUnitKt.getSp(18.0d);

    private final long sp19_2 = TextUnitKt.getSp(19.2d);

    private final long sp20_4 = TextUnitKt.getSp(20.4d);

    private final long sp21_6 = TextUnitKt.getSp(21.6d);

    private final long sp22_8 = TextUnitKt.getSp(22.8d);

    private final long sp24 = TextUnitKt.getSp(24.0d);

    private final long sp25_2 = TextUnitKt.getSp(25.2d);

    private final long sp26_4 = TextUnitKt.getSp(26.4d);

    private final long sp27_6 = TextUnitKt.getSp(27.6d);

    private final long sp28_8 = TextUnitKt.getSp(28.8d);

    private final long sp30 = TextUnitKt.getSp(30.0d);

    private final long sp31_2 = TextUnitKt.getSp(31.2d);

    private final long sp32_4 = TextUnitKt.getSp(32.4d);

    private final long sp33_6 = TextUnitKt.getSp(33.6d);

    private final long sp34_8 = TextUnitKt.getSp(34.8d);

    /**
     * Package-private, so only code in app.support can construct it, and each instance computes
     * every field above anew.
     */
    SizeTokens3() {}

    /**
     * 192 dp, that is 160 × 1.2.
     */
    @Override
    public float floatStat0() {
        return this.dp192;
    }

    /**
     * The 28.8 sp TextUnit (24 × 1.2); floatStat3 has the same number in dp.
     */
    @Override
    public long longStat1() {
        return this.sp28_8;
    }

    /**
     * 14.4 dp, which is 12 × 1.2; longStat43 holds 14.4 as sp.
     */
    @Override
    public float floatStat2() {
        return this.dp14_4;
    }

    /**
     * 28.8 dp (24 × 1.2), the dp counterpart of longStat1.
     */
    @Override
    public float floatStat3() {
        return this.dp28_8;
    }

    /**
     * 100.8 dp, equal to 84 × 1.2.
     */
    @Override
    public float floatStat4() {
        return this.dp100_8;
    }

    /**
     * 52.8 sp (44 × 1.2); floatStat26 returns 52.8 as dp.
     */
    @Override
    public long longStat5() {
        return this.sp52_8;
    }

    /**
     * 38.4 dp, 32 × 1.2; longStat33 gives the sp form.
     */
    @Override
    public float floatStat6() {
        return this.dp38_4;
    }

    /**
     * 24 dp (20 × 1.2), not interchangeable with longStat12, which is 24 sp packed in a long.
     */
    @Override
    public float floatStat7() {
        return this.dp24;
    }

    /**
     * 54 dp, equal to 45 × 1.2.
     */
    @Override
    public float floatStat8() {
        return this.dp54;
    }

    /**
     * 86.4 dp, which is 72 × 1.2.
     */
    @Override
    public float floatStat9() {
        return this.dp86_4;
    }

    /**
     * 81.6 dp, that is 68 × 1.2.
     */
    @Override
    public float floatStat10() {
        return this.dp81_6;
    }

    /**
     * 147.6 dp (123 × 1.2), one of the values between the 6-dp steps above 120.
     */
    @Override
    public float floatStat11() {
        return this.dp147_6;
    }

    /**
     * 24 sp (20 × 1.2) as a packed TextUnit long.
     */
    @Override
    public long longStat12() {
        return this.sp24;
    }

    /**
     * 19.2 sp, 16 × 1.2; floatStat54 is the dp version.
     */
    @Override
    public long longStat13() {
        return this.sp19_2;
    }

    /**
     * 151.2 dp, 126 × 1.2, another value off the 6-dp grid.
     */
    @Override
    public float floatStat14() {
        return this.dp151_2;
    }

    /**
     * 76.8 sp (64 × 1.2); floatStat24 carries 76.8 dp.
     */
    @Override
    public long longStat15() {
        return this.sp76_8;
    }

    /**
     * 1.2 dp, the smallest nonzero multiple of 1.2 in the table.
     */
    @Override
    public float floatStat16() {
        return this.dp1_2;
    }

    /**
     * 67.2 dp, equal to 56 × 1.2.
     */
    @Override
    public float floatStat17() {
        return this.dp67_2;
    }

    /**
     * 48 sp (40 × 1.2); floatStat34 returns 48 dp.
     */
    @Override
    public long longStat18() {
        return this.sp48;
    }

    /**
     * 9.6 dp, which is 8 × 1.2.
     */
    @Override
    public float floatStat19() {
        return this.dp9_6;
    }

    /**
     * 360 dp (300 × 1.2), exceeded only by 432 and 480.
     */
    @Override
    public float floatStat20() {
        return this.dp360;
    }

    /**
     * 153.6 dp, 128 × 1.2.
     */
    @Override
    public float floatStat21() {
        return this.dp153_6;
    }

    /**
     * 129.6 dp, 108 × 1.2, from the irregular range above 120.
     */
    @Override
    public float floatStat22() {
        return this.dp129_6;
    }

    /**
     * 2.4 dp (2 × 1.2), the top of the 0.6-step range.
     */
    @Override
    public float floatStat23() {
        return this.dp2_4;
    }

    /**
     * 76.8 dp, 64 × 1.2, the dp counterpart of longStat15.
     */
    @Override
    public float floatStat24() {
        return this.dp76_8;
    }

    /**
     * 1.8 dp, three 0.6 steps and not a whole multiple of 1.2.
     */
    @Override
    public float floatStat25() {
        return this.dp1_8;
    }

    /**
     * 52.8 dp (44 × 1.2), matching longStat5 in number only.
     */
    @Override
    public float floatStat26() {
        return this.dp52_8;
    }

    /**
     * The zero dp token, built through Dps.dp like every other dp field.
     */
    @Override
    public float floatStat27() {
        return this.dp0;
    }

    /**
     * 115.2 sp, 96 × 1.2; floatStat31 returns 115.2 dp.
     */
    @Override
    public long longStat28() {
        return this.sp115_2;
    }

    /**
     * 26.4 dp, which is 22 × 1.2.
     */
    @Override
    public float floatStat29() {
        return this.dp26_4;
    }

    /**
     * 43.2 sp (36 × 1.2), which matches floatStat40 in number.
     */
    @Override
    public long longStat30() {
        return this.sp43_2;
    }

    /**
     * 115.2 dp (96 × 1.2).
     */
    @Override
    public float floatStat31() {
        return this.dp115_2;
    }

    /**
     * 195.6 dp, 163 × 1.2, off the 6-dp grid between 192 and 198.
     */
    @Override
    public float floatStat32() {
        return this.dp195_6;
    }

    /**
     * 38.4 sp, 32 × 1.2.
     */
    @Override
    public long longStat33() {
        return this.sp38_4;
    }

    /**
     * 48 dp, equal to 40 × 1.2.
     */
    @Override
    public float floatStat34() {
        return this.dp48;
    }

    /**
     * 124.8 dp (104 × 1.2), the first dp value above 120.
     */
    @Override
    public float floatStat35() {
        return this.dp124_8;
    }

    /**
     * 232.8 dp, 194 × 1.2, between 228 and 234.
     */
    @Override
    public float floatStat36() {
        return this.dp232_8;
    }

    /**
     * 112.8 dp, which is 94 × 1.2.
     */
    @Override
    public float floatStat37() {
        return this.dp112_8;
    }

    /**
     * 79.2 dp, 66 × 1.2.
     */
    @Override
    public float floatStat38() {
        return this.dp79_2;
    }

    /**
     * 134.4 sp (112 × 1.2), the only sp value above 120.
     */
    @Override
    public long longStat39() {
        return this.sp134_4;
    }

    /**
     * 43.2 dp, 36 × 1.2.
     */
    @Override
    public float floatStat40() {
        return this.dp43_2;
    }

    /**
     * 7.2 dp (6 × 1.2).
     */
    @Override
    public float floatStat41() {
        return this.dp7_2;
    }

    /**
     * 168 dp, which is 140 × 1.2 and also a multiple of 6.
     */
    @Override
    public float floatStat42() {
        return this.dp168;
    }

    /**
     * 14.4 sp, 12 × 1.2.
     */
    @Override
    public long longStat43() {
        return this.sp14_4;
    }

    /**
     * 12 sp (10 × 1.2).
     */
    @Override
    public long longStat44() {
        return this.sp12;
    }

    /**
     * 62.4 sp, which is 52 × 1.2.
     */
    @Override
    public long longStat45() {
        return this.sp62_4;
    }

    /**
     * 338.4 dp (282 × 1.2), the first dp value past 240.
     */
    @Override
    public float floatStat46() {
        return this.dp338_4;
    }

    /**
     * 4.8 dp, 4 × 1.2.
     */
    @Override
    public float floatStat47() {
        return this.dp4_8;
    }

    /**
     * 18 dp (15 × 1.2).
     */
    @Override
    public float floatStat48() {
        return this.dp18;
    }

    /**
     * 96 dp, 80 × 1.2.
     */
    @Override
    public float floatStat49() {
        return this.dp96;
    }

    /**
     * 72 dp, equal to 60 × 1.2.
     */
    @Override
    public float floatStat50() {
        return this.dp72;
    }

    /**
     * 432 dp (360 × 1.2), exceeded only by the 480 dp field.
     */
    @Override
    public float floatStat51() {
        return this.dp432;
    }

    /**
     * 33.6 sp, 28 × 1.2, from the low sp block.
     */
    @Override
    public long longStat52() {
        return this.sp33_6;
    }

    /**
     * 21.6 dp (18 × 1.2); longStat55 is 21.6 sp.
     */
    @Override
    public float floatStat53() {
        return this.dp21_6;
    }

    /**
     * 19.2 dp, 16 × 1.2.
     */
    @Override
    public float floatStat54() {
        return this.dp19_2;
    }

    /**
     * 21.6 sp, 18 × 1.2.
     */
    @Override
    public long longStat55() {
        return this.sp21_6;
    }

    /**
     * 132 dp (110 × 1.2), where the 6-dp steps begin.
     */
    @Override
    public float floatStat56() {
        return this.dp132;
    }

    /**
     * 16.8 sp, 14 × 1.2.
     */
    @Override
    public long longStat57() {
        return this.sp16_8;
    }

    /**
     * 105.6 dp, 88 × 1.2.
     */
    @Override
    public float floatStat58() {
        return this.dp105_6;
    }

    /**
     * 6 dp (5 × 1.2).
     */
    @Override
    public float floatStat59() {
        return this.dp6;
    }

    /**
     * 57.6 dp, which is 48 × 1.2.
     */
    @Override
    public float floatStat60() {
        return this.dp57_6;
    }

    /**
     * 108 dp, 90 × 1.2.
     */
    @Override
    public float floatStat61() {
        return this.dp108;
    }
}
