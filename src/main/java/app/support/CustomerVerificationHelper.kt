package app.support

import android.content.Context
import io.swagger.client.model.Customer

object CustomerVerificationHelper {

    /**
     * JvmStatic lets Java callers reach this extension as a static method.
     */
    @JvmStatic
    val Customer.isVerificationCompleted: Boolean
        get() = this.verificationStatus == Customer.VerificationStatusEnum.COMPLETE

    /** The verification-complete check as its callers name it, Java's included. */
    @JvmStatic
    fun isVerificationComplete(customer: Customer): Boolean = customer.isVerificationCompleted

    @JvmStatic
    val Customer.isVerificationExpired: Boolean
        get() = this.verificationStatus == Customer.VerificationStatusEnum.EXPIRED

    /**
     * Has no JvmStatic, so Java reaches this only through the object instance.
     */
    val Customer.isVerificationNonCompleted: Boolean
        get() = this.verificationStatus == Customer.VerificationStatusEnum.NON_COMPLETE


    /**
     * Shows a cancelable verification prompt. The listener goes to the builder unchanged.
     */
    fun showDialog(context: Context, listener: ClickListener) {
        val builder = SnackbarBuilder(context)
                .setTitle(context.getString(R.string.verification_needed_title))
                .setMessage(context.getString(R.string.verification_needed_message))
                .setButtonText(context.getString(R.string.verification_needed_button))
                .setCancelable(true)
                .setIcon(R.drawable.verification)
                .setListener(listener)

        SessionManager.createInstance().show(builder)
    }
}

/** The same check in the extension form its Kotlin callers use (`customer.isVerificationComplete()`). */
fun Customer.isVerificationComplete(): Boolean = CustomerVerificationHelper.isVerificationComplete(this)
