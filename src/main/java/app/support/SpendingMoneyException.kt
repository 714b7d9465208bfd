/*
 * Service exception that carries either a SpendingMoney payload or a message. The message
 * constructor leaves spendingMoney null.
 */
package app.support

import io.swagger.client.models.SpendingMoney

class SpendingMoneyException : ServiceException {

    var spendingMoney: SpendingMoney? = null
        private set

    constructor(spendingMoney: SpendingMoney?) : super() {
        this.spendingMoney = spendingMoney
    }

    constructor(message: String?) : super(message)
}
