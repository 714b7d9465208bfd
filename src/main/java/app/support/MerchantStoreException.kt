/*
 * Carries an optional merchant store page as part of a service error.
 */
package app.support

import io.swagger.client.models.MerchantStorePage

class MerchantStoreException : ServiceException {

    val merchantStorePage: MerchantStorePage?

    constructor(merchantStorePage: MerchantStorePage?) {
        this.merchantStorePage = merchantStorePage
    }

    constructor(message: String) : super(message) {
        this.merchantStorePage = null
    }

}
