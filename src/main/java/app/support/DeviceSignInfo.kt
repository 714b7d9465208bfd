/*
 * Immutable bundle of a key pair source, device id and signing-algorithm enum, with data-class
 * equality.
 */
package app.support

import io.swagger.client.model.Device

data class DeviceSignInfo(
    val signer: KeyPairSource,
    val deviceId: String,
    val algorithm: Device.SignAlgTypeEnum
)
