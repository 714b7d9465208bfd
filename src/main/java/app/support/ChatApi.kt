/*
 * Declares the Retrofit endpoints for a support chat session. Each call POSTs a typed request body
 * to a path relative to the client's base URL and returns an unexecuted Call. Start, send, refresh
 * and disconnect are separate endpoints, and the caller chooses the order.
 */
package app.support

import io.swagger.client.model.ChatMessagesResponse
import io.swagger.client.model.ExitChatResponse
import io.swagger.client.model.StartChatResponse
import io.swagger.client.models.ExitChatRequestBody
import io.swagger.client.models.RefreshChatRequestBody
import io.swagger.client.models.SendMessageChatRequestBody
import io.swagger.client.models.StartChatRequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ChatApi {
    @POST("chat/startChat")
    fun startChat(@Body body: StartChatRequestBody): Call<StartChatResponse>

    /**
     * Sending and refreshing both return the same ChatMessagesResponse type, so the caller can
     * handle either reply with the same code.
     */
    @POST("chat/sendMessage")
    fun sendMessage(@Body body: SendMessageChatRequestBody): Call<ChatMessagesResponse>

    @POST("chat/refreshChat")
    fun refreshChat(@Body body: RefreshChatRequestBody): Call<ChatMessagesResponse>

    @POST("chat/disconnectChat")
    fun exitChat(@Body body: ExitChatRequestBody): Call<ExitChatResponse>
}
