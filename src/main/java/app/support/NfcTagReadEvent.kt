package app.support

/**
 * Posted by the home host when an NFC tag is read: the tag's id as text, null when it had none.
 */
class NfcTagReadEvent(private val tagData: String?) {
    fun getTagData(): String? = tagData
}
