/*
 * Specialises ArrayQueueBase2 by supplying fixed answers for its capacity and index hooks. It
 * routes both drain variants to existing helpers. The queue storage and the chunk handling come
 * entirely from the superclass, which receives the constructor's chunk size unchanged. The 128
 * byte fields hold no data and are never read here.
 */
package app.support;

public class BoundedQueue4<E> extends ArrayQueueBase2<E> {
    // Unused padding fields.
    byte pad000;
    byte pad001;
    byte pad002;
    byte pad003;
    byte pad004;
    byte pad005;
    byte pad006;
    byte pad007;
    byte pad008;
    byte pad009;
    byte pad010;
    byte pad011;
    byte pad012;
    byte pad013;
    byte pad014;
    byte pad015;
    byte pad016;
    byte pad017;
    byte pad018;
    byte pad019;
    byte pad020;
    byte pad021;
    byte pad022;
    byte pad023;
    byte pad024;
    byte pad025;
    byte pad026;
    byte pad027;
    byte pad028;
    byte pad029;
    byte pad030;
    byte pad031;
    byte pad032;
    byte pad033;
    byte pad034;
    byte pad035;
    byte pad036;
    byte pad037;
    byte pad038;
    byte pad039;
    byte pad040;
    byte pad041;
    byte pad042;
    byte pad043;
    byte pad044;
    byte pad045;
    byte pad046;
    byte pad047;
    byte pad048;
    byte pad049;
    byte pad050;
    byte pad051;
    byte pad052;
    byte pad053;
    byte pad054;
    byte pad055;
    byte pad056;
    byte pad057;
    byte pad058;
    byte pad059;
    byte pad060;
    byte pad061;
    byte pad062;
    byte pad063;
    byte pad064;
    byte pad065;
    byte pad066;
    byte pad067;
    byte pad068;
    byte pad069;
    byte pad070;
    byte pad071;
    byte pad072;
    byte pad073;
    byte pad074;
    byte pad075;
    byte pad076;
    byte pad077;
    byte pad078;
    byte pad079;
    byte pad080;
    byte pad081;
    byte pad082;
    byte pad083;
    byte pad084;
    byte pad085;
    byte pad086;
    byte pad087;
    byte pad088;
    byte pad089;
    byte pad090;
    byte pad091;
    byte pad092;
    byte pad093;
    byte pad094;
    byte pad095;
    byte pad096;
    byte pad097;
    byte pad098;
    byte pad099;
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
    byte pad121;
    byte pad122;
    byte pad123;
    byte pad124;
    byte pad125;
    byte pad126;
    byte pad127;

    /**
     * chunkSize goes straight to ArrayQueueBase2. This class adds no check of its own on it.
     */
    public BoundedQueue4(int chunkSize) {
        super(chunkSize);
    }

    @Override
    public int capacity() {
        // Returns -1 whatever chunkSize was passed, so callers cannot read a numeric limit from
        // this method.
        return -1;
    }

    @Override
    public int drainTo(ValueProvider3<E> consumer) {
        // Delegates the whole drain loop to Drains.drain with this queue and the consumer, and
        // returns its count.
        return Drains.drain(this, consumer);
    }

    @Override
    public int drainTo(Consumer2<E> consumer) {
        // Calls fill with a fixed second argument of 4096 and returns whatever count fill reports.
        return fill(consumer, 4096);
    }

    @Override
    public int getBufferCapacity(E[] buffer) {
        // Derives the capacity from the array itself through ArrayOffsets.arrayLength instead of
        // from a stored field.
        return ArrayOffsets.arrayLength(buffer);
    }

    @Override
    public long computeNextIndex(long index, long offset) {
        // Ignores both arguments and always returns Integer.MAX_VALUE widened to long, which is
        // 2147483647.
        return Integer.MAX_VALUE;
    }

    @Override
    public long computeOffset(long index) {
        // Identity mapping: index 10 gives offset 10.
        return index;
    }
}
