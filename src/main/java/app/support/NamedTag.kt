package app.support

/**
 * A tag that supplies its name; subclasses give the name.
 */
abstract class NamedTag {
    abstract fun getName(): String
}
