/*
 * ChainVerifier that hands server certificate checks to a wrapped X509ExtendedTrustManager.
 */
package app.support;

import io.netty.util.internal.SuppressJava6Requirement;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509ExtendedTrustManager;

@SuppressJava6Requirement(reason = "Usage guarded by java version check")
public final class TrustManagerWrapper extends ChainVerifier {
  private final X509ExtendedTrustManager trustManager;

  TrustManagerWrapper(EntryStore session,
                      X509ExtendedTrustManager trustManager) {
    super(session);
    this.trustManager = trustManager;
  }

  @Override
  public void verifyCertificates(PeerConnection engine, X509Certificate[] chain, String type) throws Exception {
    // Passes the engine as the third argument to the trust manager's server check; a rejected
    // chain surfaces as the exception that check throws, and nothing is returned on success.
    trustManager.checkServerTrusted(chain, type, engine);
  }
}
