/*
 * Completion listener for an OCSP request future. On success it unwraps the BasicOCSPResp and
 * passes it, with the request nonce and the owner's certificate and issuer, to
 * OcspVerifier.access$4900. On failure it reports the future's cause to the owner's verifier.
 */
package app.support;

import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.cert.ocsp.BasicOCSPResp;
import org.bouncycastle.cert.ocsp.OCSPResp;

public class OcspCallback implements FutureListenerRef<PendingFuture<OCSPResp>> {
    final OcspQuery owner;
    final DEROctetString nonce;

    OcspCallback(OcspQuery owner, DEROctetString nonce) {
        this.owner = owner;
        this.nonce = nonce;
    }

    @Override
    public void operationComplete(PendingFuture<OCSPResp> future2) throws Exception {
        if (future2.isSuccess()) {
            BasicOCSPResp basicResponse = (BasicOCSPResp) future2.get().getResponseObject();
            OcspVerifier.access$4900(owner.verifier, basicResponse, nonce, owner.certificate, owner.issuer);
        } else {
            owner.verifier.fail(future2.cause());
        }
    }
}
