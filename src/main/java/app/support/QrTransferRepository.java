/*
 * Contract for generating and transferring a QR code, with each result delivered as a Flow.
 */
package app.support;

import kotlinx.coroutines.flow.Flow;

import sa.com.brasafen.data.features.qrtransfer.domain.model.QRModel;

public interface QrTransferRepository {

    Flow generateQr(QRModel qrModel);


    Flow transferQr(QRModel qrModel);
}
