/*
 * Task whose executor comes from the owning ChannelReadOwner's ctx; until that ctx is set, release
 * does nothing and getChannel throws.
 */
package app.support;

public final class ChannelStateHolder extends AbstractTask<NetworkChannel2> {

    final ChannelReadOwner owner;
    ChannelStateHolder(ChannelReadOwner owner) {
        this.owner = owner;
    }

    @Override
    public void release() {
        // AbstractTask's release is reached only on a call made after owner.ctx is set.
        if (owner.ctx == null) {
            return;
        }

        super.release();
    }

    @Override
    public EventExecutor getChannel() {
        // Fails until owner.ctx has been set.
        if (owner.ctx == null) {
            throw new IllegalStateException();
        }
        return owner.ctx.executor();
    }
}
