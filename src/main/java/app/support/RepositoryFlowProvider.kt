package app.support

import kotlinx.coroutines.flow.Flow

class RepositoryFlowProvider(
    private val repository: ApiService,
) {
    /**
     * The repository's flow is returned directly, with its element type left unchecked as Flow<*>.
     */
    fun fetchByKey(key: String): Flow<*> = repository.fetch(key)
}
