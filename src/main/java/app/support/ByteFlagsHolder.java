/*
 * Extends AbstractRecordBase with its type parameter E passed through unchanged, and adds 128
 * package-private byte fields, padding000 through padding127, plus a no-argument constructor. No
 * method here reads or writes any of the fields, and Java starts each byte field at zero.
 */
package app.support;

// Unused byte fields that pad the object layout
public abstract class ByteFlagsHolder<E> extends AbstractRecordBase<E> {

    /**
     * The names run in order from padding000 to padding127 with no gaps, so each instance carries
     * 128 bytes of these fields on top of whatever AbstractRecordBase declares and any alignment
     * the JVM adds.
     */
    byte padding000;
    byte padding001;
    byte padding002;
    byte padding003;
    byte padding004;
    byte padding005;
    byte padding006;
    byte padding007;
    byte padding008;
    byte padding009;
    byte padding010;
    byte padding011;
    byte padding012;
    byte padding013;
    byte padding014;
    byte padding015;
    byte padding016;
    byte padding017;
    byte padding018;
    byte padding019;
    byte padding020;
    byte padding021;
    byte padding022;
    byte padding023;
    byte padding024;
    byte padding025;
    byte padding026;
    byte padding027;
    byte padding028;
    byte padding029;
    byte padding030;
    byte padding031;
    byte padding032;
    byte padding033;
    byte padding034;
    byte padding035;
    byte padding036;
    byte padding037;
    byte padding038;
    byte padding039;
    byte padding040;
    byte padding041;
    byte padding042;
    byte padding043;
    byte padding044;
    byte padding045;
    byte padding046;
    byte padding047;
    byte padding048;
    byte padding049;
    byte padding050;
    byte padding051;
    byte padding052;
    byte padding053;
    byte padding054;
    byte padding055;
    byte padding056;
    byte padding057;
    byte padding058;
    byte padding059;
    byte padding060;
    byte padding061;
    byte padding062;
    byte padding063;
    byte padding064;
    byte padding065;
    byte padding066;
    byte padding067;
    byte padding068;
    byte padding069;
    byte padding070;
    byte padding071;
    byte padding072;
    byte padding073;
    byte padding074;
    byte padding075;
    byte padding076;
    byte padding077;
    byte padding078;
    byte padding079;
    byte padding080;
    byte padding081;
    byte padding082;
    byte padding083;
    byte padding084;
    byte padding085;
    byte padding086;
    byte padding087;
    byte padding088;
    byte padding089;
    byte padding090;
    byte padding091;
    byte padding092;
    byte padding093;
    byte padding094;
    byte padding095;
    byte padding096;
    byte padding097;
    byte padding098;
    byte padding099;
    byte padding100;
    byte padding101;
    byte padding102;
    byte padding103;
    byte padding104;
    byte padding105;
    byte padding106;
    byte padding107;
    byte padding108;
    byte padding109;
    byte padding110;
    byte padding111;
    byte padding112;
    byte padding113;
    byte padding114;
    byte padding115;
    byte padding116;
    byte padding117;
    byte padding118;
    byte padding119;
    byte padding120;
    byte padding121;
    byte padding122;
    byte padding123;
    byte padding124;
    byte padding125;
    byte padding126;
    /**
     * The last field is padding127, which makes 128 fields when counting from padding000.
     */
    byte padding127;

    /**
     * Sets nothing, so every padding field keeps its default value of zero after construction.
     */
    public ByteFlagsHolder() {
    }
}
