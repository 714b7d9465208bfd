package app.support

/** Posted on the event bus when the scan screen's event button is tapped. */
class ScanButtonClickEvent
