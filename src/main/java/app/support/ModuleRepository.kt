package app.support

class ModuleRepository : BaseApiRepository() {
    /**
     * The lambda defers the getServiceSettings call until toCallbackFlow invokes it.
     */
    fun observeModule(module: String) = CoroutineFlows.toCallbackFlow(this) { ApiClientManager.getInstance().ownerService.getServiceSettings(module) }
}
