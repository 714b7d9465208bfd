package app.support

/**
 * The customer's standing in the Run-the-World campaign, as the home screen reads it from
 * ConfigFetcher2: registered for the campaign, and eligible for it.
 */
data class RunTheWorldInfo(
    val isRunTheWorldRegistrationDone: Boolean = false,
    val isRunTheWorldEligible: Boolean = false
)
