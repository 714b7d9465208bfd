package app.support

/**
 * The emoji sheet's events, with no members; NoneHolder, written in Java, extends it too, so it is
 * abstract rather than sealed.
 */
abstract class FawazeerEmojiEvent
