package app.support

object InstanceHolder {

    /**
     * The first call creates and stores an AppState; later calls return the stored one.
     */
    fun get(): AppState {
        if (AppState.peekInstance() == null) {
            AppState.setInstance(AppState())
        }
        return AppState.peekInstance()!!
    }
}
