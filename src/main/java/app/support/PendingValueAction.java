package app.support;

/**
 * A filter used for its side effect. It fires the value as a user event down the channel pipeline of every item it is asked about.
 */
public final class PendingValueAction implements ItemFilter
{
    private final Object value;
    
    PendingValueAction(Object value)
    {
        this.value = Preconditions2.checkNotNull(value, StringTable.decode(19964));
    }

    @Override
    public boolean matches(Item item)
    {
        // The item must be a BoundChannel whose channel is a ChannelState, or a ClassCastException
        // is thrown.
        BoundChannel channel = (BoundChannel) item;
        ChannelState cs = (ChannelState) channel.channel;
        cs.metadata().fireUserEventTriggered(value);
        
        // Always true, so no item is ever filtered out.
        return true;
    }
}
