/*
 * Creates a ChangePhoneNumberApi service through the supplied Retrofit client factory.
 */
package app.support

@Suppress("Filename")
class TrustDeviceViewModelProvider {
    fun resolveViewModel(clientFactory: RetrofitClientFactory): ChangePhoneNumberApi =
        clientFactory.createService(ChangePhoneNumberApi::class.java)
}
