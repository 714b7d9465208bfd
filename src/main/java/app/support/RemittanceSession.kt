package app.support

import io.swagger.client.model.FormField
import io.swagger.client.model.RemittanceInit
import io.swagger.client.model.RemittanceReceiver
import io.swagger.client.model.SelectItem

/**
 * The receiver being written across the new-receiver screens (name, relationship, country,
 * delivery option, currency, the country's form fields and their values, age and nationality),
 * with the remittance init data those screens pick from. isSubmitted says whether the flow ends
 * in sending money (true) or only in saving the receiver (false).
 */
class RemittanceSession {

    companion object {
        private var current: RemittanceSession? = null

        @JvmStatic
        fun getInstance(): RemittanceSession {
            if (current == null) current = RemittanceSession()
            return current!!
        }

        @JvmStatic
        fun setInstance(session: RemittanceSession?) {
            current = session
        }

        val instance: RemittanceSession
            @JvmName("sharedInstance") get() = getInstance()
    }

    var receiver: RemittanceReceiver = RemittanceReceiver()
    var initData: RemittanceInit? = null
    var items: MutableList<FormField> = ArrayList()
    var isSubmitted: Boolean = false

    val fullName: String?
        get() = receiver.fullName

    val relationshipName: String?
        get() = receiver.relationship?.name

    val countryId: String?
        get() = receiver.country?.id

    val deliveryOptionId: String?
        get() = receiver.deliveryOption?.id

    val currencyId: String?
        get() = receiver.currency?.id

    val nationality: SelectItem?
        get() = receiver.nationality

    val ageText: String?
        get() = receiver.age?.toString()

    var receiverValues: List<SelectItem>?
        get() = receiver.values
        set(values) {
            receiver.values = values
        }

    /** Starts a new receiver: the previous one's fields and form fields are dropped. */
    fun reset() {
        receiver = RemittanceReceiver()
        items = ArrayList()
    }

    fun fillReceiver(
        fullName: String?,
        relationship: SelectItem?,
        country: SelectItem?,
        deliveryOption: SelectItem?,
        currency: SelectItem?
    ) {
        receiver.fullName = fullName
        receiver.relationship = relationship
        receiver.country = country
        receiver.deliveryOption = deliveryOption
        receiver.currency = currency
    }

    fun setAge(age: Int?) {
        receiver.age = age
    }

    fun setNationality(nationality: SelectItem?) {
        receiver.nationality = nationality
    }
}
