/*
 * Retrofit declaration of the ticket endpoints under crm/v2/tickets. Every call carries the same
 * client headers: platform, language, version, build number, message id, location, user token,
 * mobile number and security token. Most calls also send a device id header. Retrofit turns each
 * method into an HTTP request; for header and query parameters, a null argument leaves that header
 * or query parameter out.
 */
package app.support;

import io.reactivex.rxjava3.core.Single;
import io.swagger.client.model.CrmFieldModel;
import io.swagger.client.model.Ticket;
import io.swagger.client.model.TicketAttachmentResponseModel;
import io.swagger.client.model.TicketCreateModel;
import io.swagger.client.model.TicketCreationResponseModel;
import io.swagger.client.model.TicketType;
import io.swagger.client.model.TicketUploadAttachmentResponse;
import io.swagger.client.model.TicketWorkspaceModel;
import io.swagger.client.model.UpdateTicket;
import io.swagger.client.model.UpdateTicketResponse;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface TicketApi2 {
    /**
     * Returns a Call, so the caller chooses between execute and enqueue; the query string is empty
     * and only headers vary.
     */
    @GET("crm/v2/tickets/GetAllTicketTypes")
    Call<List<TicketType>> getTicketTypes(@Header("X-platform") String platform, @Header("Content-Type") String contentType, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String securityToken);

    /**
     * Reactive form of the paged ticket list: the Single runs the request when it is subscribed
     * and emits the body once. Unlike most methods here it sends no device id header.
     */
    @GET("crm/v2/tickets/GetAllTicketsV2")
    Single<TicketWorkspaceModel> getAllTickets(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("Content-Type") String contentType, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Header("X-user-token") String userToken, @Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String securityToken);

    /**
     * The same endpoint, page parameters and headers as getAllTickets, returned as a Call for
     * callers not using RxJava.
     */
    @GET("crm/v2/tickets/GetAllTicketsV2")
    Call<TicketWorkspaceModel> getAllTicketsCall(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("Content-Type") String contentType, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Header("X-user-token") String userToken, @Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String securityToken);

    /**
     * Passes the sub-category id as the subCategoryId query parameter; the other arguments are
     * headers.
     */
    @GET("crm/v2/tickets/GetRelatedSubCategoryFields")
    Call<List<CrmFieldModel>> getRelatedSubCategoryFields(@Header("X-platform") String platform, @Header("Content-Type") String contentType, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String securityToken, @Query("subCategoryId") String subCategoryId);

    /**
     * Sends the field id and the field's value as the fieldId and fieldvalue query parameters.
     */
    @GET("crm/v2/tickets/GetRelatedFields")
    Call<List<CrmFieldModel>> getRelatedFields(@Header("X-platform") String platform, @Header("Content-Type") String contentType, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String securityToken, @Query("fieldId") String fieldId, @Query("fieldvalue") String fieldValue);

    @POST("crm/v2/tickets/SubmitTicketV2")
    @Headers({"Content-Type:application/json"})
    Call<TicketCreationResponseModel> submitTicket(@Header("X-platform") String platform, @Header("Content-Type") String contentType, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String securityToken, @Body TicketCreateModel ticketCreateModel);

    /**
     * Posts an UpdateTicket body as JSON, with the same header set as submitTicket.
     */
    @POST("crm/v2/tickets/UpdateTicketsV2")
    @Headers({"Content-Type:application/json"})
    Call<UpdateTicketResponse> updateTicket(@Header("X-platform") String platform, @Header("Content-Type") String contentType, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String securityToken, @Body UpdateTicket updateTicket);

    /**
     * Looks up a single ticket by the ticketNumber query parameter; the parameter order differs
     * from the other methods, so positional callers must follow this signature.
     */
    @GET("crm/v2/tickets/GetTicketByNumberV3")
    Call<Ticket> getTicketByNumber(@Header("X-platform") String platform, @Header("Content-Type") String contentType, @Query("ticketNumber") String ticketNumber, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String securityToken);

    /**
     * Both the attachment id and the ticket id are sent as query parameters. The first argument is
     * the attachment id, not a header.
     */
    @GET("crm/v2/tickets/DownloadTicketAttachment")
    Call<TicketAttachmentResponseModel> downloadTicketAttachment(@Query("attachmentId") String attachmentId, @Header("Content-Type") String contentType, @Query("ticketId") String ticketId, @Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String securityToken);

    /**
     * Multipart upload: the file goes in the raw MultipartBody.Part, and the ticket id and field
     * id each travel as a named part.
     */
    @Multipart
    @POST("crm/v2/tickets/UploadAttachment")
    Call<List<TicketUploadAttachmentResponse>> uploadAttachment(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String securityToken, @Part MultipartBody.Part part, @Part("ticketId") String ticketId, @Part("fieldId") String fieldId);
}
