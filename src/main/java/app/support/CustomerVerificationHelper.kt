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
     * Shows a cancelable verification prompt (it has a close button). The listener goes to the
     * builder unchanged.
     */
    fun showDialog(context: Context, listener: ClickListener) {
        val builder = SnackbarBuilder(context)
                .setTitle(context.getString(R.string.verification_needed_title))
                .setMessageText(context.getString(R.string.verification_needed_message))
                .setPrimaryButtonText(context.getString(R.string.verification_needed_button))
                .setCloseButtonText(context.getString(StringRes.dialogCancel))
                .setImageResource(R.drawable.verification)
                .setListener(listener)

        DialogManager.getInstance().showPromoBanner(builder)
    }
}

/** The same check in the extension form its Kotlin callers use (`customer.isVerificationComplete()`). */
fun Customer.isVerificationComplete(): Boolean = CustomerVerificationHelper.isVerificationComplete(this)
