package app.support

/**
 * The string itself, or [default] (empty unless given) where it is null; written from its callers
 * (NafathBundleStorage, QrTransactionMapper).
 */
fun String?.orDefault(default: String = ""): String = this ?: default
