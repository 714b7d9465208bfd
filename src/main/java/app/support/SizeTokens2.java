/*
 * Holds a fixed set of Compose size values: float dp values built through Dps.dp and long sp
 * values built through TextUnitKt.getSp, each computed once per instance in a field initializer.
 * It implements StatisticsReader by having each numbered floatStatN or longStatN method return one
 * field. The numbers do not follow size order, so a method's index says nothing about the value it
 * returns. Float methods return dp fields and long methods return sp fields.
 */
package app.support;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

public final class SizeTokens2 implements StatisticsReader {

    /**
     * All fields are final and filled when the instance is built. Changing a size means changing
     * the literal passed to Dps.dp, and the field name should keep matching it, because the
     * getters are mapped by field.
     */
    private final float dp0 = Dps.dp(
            0f
    );

    /**
     * Names use an underscore for a decimal point: dp0_5 holds 0.5f and dp1_5 below holds 1.5f.
     */
    private final float dp0_5 = Dps.dp(
            0.5f
    );

    /**
     * From 1 to 100 the dp fields step by whole units with no gaps, so every integer size in that
     * range already has a field.
     */
    private final float dp1 = Dps.dp(
            1f
    );

    private final float dp1_5 = Dps.dp(
            1.5f
    );

    private final float dp2 = Dps.dp(
            2f
    );

    private final float dp3 = Dps.dp(
            3f
    );

    private final float dp4 = Dps.dp(
            4f
    );

    private final float dp5 = Dps.dp(
            5f
    );

    private final float dp6 = Dps.dp(
            6f
    );

    private final float dp7 = Dps.dp(
            7f
    );

    private final float dp8 = Dps.dp(
            8f
    );

    private final float dp9 = Dps.dp(
            9f
    );

    private final float dp10 = Dps.dp(
            10f
    );

    private final float dp11 = Dps.dp(
            11f
    );

    private final float dp12 = Dps.dp(
            12f
    );

    private final float dp13 = Dps.dp(
            13f
    );

    private final float dp14 = Dps.dp(
            14f
    );

    private final float dp15 = Dps.dp(
            15f
    );

    private final float dp16 = Dps.dp(
            16f
    );

    private final float dp17 = Dps.dp(
            17f
    );

    private final float dp18 = Dps.dp(
            18f
    );

    private final float dp19 = Dps.dp(
            19f
    );

    private final float dp20 = Dps.dp(
            20f
    );

    private final float dp21 = Dps.dp(
            21f
    );

    private final float dp22 = Dps.dp(
            22f
    );

    private final float dp23 = Dps.dp(
            23f
    );

    private final float dp24 = Dps.dp(
            24f
    );

    private final float dp25 = Dps.dp(
            25f
    );

    private final float dp26 = Dps.dp(
            26f
    );

    private final float dp27 = Dps.dp(
            27f
    );

    private final float dp28 = Dps.dp(
            28f
    );

    private final float dp29 = Dps.dp(
            29f
    );

    private final float dp30 = Dps.dp(
            30f
    );

    private final float dp31 = Dps.dp(
            31f
    );

    private final float dp32 = Dps.dp(
            32f
    );

    private final float dp33 = Dps.dp(
            33f
    );

    private final float dp34 = Dps.dp(
            34f
    );

    private final float dp35 = Dps.dp(
            35f
    );

    private final float dp36 = Dps.dp(
            36f
    );

    private final float dp37 = Dps.dp(
            37f
    );

    private final float dp38 = Dps.dp(
            38f
    );

    private final float dp39 = Dps.dp(
            39f
    );

    private final float dp40 = Dps.dp(
            40f
    );

    private final float dp41 = Dps.dp(
            41f
    );

    private final float dp42 = Dps.dp(
            42f
    );

    private final float dp43 = Dps.dp(
            43f
    );

    private final float dp44 = Dps.dp(
            44f
    );

    private final float dp45 = Dps.dp(
            45f
    );

    private final float dp46 = Dps.dp(
            46f
    );

    private final float dp47 = Dps.dp(
            47f
    );

    private final float dp48 = Dps.dp(
            48f
    );

    private final float dp49 = Dps.dp(
            49f
    );

    private final float dp50 = Dps.dp(
            50f
    );

    private final float dp51 = Dps.dp(
            51f
    );

    private final float dp52 = Dps.dp(
            52f
    );

    private final float dp53 = Dps.dp(
            53f
    );

    private final float dp54 = Dps.dp(
            54f
    );

    private final float dp55 = Dps.dp(
            55f
    );

    private final float dp56 = Dps.dp(
            56f
    );

    private final float dp57 = Dps.dp(
            57f
    );

    private final float dp58 = Dps.dp(
            58f
    );

    private final float dp59 = Dps.dp(
            59f
    );

    private final float dp60 = Dps.dp(
            60f
    );

    private final float dp61 = Dps.dp(
            61f
    );

    private final float dp62 = Dps.dp(
            62f
    );

    private final float dp63 = Dps.dp(
            63f
    );

    private final float dp64 = Dps.dp(
            64f
    );

    private final float dp65 = Dps.dp(
            65f
    );

    private final float dp66 = Dps.dp(
            66f
    );

    private final float dp67 = Dps.dp(
            67f
    );

    private final float dp68 = Dps.dp(
            68f
    );

    private final float dp69 = Dps.dp(
            69f
    );

    private final float dp70 = Dps.dp(
            70f
    );

    private final float dp71 = Dps.dp(
            71f
    );

    private final float dp72 = Dps.dp(
            72f
    );

    private final float dp73 = Dps.dp(
            73f
    );

    private final float dp74 = Dps.dp(
            74f
    );

    private final float dp75 = Dps.dp(
            75f
    );

    private final float dp76 = Dps.dp(
            76f
    );

    private final float dp77 = Dps.dp(
            77f
    );

    private final float dp78 = Dps.dp(
            78f
    );

    private final float dp79 = Dps.dp(
            79f
    );

    private final float dp80 = Dps.dp(
            80f
    );

    private final float dp81 = Dps.dp(
            81f
    );

    private final float dp82 = Dps.dp(
            82f
    );

    private final float dp83 = Dps.dp(
            83f
    );

    private final float dp84 = Dps.dp(
            84f
    );

    private final float dp85 = Dps.dp(
            85f
    );

    private final float dp86 = Dps.dp(
            86f
    );

    private final float dp87 = Dps.dp(
            87f
    );

    private final float dp88 = Dps.dp(
            88f
    );

    private final float dp89 = Dps.dp(
            89f
    );

    private final float dp90 = Dps.dp(
            90f
    );

    private final float dp91 = Dps.dp(
            91f
    );

    private final float dp92 = Dps.dp(
            92f
    );

    private final float dp93 = Dps.dp(
            93f
    );

    private final float dp94 = Dps.dp(
            94f
    );

    private final float dp95 = Dps.dp(
            95f
    );

    private final float dp96 = Dps.dp(
            96f
    );

    private final float dp97 = Dps.dp(
            97f
    );

    private final float dp98 = Dps.dp(
            98f
    );

    private final float dp99 = Dps.dp(
            99f
    );

    private final float dp100 = Dps.dp(
            100f
    );

    /**
     * Past 100 the series is sparse, with only chosen sizes such as 104, 105 and 108, so a size
     * like 101 needs a new field before a getter can return it.
     */
    private final float dp104 = Dps.dp(
            104f
    );

    private final float dp105 = Dps.dp(
            105f
    );

    private final float dp108 = Dps.dp(
            108f
    );

    private final float dp110 = Dps.dp(
            110f
    );

    private final float dp115 = Dps.dp(
            115f
    );

    private final float dp120 = Dps.dp(
            120f
    );

    private final float dp123 = Dps.dp(
            123f
    );

    private final float dp125 = Dps.dp(
            125f
    );

    private final float dp126 = Dps.dp(
            126f
    );

    private final float dp128 = Dps.dp(
            128f
    );

    private final float dp130 = Dps.dp(
            130f
    );

    private final float dp135 = Dps.dp(
            135f
    );

    private final float dp140 = Dps.dp(
            140f
    );

    private final float dp145 = Dps.dp(
            145f
    );

    private final float dp150 = Dps.dp(
            150f
    );

    private final float dp155 = Dps.dp(
            155f
    );

    private final float dp160 = Dps.dp(
            160f
    );

    private final float dp163 = Dps.dp(
            163f
    );

    private final float dp165 = Dps.dp(
            165f
    );

    private final float dp170 = Dps.dp(
            170f
    );

    private final float dp175 = Dps.dp(
            175f
    );

    private final float dp180 = Dps.dp(
            180f
    );

    private final float dp185 = Dps.dp(
            185f
    );

    private final float dp190 = Dps.dp(
            190f
    );

    private final float dp194 = Dps.dp(
            194f
    );

    private final float dp195 = Dps.dp(
            195f
    );

    private final float dp200 = Dps.dp(
            200f
    );

    /**
     * Between 200 and 300 only 282 exists; the dp series ends with 300, 360 and 400.
     */
    private final float dp282 = Dps.dp(
            282f
    );

    private final float dp300 = Dps.dp(
            300f
    );

    private final float dp360 = Dps.dp(
            360f
    );

    private final float dp400 = Dps.dp(
            400f
    );

    /**
     * Unlike the dp fields, sp fields take int literals and are stored as long, because a Compose
     * TextUnit packs its unit type and its value into one long. Arithmetic on these raw longs is
     * therefore not arithmetic in sp.
     */
    private final long sp0 = TextUnitKt.getSp(
            0
    );

    private final long sp1 = TextUnitKt.getSp(
            1
    );

    private final long sp2 = TextUnitKt.getSp(
            2
    );

    private final long sp3 = TextUnitKt.getSp(
            3
    );

    private final long sp4 = TextUnitKt.getSp(
            4
    );

    private final long sp5 = TextUnitKt.getSp(
            5
    );

    private final long sp6 = TextUnitKt.getSp(
            6
    );

    private final long sp7 = TextUnitKt.getSp(
            7
    );

    private final long sp8 = TextUnitKt.getSp(
            8
    );

    private final long sp9 = TextUnitKt.getSp(
            9
    );

    private final long sp10 = TextUnitKt.getSp(
            10
    );

    private final long sp11 = TextUnitKt.getSp(
            11
    );

    private final long sp12 = TextUnitKt.getSp(
            12
    );

    private final long sp13 = TextUnitKt.getSp(
            13
    );

    private final long sp14 = TextUnitKt.getSp(
            14
    );

    private final long sp15 = TextUnitKt.getSp(
            15
    );

    private final long sp16 = TextUnitKt.getSp(
            16
    );

    private final long sp17 = TextUnitKt.getSp(
            17
    );

    private final long sp18 = TextUnitKt.getSp(
            18
    );

    private final long sp19 = TextUnitKt.getSp(
            19
    );

    private final long sp20 = TextUnitKt.getSp(
            20
    );

    private final long sp21 = TextUnitKt.getSp(
            21
    );

    private final long sp22 = TextUnitKt.getSp(
            22
    );

    private final long sp23 = TextUnitKt.getSp(
            23
    );

    private final long sp24 = TextUnitKt.getSp(
            24
    );

    private final long sp25 = TextUnitKt.getSp(
            25
    );

    private final long sp26 = TextUnitKt.getSp(
            26
    );

    private final long sp27 = TextUnitKt.getSp(
            27
    );

    private final long sp28 = TextUnitKt.getSp(
            28
    );

    private final long sp29 = TextUnitKt.getSp(
            29
    );

    private final long sp30 = TextUnitKt.getSp(
            30
    );

    private final long sp31 = TextUnitKt.getSp(
            31
    );

    private final long sp32 = TextUnitKt.getSp(
            32
    );

    private final long sp33 = TextUnitKt.getSp(
            33
    );

    private final long sp34 = TextUnitKt.getSp(
            34
    );

    private final long sp35 = TextUnitKt.getSp(
            35
    );

    private final long sp36 = TextUnitKt.getSp(
            36
    );

    private final long sp37 = TextUnitKt.getSp(
            37
    );

    private final long sp38 = TextUnitKt.getSp(
            38
    );

    private final long sp39 = TextUnitKt.getSp(
            39
    );

    private final long sp40 = TextUnitKt.getSp(
            40
    );

    private final long sp41 = TextUnitKt.getSp(
            41
    );

    private final long sp42 = TextUnitKt.getSp(
            42
    );

    private final long sp43 = TextUnitKt.getSp(
            43
    );

    private final long sp44 = TextUnitKt.getSp(
            44
    );

    private final long sp45 = TextUnitKt.getSp(
            45
    );

    private final long sp46 = TextUnitKt.getSp(
            46
    );

    private final long sp47 = TextUnitKt.getSp(
            47
    );

    private final long sp48 = TextUnitKt.getSp(
            48
    );

    private final long sp49 = TextUnitKt.getSp(
            49
    );

    private final long sp50 = TextUnitKt.getSp(
            50
    );

    private final long sp51 = TextUnitKt.getSp(
            51
    );

    private final long sp52 = TextUnitKt.getSp(
            52
    );

    private final long sp53 = TextUnitKt.getSp(
            53
    );

    private final long sp54 = TextUnitKt.getSp(
            54
    );

    private final long sp55 = TextUnitKt.getSp(
            55
    );

    private final long sp56 = TextUnitKt.getSp(
            56
    );

    private final long sp57 = TextUnitKt.getSp(
            57
    );

    private final long sp58 = TextUnitKt.getSp(
            58
    );

    private final long sp59 = TextUnitKt.getSp(
            59
    );

    private final long sp60 = TextUnitKt.getSp(
            60
    );

    private final long sp61 = TextUnitKt.getSp(
            61
    );

    private final long sp62 = TextUnitKt.getSp(
            62
    );

    private final long sp63 = TextUnitKt.getSp(
            63
    );

    private final long sp64 = TextUnitKt.getSp(
            64
    );

    private final long sp65 = TextUnitKt.getSp(
            65
    );

    private final long sp66 = TextUnitKt.getSp(
            66
    );

    private final long sp67 = TextUnitKt.getSp(
            67
    );

    private final long sp68 = TextUnitKt.getSp(
            68
    );

    private final long sp69 = TextUnitKt.getSp(
            69
    );

    private final long sp70 = TextUnitKt.getSp(
            70
    );

    private final long sp71 = TextUnitKt.getSp(
            71
    );

    private final long sp72 = TextUnitKt.getSp(
            72
    );

    private final long sp73 = TextUnitKt.getSp(
            73
    );

    private final long sp74 = TextUnitKt.getSp(
            74
    );

    private final long sp75 = TextUnitKt.getSp(
            75
    );

    private final long sp76 = TextUnitKt.getSp(
            76
    );

    private final long sp77 = TextUnitKt.getSp(
            77
    );

    private final long sp78 = TextUnitKt.getSp(
            78
    );

    private final long sp79 = TextUnitKt.getSp(
            79
    );

    private final long sp80 = TextUnitKt.getSp(
            80
    );

    private final long sp81 = TextUnitKt.getSp(
            81
    );

    private final long sp82 = TextUnitKt.getSp(
            82
    );

    private final long sp83 = TextUnitKt.getSp(
            83
    );

    private final long sp84 = TextUnitKt.getSp(
            84
    );

    private final long sp85 = TextUnitKt.getSp(
            85
    );

    private final long sp86 = TextUnitKt.getSp(
            86
    );

    private final long sp87 = TextUnitKt.getSp(
            87
    );

    private final long sp88 = TextUnitKt.getSp(
            88
    );

    private final long sp89 = TextUnitKt.getSp(
            89
    );

    private final long sp90 = TextUnitKt.getSp(
            90
    );

    private final long sp91 = TextUnitKt.getSp(
            91
    );

    private final long sp92 = TextUnitKt.getSp(
            92
    );

    private final long sp93 = TextUnitKt.getSp(
            93
    );

    private final long sp94 = TextUnitKt.getSp(
            94
    );

    private final long sp95 = TextUnitKt.getSp(
            95
    );

    private final long sp96 = TextUnitKt.getSp(
            96
    );

    private final long sp97 = TextUnitKt.getSp(
            97
    );

    private final long sp98 = TextUnitKt.getSp(
            98
    );

    private final long sp99 = TextUnitKt.getSp(
            99
    );

    private final long sp100 = TextUnitKt.getSp(
            100
    );

    /**
     * The sp series runs without gaps from 0 to 100 and then has only 112.
     */
    private final long sp112 = TextUnitKt.getSp(
            112
    );

    /**
     * Package-private and empty, so instances are built only inside app.support, and all state
     * comes from the field initializers.
     */
    SizeTokens2() {
    }

    // getDp160()F
    @Override
    public float floatStat0() {
        // Method indices run from 0 to 61 across the floatStat and longStat names, each used once.
        // The index is a slot, not a size, so slot 0 yields the 160 dp value.
        return dp160;
    }

    // getSp24()J
    @Override
    public long longStat1() {
        // A long slot, so the result is the packed TextUnit for 24 sp, not a float.
        return sp24;
    }

    // getDp12()F
    @Override
    public float floatStat2() {
        // Has the same number as long slot 43, which yields 12 sp; the two differ both in unit and
        // in Java type.
        return dp12;
    }

    // getDp24()F
    @Override
    public float floatStat3() {
        // Yields 24 dp, while slot 1 yields 24 sp. Callers must choose the slot by unit as well as
        // by number.
        return dp24;
    }

    // getDp84()F
    @Override
    public float floatStat4() {
        return dp84;
    }

    // getSp44()J
    @Override
    public long longStat5() {
        return sp44;
    }

    // getDp32()F
    @Override
    public float floatStat6() {
        return dp32;
    }

    // getDp20()F
    @Override
    public float floatStat7() {
        // Pairs with long slot 12, which holds 20 sp.
        return dp20;
    }

    // getDp45()F
    @Override
    public float floatStat8() {
        return dp45;
    }

    // getDp72()F
    @Override
    public float floatStat9() {
        return dp72;
    }

    // getDp68()F
    @Override
    public float floatStat10() {
        return dp68;
    }

    // getDp123()F
    @Override
    public float floatStat11() {
        return dp123;
    }

    // getSp20()J
    @Override
    public long longStat12() {
        // The sp counterpart of the 20 dp in slot 7.
        return sp20;
    }

    // getSp16()J
    @Override
    public long longStat13() {
        // 16 sp; slot 54 returns the matching 16 dp.
        return sp16;
    }

    // getDp126()F
    @Override
    public float floatStat14() {
        return dp126;
    }

    // getSp64()J
    @Override
    public long longStat15() {
        // 64 sp; floatStat24 returns 64 dp.
        return sp64;
    }

    // getDp1()F
    @Override
    public float floatStat16() {
        // Returns 1 dp; slot 23 returns 2 dp and slot 25 returns the fractional 1.5 dp between
        // them.
        return dp1;
    }

    // getDp56()F
    @Override
    public float floatStat17() {
        return dp56;
    }

    // getSp40()J
    @Override
    public long longStat18() {
        // 40 sp, the long twin of the 40 dp in slot 34.
        return sp40;
    }

    // getDp8()F
    @Override
    public float floatStat19() {
        return dp8;
    }

    // getDp300()F
    @Override
    public float floatStat20() {
        return dp300;
    }

    // getDp128()F
    @Override
    public float floatStat21() {
        return dp128;
    }

    // getDp108()F
    @Override
    public float floatStat22() {
        return dp108;
    }

    // getDp2()F
    @Override
    public float floatStat23() {
        return dp2;
    }

    // getDp64()F
    @Override
    public float floatStat24() {
        return dp64;
    }

    // getDp1_5()F
    @Override
    public float floatStat25() {
        // The only slot that returns a non-integer value, built from 1.5f.
        return dp1_5;
    }

    // getDp44()F
    @Override
    public float floatStat26() {
        // 44 dp; long slot 5 gives the same number in sp.
        return dp44;
    }

    // getDp0()F
    @Override
    public float floatStat27() {
        // Returns the value built from Dps.dp(0f), the zero size.
        return dp0;
    }

    // getSp96()J
    @Override
    public long longStat28() {
        // 96 sp; slot 31 gives 96 dp.
        return sp96;
    }

    // getDp22()F
    @Override
    public float floatStat29() {
        return dp22;
    }

    // getSp36()J
    @Override
    public long longStat30() {
        // 36 sp, matched by 36 dp in slot 40.
        return sp36;
    }

    // getDp96()F
    @Override
    public float floatStat31() {
        return dp96;
    }

    // getDp163()F
    @Override
    public float floatStat32() {
        return dp163;
    }

    // getSp32()J
    @Override
    public long longStat33() {
        // 32 sp, while slot 6 gives 32 dp.
        return sp32;
    }

    // getDp40()F
    @Override
    public float floatStat34() {
        return dp40;
    }

    // getDp104()F
    @Override
    public float floatStat35() {
        return dp104;
    }

    // getDp194()F
    @Override
    public float floatStat36() {
        return dp194;
    }

    // getDp94()F
    @Override
    public float floatStat37() {
        return dp94;
    }

    // getDp66()F
    @Override
    public float floatStat38() {
        return dp66;
    }

    // getSp112()J
    @Override
    public long longStat39() {
        // 112 sp, the only sp value above 100 and the one size here with no dp field of the same
        // number.
        return sp112;
    }

    // getDp36()F
    @Override
    public float floatStat40() {
        return dp36;
    }

    // getDp6()F
    @Override
    public float floatStat41() {
        return dp6;
    }

    // getDp140()F
    @Override
    public float floatStat42() {
        return dp140;
    }

    // getSp12()J
    @Override
    public long longStat43() {
        // 12 sp, the text twin of the 12 dp in slot 2.
        return sp12;
    }

    // getSp10()J
    @Override
    public long longStat44() {
        // 10 sp, the smallest text size that any long slot returns.
        return sp10;
    }

    // getSp52()J
    @Override
    public long longStat45() {
        return sp52;
    }

    // getDp282()F
    @Override
    public float floatStat46() {
        return dp282;
    }

    // getDp4()F
    @Override
    public float floatStat47() {
        return dp4;
    }

    // getDp15()F
    @Override
    public float floatStat48() {
        return dp15;
    }

    // getDp80()F
    @Override
    public float floatStat49() {
        return dp80;
    }

    // getDp60()F
    @Override
    public float floatStat50() {
        return dp60;
    }

    // getDp360()F
    @Override
    public float floatStat51() {
        // 360 dp, the largest value that any float slot returns.
        return dp360;
    }

    // getSp28()J
    @Override
    public long longStat52() {
        return sp28;
    }

    // getDp18()F
    @Override
    public float floatStat53() {
        // 18 dp, matched by 18 sp in long slot 55.
        return dp18;
    }

    // getDp16()F
    @Override
    public float floatStat54() {
        return dp16;
    }

    // getSp18()J
    @Override
    public long longStat55() {
        return sp18;
    }

    // getDp110()F
    @Override
    public float floatStat56() {
        return dp110;
    }

    // getSp14()J
    @Override
    public long longStat57() {
        return sp14;
    }

    // getDp88()F
    @Override
    public float floatStat58() {
        return dp88;
    }

    // getDp5()F
    @Override
    public float floatStat59() {
        return dp5;
    }

    // getDp48()F
    @Override
    public float floatStat60() {
        return dp48;
    }

    // getDp90()F
    @Override
    public float floatStat61() {
        // The last slot, index 61. Adding a slot needs a new interface method and, if the size is
        // new, a new field above.
        return dp90;
    }

}
