/*
 * Supplies fixed Compose sizes to StatisticsReader callers. Every float accessor returns a Dp
 * stored as its raw float, and every long accessor returns an sp TextUnit, which Compose packs
 * into a long. Each value is computed once, into a final field, when an instance is built, so
 * accessors only read a field and do no arithmetic. The accessor-to-field mapping alone decides
 * each size. Changing a size means pointing the accessor at another field, or adding a field whose
 * name spells its value.
 */
package app.support;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Dimension and text sizes scaled by a factor of 0.8; each accessor returns 0.8 times the size
 * its SizeTokens2 counterpart returns.
 */
public final class DefaultDimensionTokens implements StatisticsReader {
    /**
     * Each Dp field holds 0.8 times the base size its accessor stands for. The field name spells out the
     * scaled value, with an underscore for the decimal point, so dp0_8 serves size 1. Dp is an
     * inline value class, so the field stores the raw float and Dps.dp only gives it
     * the type the Compose API expects.
     */
    private final float dp0_0 = Dps.dp((float) 0.0);
    private final float dp0_4 = Dps.dp((float) 0.4);
    private final float dp0_8 = Dps.dp((float) 0.8);
    /**
     * The double literal carries a tiny tail, but the cast to float rounds it away, so this field
     * holds the same float as 1.2f; the other long literals behave the same way.
     */
    private final float dp1_2 = Dps.dp((float) 1.2000000000000002);
    private final float dp1_6 = Dps.dp((float) 1.6);
    private final float dp2_4 = Dps.dp((float) 2.4000000000000004);
    private final float dp3_2 = Dps.dp((float) 3.2);
    private final float dp4_0 = Dps.dp((float) 4.0);
    private final float dp4_8 = Dps.dp((float) 4.800000000000001);
    private final float dp5_6 = Dps.dp((float) 5.6000000000000005);
    private final float dp6_4 = Dps.dp((float) 6.4);
    private final float dp7_2 = Dps.dp((float) 7.2);
    private final float dp8_0 = Dps.dp((float) 8.0);
    private final float dp8_8 = Dps.dp((float) 8.8);
    private final float dp9_6 = Dps.dp((float) 9.600000000000001);
    private final float dp10_4 = Dps.dp((float) 10.4);
    private final float dp11_2 = Dps.dp((float) 11.200000000000001);
    private final float dp12_0 = Dps.dp((float) 12.0);
    private final float dp12_8 = Dps.dp((float) 12.8);
    private final float dp13_6 = Dps.dp((float) 13.600000000000001);
    private final float dp14_4 = Dps.dp((float) 14.4);
    private final float dp15_2 = Dps.dp((float) 15.200000000000001);
    private final float dp16_0 = Dps.dp((float) 16.0);
    private final float dp16_8 = Dps.dp((float) 16.8);
    private final float dp17_6 = Dps.dp((float) 17.6);
    private final float dp18_4 = Dps.dp((float) 18.400000000000002);
    private final float dp19_2 = Dps.dp((float) 19.200000000000003);
    private final float dp20_0 = Dps.dp((float) 20.0);
    private final float dp20_8 = Dps.dp((float) 20.8);
    private final float dp21_6 = Dps.dp((float) 21.6);
    private final float dp22_4 = Dps.dp((float) 22.400000000000002);
    private final float dp23_2 = Dps.dp((float) 23.200000000000003);
    private final float dp24_0 = Dps.dp((float) 24.0);
    private final float dp24_8 = Dps.dp((float) 24.8);
    private final float dp25_6 = Dps.dp((float) 25.6);
    private final float dp26_4 = Dps.dp((float) 26.400000000000002);
    private final float dp27_2 = Dps.dp((float) 27.200000000000003);
    private final float dp28_0 = Dps.dp((float) 28.0);
    private final float dp28_8 = Dps.dp((float) 28.8);
    private final float dp29_6 = Dps.dp((float) 29.6);
    private final float dp30_4 = Dps.dp((float) 30.400000000000002);
    private final float dp31_2 = Dps.dp((float) 31.200000000000003);
    private final float dp32_0 = Dps.dp((float) 32.0);
    private final float dp32_8 = Dps.dp((float) 32.800000000000004);
    private final float dp33_6 = Dps.dp((float) 33.6);
    private final float dp34_4 = Dps.dp((float) 34.4);
    private final float dp35_2 = Dps.dp((float) 35.2);
    private final float dp36_0 = Dps.dp((float) 36.0);
    private final float dp36_8 = Dps.dp((float) 36.800000000000004);
    private final float dp37_6 = Dps.dp((float) 37.6);
    private final float dp38_4 = Dps.dp((float) 38.400000000000006);
    private final float dp39_2 = Dps.dp((float) 39.2);
    private final float dp40_0 = Dps.dp((float) 40.0);
    private final float dp40_8 = Dps.dp((float) 40.800000000000004);
    private final float dp41_6 = Dps.dp((float) 41.6);
    private final float dp42_4 = Dps.dp((float) 42.400000000000006);
    private final float dp43_2 = Dps.dp((float) 43.2);
    private final float dp44_0 = Dps.dp((float) 44.0);
    private final float dp44_8 = Dps.dp((float) 44.800000000000004);
    private final float dp45_6 = Dps.dp((float) 45.6);
    private final float dp46_4 = Dps.dp((float) 46.400000000000006);
    private final float dp47_2 = Dps.dp((float) 47.2);
    private final float dp48_0 = Dps.dp((float) 48.0);
    private final float dp48_8 = Dps.dp((float) 48.800000000000004);
    private final float dp49_6 = Dps.dp((float) 49.6);
    private final float dp50_4 = Dps.dp((float) 50.400000000000006);
    private final float dp51_2 = Dps.dp((float) 51.2);
    private final float dp52_0 = Dps.dp((float) 52.0);
    private final float dp52_8 = Dps.dp((float) 52.800000000000004);
    private final float dp53_6 = Dps.dp((float) 53.6);
    private final float dp54_4 = Dps.dp((float) 54.400000000000006);
    private final float dp55_2 = Dps.dp((float) 55.2);
    private final float dp56_0 = Dps.dp((float) 56.0);
    private final float dp56_8 = Dps.dp((float) 56.800000000000004);
    private final float dp57_6 = Dps.dp((float) 57.6);
    private final float dp58_4 = Dps.dp((float) 58.400000000000006);
    private final float dp59_2 = Dps.dp((float) 59.2);
    private final float dp60_0 = Dps.dp((float) 60.0);
    private final float dp60_8 = Dps.dp((float) 60.800000000000004);
    private final float dp61_6 = Dps.dp((float) 61.6);
    private final float dp62_4 = Dps.dp((float) 62.400000000000006);
    private final float dp63_2 = Dps.dp((float) 63.2);
    private final float dp64_0 = Dps.dp((float) 64.0);
    private final float dp64_8 = Dps.dp((float) 64.8);
    private final float dp65_6 = Dps.dp((float) 65.60000000000001);
    private final float dp66_4 = Dps.dp((float) 66.4);
    private final float dp67_2 = Dps.dp((float) 67.2);
    private final float dp68_0 = Dps.dp((float) 68.0);
    private final float dp68_8 = Dps.dp((float) 68.8);
    private final float dp69_6 = Dps.dp((float) 69.60000000000001);
    private final float dp70_4 = Dps.dp((float) 70.4);
    private final float dp71_2 = Dps.dp((float) 71.2);
    private final float dp72_0 = Dps.dp((float) 72.0);
    private final float dp72_8 = Dps.dp((float) 72.8);
    private final float dp73_6 = Dps.dp((float) 73.60000000000001);
    private final float dp74_4 = Dps.dp((float) 74.4);
    private final float dp75_2 = Dps.dp((float) 75.2);
    private final float dp76_0 = Dps.dp((float) 76.0);
    private final float dp76_8 = Dps.dp((float) 76.80000000000001);
    private final float dp77_6 = Dps.dp((float) 77.60000000000001);
    private final float dp78_4 = Dps.dp((float) 78.4);
    private final float dp79_2 = Dps.dp((float) 79.2);
    private final float dp80_0 = Dps.dp((float) 80.0);
    private final float dp83_2 = Dps.dp((float) 83.2);
    private final float dp84_0 = Dps.dp((float) 84.0);
    private final float dp86_4 = Dps.dp((float) 86.4);
    private final float dp88_0 = Dps.dp((float) 88.0);
    private final float dp92_0 = Dps.dp((float) 92.0);
    private final float dp96_0 = Dps.dp((float) 96.0);
    private final float dp98_4 = Dps.dp((float) 98.4);
    private final float dp100_0 = Dps.dp((float) 100.0);
    private final float dp100_8 = Dps.dp((float) 100.80000000000001);
    private final float dp102_4 = Dps.dp((float) 102.4);
    private final float dp104_0 = Dps.dp((float) 104.0);
    private final float dp108_0 = Dps.dp((float) 108.0);
    private final float dp112_0 = Dps.dp((float) 112.0);
    private final float dp116_0 = Dps.dp((float) 116.0);
    private final float dp120_0 = Dps.dp((float) 120.0);
    private final float dp124_0 = Dps.dp((float) 124.0);
    private final float dp128_0 = Dps.dp((float) 128.0);
    private final float dp130_4 = Dps.dp((float) 130.4);
    private final float dp132_0 = Dps.dp((float) 132.0);
    private final float dp136_0 = Dps.dp((float) 136.0);
    private final float dp140_0 = Dps.dp((float) 140.0);
    private final float dp144_0 = Dps.dp((float) 144.0);
    private final float dp148_0 = Dps.dp((float) 148.0);
    private final float dp152_0 = Dps.dp((float) 152.0);
    private final float dp155_2 = Dps.dp((float) 155.20000000000002);
    private final float dp156_0 = Dps.dp((float) 156.0);
    private final float dp160_0 = Dps.dp((float) 160.0);
    private final float dp225_6 = Dps.dp((float) 225.60000000000002);
    private final float dp240_0 = Dps.dp((float) 240.0);
    private final float dp288_0 = Dps.dp((float) 288.0);
    private final float dp320_0 = Dps.dp((float) 320.0);
    /**
     * The sp fields run in steps of 0.8 from 0 to 80, that is 0.8 × 0 through 0.8 × 100, plus
     * 89.6, which is 0.8 × 112. TextUnitKt.getSp takes the double directly and yields the long
     * that backs Compose's TextUnit.
     */
    private final long sp0_0 = TextUnitKt.getSp(0.0);
    private final long sp0_8 = TextUnitKt.getSp(0.8);
    private final long sp1_6 = TextUnitKt.getSp(1.6);
    private final long sp2_4 = TextUnitKt.getSp(2.4000000000000004);
    private final long sp3_2 = TextUnitKt.getSp(3.2);
    private final long sp4_0 = TextUnitKt.getSp(4.0);
    private final long sp4_8 = TextUnitKt.getSp(4.800000000000001);
    private final long sp5_6 = TextUnitKt.getSp(5.6000000000000005);
    private final long sp6_4 = TextUnitKt.getSp(6.4);
    private final long sp7_2 = TextUnitKt.getSp(7.2);
    private final long sp8_0 = TextUnitKt.getSp(8.0);
    private final long sp8_8 = TextUnitKt.getSp(8.8);
    private final long sp9_6 = TextUnitKt.getSp(9.600000000000001);
    private final long sp10_4 = TextUnitKt.getSp(10.4);
    private final long sp11_2 = TextUnitKt.getSp(11.200000000000001);
    private final long sp12_0 = TextUnitKt.getSp(12.0);
    private final long sp12_8 = TextUnitKt.getSp(12.8);
    private final long sp13_6 = TextUnitKt.getSp(13.600000000000001);
    private final long sp14_4 = TextUnitKt.getSp(14.4);
    private final long sp15_2 = TextUnitKt.getSp(15.200000000000001);
    private final long sp16_0 = TextUnitKt.getSp(16.0);
    private final long sp16_8 = TextUnitKt.getSp(16.8);
    private final long sp17_6 = TextUnitKt.getSp(17.6);
    private final long sp18_4 = TextUnitKt.getSp(18.400000000000002);
    private final long sp19_2 = TextUnitKt.getSp(19.200000000000003);
    private final long sp20_0 = TextUnitKt.getSp(20.0);
    private final long sp20_8 = TextUnitKt.getSp(20.8);
    private final long sp21_6 = TextUnitKt.getSp(21.6);
    private final long sp22_4 = TextUnitKt.getSp(22.400000000000002);
    private final long sp23_2 = TextUnitKt.getSp(23.200000000000003);
    private final long sp24_0 = TextUnitKt.getSp(24.0);
    private final long sp24_8 = TextUnitKt.getSp(24.8);
    private final long sp25_6 = TextUnitKt.getSp(25.6);
    private final long sp26_4 = TextUnitKt.getSp(26.400000000000002);
    private final long sp27_2 = TextUnitKt.getSp(27.200000000000003);
    private final long sp28_0 = TextUnitKt.getSp(28.0);
    private final long sp28_8 = TextUnitKt.getSp(28.8);
    private final long sp29_6 = TextUnitKt.getSp(29.6);
    private final long sp30_4 = TextUnitKt.getSp(30.400000000000002);
    private final long sp31_2 = TextUnitKt.getSp(31.200000000000003);
    private final long sp32_0 = TextUnitKt.getSp(32.0);
    private final long sp32_8 = TextUnitKt.getSp(32.800000000000004);
    private final long sp33_6 = TextUnitKt.getSp(33.6);
    private final long sp34_4 = TextUnitKt.getSp(34.4);
    private final long sp35_2 = TextUnitKt.getSp(35.2);
    private final long sp36_0 = TextUnitKt.getSp(36.0);
    private final long sp36_8 = TextUnitKt.getSp(36.800000000000004);
    private final long sp37_6 = TextUnitKt.getSp(37.6);
    private final long sp38_4 = TextUnitKt.getSp(38.400000000000006);
    private final long sp39_2 = TextUnitKt.getSp(39.2);
    private final long sp40_0 = TextUnitKt.getSp(40.0);
    private final long sp40_8 = TextUnitKt.getSp(40.800000000000004);
    private final long sp41_6 = TextUnitKt.getSp(41.6);
    private final long sp42_4 = TextUnitKt.getSp(42.400000000000006);
    private final long sp43_2 = TextUnitKt.getSp(43.2);
    private final long sp44_0 = TextUnitKt.getSp(44.0);
    private final long sp44_8 = TextUnitKt.getSp(44.800000000000004);
    private final long sp45_6 = TextUnitKt.getSp(45.6);
    private final long sp46_4 = TextUnitKt.getSp(46.400000000000006);
    private final long sp47_2 = TextUnitKt.getSp(47.2);
    private final long sp48_0 = TextUnitKt.getSp(48.0);
    private final long sp48_8 = TextUnitKt.getSp(48.800000000000004);
    private final long sp49_6 = TextUnitKt.getSp(49.6);
    private final long sp50_4 = TextUnitKt.getSp(50.400000000000006);
    private final long sp51_2 = TextUnitKt.getSp(51.2);
    private final long sp52_0 = TextUnitKt.getSp(52.0);
    private final long sp52_8 = TextUnitKt.getSp(52.800000000000004);
    private final long sp53_6 = TextUnitKt.getSp(53.6);
    private final long sp54_4 = TextUnitKt.getSp(54.400000000000006);
    private final long sp55_2 = TextUnitKt.getSp(55.2);
    private final long sp56_0 = TextUnitKt.getSp(56.0);
    private final long sp56_8 = TextUnitKt.getSp(56.800000000000004);
    private final long sp57_6 = TextUnitKt.getSp(57.6);
    private final long sp58_4 = TextUnitKt.getSp(58.400000000000006);
    private final long sp59_2 = TextUnitKt.getSp(59.2);
    private final long sp60_0 = TextUnitKt.getSp(60.0);
    private final long sp60_8 = TextUnitKt.getSp(60.800000000000004);
    private final long sp61_6 = TextUnitKt.getSp(61.6);
    private final long sp62_4 = TextUnitKt.getSp(62.400000000000006);
    private final long sp63_2 = TextUnitKt.getSp(63.2);
    private final long sp64_0 = TextUnitKt.getSp(64.0);
    private final long sp64_8 = TextUnitKt.getSp(64.8);
    private final long sp65_6 = TextUnitKt.getSp(65.60000000000001);
    private final long sp66_4 = TextUnitKt.getSp(66.4);
    private final long sp67_2 = TextUnitKt.getSp(67.2);
    private final long sp68_0 = TextUnitKt.getSp(68.0);
    private final long sp68_8 = TextUnitKt.getSp(68.8);
    private final long sp69_6 = TextUnitKt.getSp(69.60000000000001);
    private final long sp70_4 = TextUnitKt.getSp(70.4);
    private final long sp71_2 = TextUnitKt.getSp(71.2);
    private final long sp72_0 = TextUnitKt.getSp(72.0);
    private final long sp72_8 = TextUnitKt.getSp(72.8);
    private final long sp73_6 = TextUnitKt.getSp(73.60000000000001);
    private final long sp74_4 = TextUnitKt.getSp(74.4);
    private final long sp75_2 = TextUnitKt.getSp(75.2);
    private final long sp76_0 = TextUnitKt.getSp(76.0);
    private final long sp76_8 = TextUnitKt.getSp(76.80000000000001);
    private final long sp77_6 = TextUnitKt.getSp(77.60000000000001);
    private final long sp78_4 = TextUnitKt.getSp(78.4);
    private final long sp79_2 = TextUnitKt.getSp(79.2);
    private final long sp80_0 = TextUnitKt.getSp(80.0);
    private final long sp89_6 = TextUnitKt.getSp(89.60000000000001);

    /**
     * Package-private, so only code in app.support can create instances.
     */
    DefaultDimensionTokens() {}

    /**
     * 128 dp, the product 0.8 × 160, read from a field so no multiplication happens on each call.
     */
    @Override
    public float floatStat0() {
        return this.dp128_0;
    }

    /**
     * Text sizes scale like dimensions, so the 24 sp of longStat1 yields 19.2 sp here.
     */
    @Override
    public long longStat1() {
        return this.sp19_2;
    }

    /**
     * 9.6 dp, from 0.8 × 12; longStat43 has the same number in sp, which is a different unit and
     * type, so the two are not interchangeable.
     */
    @Override
    public float floatStat2() {
        return this.dp9_6;
    }

    /**
     * 19.2 dp, from 0.8 × 24, the same number longStat1 returns but as a Dp float.
     */
    @Override
    public float floatStat3() {
        return this.dp19_2;
    }

    /**
     * 67.2 dp, since 0.8 × 84 = 67.2.
     */
    @Override
    public float floatStat4() {
        return this.dp67_2;
    }

    /**
     * 35.2 sp, from 0.8 × 44; floatStat26 returns the same figure as dp.
     */
    @Override
    public long longStat5() {
        return this.sp35_2;
    }

    /**
     * 25.6 dp, from 0.8 × 32.
     */
    @Override
    public float floatStat6() {
        return this.dp25_6;
    }

    /**
     * 16 dp, from 0.8 × 20; a whole number, so the float is exact.
     */
    @Override
    public float floatStat7() {
        return this.dp16_0;
    }

    /**
     * 36 dp, from 0.8 × 45.
     */
    @Override
    public float floatStat8() {
        return this.dp36_0;
    }

    /**
     * 57.6 dp, from 0.8 × 72.
     */
    @Override
    public float floatStat9() {
        return this.dp57_6;
    }

    /**
     * 54.4 dp, from 0.8 × 68.
     */
    @Override
    public float floatStat10() {
        return this.dp54_4;
    }

    /**
     * 98.4 dp, from 0.8 × 123.
     */
    @Override
    public float floatStat11() {
        return this.dp98_4;
    }

    /**
     * 16 sp, from 0.8 × 20, the text-size twin of floatStat7.
     */
    @Override
    public long longStat12() {
        return this.sp16_0;
    }

    /**
     * 12.8 sp, from 0.8 × 16; floatStat54 gives 12.8 as dp.
     */
    @Override
    public long longStat13() {
        return this.sp12_8;
    }

    /**
     * 100.8 dp, from 0.8 × 126.
     */
    @Override
    public float floatStat14() {
        return this.dp100_8;
    }

    /**
     * 51.2 sp, from 0.8 × 64, the same figure floatStat24 returns as dp.
     */
    @Override
    public long longStat15() {
        return this.sp51_2;
    }

    /**
     * 0.8 dp, the smallest nonzero size any accessor returns.
     */
    @Override
    public float floatStat16() {
        return this.dp0_8;
    }

    /**
     * 44.8 dp, from 0.8 × 56.
     */
    @Override
    public float floatStat17() {
        return this.dp44_8;
    }

    /**
     * 32 sp, from 0.8 × 40; floatStat34 returns 32 as dp.
     */
    @Override
    public long longStat18() {
        return this.sp32_0;
    }

    /**
     * 6.4 dp, from 0.8 × 8.
     */
    @Override
    public float floatStat19() {
        return this.dp6_4;
    }

    /**
     * 240 dp, from 0.8 × 300.
     */
    @Override
    public float floatStat20() {
        return this.dp240_0;
    }

    /**
     * 102.4 dp, from 0.8 × 128.
     */
    @Override
    public float floatStat21() {
        return this.dp102_4;
    }

    /**
     * 86.4 dp, from 0.8 × 108.
     */
    @Override
    public float floatStat22() {
        return this.dp86_4;
    }

    /**
     * 1.6 dp, from 0.8 × 2.
     */
    @Override
    public float floatStat23() {
        return this.dp1_6;
    }

    /**
     * 51.2 dp, from 0.8 × 64.
     */
    @Override
    public float floatStat24() {
        return this.dp51_2;
    }

    /**
     * 1.2 dp, from 0.8 × 1.5, held as the float nearest 1.2.
     */
    @Override
    public float floatStat25() {
        return this.dp1_2;
    }

    /**
     * 35.2 dp, from 0.8 × 44.
     */
    @Override
    public float floatStat26() {
        return this.dp35_2;
    }

    /**
     * Zero dp, since scaling by 0.8 leaves zero unchanged.
     */
    @Override
    public float floatStat27() {
        return this.dp0_0;
    }

    /**
     * 76.8 sp, from 0.8 × 96, the largest text size here after longStat39; floatStat31 gives 76.8
     * as dp.
     */
    @Override
    public long longStat28() {
        return this.sp76_8;
    }

    /**
     * 17.6 dp, from 0.8 × 22.
     */
    @Override
    public float floatStat29() {
        return this.dp17_6;
    }

    /**
     * 28.8 sp, from 0.8 × 36; floatStat40 has the same number as dp.
     */
    @Override
    public long longStat30() {
        return this.sp28_8;
    }

    /**
     * 76.8 dp, from 0.8 × 96.
     */
    @Override
    public float floatStat31() {
        return this.dp76_8;
    }

    /**
     * 130.4 dp, from 0.8 × 163.
     */
    @Override
    public float floatStat32() {
        return this.dp130_4;
    }

    /**
     * 25.6 sp, from 0.8 × 32; floatStat6 has the same number as dp.
     */
    @Override
    public long longStat33() {
        return this.sp25_6;
    }

    /**
     * 32 dp, from 0.8 × 40.
     */
    @Override
    public float floatStat34() {
        return this.dp32_0;
    }

    /**
     * 83.2 dp, from 0.8 × 104.
     */
    @Override
    public float floatStat35() {
        return this.dp83_2;
    }

    /**
     * 155.2 dp, from 0.8 × 194.
     */
    @Override
    public float floatStat36() {
        return this.dp155_2;
    }

    /**
     * 75.2 dp, from 0.8 × 94.
     */
    @Override
    public float floatStat37() {
        return this.dp75_2;
    }

    /**
     * 52.8 dp, from 0.8 × 66.
     */
    @Override
    public float floatStat38() {
        return this.dp52_8;
    }

    /**
     * 89.6 sp, from 0.8 × 112, the largest text size any accessor returns and the only sp field
     * above 80.
     */
    @Override
    public long longStat39() {
        return this.sp89_6;
    }

    /**
     * 28.8 dp, from 0.8 × 36.
     */
    @Override
    public float floatStat40() {
        return this.dp28_8;
    }

    /**
     * 4.8 dp, from 0.8 × 6.
     */
    @Override
    public float floatStat41() {
        return this.dp4_8;
    }

    /**
     * 112 dp, from 0.8 × 140.
     */
    @Override
    public float floatStat42() {
        return this.dp112_0;
    }

    /**
     * 9.6 sp, from 0.8 × 12.
     */
    @Override
    public long longStat43() {
        return this.sp9_6;
    }

    /**
     * 8 sp, from 0.8 × 10, the smallest text size any accessor returns.
     */
    @Override
    public long longStat44() {
        return this.sp8_0;
    }

    /**
     * 41.6 sp, from 0.8 × 52.
     */
    @Override
    public long longStat45() {
        return this.sp41_6;
    }

    /**
     * 225.6 dp, from 0.8 × 282.
     */
    @Override
    public float floatStat46() {
        return this.dp225_6;
    }

    /**
     * 3.2 dp, from 0.8 × 4.
     */
    @Override
    public float floatStat47() {
        return this.dp3_2;
    }

    /**
     * 12 dp, from 0.8 × 15.
     */
    @Override
    public float floatStat48() {
        return this.dp12_0;
    }

    /**
     * 64 dp, from 0.8 × 80.
     */
    @Override
    public float floatStat49() {
        return this.dp64_0;
    }

    /**
     * 48 dp, from 0.8 × 60.
     */
    @Override
    public float floatStat50() {
        return this.dp48_0;
    }

    /**
     * 288 dp, from 0.8 × 360, the largest size any accessor returns.
     */
    @Override
    public float floatStat51() {
        return this.dp288_0;
    }

    /**
     * 22.4 sp, from 0.8 × 28.
     */
    @Override
    public long longStat52() {
        return this.sp22_4;
    }

    /**
     * 14.4 dp, from 0.8 × 18; longStat55 gives 14.4 as sp.
     */
    @Override
    public float floatStat53() {
        return this.dp14_4;
    }

    /**
     * 12.8 dp, from 0.8 × 16.
     */
    @Override
    public float floatStat54() {
        return this.dp12_8;
    }

    /**
     * 14.4 sp, from 0.8 × 18.
     */
    @Override
    public long longStat55() {
        return this.sp14_4;
    }

    /**
     * 88 dp, from 0.8 × 110.
     */
    @Override
    public float floatStat56() {
        return this.dp88_0;
    }

    /**
     * 11.2 sp, from 0.8 × 14.
     */
    @Override
    public long longStat57() {
        return this.sp11_2;
    }

    /**
     * 70.4 dp, from 0.8 × 88.
     */
    @Override
    public float floatStat58() {
        return this.dp70_4;
    }

    /**
     * 4 dp, from 0.8 × 5.
     */
    @Override
    public float floatStat59() {
        return this.dp4_0;
    }

    /**
     * 38.4 dp, from 0.8 × 48.
     */
    @Override
    public float floatStat60() {
        return this.dp38_4;
    }

    /**
     * 72 dp, from 0.8 × 90.
     */
    @Override
    public float floatStat61() {
        return this.dp72_0;
    }
}
