/*
 * Keeps two running byte totals, one for incoming and one for outgoing traffic, each in its own
 * LongCounter, and reports their current values through the ByteCountMetric getters.
 */
package app.support;

public final class ByteCounterPair implements ByteCountMetric {
    final LongCounter bytesIn = AndroidVersion.newLongCounter();
    final LongCounter bytesOut = AndroidVersion.newLongCounter();

    ByteCounterPair() {
    }

    @Override // app.support.ByteCountMetric
    public long getBytesIn() {
        return this.bytesIn.value();
    }

    @Override // app.support.ByteCountMetric
    public long getBytesOut() {
        return this.bytesOut.value();
    }

    @Override
    public String toString() {
        // Outgoing is printed before incoming, and each counter is read again at call time, so the
        // two numbers may come from slightly different moments.
        return TypeNames.simpleClassName(this) + StringTable.decode(53877) + getBytesOut() + StringTable.decode(53878) + getBytesIn() + ")";
    }
}
