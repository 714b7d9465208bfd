/*
 * Holds one fixed table of Compose sizes and serves a chosen subset of it through the
 * StatisticsReader getters. Every dp field is built once per instance by Dps.dp from a double
 * literal narrowed to float, and every sp field by TextUnitKt.getSp, which packs the size into a
 * long as Compose's TextUnit. The getters only return those final fields, so repeated calls do no
 * work and always yield the same value. Float getters return dp fields and long getters return sp
 * fields.
 */
package app.support;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

// Dimension set whose dp and sp values are the base steps scaled by 1.3.
public final class SizeTokens implements StatisticsReader {
   /**
    * The dp series climbs from 1.3 to 130 in steps of 1.3, with the half steps 0.65 and 1.95 added
    * below 2.6.
    */
   private final float dp0 = Dps.dp((float) 0.0);
   private final float dp0_65 = Dps.dp((float) 0.65);
   private final float dp1_3 = Dps.dp((float) 1.3);
   /**
    * Literals such as 1.9500000000000002 are the double product 1.5 × 1.3; the float cast rounds
    * them to the float nearest 1.95, so the trailing digits never reach Dps.dp.
    */
   private final float dp1_95 = Dps.dp((float) 1.9500000000000002);
   private final float dp2_6 = Dps.dp((float) 2.6);
   private final float dp3_9 = Dps.dp((float) 3.9000000000000004);
   private final float dp5_2 = Dps.dp((float) 5.2);
   private final float dp6_5 = Dps.dp((float) 6.5);
   private final float dp7_8 = Dps.dp((float) 7.800000000000001);
   private final float dp9_1 = Dps.dp((float) 9.1);
   private final float dp10_4 = Dps.dp((float) 10.4);
   private final float dp11_7 = Dps.dp((float) 11.700000000000001);
   private final float dp13 = Dps.dp((float) 13.0);
   private final float dp14_3 = Dps.dp((float) 14.3);
   private final float dp15_6 = Dps.dp((float) 15.600000000000001);
   private final float dp16_9 = Dps.dp((float) 16.900000000000002);
   private final float dp18_2 = Dps.dp((float) 18.2);
   private final float dp19_5 = Dps.dp((float) 19.5);
   private final float dp20_8 = Dps.dp((float) 20.8);
   private final float dp22_1 = Dps.dp((float) 22.1);
   private final float dp23_4 = Dps.dp((float) 23.400000000000002);
   private final float dp24_7 = Dps.dp((float) 24.7);
   private final float dp26 = Dps.dp((float) 26.0);
   private final float dp27_3 = Dps.dp((float) 27.3);
   private final float dp28_6 = Dps.dp((float) 28.6);
   private final float dp29_9 = Dps.dp((float) 29.900000000000002);
   private final float dp31_2 = Dps.dp((float) 31.200000000000003);
   private final float dp32_5 = Dps.dp((float) 32.5);
   private final float dp33_8 = Dps.dp((float) 33.800000000000004);
   private final float dp35_1 = Dps.dp((float) 35.1);
   private final float dp36_4 = Dps.dp((float) 36.4);
   private final float dp37_7 = Dps.dp((float) 37.7);
   private final float dp39 = Dps.dp((float) 39.0);
   private final float dp40_3 = Dps.dp((float) 40.300000000000004);
   private final float dp41_6 = Dps.dp((float) 41.6);
   private final float dp42_9 = Dps.dp((float) 42.9);
   private final float dp44_2 = Dps.dp((float) 44.2);
   private final float dp45_5 = Dps.dp((float) 45.5);
   private final float dp46_8 = Dps.dp((float) 46.800000000000004);
   private final float dp48_1 = Dps.dp((float) 48.1);
   private final float dp49_4 = Dps.dp((float) 49.4);
   private final float dp50_7 = Dps.dp((float) 50.7);
   private final float dp52 = Dps.dp((float) 52.0);
   private final float dp53_3 = Dps.dp((float) 53.300000000000004);
   private final float dp54_6 = Dps.dp((float) 54.6);
   private final float dp55_9 = Dps.dp((float) 55.9);
   private final float dp57_2 = Dps.dp((float) 57.2);
   private final float dp58_5 = Dps.dp((float) 58.5);
   private final float dp59_8 = Dps.dp((float) 59.800000000000004);
   private final float dp61_1 = Dps.dp((float) 61.1);
   private final float dp62_4 = Dps.dp((float) 62.400000000000006);
   private final float dp63_7 = Dps.dp((float) 63.7);
   private final float dp65 = Dps.dp((float) 65.0);
   private final float dp66_3 = Dps.dp((float) 66.3);
   private final float dp67_6 = Dps.dp((float) 67.60000000000001);
   private final float dp68_9 = Dps.dp((float) 68.9);
   private final float dp70_2 = Dps.dp((float) 70.2);
   private final float dp71_5 = Dps.dp((float) 71.5);
   private final float dp72_8 = Dps.dp((float) 72.8);
   private final float dp74_1 = Dps.dp((float) 74.10000000000001);
   private final float dp75_4 = Dps.dp((float) 75.4);
   private final float dp76_7 = Dps.dp((float) 76.7);
   private final float dp78 = Dps.dp((float) 78.0);
   private final float dp79_3 = Dps.dp((float) 79.3);
   private final float dp80_6 = Dps.dp((float) 80.60000000000001);
   private final float dp81_9 = Dps.dp((float) 81.9);
   private final float dp83_2 = Dps.dp((float) 83.2);
   private final float dp84_5 = Dps.dp((float) 84.5);
   private final float dp85_8 = Dps.dp((float) 85.8);
   private final float dp87_1 = Dps.dp((float) 87.10000000000001);
   private final float dp88_4 = Dps.dp((float) 88.4);
   private final float dp89_7 = Dps.dp((float) 89.7);
   private final float dp91 = Dps.dp((float) 91.0);
   private final float dp92_3 = Dps.dp((float) 92.3);
   private final float dp93_6 = Dps.dp((float) 93.60000000000001);
   private final float dp94_9 = Dps.dp((float) 94.9);
   private final float dp96_2 = Dps.dp((float) 96.2);
   private final float dp97_5 = Dps.dp((float) 97.5);
   private final float dp98_8 = Dps.dp((float) 98.8);
   private final float dp100_1 = Dps.dp((float) 100.10000000000001);
   private final float dp101_4 = Dps.dp((float) 101.4);
   private final float dp102_7 = Dps.dp((float) 102.7);
   private final float dp104 = Dps.dp((float) 104.0);
   private final float dp105_3 = Dps.dp((float) 105.3);
   private final float dp106_6 = Dps.dp((float) 106.60000000000001);
   private final float dp107_9 = Dps.dp((float) 107.9);
   private final float dp109_2 = Dps.dp((float) 109.2);
   private final float dp110_5 = Dps.dp((float) 110.5);
   private final float dp111_8 = Dps.dp((float) 111.8);
   private final float dp113_1 = Dps.dp((float) 113.10000000000001);
   private final float dp114_4 = Dps.dp((float) 114.4);
   private final float dp115_7 = Dps.dp((float) 115.7);
   private final float dp117 = Dps.dp((float) 117.0);
   private final float dp118_3 = Dps.dp((float) 118.3);
   private final float dp119_6 = Dps.dp((float) 119.60000000000001);
   private final float dp120_9 = Dps.dp((float) 120.9);
   private final float dp122_2 = Dps.dp((float) 122.2);
   private final float dp123_5 = Dps.dp((float) 123.5);
   private final float dp124_8 = Dps.dp((float) 124.80000000000001);
   private final float dp126_1 = Dps.dp((float) 126.10000000000001);
   private final float dp127_4 = Dps.dp((float) 127.4);
   private final float dp128_7 = Dps.dp((float) 128.70000000000002);
   private final float dp130 = Dps.dp((float) 130.0);
   /**
    * Past 130 the dp series is sparse, holding only chosen multiples of 1.3, such as 135.2 = 104 ×
    * 1.3 and 520 = 400 × 1.3.
    */
   private final float dp135_2 = Dps.dp((float) 135.20000000000002);
   private final float dp136_5 = Dps.dp((float) 136.5);
   private final float dp140_4 = Dps.dp((float) 140.4);
   private final float dp143 = Dps.dp((float) 143.0);
   private final float dp149_5 = Dps.dp((float) 149.5);
   private final float dp156 = Dps.dp((float) 156.0);
   private final float dp159_9 = Dps.dp((float) 159.9);
   private final float dp162_5 = Dps.dp((float) 162.5);
   private final float dp163_8 = Dps.dp((float) 163.8);
   private final float dp166_4 = Dps.dp((float) 166.4);
   private final float dp169 = Dps.dp((float) 169.0);
   private final float dp175_5 = Dps.dp((float) 175.5);
   private final float dp182 = Dps.dp((float) 182.0);
   private final float dp188_5 = Dps.dp((float) 188.5);
   private final float dp195 = Dps.dp((float) 195.0);
   private final float dp201_5 = Dps.dp((float) 201.5);
   private final float dp208 = Dps.dp((float) 208.0);
   private final float dp211_9 = Dps.dp((float) 211.9);
   private final float dp214_5 = Dps.dp((float) 214.5);
   private final float dp221 = Dps.dp((float) 221.0);
   private final float dp227_5 = Dps.dp((float) 227.5);
   private final float dp234 = Dps.dp((float) 234.0);
   private final float dp240_5 = Dps.dp((float) 240.5);
   private final float dp247 = Dps.dp((float) 247.0);
   private final float dp252_2 = Dps.dp((float) 252.20000000000002);
   private final float dp253_5 = Dps.dp((float) 253.5);
   private final float dp260 = Dps.dp((float) 260.0);
   private final float dp366_6 = Dps.dp((float) 366.6);
   private final float dp390 = Dps.dp((float) 390.0);
   private final float dp468 = Dps.dp((float) 468.0);
   private final float dp520 = Dps.dp((float) 520.0);
   /**
    * The sp series repeats the whole dp steps from 0 to 130, plus 145.6 = 112 × 1.3; getSp takes
    * the double directly, so no float cast applies here.
    */
   private final long sp0 = TextUnitKt.getSp(0.0);
   private final long sp1_3 = TextUnitKt.getSp(1.3);
   private final long sp2_6 = TextUnitKt.getSp(2.6);
   private final long sp3_9 = TextUnitKt.getSp(3.9000000000000004);
   private final long sp5_2 = TextUnitKt.getSp(5.2);
   private final long sp6_5 = TextUnitKt.getSp(6.5);
   private final long sp7_8 = TextUnitKt.getSp(7.800000000000001);
   private final long sp9_1 = TextUnitKt.getSp(9.1);
   private final long sp10_4 = TextUnitKt.getSp(10.4);
   private final long sp11_7 = TextUnitKt.getSp(11.700000000000001);
   private final long sp13 = TextUnitKt.getSp(13.0);
   private final long sp14_3 = TextUnitKt.getSp(14.3);
   private final long sp15_6 = TextUnitKt.getSp(15.600000000000001);
   private final long sp16_9 = TextUnitKt.getSp(16.900000000000002);
   private final long sp18_2 = TextUnitKt.getSp(18.2);
   private final long sp19_5 = TextUnitKt.getSp(19.5);
   private final long sp20_8 = TextUnitKt.getSp(20.8);
   private final long sp22_1 = TextUnitKt.getSp(22.1);
   private final long sp23_4 = TextUnitKt.getSp(23.400000000000002);
   private final long sp24_7 = TextUnitKt.getSp(24.7);
   private final long sp26 = TextUnitKt.getSp(26.0);
   private final long sp27_3 = TextUnitKt.getSp(27.3);
   private final long sp28_6 = TextUnitKt.getSp(28.6);
   private final long sp29_9 = TextUnitKt.getSp(29.900000000000002);
   private final long sp31_2 = TextUnitKt.getSp(31.200000000000003);
   private final long sp32_5 = TextUnitKt.getSp(32.5);
   private final long sp33_8 = TextUnitKt.getSp(33.800000000000004);
   private final long sp35_1 = TextUnitKt.getSp(35.1);
   private final long sp36_4 = TextUnitKt.getSp(36.4);
   private final long sp37_7 = TextUnitKt.getSp(37.7);
   private final long sp39 = TextUnitKt.getSp(39.0);
   private final long sp40_3 = TextUnitKt.getSp(40.300000000000004);
   private final long sp41_6 = TextUnitKt.getSp(41.6);
   private final long sp42_9 = TextUnitKt.getSp(42.9);
   private final long sp44_2 = TextUnitKt.getSp(44.2);
   private final long sp45_5 = TextUnitKt.getSp(45.5);
   private final long sp46_8 = TextUnitKt.getSp(46.800000000000004);
   private final long sp48_1 = TextUnitKt.getSp(48.1);
   private final long sp49_4 = TextUnitKt.getSp(49.4);
   private final long sp50_7 = TextUnitKt.getSp(50.7);
   private final long sp52 = TextUnitKt.getSp(52.0);
   private final long sp53_3 = TextUnitKt.getSp(53.300000000000004);
   private final long sp54_6 = TextUnitKt.getSp(54.6);
   private final long sp55_9 = TextUnitKt.getSp(55.9);
   private final long sp57_2 = TextUnitKt.getSp(57.2);
   private final long sp58_5 = TextUnitKt.getSp(58.5);
   private final long sp59_8 = TextUnitKt.getSp(59.800000000000004);
   private final long sp61_1 = TextUnitKt.getSp(61.1);
   private final long sp62_4 = TextUnitKt.getSp(62.400000000000006);
   private final long sp63_7 = TextUnitKt.getSp(63.7);
   private final long sp65 = TextUnitKt.getSp(65.0);
   private final long sp66_3 = TextUnitKt.getSp(66.3);
   private final long sp67_6 = TextUnitKt.getSp(67.60000000000001);
   private final long sp68_9 = TextUnitKt.getSp(68.9);
   private final long sp70_2 = TextUnitKt.getSp(70.2);
   private final long sp71_5 = TextUnitKt.getSp(71.5);
   private final long sp72_8 = TextUnitKt.getSp(72.8);
   private final long sp74_1 = TextUnitKt.getSp(74.10000000000001);
   private final long sp75_4 = TextUnitKt.getSp(75.4);
   private final long sp76_7 = TextUnitKt.getSp(76.7);
   private final long sp78 = TextUnitKt.getSp(78.0);
   private final long sp79_3 = TextUnitKt.getSp(79.3);
   private final long sp80_6 = TextUnitKt.getSp(80.60000000000001);
   private final long sp81_9 = TextUnitKt.getSp(81.9);
   private final long sp83_2 = TextUnitKt.getSp(83.2);
   private final long sp84_5 = TextUnitKt.getSp(84.5);
   private final long sp85_8 = TextUnitKt.getSp(85.8);
   private final long sp87_1 = TextUnitKt.getSp(87.10000000000001);
   private final long sp88_4 = TextUnitKt.getSp(88.4);
   private final long sp89_7 = TextUnitKt.getSp(89.7);
   private final long sp91 = TextUnitKt.getSp(91.0);
   private final long sp92_3 = TextUnitKt.getSp(92.3);
   private final long sp93_6 = TextUnitKt.getSp(93.60000000000001);
   private final long sp94_9 = TextUnitKt.getSp(94.9);
   private final long sp96_2 = TextUnitKt.getSp(96.2);
   private final long sp97_5 = TextUnitKt.getSp(97.5);
   private final long sp98_8 = TextUnitKt.getSp(98.8);
   private final long sp100_1 = TextUnitKt.getSp(100.10000000000001);
   private final long sp101_4 = TextUnitKt.getSp(101.4);
   private final long sp102_7 = TextUnitKt.getSp(102.7);
   private final long sp104 = TextUnitKt.getSp(104.0);
   private final long sp105_3 = TextUnitKt.getSp(105.3);
   private final long sp106_6 = TextUnitKt.getSp(106.60000000000001);
   private final long sp107_9 = TextUnitKt.getSp(107.9);
   private final long sp109_2 = TextUnitKt.getSp(109.2);
   private final long sp110_5 = TextUnitKt.getSp(110.5);
   private final long sp111_8 = TextUnitKt.getSp(111.8);
   private final long sp113_1 = TextUnitKt.getSp(113.10000000000001);
   private final long sp114_4 = TextUnitKt.getSp(114.4);
   private final long sp115_7 = TextUnitKt.getSp(115.7);
   private final long sp117 = TextUnitKt.getSp(117.0);
   private final long sp118_3 = TextUnitKt.getSp(118.3);
   private final long sp119_6 = TextUnitKt.getSp(119.60000000000001);
   private final long sp120_9 = TextUnitKt.getSp(120.9);
   private final long sp122_2 = TextUnitKt.getSp(122.2);
   private final long sp123_5 = TextUnitKt.getSp(123.5);
   private final long sp124_8 = TextUnitKt.getSp(124.80000000000001);
   private final long sp126_1 = TextUnitKt.getSp(126.10000000000001);
   private final long sp127_4 = TextUnitKt.getSp(127.4);
   private final long sp128_7 = TextUnitKt.getSp(128.70000000000002);
   private final long sp130 = TextUnitKt.getSp(130.0);
   private final long sp145_6 = TextUnitKt.getSp(145.6);

   /**
    * Package-private constructor; every value is already fixed by the field initializers that run
    * before its empty body.
    */
   SizeTokens() {}

   /**
    * Base 160 × 1.3 gives 208 dp.
    */
   @Override
   public float floatStat0() {
      return this.dp208;
   }

   /**
    * Base 24 × 1.3 gives 31.2 sp.
    */
   @Override
   public long longStat1() {
      return this.sp31_2;
   }

   /**
    * Base 12 × 1.3 gives 15.6 dp, from the double literal 15.600000000000001.
    */
   @Override
   public float floatStat2() {
      return this.dp15_6;
   }

   /**
    * Base 24 × 1.3 gives 31.2 dp, from the double literal 31.200000000000003.
    */
   @Override
   public float floatStat3() {
      return this.dp31_2;
   }

   /**
    * Base 84 × 1.3 gives 109.2 dp.
    */
   @Override
   public float floatStat4() {
      return this.dp109_2;
   }

   /**
    * Base 44 × 1.3 gives 57.2 sp.
    */
   @Override
   public long longStat5() {
      return this.sp57_2;
   }

   /**
    * Base 32 × 1.3 gives 41.6 dp.
    */
   @Override
   public float floatStat6() {
      return this.dp41_6;
   }

   /**
    * Base 20 × 1.3 gives 26 dp.
    */
   @Override
   public float floatStat7() {
      return this.dp26;
   }

   /**
    * Base 45 × 1.3 gives 58.5 dp.
    */
   @Override
   public float floatStat8() {
      return this.dp58_5;
   }

   /**
    * Base 72 × 1.3 gives 93.6 dp, from the double literal 93.60000000000001.
    */
   @Override
   public float floatStat9() {
      return this.dp93_6;
   }

   /**
    * Base 68 × 1.3 gives 88.4 dp.
    */
   @Override
   public float floatStat10() {
      return this.dp88_4;
   }

   /**
    * Base 123 × 1.3 gives 159.9 dp.
    */
   @Override
   public float floatStat11() {
      return this.dp159_9;
   }

   /**
    * Base 20 × 1.3 gives 26 sp.
    */
   @Override
   public long longStat12() {
      return this.sp26;
   }

   /**
    * Base 16 × 1.3 gives 20.8 sp.
    */
   @Override
   public long longStat13() {
      return this.sp20_8;
   }

   /**
    * Base 126 × 1.3 gives 163.8 dp.
    */
   @Override
   public float floatStat14() {
      return this.dp163_8;
   }

   /**
    * Base 64 × 1.3 gives 83.2 sp.
    */
   @Override
   public long longStat15() {
      return this.sp83_2;
   }

   /**
    * Base 1 × 1.3 gives 1.3 dp, the smallest whole step.
    */
   @Override
   public float floatStat16() {
      return this.dp1_3;
   }

   /**
    * Base 56 × 1.3 gives 72.8 dp.
    */
   @Override
   public float floatStat17() {
      return this.dp72_8;
   }

   /**
    * Base 40 × 1.3 gives 52 sp.
    */
   @Override
   public long longStat18() {
      return this.sp52;
   }

   /**
    * Base 8 × 1.3 gives 10.4 dp.
    */
   @Override
   public float floatStat19() {
      return this.dp10_4;
   }

   /**
    * Base 300 × 1.3 gives 390 dp.
    */
   @Override
   public float floatStat20() {
      return this.dp390;
   }

   /**
    * Base 128 × 1.3 gives 166.4 dp.
    */
   @Override
   public float floatStat21() {
      return this.dp166_4;
   }

   /**
    * Base 108 × 1.3 gives 140.4 dp.
    */
   @Override
   public float floatStat22() {
      return this.dp140_4;
   }

   /**
    * Base 2 × 1.3 gives 2.6 dp.
    */
   @Override
   public float floatStat23() {
      return this.dp2_6;
   }

   /**
    * Base 64 × 1.3 gives 83.2 dp.
    */
   @Override
   public float floatStat24() {
      return this.dp83_2;
   }

   /**
    * Half step: base 1.5 × 1.3 gives 1.95 dp.
    */
   @Override
   public float floatStat25() {
      return this.dp1_95;
   }

   /**
    * Base 44 × 1.3 gives 57.2 dp.
    */
   @Override
   public float floatStat26() {
      return this.dp57_2;
   }

   /**
    * Zero stays 0 dp after scaling by 1.3.
    */
   @Override
   public float floatStat27() {
      return this.dp0;
   }

   /**
    * Base 96 × 1.3 gives 124.8 sp.
    */
   @Override
   public long longStat28() {
      return this.sp124_8;
   }

   /**
    * Base 22 × 1.3 gives 28.6 dp.
    */
   @Override
   public float floatStat29() {
      return this.dp28_6;
   }

   /**
    * Base 36 × 1.3 gives 46.8 sp.
    */
   @Override
   public long longStat30() {
      return this.sp46_8;
   }

   /**
    * Base 96 × 1.3 gives 124.8 dp.
    */
   @Override
   public float floatStat31() {
      return this.dp124_8;
   }

   /**
    * Base 163 × 1.3 gives 211.9 dp, from the sparse range above 130.
    */
   @Override
   public float floatStat32() {
      return this.dp211_9;
   }

   /**
    * Base 32 × 1.3 gives 41.6 sp.
    */
   @Override
   public long longStat33() {
      return this.sp41_6;
   }

   /**
    * Base 40 × 1.3 gives 52 dp.
    */
   @Override
   public float floatStat34() {
      return this.dp52;
   }

   /**
    * Base 104 × 1.3 gives 135.2 dp, from the double literal 135.20000000000002.
    */
   @Override
   public float floatStat35() {
      return this.dp135_2;
   }

   /**
    * Base 194 × 1.3 gives 252.2 dp.
    */
   @Override
   public float floatStat36() {
      return this.dp252_2;
   }

   /**
    * Base 94 × 1.3 gives 122.2 dp.
    */
   @Override
   public float floatStat37() {
      return this.dp122_2;
   }

   /**
    * Base 66 × 1.3 gives 85.8 dp.
    */
   @Override
   public float floatStat38() {
      return this.dp85_8;
   }

   /**
    * Base 112 × 1.3 gives 145.6 sp, the only sp value above 130.
    */
   @Override
   public long longStat39() {
      return this.sp145_6;
   }

   /**
    * Base 36 × 1.3 gives 46.8 dp.
    */
   @Override
   public float floatStat40() {
      return this.dp46_8;
   }

   /**
    * Base 6 × 1.3 gives 7.8 dp.
    */
   @Override
   public float floatStat41() {
      return this.dp7_8;
   }

   /**
    * Base 140 × 1.3 gives 182 dp.
    */
   @Override
   public float floatStat42() {
      return this.dp182;
   }

   /**
    * Base 12 × 1.3 gives 15.6 sp.
    */
   @Override
   public long longStat43() {
      return this.sp15_6;
   }

   /**
    * Base 10 × 1.3 gives 13 sp.
    */
   @Override
   public long longStat44() {
      return this.sp13;
   }

   /**
    * Base 52 × 1.3 gives 67.6 sp.
    */
   @Override
   public long longStat45() {
      return this.sp67_6;
   }

   /**
    * Base 282 × 1.3 gives 366.6 dp.
    */
   @Override
   public float floatStat46() {
      return this.dp366_6;
   }

   /**
    * Base 4 × 1.3 gives 5.2 dp.
    */
   @Override
   public float floatStat47() {
      return this.dp5_2;
   }

   /**
    * Base 15 × 1.3 gives 19.5 dp.
    */
   @Override
   public float floatStat48() {
      return this.dp19_5;
   }

   /**
    * Base 80 × 1.3 gives 104 dp.
    */
   @Override
   public float floatStat49() {
      return this.dp104;
   }

   /**
    * Base 60 × 1.3 gives 78 dp.
    */
   @Override
   public float floatStat50() {
      return this.dp78;
   }

   /**
    * Base 360 × 1.3 gives 468 dp.
    */
   @Override
   public float floatStat51() {
      return this.dp468;
   }

   /**
    * Base 28 × 1.3 gives 36.4 sp.
    */
   @Override
   public long longStat52() {
      return this.sp36_4;
   }

   /**
    * Base 18 × 1.3 gives 23.4 dp.
    */
   @Override
   public float floatStat53() {
      return this.dp23_4;
   }

   /**
    * Base 16 × 1.3 gives 20.8 dp.
    */
   @Override
   public float floatStat54() {
      return this.dp20_8;
   }

   /**
    * Base 18 × 1.3 gives 23.4 sp.
    */
   @Override
   public long longStat55() {
      return this.sp23_4;
   }

   /**
    * Base 110 × 1.3 gives 143 dp.
    */
   @Override
   public float floatStat56() {
      return this.dp143;
   }

   /**
    * Base 14 × 1.3 gives 18.2 sp.
    */
   @Override
   public long longStat57() {
      return this.sp18_2;
   }

   /**
    * Base 88 × 1.3 gives 114.4 dp.
    */
   @Override
   public float floatStat58() {
      return this.dp114_4;
   }

   /**
    * Base 5 × 1.3 gives 6.5 dp.
    */
   @Override
   public float floatStat59() {
      return this.dp6_5;
   }

   /**
    * Base 48 × 1.3 gives 62.4 dp; the float cast rounds the literal 62.400000000000006 to the
    * float nearest 62.4.
    */
   @Override
   public float floatStat60() {
      return this.dp62_4;
   }

   /**
    * Base 90 × 1.3 gives 117 dp.
    */
   @Override
   public float floatStat61() {
      return this.dp117;
   }
}
