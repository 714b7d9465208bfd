package app.support

internal object ValueMatcher {
    /**
     * Exact, case-sensitive match against five fixed strings.
     */
    fun isKnownValue(value: String): Boolean {
        return value == R.hs(75648) || value == R.hs(75649) || value == R.hs(75650) || value == R.hs(75651) || value == R.hs(75652)
    }
}
