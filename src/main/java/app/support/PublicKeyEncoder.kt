/*
 * Base64-encodes a public key's encoded bytes without wrapping, splits the result into
 * 64-character lines and adds StringTable text around them.
 */
package app.support

import android.util.Base64
import java.security.PublicKey

object PublicKeyEncoder {
    fun toPem(key: PublicKey): String {
        val encoded = Base64.encodeToString(key.encoded, Base64.NO_WRAP)
        val body = encoded.chunked(64).joinToString(StringTable.decode(58355))
        return StringTable.decode(58356) + body + StringTable.decode(58357)
    }
}
