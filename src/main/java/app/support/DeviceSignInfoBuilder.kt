package app.support

import io.swagger.client.model.Device
import java.security.KeyPairGenerator

/**
 * Builds the ECDSA signing setup KeySigningHelper works with: EC key pairs kept by EcKeyPairStore
 * under the provider that generates EC keys on this device, signed with SHA-256 and ECDSA.
 */
class DeviceSignInfoBuilder {

    fun build(): DeviceSignInfo {
        val providerName = KeyPairGenerator.getInstance(KEY_ALGORITHM).provider.name
        return DeviceSignInfo(EcKeyPairStore(providerName), SIGNATURE_ALGORITHM, Device.SignAlgTypeEnum.ECDSA)
    }

    private companion object {
        const val KEY_ALGORITHM = "EC"
        const val SIGNATURE_ALGORITHM = "SHA256withECDSA"
    }
}
