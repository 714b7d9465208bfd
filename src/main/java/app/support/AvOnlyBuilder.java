/*
 * Channel options whose config is always the shared DefaultAllocatorProvider and cannot be
 * replaced, and which accept a codec provider only when its dispatcher is a SuFilter.
 */
package app.support;

public final class AvOnlyBuilder extends ChannelOptions {
    public AvOnlyBuilder(NetworkChannel2 trainTrackEvent) {
        super(trainTrackEvent);
    }

    @Override
    public ValueProvider getConfig() {
        return DefaultAllocatorProvider.INSTANCE;
    }

    @Override
    public Codec withConfig(ValueProvider track) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Codec withCodec(DispatcherProvider face) {
        // Other dispatchers raise IllegalArgumentException naming the required class; accepted
        // ones go to the superclass, and this instance is returned for chaining.
        if (!(face.getDispatcher() instanceof SuFilter)) {
            throw new IllegalArgumentException(StringTable.decode(20098) + SuFilter.class);
        } else {
            super.withCodec(face);
            return this;
        }
    }

}
