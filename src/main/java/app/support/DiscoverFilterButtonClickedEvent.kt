package app.support

/** Posted by the near-me tabs when the filter menu is tapped while the map, not a list page, is shown. */
class DiscoverFilterButtonClickedEvent
