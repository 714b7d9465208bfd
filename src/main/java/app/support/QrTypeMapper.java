package app.support;

import sa.com.brasafen.data.features.qrtransfer.data.remote.model.QRTransactionRemote;
import sa.com.brasafen.data.features.qrtransfer.domain.model.QRTransactionModel;

/**
 * Maps the remote QR type to the domain QR type through a switch-mapping table: case 1 gives
 * DYNAMIC, case 2 gives STATIC, and null or any other case gives NONE.
 */
public final class QrTypeMapper {
    public final QRTransactionModel.QrType toQrType(QRTransactionRemote.QrType type) {
        int i = type == null ? -1 : QrTypeSwitchMapping.$EnumSwitchMapping$0[type.ordinal()];
        if (i == 1) {
            return QRTransactionModel.QrType.DYNAMIC;
        }
        if (i != 2) {
            return QRTransactionModel.QrType.NONE;
        }
        return QRTransactionModel.QrType.STATIC;
    }
}
