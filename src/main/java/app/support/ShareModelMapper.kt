/*
 * Maps a transaction detail to a StringValue holding its share text.
 */
package app.support

import io.swagger.client.model.TransactionDetail

class ShareModelMapper {
    fun toShareModel(detail: TransactionDetail): StringValue {
        val shareText = detail.transactionInfo.shareText
        return StringValue(shareText)
    }
}
