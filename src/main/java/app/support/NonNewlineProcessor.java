package app.support;

public final class NonNewlineProcessor implements ByteFilter2 {

    NonNewlineProcessor() { }

    @Override
    public boolean accept(byte value) throws Exception {
        return value != 10;
    }
}
