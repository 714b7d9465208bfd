package app.support;

public final class LineFeedProcessor implements ByteFilter2 {

    LineFeedProcessor() { }

    @Override
    public boolean accept(byte value) throws Exception {
        return value == 10;
    }
}
