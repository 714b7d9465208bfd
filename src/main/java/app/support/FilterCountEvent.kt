package app.support

/** Posted by the near-me map and list with the number of filters they applied. */
class FilterCountEvent(val count: Int)
