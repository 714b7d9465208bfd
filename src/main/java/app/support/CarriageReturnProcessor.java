package app.support;

public final class CarriageReturnProcessor implements ByteFilter2 {

    CarriageReturnProcessor() { }

    @Override
    public boolean accept(byte value) throws Exception {
        return value == 13;
    }
}
