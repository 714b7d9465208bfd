package app.support

import io.swagger.client.model.Pass

/** Told which card of the [CardPagerAdapter] was tapped. */
interface CardClickListener {
    fun onCardClicked(eventCard: Pass)
}
