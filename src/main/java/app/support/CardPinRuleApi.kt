/*
 * A Retrofit endpoint that suspends while it GETs card/pinrule and returns the decoded pin rule
 * list.
 */
package app.support

import io.swagger.client.models.card.CardPinRuleList
import retrofit2.http.GET

interface CardPinRuleApi {
    @GET("card/pinrule")
    suspend fun fetchPinRule(): CardPinRuleList
}
