/*
 * Header frame base that packs two small values into the inherited long timestamp field and
 * unpacks them through the RangeInfo getters. The single-argument constructor stores 0, so all
 * unpacked values read 0. describe builds the text that toString returns.
 */
package app.support;

public abstract class SpdyHeaderFrame extends FrameBase implements RangeInfo {

    protected SpdyHeaderFrame(int streamId) {
        super(StringTable.decode(10441), RouteInfo.DEFAULT_ROUTE, streamId, 0L);
    }

    protected SpdyHeaderFrame(int streamId, int priority, int bits) {
        super(StringTable.decode(10442), RouteInfo.DEFAULT_ROUTE, streamId, packLengthAndFlags(priority, bits));
    }

    /**
     * Keeps one byte of each input: idCount goes into bits 16 to 23 and endIndex into bits 24 to
     * 31, with the low 16 bits left at zero. For priority 3 and bits 5 the stored value is
     * 0x03050000.
     */
    private static long packLengthAndFlags(int endIndex, int idCount) {
        return ((0xFF & idCount) << 16 |
            (0xFFL & endIndex) << 24) & 0xFFFFFFFFL;
    }

    final StringBuilder describe() {
        return new StringBuilder(64)
            .append(TypeNames.simpleClassName(this))
            .append('(')
            .append(StringTable.decode(10443)).append(getStartIndex())
            .append(StringTable.decode(10444)).append(getEndIndex())
            .append(StringTable.decode(10445)).append(getCount3())
            .append(StringTable.decode(10446)).append(getCount())
            .append(')');
    }

    @Override
    public int getStartIndex() {
        // The low byte, which both constructors leave at 0.
        return (short) (((short) (int) getTimestamp()) & 0xFF);
    }

    @Override
    public int getEndIndex() {
        // Bits 16 to 23, which hold the constructor's bits argument; 0x03050000 gives 5.
        return (short) ((int) getTimestamp() >> 16 & 0xFF);
    }

    @Override
    public int getCount3() {
        // Bits 24 to 31, which hold the priority; 0x03050000 gives 3. The mask keeps values of
        // 0x80 and above from coming out negative after the int cast.
        return (short) ((int) getTimestamp() >> 24 & 0xFF);
    }

    @Override
    public String toString() {
        return describe().toString();
    }
}
