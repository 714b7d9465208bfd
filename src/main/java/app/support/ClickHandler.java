/*
 * Filter whose matches runs the ChannelAction of the item's BoundChannel and always returns true.
 */
package app.support;

public final class ClickHandler implements ItemFilter {
    ClickHandler(){}

    @Override
    public boolean matches(Item packet) {
        {
            ((ChannelAction)((BoundChannel)packet).channel).perform();

            return true;
        }
    }
}
