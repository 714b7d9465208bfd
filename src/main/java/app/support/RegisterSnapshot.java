/*
 * Fixed block of 32 long slots, read back through one getter per index. Slots 0 to 7 are read as
 * int and slots 8 to 31 as long.
 */
package app.support;

public final class RegisterSnapshot {

    /**
     * The array reference is final but its contents are writable, and the getters read it
     * directly, so they see any later write.
     */
    public final long[] values = new long[32];

    /**
     * The cast keeps only the low 32 bits: a slot holding 0x100000005L reads as 5, and the same
     * holds for every int getter.
     */
    public int getInt7() { return (int) values[7]; }

    public long getLong31() { return values[31]; }

    public int getInt0() { return (int) values[0]; }

    public long getLong27() { return values[27]; }

    public long getLong21() { return values[21]; }

    public long getLong15() { return values[15]; }

    public long getLong20() { return values[20]; }

    public long getLong14() { return values[14]; }

    public long getLong19() { return values[19]; }
    public long getLong22() { return values[22]; }

    public long getLong16() { return values[16]; }

    public long getLong30() { return values[30]; }

    public long getLong8() { return values[8]; }

    public long getLong17() { return values[17]; }

    public int getInt4() { return (int) values[4]; }

    public long getLong26() { return values[26]; }

    public int getInt2() { return (int) values[2]; }

    public long getLong9() { return values[9]; }

    public long getLong24() { return values[24]; }

    public long getLong29() { return values[29]; }

    public long getLong13() { return values[13]; }

    public long getLong11() { return values[11]; }

    public long getLong25() { return values[25]; }

    public long getLong12() { return values[12]; }

    public long getLong23() { return values[23]; }

    public long getLong18() { return values[18]; }

    public int getInt6() { return (int) values[6]; }

    public int getInt5() { return (int) values[5]; }

    public int getInt3() { return (int) values[3]; }

    public long getLong10() { return values[10]; }

    public long getLong28() { return values[28]; }

    public int getInt1() { return (int) values[1]; }
}
