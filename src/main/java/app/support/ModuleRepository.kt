package app.support

class ModuleRepository : BaseApiRepository() {
    /**
     * The lambda defers the getServiceSettings call until flowCall invokes it.
     */
    fun observeModule(module: String) = flowCall { ApiClientManager.getInstance().ownerService.getServiceSettings(module) }
}
