/*
 * Turns a string of 10-character base-36 blocks into bytes and reads those bytes as UTF-8. Each
 * block is split into two 5-digit halves, and 4 reverse mixing rounds are undone on them. The
 * halves are then recombined, and toByte keeps only the low 8 bits of the result.
 */
package app.support

import java.nio.charset.StandardCharsets

object TextDecoder2 {

    /**
     * Equal to 36^5, one more than the largest value five base-36 digits can hold.
     */
    private const val MOD = 60_466_176
    private const val ROUNDS = 4
    private const val BLOCK = 10
    private const val MULT = 13
    private const val ADD = 12345
    private const val INCREMENT = 1_361_423_303

    /**
     * splitBlocks always appends one extra trailing block, which dropLast removes. For example, 20
     * characters give [0,10), [10,20) and an empty [20,20).
     */
    fun decode(encoded: String): String {
        return splitBlocks(encoded)
            .dropLast(1)
            .map { decodeBlock(it).toByte() }
            .toByteArray()
            .let { String(it, StandardCharsets.UTF_8) }
    }

    private fun mixRound(value: Int): Int {
        var result = (value + ADD) % MOD
        repeat(ROUNDS) {
            result = (result * MULT + INCREMENT) % MOD
        }
        return result
    }

    private fun splitBlocks(input: String): MutableList<String> {
        val result = mutableListOf<String>()

        val totalBlocks = input.length / BLOCK
        for (i in 0..totalBlocks) {
            val start = i * BLOCK
            val end = minOf(start + BLOCK, input.length)

            result.add(
                input.substring(start, end)
            )
        }

        return result
    }

    // Undoes the mixing rounds over the two base-36 halves of a block.
    private fun decodeBlock(block: String): Int {
        var x0 = block.substring(0, BLOCK / 2).toInt(36)
        var x1 = block.substring(BLOCK / 2, BLOCK).toInt(36)

        repeat(ROUNDS) {
            // The rounds run in reverse order of mixing. x1 is recovered from x0 first, then x0
            // from the new x1.
            val next = ((x1 - mixRound(x0)) % MOD)
            x1 = next
            x0 = ((x0 - mixRound(x1)) % MOD )
        }

        // Adding MOD before the final % turns negative remainders into the 0..MOD-1 range.
        return ((x0 + MOD) % MOD) * MOD + ((x1 + MOD) % MOD)
    }
}
