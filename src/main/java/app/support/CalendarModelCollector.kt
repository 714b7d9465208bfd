package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerGameCalendarRemoteModel
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerGameCalendar

class CalendarModelCollector(private val downstream : FlowCollector<FawazeerGameCalendar>, private val repository : FawazeerMapperFactory) : FlowCollector<Any?> {
    override suspend fun emit(value : Any?) {
        // Every upstream value must be a FawazeerGameCalendarRemoteModel, or the cast throws. Each
        // value is converted with the repository's resources before it goes downstream.
        downstream.emit(repository.resources.toDomain(value as FawazeerGameCalendarRemoteModel))
    }
}
