/*
 * Extends BoundedRingQueue and adds nothing but 128 byte fields, so every instance of a concrete
 * subclass is larger than a plain queue instance. Queue behavior comes entirely from
 * BoundedRingQueue, because the constructor only forwards the capacity.
 */
package app.support;

public abstract class BitFlagsBase<E> extends BoundedRingQueue<E> {
    /**
     * minimumCapacity is passed straight to BoundedRingQueue with no check here, so any range rule
     * on it belongs to the superclass.
     */
    public BitFlagsBase(int minimumCapacity) { super(minimumCapacity); }
    // 128 single-byte fields that take up space in the object layout.
    byte flag001;
    /**
     * The fields are package-private and non-final, so code in app.support or in subclasses can
     * write them. Nothing in this class assigns them, so each one starts at 0.
     */
    byte flag002;
    byte flag003;
    byte flag004;
    byte flag005;
    byte flag006;
    byte flag007;
    byte flag008;
    byte flag009;
    byte flag010;
    byte flag011;
    byte flag012;
    byte flag013;
    byte flag014;
    byte flag015;
    byte flag016;
    byte flag017;
    byte flag018;
    byte flag019;
    byte flag020;
    byte flag021;
    byte flag022;
    byte flag023;
    byte flag024;
    byte flag025;
    byte flag026;
    byte flag027;
    byte flag028;
    byte flag029;
    byte flag030;
    byte flag031;
    byte flag032;
    byte flag033;
    byte flag034;
    byte flag035;
    byte flag036;
    byte flag037;
    byte flag038;
    byte flag039;
    byte flag040;
    byte flag041;
    byte flag042;
    byte flag043;
    byte flag044;
    byte flag045;
    byte flag046;
    byte flag047;
    byte flag048;
    byte flag049;
    byte flag050;
    byte flag051;
    byte flag052;
    byte flag053;
    byte flag054;
    byte flag055;
    byte flag056;
    byte flag057;
    byte flag058;
    byte flag059;
    byte flag060;
    byte flag061;
    byte flag062;
    byte flag063;
    byte flag064;
    byte flag065;
    byte flag066;
    byte flag067;
    byte flag068;
    byte flag069;
    byte flag070;
    byte flag071;
    byte flag072;
    byte flag073;
    byte flag074;
    byte flag075;
    byte flag076;
    byte flag077;
    byte flag078;
    byte flag079;
    byte flag080;
    byte flag081;
    byte flag082;
    byte flag083;
    byte flag084;
    byte flag085;
    byte flag086;
    byte flag087;
    byte flag088;
    byte flag089;
    byte flag090;
    byte flag091;
    byte flag092;
    byte flag093;
    byte flag094;
    byte flag095;
    byte flag096;
    byte flag097;
    byte flag098;
    byte flag099;
    byte flag100;
    byte flag101;
    byte flag102;
    byte flag103;
    byte flag104;
    byte flag105;
    byte flag106;
    byte flag107;
    byte flag108;
    byte flag109;
    byte flag110;
    byte flag111;
    byte flag112;
    byte flag113;
    byte flag114;
    byte flag115;
    byte flag116;
    byte flag117;
    byte flag118;
    byte flag119;
    byte flag120;
    byte flag121;
    byte flag122;
    byte flag123;
    byte flag124;
    byte flag125;
    byte flag126;
    byte flag127;
    /**
     * This is the last of the 128 fields. Adding or removing one changes the per-instance size
     * that these fields exist to provide.
     */
    byte flag128;
}
