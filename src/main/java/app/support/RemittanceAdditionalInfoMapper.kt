/*
 * Acts as a flow collector that converts each uploaded-file remote model into a remittance
 * additional-info file and emits the result downstream. The conversion uses the file mapper held
 * by the repository implementation.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.data.features.international.additionalinfo.data.model.RemittanceAdditionalInfoUploadFileRemoteModel
import sa.com.brasafen.data.features.international.additionalinfo.domain.entities.RemittanceAdditionalInfoFile

class RemittanceAdditionalInfoMapper(
    private val collector: FlowCollector<RemittanceAdditionalInfoFile>,
    private val mapper: RemittanceAdditionalInfoRepositoryImpl
) : FlowCollector<RemittanceAdditionalInfoUploadFileRemoteModel> {
    override suspend fun emit(value: RemittanceAdditionalInfoUploadFileRemoteModel) {
        // The file mapper is read from the repository on every emission, not stored at
        // construction.
        val fileMapper = mapper.fileMapper
        collector.emit(fileMapper.map(value))
    }
}
