/*
 * Immutable wrapper holding a single String value, with no other behaviour.
 */
package app.support

class ValueHolder6(val value: String)
