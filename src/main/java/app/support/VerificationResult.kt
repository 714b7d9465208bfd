package app.support

/**
 * The outcome of validating the customer's current phone number (ChangePhoneNumberMapper2 builds it
 * from the validation answer; the profile screen reads whether it is verified and how many attempts
 * are left).
 */
data class VerificationResult(
    val isVerified: Boolean,
    val attemptsLeft: Int
)
