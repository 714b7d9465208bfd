/*
 * Decides whether a gift box, or a gift box detail, has an eligible type. Each check compares the
 * type string against five fixed table strings. The detail check and the box check use separate
 * table entries.
 */
package app.support

import android.text.TextUtils
import io.swagger.client.model.GiftBox
import io.swagger.client.model.GiftBoxDetail

object GiftBoxTypes {
    /**
     * TextUtils.equals returns false when exactly one side is null, so a null type matches only a
     * null table entry.
     */
    @JvmStatic
    fun isDetailTypeEligible(giftBoxDetail: GiftBoxDetail): Boolean {
        return (TextUtils.equals(giftBoxDetail.type, StringTable.decode(43737))
                || TextUtils.equals(giftBoxDetail.type, StringTable.decode(43738))
                || TextUtils.equals(giftBoxDetail.type, StringTable.decode(43739))
                || TextUtils.equals(giftBoxDetail.type, StringTable.decode(43740))
                || TextUtils.equals(giftBoxDetail.type, StringTable.decode(43741)))
    }
    fun isBoxTypeEligible(giftBox: GiftBox): Boolean {
        return (TextUtils.equals(giftBox.type, StringTable.decode(43743))
                || TextUtils.equals(giftBox.type, StringTable.decode(43744))
                || TextUtils.equals(giftBox.type, StringTable.decode(43745))
                || TextUtils.equals(giftBox.type, StringTable.decode(43746))
                || TextUtils.equals(giftBox.type, StringTable.decode(43747)))
    }
}
