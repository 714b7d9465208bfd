/*
 * Exception that carries either merchant store details, read back through getStoreDetails, or only
 * a message with the details left null.
 */
package app.support

import io.swagger.client.models.MerchantStoreDetails

class StoreDetailsException : BaseException {
    private var storeDetails: MerchantStoreDetails? = null

    constructor(storeDetails: MerchantStoreDetails?) : super() {
        this.storeDetails = storeDetails
    }

    constructor(message: String) : super(message)

    fun getStoreDetails(): MerchantStoreDetails? {
        return storeDetails
    }
}
