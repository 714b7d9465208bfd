/*
 * Carries a scanned QR code string, which toString prints between two decoded table entries.
 */
package io.swagger.client.models

import app.support.StringTable

data class ScanRequest (

        val qrCode: String? = null
)
{
    override fun toString(): String {
        return StringTable.decode(26076) + qrCode + StringTable.decode(26077)
    }

}
