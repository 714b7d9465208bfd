/*
 * FixedBitQueue subclass whose single-argument constructor derives the first superclass argument
 * from capacity. Its overrides report capacity as half of maxQueueCapacity, take the buffer length
 * from ArrayOffsets, and use each index unchanged as its offset.
 */
package app.support;

public class ResizableBuffer<E> extends FixedBitQueue<E> {
    byte pad1;
    byte pad10;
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
    byte pad11;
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
    byte pad12;
    byte pad120;
    byte pad121;
    byte pad122;
    byte pad123;
    byte pad124;
    byte pad125;
    byte pad126;
    byte pad127;
    byte pad128;
    byte pad13;
    byte pad14;
    byte pad15;
    byte pad16;
    byte pad17;
    byte pad18;
    byte pad19;
    byte pad2;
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
    byte pad3;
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
    byte pad4;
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
    byte pad5;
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
    byte pad6;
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
    byte pad7;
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
    byte pad8;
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
    byte pad9;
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

    /**
     * The first superclass argument is capacity / 8 rounded by roundUpToPowerOfTwo, then clamped
     * between 2 and 1024. Integer division makes any capacity below 8 start from 0, and the clamp
     * keeps the result at least 2 whatever the helper returns.
     */
    public ResizableBuffer(int capacity) {
        super(Math.max(2, Math.min(1024, PowerOfTwoMath.roundUpToPowerOfTwo(capacity / 8))), capacity);
    }

    /**
     * Passes both values straight to the superclass without the derivation done by the
     * single-argument constructor.
     */
    public ResizableBuffer(int maxCapacity, int scale) {
        super(maxCapacity, scale);
    }

    /**
     * A maxQueueCapacity of 64 reports 32.
     */
    @Override
    public int capacity() {
        return (int) (this.maxQueueCapacity / 2);
    }

    @Override
    public int getBufferCapacity(E[] E) {
        return ArrayOffsets.arrayLength(E);
    }

    /**
     * Returns maxQueueCapacity minus the distance head - tail; with 64, head 40 and tail 10 it
     * gives 34.
     */
    @Override
    public long computeNextIndex(long head, long tail) {
        return this.maxQueueCapacity - (head - tail);
    }

    @Override
    public long computeOffset(long index) {
        return index;
    }
}
