package app.support

/** Posted when the customer's own QR code is shown; the scanner hides itself (ScanQrFragment). */
class ShowMyQrCodeEvent
