/*
 * Creates a CardVerificationCallApi from the given RetrofitClientFactory on each call.
 */
package app.support

class ServiceResolver2 {
    fun resolve(factory: RetrofitClientFactory): CardVerificationCallApi =
        factory.createService(CardVerificationCallApi::class.java)
}
