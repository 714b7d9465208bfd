/*
 * Receives SCTP notifications from the JDK SCTP API and forwards each one as a user event through
 * the endpoint's metadata, so handlers further on see association, address, send-failure and
 * shutdown events. Every callback returns CONTINUE so the receive call keeps going, except
 * shutdown. Shutdown also closes the endpoint and returns RETURN to end the receive call.
 */
package app.support;

import com.sun.nio.sctp.AbstractNotificationHandler;
import com.sun.nio.sctp.AssociationChangeNotification;
import com.sun.nio.sctp.HandlerResult;
import com.sun.nio.sctp.Notification;
import com.sun.nio.sctp.PeerAddressChangeNotification;
import com.sun.nio.sctp.SendFailedNotification;
import com.sun.nio.sctp.ShutdownNotification;

public final class SctpNotificationHandler extends AbstractNotificationHandler<Object> {
    private final ChannelEndpoint endpoint;

    public SctpNotificationHandler(ChannelEndpoint channelEndpoint) {
        // The endpoint is stored after the Preconditions2.checkNotNull call and is shared by every
        // notification callback.
        this.endpoint = Preconditions2.checkNotNull(channelEndpoint, StringTable.decode(63773));
    }

    private void dispatchNotification(Notification notification) {
        this.endpoint.metadata().fireUserEventTriggered(notification);
    }

    public HandlerResult handleAssociationChange(AssociationChangeNotification associationChangeNotification, Object obj) {
        dispatchNotification(associationChangeNotification);
        return HandlerResult.CONTINUE;
    }

    public HandlerResult handlePeerAddressChange(PeerAddressChangeNotification peerAddressChangeNotification, Object obj) {
        dispatchNotification(peerAddressChangeNotification);
        return HandlerResult.CONTINUE;
    }

    public HandlerResult handleSendFailed(SendFailedNotification sendFailedNotification, Object obj) {
        dispatchNotification(sendFailedNotification);
        return HandlerResult.CONTINUE;
    }

    public HandlerResult handleShutdown(ShutdownNotification shutdownNotification, Object obj) {
        dispatchNotification(shutdownNotification);
        // The notification is fired before close, so listeners get it while the endpoint is still
        // open.
        this.endpoint.close();
        return HandlerResult.RETURN;
    }
}
