package app.support

import io.swagger.client.model.Device

/**
 * Entry wrapping a single [Device].
 */
data class DeviceItem(
    val device: Device
) : CheckCustomerStatusEvent() {

    /**
     * The device's own text sits between two fixed strings.
     */
    override fun toString(): String = aHf.a(50324) + device + aHf.a(50325)
}
