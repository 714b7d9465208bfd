package app.support

/** Posted when the QR payment approval view goes away; the scanner scans again (ScanQrFragment). */
class ApprovalViewRemovedEvent
