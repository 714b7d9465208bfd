package app.support;

import io.netty.util.internal.EmptyArrays;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * An {@link X509TrustManager} that accepts every certificate and only logs the
 * subject of the first certificate at debug level. It provides no security.
 */
public final class LoggingTrustManager implements X509TrustManager {
    LoggingTrustManager() {}

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
        if (TrustAllManagerFactory.logger.isDebugEnabled()) {
            TrustAllManagerFactory.logger.debug(StringTable.decode(76264) + chain[0].getSubjectDN());
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
        if (TrustAllManagerFactory.logger.isDebugEnabled()) {
            TrustAllManagerFactory.logger.debug(StringTable.decode(76265) + chain[0].getSubjectDN());
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return EmptyArrays.EMPTY_X509_CERTIFICATES;
    }
}
