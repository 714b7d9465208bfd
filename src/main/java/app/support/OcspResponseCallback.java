/*
 * Handles a finished OCSP lookup for a channel. A failed lookup fails the context with its cause;
 * a successful one has its first response checked for freshness, mapped to a status and announced
 * as an OcspValidationEvent. A status other than valid then closes the channel and fails the
 * context, but only while the config's enabled flag is set.
 */
package app.support;

import io.netty.handler.ssl.ocsp.OcspResponse;
import io.netty.handler.ssl.ocsp.OcspValidationEvent;

import java.util.Date;

import org.bouncycastle.cert.ocsp.BasicOCSPResp;
import org.bouncycastle.cert.ocsp.OCSPException;
import org.bouncycastle.cert.ocsp.RevokedStatus;
import org.bouncycastle.cert.ocsp.SingleResp;

public class OcspResponseCallback implements FutureListenerRef<PendingFuture<BasicOCSPResp>> {
    final ChannelContext3 callback;
    final CertificatePinningHandler config;

    OcspResponseCallback(CertificatePinningHandler certificatePinningHandler, ChannelContext3 channelContext3) {
        this.config = certificatePinningHandler;
        this.callback = channelContext3;
    }

    @Override
    public void operationComplete(PendingFuture<BasicOCSPResp> pendingFuture) throws Exception {
        OcspResponse.Status status;
        if (pendingFuture.isSuccess()) {
            // Only the first response is read; an empty array throws
            // ArrayIndexOutOfBoundsException.
            SingleResp singleResp = pendingFuture.get().getResponses()[0];
            Date date = new Date();
            // The current time must lie strictly between thisUpdate and nextUpdate; outside that
            // window the context is failed, but the method goes on to map the status and fire the
            // event.
            if (!date.after(singleResp.getThisUpdate()) || !date.before(singleResp.getNextUpdate())) {
                this.callback.fail(new IllegalStateException(StringTable.decode(47909)));
            }
            // BouncyCastle reports a good certificate status as null.
            if (singleResp.getCertStatus() == null) {
                status = OcspResponse.Status.VALID;
            } else if (singleResp.getCertStatus() instanceof RevokedStatus) {
                status = OcspResponse.Status.REVOKED;
            } else {
                status = OcspResponse.Status.UNKNOWN;
            }
            this.callback.fireUserEventTriggered(new OcspValidationEvent(new OcspResponse(status, singleResp.getThisUpdate(), singleResp.getNextUpdate())));
            // The event is fired for every successful lookup, whatever its status; returning here
            // skips the close and the failure.
            if (status == OcspResponse.Status.VALID || !this.config.enabled) {
                return;
            }
            this.callback.channel().close();
            this.callback.fail(new OCSPException(StringTable.decode(47910) + status));
            return;
        }
        this.callback.fail(pendingFuture.cause());
    }
}
