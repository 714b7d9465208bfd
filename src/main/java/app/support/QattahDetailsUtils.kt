package app.support

import io.swagger.client.model.QattahDetails

/**
 * True only when the Qattah's isIncoming flag is explicitly false.
 */
fun QattahDetails.isOutgoing(): Boolean = isIncoming == false
