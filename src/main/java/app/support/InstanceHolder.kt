package app.support

object InstanceHolder {

    /**
     * The shared AppConfig (created on first use).
     */
    fun get(): AppConfig = AppConfig.getInstance()
}
