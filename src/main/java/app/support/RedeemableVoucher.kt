/*
 * Mutable voucher record whose toString joins every field in declared order between string-table
 * pieces. Because every field is var, equality and hash change when any field is reassigned.
 */
package app.support

data class RedeemableVoucher(
    var id: Long?,
    var name: String?,
    var amount: String?,
    var expireDate: String?,
    var imageUrl: String?,
    var expired: Boolean,
    var serialCode: String
) {
    override fun toString(): String {
        return StringTable.get(62719)+this.id+StringTable.get(62720)+this.name+StringTable.get(62721)+this.amount+StringTable.get(62722)+this.expireDate+StringTable.get(62723)+this.imageUrl+StringTable.get(62724)+this.expired+StringTable.get(62725)+this.serialCode+StringTable.get(62726)
    }
}
