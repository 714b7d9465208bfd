package io.swagger.client.model

/**
 * Maps each transfer status to the integer code that servers send.
 */
enum class TransferTransactionStatus(val value: Int){
    Approved(1),
    Pending(2),
    Canceled(3);
    companion object {
        /**
         * Looks up a status by code. For example, 2 gives Pending, while null or any code outside
         * 1 to 3, such as 7, falls to Canceled.
         */
        fun valueOf(value: Int?): TransferTransactionStatus {
            return when(value){
                Approved.value -> Approved
                Pending.value -> Pending
                Canceled.value -> Canceled
                else -> Canceled
            }
        }
    }
}
