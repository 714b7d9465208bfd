package app.support

/**
 * The emoji a leaderboard user picked, from the hexadecimal code point the server keeps
 * (for example "1F600"); null when the code is not a valid code point.
 */
fun String.decodeHexCodePoint(): String? =
    toIntOrNull(16)?.takeIf { Character.isValidCodePoint(it) }?.let { String(Character.toChars(it)) }
