/*
 * Adapts a flow of local transfer validation responses into LocalTransferResult values by mapping
 * each through the repository's analytics mapper and passing it downstream.
 */
package app.support

import io.swagger.client.models.optoutbank.OptOutLocalTransferValidateResponse

import kotlinx.coroutines.flow.FlowCollector

class OptOutValidateCollector(
  private val collector: FlowCollector<LocalTransferResult>,
  private val mapperFactory: OptOutTransferRepositoryImpl
) : FlowCollector<OptOutLocalTransferValidateResponse> {

  override suspend fun emit(value: OptOutLocalTransferValidateResponse) {
    collector.emit(mapperFactory.analytics.map(value))
  }
}
