package app.support

import kotlinx.coroutines.flow.Flow

class FlowWrapper2(private val repository: FawazeerRepository) {
    
    fun getData(): Flow<*> {
        // The repository is asked on each call; nothing is cached here.
        return repository.feedback()
    }
}
