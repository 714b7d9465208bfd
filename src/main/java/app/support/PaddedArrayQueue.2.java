/*
 * Adds 120 byte fields between ArrayQueueBase's fields and those of any subclass, and passes the
 * queue length to the base constructor. Nothing here reads or writes the padding; it only takes
 * space in each instance.
 */
package app.support;

public abstract class PaddedArrayQueue<E> extends ArrayQueueBase<E> {

    /**
     * HotSpot places superclass fields before subclass fields, so these 120 bytes separate the
     * base's fields from a subclass's by more than a typical 64-byte cache line. Deleting or
     * reordering them changes that spacing.
     */
    byte pad1;
    byte pad2;
    byte pad3;
    byte pad4;
    byte pad5;
    byte pad6;
    byte pad7;
    byte pad8;
    byte pad9;
    byte pad10;
    byte pad11;
    byte pad12;
    byte pad13;
    byte pad14;
    byte pad15;
    byte pad16;
    byte pad17;
    byte pad18;
    byte pad19;
    byte pad20;
    byte pad21;
    byte pad22;
    byte pad23;
    byte pad24;
    byte pad25;
    byte pad26;
    byte pad27;
    byte pad28;
    byte pad29;
    byte pad30;
    byte pad31;
    byte pad32;
    byte pad33;
    byte pad34;
    byte pad35;
    byte pad36;
    byte pad37;
    byte pad38;
    byte pad39;
    byte pad40;
    byte pad41;
    byte pad42;
    byte pad43;
    byte pad44;
    byte pad45;
    byte pad46;
    byte pad47;
    byte pad48;
    byte pad49;
    byte pad50;
    byte pad51;
    byte pad52;
    byte pad53;
    byte pad54;
    byte pad55;
    byte pad56;
    byte pad57;
    byte pad58;
    byte pad59;
    byte pad60;
    byte pad61;
    byte pad62;
    byte pad63;
    byte pad64;
    byte pad65;
    byte pad66;
    byte pad67;
    byte pad68;
    byte pad69;
    byte pad70;
    byte pad71;
    byte pad72;
    byte pad73;
    byte pad74;
    byte pad75;
    byte pad76;
    byte pad77;
    byte pad78;
    byte pad79;
    byte pad80;
    byte pad81;
    byte pad82;
    byte pad83;
    byte pad84;
    byte pad85;
    byte pad86;
    byte pad87;
    byte pad88;
    byte pad89;
    byte pad90;
    byte pad91;
    byte pad92;
    byte pad93;
    byte pad94;
    byte pad95;
    byte pad96;
    byte pad97;
    byte pad98;
    byte pad99;
    byte pad100;
    byte pad101;
    byte pad102;
    byte pad103;
    byte pad104;
    byte pad105;
    byte pad106;
    byte pad107;
    byte pad108;
    byte pad109;
    byte pad110;
    byte pad111;
    byte pad112;
    byte pad113;
    byte pad114;
    byte pad115;
    byte pad116;
    byte pad117;
    byte pad118;
    byte pad119;
    byte pad120;

    /**
     * length is forwarded untouched; this class adds no check of its own.
     */
    public PaddedArrayQueue(int length) {
        super(length);
    }
}
