/*
 * Channel configuration that hands the owner's channel to BaseChannelConfig and reads its
 * allocator from the owner on every call.
 */
package app.support;

public final class ConfigDelegate extends BaseChannelConfig {
    final AbstractSocketChannel owner;

    ConfigDelegate(AbstractSocketChannel owner) {
        super(owner.channel);
        this.owner = owner;
    }

    @Override
    public Allocator getAllocator() {
        return this.owner.allocator();
    }
}
