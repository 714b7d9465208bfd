/*
 * Applying encode twice returns the input, since XOR with the same key character cancels out.
 */
package com.peltara.androidcommons.util

internal object XOREncoder {
    val ENCRYPTION_KEY = "secret".toCharArray()

    // XORs each character with the repeating key
    fun encode(input: String): String {
        val s = StringBuilder()
        for (i in input.indices) {
            // With a key of length n, input index n+1 reuses key index 1.
            s.append((input[i].code xor ENCRYPTION_KEY[i % ENCRYPTION_KEY.size].code).toChar())
        }
        return s.toString()
    }
}
