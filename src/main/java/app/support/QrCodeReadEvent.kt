package app.support

/** Posted by the sliding scan panel for each QR code it reads: the read text and its format name. */
class QrCodeReadEvent(val text: String?, val type: String?)
