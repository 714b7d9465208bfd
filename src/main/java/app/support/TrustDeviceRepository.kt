/*
 * Implements device trust registration and removal on top of TrustingRepository. Each call turns a
 * DTO into a request body with its mapper, calls the remote source and maps each emitted response
 * into a domain result. Conversion runs lazily, once for each emission, when the returned flow is
 * collected.
 */
package app.support

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sa.com.brasafen.data.features.trusting.data.model.TrustedDeviceResponse
import sa.com.brasafen.data.features.trusting.data.model.UnregisterDeviceResponse
import sa.com.brasafen.data.features.trusting.domain.entities.RegisterDeviceSettings
import sa.com.brasafen.data.features.trusting.domain.entities.UnregisterDeviceResult
import sa.com.brasafen.data.features.trusting.domain.entities.dto.FullRegisterDeviceDto
import sa.com.brasafen.data.features.trusting.domain.entities.dto.UnregisterDeviceDto

class TrustDeviceRepository(
    private val remoteDataSource: TrustingRepository,
    private val deviceMapper: TrustedDeviceMapper,
    private val registerMapper: TrustedDeviceRequestMapper,
    private val unregisterMapper: UnregisterDeviceMapper,
    private val localStore: UnregisterDeviceResponseMapper
) : DeviceRepository {

    /**
     * The request body is built eagerly when this method is called, but the network flow and the
     * response mapping run only on collection. An emission that is not a TrustedDeviceResponse
     * throws ClassCastException to the collector.
     */
    override fun registerDevice(dto: FullRegisterDeviceDto): Flow<RegisterDeviceSettings> {
        val requestBody = registerMapper.toRequestBody(dto)
        return remoteDataSource.trustDevice(requestBody)
            .map { deviceMapper.toRegisterDeviceSettings(it as TrustedDeviceResponse) }
    }

    /**
     * Same pattern as registration. Each UnregisterDeviceResponse is converted by localStore, and
     * any emission of another type throws ClassCastException when collected.
     */
    override fun unregisterDevice(dto: UnregisterDeviceDto): Flow<UnregisterDeviceResult> {
        val requestBody = unregisterMapper.toRequestBody(dto)
        return remoteDataSource.unregisterDevice(requestBody)
            .map { localStore.map(it as UnregisterDeviceResponse) }
    }
}
