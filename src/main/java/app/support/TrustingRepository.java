/*
 * Declares two device operations, trust and unregister, each taking a request body and returning a
 * raw kotlinx Flow.
 */
package app.support;

import kotlinx.coroutines.flow.Flow;

import sa.com.brasafen.data.features.trusting.data.model.TrustedDeviceRequestBody;
import sa.com.brasafen.data.features.trusting.data.model.UnregisterDeviceRequestBody;

public interface TrustingRepository {
    Flow trustDevice(TrustedDeviceRequestBody body);

    Flow unregisterDevice(UnregisterDeviceRequestBody body);
}
