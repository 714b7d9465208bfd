/*
 * Collector that converts each remote calendar model to a FawazeerCalendar through the mapper's
 * errorReporter.map and emits it downstream, suspending until the downstream collector returns.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerCalendarRemoteModel
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerCalendar

class FawazeerCalendarMapCollector(
    private val downstream: FlowCollector<FawazeerCalendar>,
    private val mapper: FawazeerMapperFactory
) : FlowCollector<FawazeerCalendarRemoteModel> {
    override suspend fun emit(value: FawazeerCalendarRemoteModel) {
        downstream.emit(mapper.errorReporter.map(value))
    }

}
