/*
 * Returns the repository's flow of remittance info for the given reference key, unchanged.
 */
package app.support

import kotlinx.coroutines.flow.Flow

class RepositoryFlowProvider(
    private val repository: RemittanceInfoRepository,
) {
    fun fetchByKey(key: String): Flow<*> = repository.loadInfoByReference(key)
}
