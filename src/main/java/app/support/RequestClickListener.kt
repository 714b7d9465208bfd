package app.support

import io.swagger.client.model.MoneyRequestDetail

/** Receives the click on a money request row (MoneyRequestViewHolder). */
interface RequestClickListener {
    fun onRequestDetailsClicked(moneyRequestDetail: MoneyRequestDetail?)
}
