/*
 * Declares remittance additional-info operations, each returning an untyped Flow: loading all
 * info, loading by one reference or by three parts, uploading a multipart document for a
 * reference, and submitting a request body.
 */
package app.support;

import kotlinx.coroutines.flow.Flow;

import okhttp3.MultipartBody;

import sa.com.brasafen.data.features.international.additionalinfo.data.model.RemittanceAdditionalInfoSubmitRequestBody;

public interface RemittanceInfoRepository {
    Flow loadAdditionalInfo();
    Flow loadInfoByReference(String referenceOne);
    Flow uploadInfoDocument(String referenceOne, MultipartBody.Part referenceTwo);
    Flow submitAdditionalInfo(RemittanceAdditionalInfoSubmitRequestBody infoSubmitRequestBody);

    Flow loadInfoByParts(String referenceOne, String referenceTwo, String referenceThree);
}
