/*
 * Pairs a string key with a ResultCallback held in label.
 */
package app.support

data class KeyLabelPair(
  val label: ResultCallback,
  val key: String
)
