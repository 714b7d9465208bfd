/*
 * An abstract queue base that adds 128 byte fields and no methods. All queue operations are left
 * to subclasses through AbstractQueue and ExtendedQueue.
 */
package app.support;

import java.util.AbstractQueue;

public abstract class PaddedAbstractQueue<E> extends AbstractQueue<E> implements ExtendedQueue {
    /**
     * No code here reads or writes these fields; they only make every instance larger, the usual
     * way to keep a hierarchy's fields on separate cache lines. Their names mean nothing, and
     * their order in the source does not fix their order in memory, since the JVM lays out fields
     * itself. Removing fields shrinks every subclass instance.
     */
    byte padding1;
    byte padding10;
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
    byte padding11;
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
    byte padding12;
    byte padding120;
    byte padding121;
    byte padding122;
    byte padding123;
    byte padding124;
    byte padding125;
    byte padding126;
    byte padding127;
    byte padding128;
    byte padding13;
    byte padding14;
    byte padding15;
    byte padding16;
    byte padding17;
    byte padding18;
    byte padding19;
    byte padding2;
    byte padding20;
    byte padding21;
    byte padding22;
    byte padding23;
    byte padding24;
    byte padding25;
    byte padding26;
    byte padding27;
    byte padding28;
    byte padding29;
    byte padding3;
    byte padding30;
    byte padding31;
    byte padding32;
    byte padding33;
    byte padding34;
    byte padding35;
    byte padding36;
    byte padding37;
    byte padding38;
    byte padding39;
    byte padding4;
    byte padding40;
    byte padding41;
    byte padding42;
    byte padding43;
    byte padding44;
    byte padding45;
    byte padding46;
    byte padding47;
    byte padding48;
    byte padding49;
    byte padding5;
    byte padding50;
    byte padding51;
    byte padding52;
    byte padding53;
    byte padding54;
    byte padding55;
    byte padding56;
    byte padding57;
    byte padding58;
    byte padding59;
    byte padding6;
    byte padding60;
    byte padding61;
    byte padding62;
    byte padding63;
    byte padding64;
    byte padding65;
    byte padding66;
    byte padding67;
    byte padding68;
    byte padding69;
    byte padding7;
    byte padding70;
    byte padding71;
    byte padding72;
    byte padding73;
    byte padding74;
    byte padding75;
    byte padding76;
    byte padding77;
    byte padding78;
    byte padding79;
    byte padding8;
    byte padding80;
    byte padding81;
    byte padding82;
    byte padding83;
    byte padding84;
    byte padding85;
    byte padding86;
    byte padding87;
    byte padding88;
    byte padding89;
    byte padding9;
    byte padding90;
    byte padding91;
    byte padding92;
    byte padding93;
    byte padding94;
    byte padding95;
    byte padding96;
    byte padding97;
    byte padding98;
    byte padding99;
}
