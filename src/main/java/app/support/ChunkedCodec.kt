/*
 * Turns a base-36 digit string back into text. The input is cut into ten-character chunks, and
 * each chunk is read as two five-digit halves. Four rounds then subtract a scrambled value of each
 * half from the other, and the recovered pair is combined into one number whose low eight bits
 * become one byte of the result.
 */
package app.support

import kotlin.math.min

object ChunkedCodec {
    private const val CHUNK_SIZE = 5

    fun decode(s: String): String {
        val chunks = splitChunks(s)

        // Drops the trailing piece from splitChunks; e.g. a 20-character input splits into 10, 10
        // and "" characters, and only the two full chunks are decoded.
        val decodableChunks = chunks.toTypedArray().copyOf(chunks.size - 1)

        val bytes = ByteArray(decodableChunks.size)
        for (i in decodableChunks.indices) {
            bytes[i] = decodeChunk(decodableChunks[i] ?: StringTable.decode(15340)).toByte()
        }
        return String(bytes)
    }

    private fun decodeChunk(chunk: String): Int {
        var p = chunk.substring(0, CHUNK_SIZE).toInt(36)
        var q = chunk.substring(CHUNK_SIZE, CHUNK_SIZE * 2).toInt(36)
        for (i in 0..3) {
            // Kotlin's % keeps the dividend's sign, so halves may go negative here; they are
            // shifted into range after the loop.
            q = (q - scramble(p)) % MODULUS
            p = (p - scramble(q)) % MODULUS
        }
        p = (p + MODULUS) % MODULUS
        q = (q + MODULUS) % MODULUS

        return p * MODULUS + q
    }

    private fun splitChunks(s: String): List<String> {
        val result = ArrayList<String>()

        val chunks: Int = s.length / (CHUNK_SIZE * 2)

        for (i in 0..chunks) {
            val substring = s.substring(i * CHUNK_SIZE * 2, min((i + 1) * CHUNK_SIZE * 2, s.length))
            result.add(substring)
        }
        return result
    }

    // round function used by decodeChunk
    private fun scramble(x: Int): Int {
        var v = (x + 12345) % MODULUS
        for (i in 0..3) {
            v = (v * 13 + 1361423303) % MODULUS
        }
        return v
    }

    /**
     * Equals the number of five-digit base-36 values, so each half lies in 0 until MODULUS.
     */
    private const val MODULUS = 60466176 // 36^5
}
