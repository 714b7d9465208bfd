/*
 * Converts bank customer contacts into OptionItem values. A missing number or image URL becomes
 * the StringTable.get(70267) text, and a missing verification flag becomes false.
 */
package app.support

import io.swagger.client.models.optoutbank.StcBankCustomerContact

class ContactModelMapper {
    fun toContactModel(contact: StcBankCustomerContact): OptionItem {
        val fallback = StringTable.get(70267)
        return OptionItem(
            contact.mobileNo ?: fallback,
            contact.isVerified ?: false,
            contact.imageUrl ?: fallback
        )
    }

    /**
     * A null list gives an empty list, and null entries are skipped.
     */
    fun toContactModels(list: List<StcBankCustomerContact?>?): List<OptionItem> {
        val models = ArrayList<OptionItem>()
        if (list != null) {
            for (contact in list) {
                contact?.let { models.add(toContactModel(it)) }
            }
        }
        return models
    }
}
