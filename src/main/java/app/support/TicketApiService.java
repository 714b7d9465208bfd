/*
 * Sends the ticket, CRM field, eligibility and attachment requests without returning anything.
 * Each real request is enqueued with a callback built from this service and the method's
 * arguments, and results arrive later through that callback. With mockMode set, all methods but
 * updateTicket and uploadAttachment instead build sample models and post a task holding them to a
 * new Handler after 1000 ms. Every real request goes through ApiClientManager, using the wallet
 * service except checkEligibility, which uses the config service. Most send sessionId, fixed
 * decoded strings and a literal 0, but the position of sessionId in the argument list differs per
 * endpoint.
 */
package app.support;

import android.os.Handler;

import io.swagger.client.model.AgentComment;
import io.swagger.client.model.AttachmentModel;
import io.swagger.client.model.CrmFieldModel;
import io.swagger.client.model.Lookup;
import io.swagger.client.model.ResponseMessageTicketEligibileResponse;
import io.swagger.client.model.Ticket;
import io.swagger.client.model.TicketAttachmentResponseModel;
import io.swagger.client.model.TicketCategory;
import io.swagger.client.model.TicketCreateModel;
import io.swagger.client.model.TicketCreationResponseModel;
import io.swagger.client.model.TicketEligibileResponse;
import io.swagger.client.model.TicketRequiredAttachment;
import io.swagger.client.model.TicketSubCategory;
import io.swagger.client.model.TicketType;
import io.swagger.client.model.TicketWorkspaceModel;
import io.swagger.client.model.TransactionType;
import io.swagger.client.model.UpdateTicket;
import io.swagger.client.model.ValueModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * Service for the CRM ticket calls. In mock mode it posts sample data
 * after a delay instead of calling the API.
 */
public class TicketApiService extends BaseApiRepository {
    /**
     * Created on the first getInstance call and returned again on later calls, so mockMode and
     * sessionId are shared by all callers of getInstance.
     */
    private static TicketApiService instance;
 
    /**
     * Private and assigned nowhere else in this class, so an instance keeps its initial value and
     * the mock branches run only when that initializer is changed.
     */
    private boolean mockMode = false; // Set to true to use mock data (no API calls)
    /**
     * Read by most requests and never reassigned in this class.
     */
    private String sessionId = StringTable.decode(65464);
    
    public static TicketApiService getInstance() {
        if (instance == null) {
            instance = new TicketApiService();
        }
        return instance;
    }
    
    /**
     * Loads the ticket types.
     */
    public void loadTicketTypes() {
        // The mock path builds one ticket type holding one category, one sub-category and one
        // transaction type, all with the same decoded id.
        if (mockMode) {
            List<TicketType> ticketTypes = new ArrayList<>();
            ticketTypes.add(new TicketType()
                    .id(StringTable.decode(65477))
                    .name(StringTable.decode(65478))
                    .description(StringTable.decode(65479))
                    .addCategoriesItem(new TicketCategory()
                            .id(StringTable.decode(65477))
                            .description(StringTable.decode(65480))
                            .name(StringTable.decode(65481))
                            .addSubCategoriesItem(new TicketSubCategory()
                                    .id(StringTable.decode(65477))
                                    .ticketTypeId(StringTable.decode(65477))
                                    .description(StringTable.decode(65482))
                                    .name(StringTable.decode(65483))
                                    .addTransactionTypesItem(new TransactionType().id(StringTable.decode(65477)).name(StringTable.decode(65484)))
                            )
                    ));
            // new Handler() binds to the calling thread's Looper, so the mock branches must be
            // called on a thread that has one, such as the main thread. The return skips the real
            // request.
            new Handler().postDelayed(new PostListRunnable(this, ticketTypes), 1000);
            return;
        }

        
        TicketApi2 apiInterface = ApiClientManager.getInstance().getWalletService();
        // Only fixed decoded strings, sessionId in second place and a literal 0 are sent; no
        // caller data goes out, so the callback holds only this service.
        apiInterface
                .getTicketTypes(StringTable.decode(65487),sessionId, StringTable.decode(65488), StringTable.decode(65489), 0, StringTable.decode(65490), StringTable.decode(65491),
                        StringTable.decode(65492), StringTable.decode(65493), StringTable.decode(65494), StringTable.decode(65485),StringTable.decode(65486))
                .enqueue(new TicketTypesCallback(this));
                
    }
    
    /**
     * Creates a new ticket.
     */
    public void createTicket(TicketCreateModel ticketData) {
        if (mockMode) {
            TicketCreationResponseModel response = new TicketCreationResponseModel();
            new Handler().postDelayed(new TicketCreationTask(this), 1000);
            return;
        }

        
        TicketApi2 apiInterface = ApiClientManager.getInstance().getWalletService();
        // The callback keeps ticketData. TicketCreateCallback passes a retry action that calls
        // createTicket again with that same model to handleErrorResponse.
        apiInterface
                .submitTicket(StringTable.decode(65600),sessionId, StringTable.decode(65601), StringTable.decode(65602), 0, StringTable.decode(65603), StringTable.decode(65604),
                        StringTable.decode(65605), StringTable.decode(65606), StringTable.decode(65607), StringTable.decode(65598),StringTable.decode(65599), ticketData)
                .enqueue(new TicketCreateCallback(this, ticketData));
                
    }
    
    /**
     * Updates an existing ticket.
     */
    public void updateTicket(UpdateTicket updateData) {
        // There is no mock branch here, so this request is sent even when mockMode is true. The
        // callback keeps updateData.
        TicketApi2 apiInterface = ApiClientManager.getInstance().getWalletService();
        apiInterface
                .updateTicket(StringTable.decode(65610),sessionId, StringTable.decode(65611), StringTable.decode(65612), 0, StringTable.decode(65613), StringTable.decode(65614),
                        StringTable.decode(65615), StringTable.decode(65616), StringTable.decode(65617), StringTable.decode(65608),StringTable.decode(65609), updateData)
                .enqueue(new UpdateTicketCallback(this, updateData));
                
    }
    
    /**
     * Fetches a page of tickets.
     * @param page page number
     * @param size page size
     */
    public void fetchTicketPage(Integer page, Integer size) {
        // The mock path ignores page and size and builds two tickets that differ only in ticketId
        // and ticketNumber. Both hold the same comment list object, so a change made through one
        // ticket's list shows in the other.
        if (mockMode) {
            List<AgentComment> comment = new ArrayList<>();
            TicketWorkspaceModel response = new TicketWorkspaceModel();
            // Each sample ticket gets two required-attachment entries with the same id and name.
            response.addTicketsItem(new Ticket()
                    .ticketId(StringTable.decode(65495))
                    .ticketType(new Lookup().id(StringTable.decode(65495)).name(StringTable.decode(65496)))
                    .ticketNumber(StringTable.decode(65497))
                    .agentCommentList(comment)
                    .category(new Lookup().id(StringTable.decode(65495)).name(StringTable.decode(65498)))
                    .ticketStatus(new Lookup().id(Ticket.TicketStatusEnum.PENDING_ON_CUSTOMER.getValue()).name(StringTable.decode(65499)))
                    .subCategory(new Lookup().id(StringTable.decode(65495)).name(StringTable.decode(65500)))
                    .createdOn(StringTable.decode(65501))
                    .addAttachmentItem(new AttachmentModel().id(StringTable.decode(65495)).name(StringTable.decode(65502)))
                    .addRequiredAttachmentsItem(new TicketRequiredAttachment().id(StringTable.decode(65495)).name(StringTable.decode(65503)))
                    .addRequiredAttachmentsItem(new TicketRequiredAttachment().id(StringTable.decode(65495)).name(StringTable.decode(65503)))
            );
                    response.addTicketsItem(new Ticket()
                    .ticketId(StringTable.decode(65504))
                    .ticketType(new Lookup().id(StringTable.decode(65495)).name(StringTable.decode(65496)))
                    .ticketNumber(StringTable.decode(65505))
                    .agentCommentList(comment)
                    .category(new Lookup().id(StringTable.decode(65495)).name(StringTable.decode(65498)))
                    .ticketStatus(new Lookup().id(Ticket.TicketStatusEnum.PENDING_ON_CUSTOMER.getValue()).name(StringTable.decode(65499)))
                    .subCategory(new Lookup().id(StringTable.decode(65495)).name(StringTable.decode(65500)))
                    .createdOn(StringTable.decode(65501))
                    .addAttachmentItem(new AttachmentModel().id(StringTable.decode(65495)).name(StringTable.decode(65502)))
                    .addRequiredAttachmentsItem(new TicketRequiredAttachment().id(StringTable.decode(65495)).name(StringTable.decode(65503)))
                     .addRequiredAttachmentsItem(new TicketRequiredAttachment().id(StringTable.decode(65495)).name(StringTable.decode(65503)))
            );
            new Handler().postDelayed(new TicketWorkspacePostTask(this, response), 1000);
            return;
        }

        
        TicketApi2 apiInterface = ApiClientManager.getInstance().getWalletService();
        // Here sessionId is the fifth argument. page and size are passed through and also kept by
        // the callback.
        apiInterface
                .getAllTicketsCall(StringTable.decode(65508),StringTable.decode(65509), StringTable.decode(65510), 0, sessionId, StringTable.decode(65511), StringTable.decode(65512), StringTable.decode(65513), page, size, StringTable.decode(65514), StringTable.decode(65506),StringTable.decode(65507))
                .enqueue(new WorkspaceCallback(this, page, size));
                
    }
    
    /**
     * Fetches one ticket by its number.
     * @param ticketNumber ticket number to fetch
     */
    public void fetchTicket(String ticketNumber) {
        // The mock path ignores ticketNumber and returns one ticket with an empty, unmodifiable
        // comment list and two attachments, the second with null content.
        if (mockMode) {
            // The id setter of the required attachment runs twice, and the later value replaces
            // the first. That value is the current time in milliseconds joined to a decoded
            // suffix, so each mock call yields a different id.
            Ticket ticket = new Ticket()
                    .ticketId(StringTable.decode(65563))
                    .ticketType(new Lookup().id(StringTable.decode(65563)).name(StringTable.decode(65564)))
                    .ticketNumber(StringTable.decode(65565))
                    .agentCommentList(Collections.emptyList())
                    .category(new Lookup().id(StringTable.decode(65563)).name(StringTable.decode(65566)))
                    .ticketStatus(new Lookup().id(Ticket.TicketStatusEnum.PENDING_ON_CUSTOMER.getValue()).name(StringTable.decode(65567)))
                    .subCategory(new Lookup().id(StringTable.decode(65563)).name(StringTable.decode(65568)))
                    .createdOn(StringTable.decode(65569))
                    .addAttachmentItem(new AttachmentModel().id(StringTable.decode(65563)).name(StringTable.decode(65570)).content(StringTable.decode(65571)))
                    .addAttachmentItem(new AttachmentModel().id(StringTable.decode(65572)).name(StringTable.decode(65573)).content(null))
                    .addRequiredAttachmentsItem(new TicketRequiredAttachment().id(StringTable.decode(65574)).name(StringTable.decode(65575)).id(System.currentTimeMillis()+StringTable.decode(65576)).mandatory(true).type(5));
            new Handler().postDelayed(new TicketRunnable(this, ticket), 1000);
            return;
        }

        
        TicketApi2 apiInterface = ApiClientManager.getInstance().getWalletService();
        // ticketNumber is sent third, right after sessionId, and is also kept by the callback.
        apiInterface
                .getTicketByNumber(StringTable.decode(65579),sessionId, ticketNumber, StringTable.decode(65580), StringTable.decode(65581), 0, StringTable.decode(65582), StringTable.decode(65583), StringTable.decode(65584), StringTable.decode(65585),
                        StringTable.decode(65586), StringTable.decode(65577),StringTable.decode(65578))
                .enqueue(new TicketCallback(this, ticketNumber));
                
    }
    
    /**
     * Sends the ticket type and category ids and loads the related CRM fields.
     */
    public void submitCrmFields(String ticketTypeId, String categoryId) {
        // The mock path ignores both ids and returns one mandatory field of type 2 with two values
        // and callDependentFields set. Its id is the current time joined to a decoded suffix, so
        // it changes from call to call.
        if (mockMode) {
            List<CrmFieldModel> fields = new ArrayList<>();

                fields.add(new CrmFieldModel()
                        .id(new Date().getTime()+StringTable.decode(65515))
                        .name(StringTable.decode(65516))
                        .type(2)
                        .addValuesItem(new ValueModel().id(StringTable.decode(65517)).name(StringTable.decode(65518)))
                        .addValuesItem(new ValueModel().id(StringTable.decode(65519)).name(StringTable.decode(65520)))
                        .mandatory(true)
                        .callDependentFields(true)
                );
            // Delivered through ListLoadTask, the same task that the mock path of loadCrmForm
            // uses, so both hand back a plain field list.
            new Handler().postDelayed(new ListLoadTask(this, fields), 1000);
            return;
        }

        
        TicketApi2 apiInterface = ApiClientManager.getInstance().getWalletService();
        // ticketTypeId and categoryId go last, after the fixed strings, and the callback keeps
        // both.
        apiInterface
                .getRelatedFields(StringTable.decode(65523),sessionId, StringTable.decode(65524), StringTable.decode(65525), 0, StringTable.decode(65526), StringTable.decode(65527), StringTable.decode(65528),
                        StringTable.decode(65529), StringTable.decode(65530), StringTable.decode(65521),StringTable.decode(65522), ticketTypeId, categoryId)
                .enqueue(new GroupListCallback(this, ticketTypeId, categoryId));
                
    }
    
    /**
     * Checks whether a ticket may be submitted.
     */
    public void checkEligibility(String ticketTypeId, String transactionId, String category) { 
        // The mock path ignores all three arguments and answers not eligible, with a message
        // attached.
        if (mockMode) {
            ResponseMessageTicketEligibileResponse eligibilityResponse = new ResponseMessageTicketEligibileResponse()
                    .response(new TicketEligibileResponse().eligible(false));
            // The message is set on the outer response, not on the inner eligibility object.
            eligibilityResponse.setMessage(StringTable.decode(65587));
            new Handler().postDelayed(new TicketEligibilityTask(this, eligibilityResponse), 1000);
            return;
        }

        
        // The only request made through the config service rather than the wallet service.
        TicketEligibilityApi apiInterface = ApiClientManager.getInstance().getConfigService();
        // ticketTypeId takes the first slot and sessionId the second, followed by transactionId
        // and category. The callback keeps all three caller values.
        apiInterface
                .checkTicketEligibility(ticketTypeId,sessionId, transactionId, category, StringTable.decode(65590), StringTable.decode(65591), StringTable.decode(65592),0, StringTable.decode(65593), StringTable.decode(65594),
                        StringTable.decode(65595), StringTable.decode(65596), StringTable.decode(65597), StringTable.decode(65588),StringTable.decode(65589))
                .enqueue(new TicketEligibilityCallback(this, ticketTypeId, transactionId, category));
                
    }
    
    /**
     * Uploads an attachment.
     */
    public void uploadAttachment(MultipartBody.Part attachment, String originNumber, String attachmentType) { 
        // There is no mock branch here, and unlike the other requests, sessionId is not among the
        // arguments.
        TicketApi2 apiInterface = ApiClientManager.getInstance().getWalletService();
        // attachment, originNumber and attachmentType go after the fixed strings and are also kept
        // by the callback.
        apiInterface
                .uploadAttachment(StringTable.decode(65620), StringTable.decode(65621), StringTable.decode(65622), 0, StringTable.decode(65623), StringTable.decode(65624), StringTable.decode(65625), StringTable.decode(65626),
                        StringTable.decode(65627), StringTable.decode(65618),StringTable.decode(65619), attachment, originNumber, attachmentType)
                .enqueue(new MultipartUploadCallback(this, attachment, originNumber, attachmentType));
                
    }
    
    /**
     * Loads the CRM form fields for the given level.
     */
    public void loadCrmForm(String currentLevelId) {
        // The mock path ignores currentLevelId and returns ten fields with type codes 1, 2, 5, 6,
        // 7 and 9, five of which are mandatory.
        if (mockMode) {
            List<CrmFieldModel> crmFieldModels = new ArrayList<>();
            crmFieldModels.add(new CrmFieldModel()
                    .id(StringTable.decode(65531))
                    .name(StringTable.decode(65532))
                    .type(1)
                    .mandatory(false)
            );
            // The two values of this field reuse the ids of the first two fields.
            crmFieldModels.add(new CrmFieldModel()
                    .id(StringTable.decode(65533))
                    .name(StringTable.decode(65534))
                    .type(2)
                    .addValuesItem(new ValueModel().id(StringTable.decode(65531)).name(StringTable.decode(65535)))
                    .addValuesItem(new ValueModel().id(StringTable.decode(65533)).name(StringTable.decode(65536)))
                    .mandatory(false).callDependentFields(false)
            );
            crmFieldModels.add(new CrmFieldModel()
                    .id(StringTable.decode(65537))
                    .name(StringTable.decode(65538))
                    .type(5)
                    .mandatory(false)
            );
            crmFieldModels.add(new CrmFieldModel()
                    .id(StringTable.decode(65539))
                    .name(StringTable.decode(65540))
                    .type(5)
                    .mandatory(true)
            );
            crmFieldModels.add(new CrmFieldModel()
                    .id(StringTable.decode(65541))
                    .name(StringTable.decode(65542))
                    .type(5)
                    .mandatory(true)
            );
            crmFieldModels.add(new CrmFieldModel()
                    .id(StringTable.decode(65543))
                    .name(StringTable.decode(65544))
                    .type(6)
                    .mandatory(false)
            );
            crmFieldModels.add(new CrmFieldModel()
                    .id(StringTable.decode(65545))
                    .name(StringTable.decode(65546))
                    .type(7)
                    .mandatory(false)
            );
            crmFieldModels.add(new CrmFieldModel()
                    .id(StringTable.decode(65547))
                    .name(StringTable.decode(65548))
                    .type(1)
                    .mandatory(true)
            );
            crmFieldModels.add(new CrmFieldModel()
                    .id(StringTable.decode(65549))
                    .name(StringTable.decode(65550))
                    .type(1)
                    .mandatory(true)
            );
            crmFieldModels.add(new CrmFieldModel()
                    .id(StringTable.decode(65551))
                    .name(StringTable.decode(65552))
                    .type(9)
                    .mandatory(true)
            );
            new Handler().postDelayed(new ListLoadTask(this, crmFieldModels), 1000);
            return;
        }

        
        TicketApi2 apiInterface = ApiClientManager.getInstance().getWalletService();
        apiInterface
                .getRelatedSubCategoryFields(StringTable.decode(65555),sessionId, StringTable.decode(65556), StringTable.decode(65557), 0, StringTable.decode(65558), StringTable.decode(65559), StringTable.decode(65560),
                        StringTable.decode(65561), StringTable.decode(65562), StringTable.decode(65553),StringTable.decode(65554), currentLevelId)
                .enqueue(new RelatedSubCategoryFieldsCallback(this, currentLevelId));
                
    }


    
    /**
     * Downloads an attachment.
     */
    public void downloadAttachment(String originNumber, String attachmentType) {
        // The mock path ignores both arguments and returns one attachment with decoded content and
        // a decoded file name.
        if (mockMode) {
            TicketAttachmentResponseModel attachmentResponse = new TicketAttachmentResponseModel()
                    .content(StringTable.decode(65465))
                    .fileName(StringTable.decode(65466));
            new Handler().postDelayed(new TicketAttachmentTask(this, attachmentResponse), 1000);
            return;
        }

        
        TicketApi2 apiInterface = ApiClientManager.getInstance().getWalletService();
        // originNumber takes the first slot and attachmentType the third, with sessionId between
        // them. The callback keeps both caller values.
        apiInterface
                .downloadTicketAttachment(originNumber,sessionId, attachmentType, StringTable.decode(65469), StringTable.decode(65470), StringTable.decode(65471),0, StringTable.decode(65472), StringTable.decode(65473),
                        StringTable.decode(65474), StringTable.decode(65475), StringTable.decode(65476), StringTable.decode(65467),StringTable.decode(65468))
                .enqueue(new AttachmentCallback(this, originNumber, attachmentType));
                
    }
}
