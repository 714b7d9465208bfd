/*
 * Static helpers that set the algorithm constraints and the endpoint identification algorithm on
 * an SSLParameters object. Both setters exist from Java 7 on.
 */
package app.support;

import io.netty.util.internal.SuppressJava6Requirement;

import java.security.AlgorithmConstraints;

import javax.net.ssl.SSLParameters;

public final class SslParametersUtil {
    private SslParametersUtil() {
    }

    @SuppressJava6Requirement(
            reason = "Usage guarded by java version check"
    )
    static void setAlgorithmConstraints(SSLParameters parameters, Object algorithmConstraints) {
        parameters.setAlgorithmConstraints((AlgorithmConstraints) algorithmConstraints);
    }

    @SuppressJava6Requirement(
            reason = "Usage guarded by java version check"
    )
    static void setEndpointIdentificationAlgorithm(SSLParameters parameters, String endpointIdentificationAlgorithm) {
        parameters.setEndpointIdentificationAlgorithm(endpointIdentificationAlgorithm);
    }
}
