/*
 * Extends AtomicNodeQueue with 128 single-byte fields and no methods, which adds 128 bytes of
 * field space to each instance beyond the inherited state. On HotSpot-style layouts, where a
 * superclass's fields come before a subclass's, the fields declared in a further subclass sit at
 * least 128 bytes past the inherited ones, so the two groups are kept apart in memory. The type
 * parameter E is only passed on to AtomicNodeQueue.
 */
package app.support;

public abstract class ByteSlotRecord<E> extends AtomicNodeQueue<E> {

    /**
     * First of 128 consecutive one-byte, package-private fields, each named by a three-digit
     * index, so the count can be read from the last name.
     */
    byte byteSlot001;

    byte byteSlot002;

    byte byteSlot003;

    byte byteSlot004;

    byte byteSlot005;

    byte byteSlot006;

    byte byteSlot007;

    byte byteSlot008;

    byte byteSlot009;

    byte byteSlot010;

    byte byteSlot011;

    byte byteSlot012;

    byte byteSlot013;

    byte byteSlot014;

    byte byteSlot015;

    byte byteSlot016;

    byte byteSlot017;

    byte byteSlot018;

    byte byteSlot019;

    byte byteSlot020;

    byte byteSlot021;

    byte byteSlot022;

    byte byteSlot023;

    byte byteSlot024;

    byte byteSlot025;

    byte byteSlot026;

    byte byteSlot027;

    byte byteSlot028;

    byte byteSlot029;

    byte byteSlot030;

    byte byteSlot031;

    byte byteSlot032;

    byte byteSlot033;

    byte byteSlot034;

    byte byteSlot035;

    byte byteSlot036;

    byte byteSlot037;

    byte byteSlot038;

    byte byteSlot039;

    byte byteSlot040;

    byte byteSlot041;

    byte byteSlot042;

    byte byteSlot043;

    byte byteSlot044;

    byte byteSlot045;

    byte byteSlot046;

    byte byteSlot047;

    byte byteSlot048;

    byte byteSlot049;

    byte byteSlot050;

    byte byteSlot051;

    byte byteSlot052;

    byte byteSlot053;

    byte byteSlot054;

    byte byteSlot055;

    byte byteSlot056;

    byte byteSlot057;

    byte byteSlot058;

    byte byteSlot059;

    byte byteSlot060;

    byte byteSlot061;

    byte byteSlot062;

    byte byteSlot063;

    /**
     * Slot 64 ends the first 64 bytes of the run, which is the size of one cache line on common
     * x86 and ARM processors.
     */
    byte byteSlot064;

    byte byteSlot065;

    byte byteSlot066;

    byte byteSlot067;

    byte byteSlot068;

    byte byteSlot069;

    byte byteSlot070;

    byte byteSlot071;

    byte byteSlot072;

    byte byteSlot073;

    byte byteSlot074;

    byte byteSlot075;

    byte byteSlot076;

    byte byteSlot077;

    byte byteSlot078;

    byte byteSlot079;

    byte byteSlot080;

    byte byteSlot081;

    byte byteSlot082;

    byte byteSlot083;

    byte byteSlot084;

    byte byteSlot085;

    byte byteSlot086;

    byte byteSlot087;

    byte byteSlot088;

    byte byteSlot089;

    byte byteSlot090;

    byte byteSlot091;

    byte byteSlot092;

    byte byteSlot093;

    byte byteSlot094;

    byte byteSlot095;

    byte byteSlot096;

    byte byteSlot097;

    byte byteSlot098;

    byte byteSlot099;

    byte byteSlot100;

    byte byteSlot101;

    byte byteSlot102;

    byte byteSlot103;

    byte byteSlot104;

    byte byteSlot105;

    byte byteSlot106;

    byte byteSlot107;

    byte byteSlot108;

    byte byteSlot109;

    byte byteSlot110;

    byte byteSlot111;

    byte byteSlot112;

    byte byteSlot113;

    byte byteSlot114;

    byte byteSlot115;

    byte byteSlot116;

    byte byteSlot117;

    byte byteSlot118;

    byte byteSlot119;

    byte byteSlot120;

    byte byteSlot121;

    byte byteSlot122;

    byte byteSlot123;

    byte byteSlot124;

    byte byteSlot125;

    byte byteSlot126;

    byte byteSlot127;

    /**
     * Slot 128 closes the run; adding or removing slots changes the distance that every subclass
     * field gets from the inherited fields.
     */
    byte byteSlot128;
}
