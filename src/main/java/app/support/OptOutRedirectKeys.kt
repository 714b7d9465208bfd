package app.support

/**
 * The opt-out journey's redirect keys the home screen tells apart. The grace period is the key
 * HomeFragment.isGracePeriodFlow compares with (WebUrlBuilder.faqUrl); the moved-to-bank and
 * account-closure keys stand nowhere else and are named here as the home screen names them.
 */
object OptOutRedirectKeys {
    val gracePeriod: String
        get() = WebUrlBuilder.instance.faqUrl

    const val movedToBank = "movedToBank"

    const val accountClosure = "accountClosure"
}
