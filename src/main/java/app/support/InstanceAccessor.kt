package app.support

object InstanceAccessor {
    /**
     * An instance already set elsewhere is returned instead of creating one.
     */
    fun getInstance(): AnalyticsTracker {
        // Creates the shared instance on first use
        if (AnalyticsTracker.getInstanceOrNull() == null) {
            AnalyticsTracker.setInstance(AnalyticsTracker.getInstance())
        }
        return AnalyticsTracker.getInstanceOrNull()!!
    }
}
