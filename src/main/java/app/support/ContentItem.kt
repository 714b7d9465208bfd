package app.support

/** A marketplace v2 section's entry: the first commit's ActionPayload, under the name the section screens use. */
typealias ContentItem = ActionPayload
