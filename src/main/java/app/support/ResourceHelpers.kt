package app.support

/** @suppress */
class ResourceHelpers private constructor()
