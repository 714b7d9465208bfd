package app.support;

public final class ResultFactory8 implements ResultMapper<RecyclableBuffer> {
    ResultFactory8() {}

    @Override
    public RecyclableBuffer apply(Sink2<RecyclableBuffer> handle) {
        return new RecyclableBuffer(handle);
    }
}
