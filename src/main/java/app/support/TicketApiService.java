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
     * Created on the first getInstance call and reused after that.
     */
    private static TicketApiService instance;
 
    /**
     * When true, every method that checks it posts sample data after 1000 ms instead of calling
     * the API. updateTicket and uploadAttachment never check it and always call the API.
     */
    private boolean mockMode = false; // Set to true to use mock data (no API calls)
    /**
     * Set once when the instance is built and passed to every API call except uploadAttachment.
     */
    private String sessionId = PayModuleActivity.lookupString(65464);
    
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
        if (mockMode) {
            List<TicketType> ticketTypes = new ArrayList<>();
            ticketTypes.add(new TicketType()
                    .id(PayModuleActivity.lookupString(65477))
                    .name(PayModuleActivity.lookupString(65478))
                    .description(PayModuleActivity.lookupString(65479))
                    .addCategoriesItem(new TicketCategory()
                            .id(PayModuleActivity.lookupString(65477))
                            .description(PayModuleActivity.lookupString(65480))
                            .name(PayModuleActivity.lookupString(65481))
                            .addSubCategoriesItem(new TicketSubCategory()
                                    .id(PayModuleActivity.lookupString(65477))
                                    .ticketTypeId(PayModuleActivity.lookupString(65477))
                                    .description(PayModuleActivity.lookupString(65482))
                                    .name(PayModuleActivity.lookupString(65483))
                                    .addTransactionTypesItem(new TransactionType().id(PayModuleActivity.lookupString(65477)).name(PayModuleActivity.lookupString(65484)))
                            )
                    ));
            // new Handler() uses the Looper of the calling thread, so mock mode must be used from
            // a thread that has one, such as the main thread. Otherwise the constructor throws.
            // The list arrives about 1000 ms later through PostListRunnable.
            new Handler().postDelayed(new PostListRunnable(this, ticketTypes), 1000);
            return;
        }

        
        // The client is fetched from the shared ApiClientManager on each call.
        TicketApi2 apiInterface = ApiClientManager.getInstance().getWalletService();
        // All arguments are positional. The literal 0 and each looked-up string must keep the
        // position that getTicketTypes declares.
        apiInterface
                .getTicketTypes(PayModuleActivity.lookupString(65487),sessionId, PayModuleActivity.lookupString(65488), PayModuleActivity.lookupString(65489), 0, PayModuleActivity.lookupString(65490), PayModuleActivity.lookupString(65491),
                        PayModuleActivity.lookupString(65492), PayModuleActivity.lookupString(65493), PayModuleActivity.lookupString(65494), PayModuleActivity.lookupString(65485),PayModuleActivity.lookupString(65486))
                .enqueue(new ListResponseCallback5(this));
                
    }
    
    /**
     * Creates a new ticket.
     */
    public void createTicket(TicketCreateModel ticketData) {
        if (mockMode) {
            TicketCreationResponseModel response = new TicketCreationResponseModel();
            // In mock mode ticketData is not read; the task receives only this service.
            new Handler().postDelayed(new TicketCreationTask(this), 1000);
            return;
        }

        
        TicketApi2 apiInterface = ApiClientManager.getInstance().getWalletService();
        // The request body goes last, after the same run of header-style arguments as the other
        // wallet calls.
        apiInterface
                .submitTicket(PayModuleActivity.lookupString(65600),sessionId, PayModuleActivity.lookupString(65601), PayModuleActivity.lookupString(65602), 0, PayModuleActivity.lookupString(65603), PayModuleActivity.lookupString(65604),
                        PayModuleActivity.lookupString(65605), PayModuleActivity.lookupString(65606), PayModuleActivity.lookupString(65607), PayModuleActivity.lookupString(65598),PayModuleActivity.lookupString(65599), ticketData)
                .enqueue(new TicketCreateCallback(this, ticketData));
                
    }
    
    /**
     * Updates an existing ticket.
     */
    public void updateTicket(UpdateTicket updateData) {
        // There is no mock branch, so this always reaches the API even when mockMode is true.
        TicketApi2 apiInterface = ApiClientManager.getInstance().getWalletService();
        apiInterface
                .updateTicket(PayModuleActivity.lookupString(65610),sessionId, PayModuleActivity.lookupString(65611), PayModuleActivity.lookupString(65612), 0, PayModuleActivity.lookupString(65613), PayModuleActivity.lookupString(65614),
                        PayModuleActivity.lookupString(65615), PayModuleActivity.lookupString(65616), PayModuleActivity.lookupString(65617), PayModuleActivity.lookupString(65608),PayModuleActivity.lookupString(65609), updateData)
                .enqueue(new UpdateTicketCallback(this, updateData));
                
    }
    
    /**
     * Fetches a page of tickets.
     * @param page page number
     * @param size page size
     */
    public void fetchTicketPage(Integer page, Integer size) {
        // Mock mode ignores page and size and always returns the same two tickets.
        if (mockMode) {
            // Both sample tickets share this one list instance.
            List<AgentComment> comment = new ArrayList<>();
            TicketWorkspaceModel response = new TicketWorkspaceModel();
            response.addTicketsItem(new Ticket()
                    .ticketId(PayModuleActivity.lookupString(65495))
                    .ticketType(new Lookup().id(PayModuleActivity.lookupString(65495)).name(PayModuleActivity.lookupString(65496)))
                    .ticketNumber(PayModuleActivity.lookupString(65497))
                    .agentCommentList(comment)
                    .category(new Lookup().id(PayModuleActivity.lookupString(65495)).name(PayModuleActivity.lookupString(65498)))
                    .ticketStatus(new Lookup().id(Ticket.TicketStatusEnum.PENDING_ON_CUSTOMER.getValue()).name(PayModuleActivity.lookupString(65499)))
                    .subCategory(new Lookup().id(PayModuleActivity.lookupString(65495)).name(PayModuleActivity.lookupString(65500)))
                    .createdOn(PayModuleActivity.lookupString(65501))
                    .addAttachmentItem(new AttachmentModel().id(PayModuleActivity.lookupString(65495)).name(PayModuleActivity.lookupString(65502)))
                    .addRequiredAttachmentsItem(new TicketRequiredAttachment().id(PayModuleActivity.lookupString(65495)).name(PayModuleActivity.lookupString(65503)))
                    .addRequiredAttachmentsItem(new TicketRequiredAttachment().id(PayModuleActivity.lookupString(65495)).name(PayModuleActivity.lookupString(65503)))
            );
                    // The second sample differs from the first only in ticketId and ticketNumber.
                    response.addTicketsItem(new Ticket()
                    .ticketId(PayModuleActivity.lookupString(65504))
                    .ticketType(new Lookup().id(PayModuleActivity.lookupString(65495)).name(PayModuleActivity.lookupString(65496)))
                    .ticketNumber(PayModuleActivity.lookupString(65505))
                    .agentCommentList(comment)
                    .category(new Lookup().id(PayModuleActivity.lookupString(65495)).name(PayModuleActivity.lookupString(65498)))
                    .ticketStatus(new Lookup().id(Ticket.TicketStatusEnum.PENDING_ON_CUSTOMER.getValue()).name(PayModuleActivity.lookupString(65499)))
                    .subCategory(new Lookup().id(PayModuleActivity.lookupString(65495)).name(PayModuleActivity.lookupString(65500)))
                    .createdOn(PayModuleActivity.lookupString(65501))
                    .addAttachmentItem(new AttachmentModel().id(PayModuleActivity.lookupString(65495)).name(PayModuleActivity.lookupString(65502)))
                    .addRequiredAttachmentsItem(new TicketRequiredAttachment().id(PayModuleActivity.lookupString(65495)).name(PayModuleActivity.lookupString(65503)))
                     .addRequiredAttachmentsItem(new TicketRequiredAttachment().id(PayModuleActivity.lookupString(65495)).name(PayModuleActivity.lookupString(65503)))
            );
            new Handler().postDelayed(new TicketWorkspacePostTask(this, response), 1000);
            return;
        }

        
        TicketApi2 apiInterface = ApiClientManager.getInstance().getWalletService();
        // Unlike the other wallet calls, sessionId comes fifth here, after the literal 0. page and
        // size follow three more strings.
        apiInterface
                .getAllTicketsCall(PayModuleActivity.lookupString(65508),PayModuleActivity.lookupString(65509), PayModuleActivity.lookupString(65510), 0, sessionId, PayModuleActivity.lookupString(65511), PayModuleActivity.lookupString(65512), PayModuleActivity.lookupString(65513), page, size, PayModuleActivity.lookupString(65514), PayModuleActivity.lookupString(65506),PayModuleActivity.lookupString(65507))
                .enqueue(new WorkspaceCallback(this, page, size));
                
    }
    
    /**
     * Fetches one ticket by its number.
     * @param ticketNumber ticket number to fetch
     */
    public void fetchTicket(String ticketNumber) {
        // Mock mode ignores ticketNumber. It always returns one ticket with two attachments, one
        // of which has null content.
        if (mockMode) {
            Ticket ticket = new Ticket()
                    .ticketId(PayModuleActivity.lookupString(65563))
                    .ticketType(new Lookup().id(PayModuleActivity.lookupString(65563)).name(PayModuleActivity.lookupString(65564)))
                    .ticketNumber(PayModuleActivity.lookupString(65565))
                    .agentCommentList(Collections.emptyList())
                    .category(new Lookup().id(PayModuleActivity.lookupString(65563)).name(PayModuleActivity.lookupString(65566)))
                    .ticketStatus(new Lookup().id(Ticket.TicketStatusEnum.PENDING_ON_CUSTOMER.getValue()).name(PayModuleActivity.lookupString(65567)))
                    .subCategory(new Lookup().id(PayModuleActivity.lookupString(65563)).name(PayModuleActivity.lookupString(65568)))
                    .createdOn(PayModuleActivity.lookupString(65569))
                    .addAttachmentItem(new AttachmentModel().id(PayModuleActivity.lookupString(65563)).name(PayModuleActivity.lookupString(65570)).content(PayModuleActivity.lookupString(65571)))
                    .addAttachmentItem(new AttachmentModel().id(PayModuleActivity.lookupString(65572)).name(PayModuleActivity.lookupString(65573)).content(null))
                    .addRequiredAttachmentsItem(new TicketRequiredAttachment().id(PayModuleActivity.lookupString(65574)).name(PayModuleActivity.lookupString(65575)).id(System.currentTimeMillis()+PayModuleActivity.lookupString(65576)).mandatory(true).type(5));
            new Handler().postDelayed(new TicketRunnable(this, ticket), 1000);
            return;
        }

        
        TicketApi2 apiInterface = ApiClientManager.getInstance().getWalletService();
        apiInterface
                .getTicketByNumber(PayModuleActivity.lookupString(65579),sessionId, ticketNumber, PayModuleActivity.lookupString(65580), PayModuleActivity.lookupString(65581), 0, PayModuleActivity.lookupString(65582), PayModuleActivity.lookupString(65583), PayModuleActivity.lookupString(65584), PayModuleActivity.lookupString(65585),
                        PayModuleActivity.lookupString(65586), PayModuleActivity.lookupString(65577),PayModuleActivity.lookupString(65578))
                .enqueue(new TicketCallback(this, ticketNumber));
                
    }
    
    /**
     * Sends the ticket type and category ids and loads the related CRM fields.
     */
    public void submitCrmFields(String ticketTypeId, String categoryId) {
        // Mock mode ignores both ids and returns one mandatory type-2 field with two values.
        if (mockMode) {
            List<CrmFieldModel> fields = new ArrayList<>();

                fields.add(new CrmFieldModel()
                        .id(new Date().getTime()+PayModuleActivity.lookupString(65515))
                        .name(PayModuleActivity.lookupString(65516))
                        .type(2)
                        .addValuesItem(new ValueModel().id(PayModuleActivity.lookupString(65517)).name(PayModuleActivity.lookupString(65518)))
                        .addValuesItem(new ValueModel().id(PayModuleActivity.lookupString(65519)).name(PayModuleActivity.lookupString(65520)))
                        .mandatory(true)
                        .callDependentFields(true)
                );
            new Handler().postDelayed(new ListLoadTask(this, fields), 1000);
            return;
        }

        
        TicketApi2 apiInterface = ApiClientManager.getInstance().getWalletService();
        // ticketTypeId and categoryId go last, in that order, after the shared arguments.
        apiInterface
                .getRelatedFields(PayModuleActivity.lookupString(65523),sessionId, PayModuleActivity.lookupString(65524), PayModuleActivity.lookupString(65525), 0, PayModuleActivity.lookupString(65526), PayModuleActivity.lookupString(65527), PayModuleActivity.lookupString(65528),
                        PayModuleActivity.lookupString(65529), PayModuleActivity.lookupString(65530), PayModuleActivity.lookupString(65521),PayModuleActivity.lookupString(65522), ticketTypeId, categoryId)
                .enqueue(new GroupListCallback(this, ticketTypeId, categoryId));
                
    }
    
    /**
     * Checks whether a ticket may be submitted.
     */
    public void checkEligibility(String ticketTypeId, String transactionId, String category) { 
        // Mock mode always reports not eligible and attaches a message, so the refusal path can be
        // exercised without the API.
        if (mockMode) {
            ResponseMessageTicketEligibileResponse eligibilityResponse = new ResponseMessageTicketEligibileResponse()
                    .response(new TicketEligibileResponse().eligible(false));
            eligibilityResponse.setMessage(PayModuleActivity.lookupString(65587));
            new Handler().postDelayed(new TicketEligibilityTask(this, eligibilityResponse), 1000);
            return;
        }

        
        // This call uses the config service, not the wallet service.
        TicketEligibilityApi apiInterface = ApiClientManager.getInstance().getConfigService();
        apiInterface
                .checkTicketEligibility(ticketTypeId,sessionId, transactionId, category, PayModuleActivity.lookupString(65590), PayModuleActivity.lookupString(65591), PayModuleActivity.lookupString(65592),0, PayModuleActivity.lookupString(65593), PayModuleActivity.lookupString(65594),
                        PayModuleActivity.lookupString(65595), PayModuleActivity.lookupString(65596), PayModuleActivity.lookupString(65597), PayModuleActivity.lookupString(65588),PayModuleActivity.lookupString(65589))
                .enqueue(new EligibilityCallback(this, ticketTypeId, transactionId, category));
                
    }
    
    /**
     * Uploads an attachment.
     */
    public void uploadAttachment(MultipartBody.Part attachment, String originNumber, String attachmentType) { 
        // There is no mock branch and no sessionId argument. The part, originNumber and
        // attachmentType go last, in that order.
        TicketApi2 apiInterface = ApiClientManager.getInstance().getWalletService();
        apiInterface
                .uploadAttachment(PayModuleActivity.lookupString(65620), PayModuleActivity.lookupString(65621), PayModuleActivity.lookupString(65622), 0, PayModuleActivity.lookupString(65623), PayModuleActivity.lookupString(65624), PayModuleActivity.lookupString(65625), PayModuleActivity.lookupString(65626),
                        PayModuleActivity.lookupString(65627), PayModuleActivity.lookupString(65618),PayModuleActivity.lookupString(65619), attachment, originNumber, attachmentType)
                .enqueue(new MultipartUploadCallback(this, attachment, originNumber, attachmentType));
                
    }
    
    /**
     * Loads the CRM form fields for the given level.
     */
    public void loadCrmForm(String currentLevelId) {
        // Mock mode ignores currentLevelId. It returns ten fields with types 1, 2, 5, 5, 5, 6, 7,
        // 1, 1 and 9, so a form built from it must handle every one of those types.
        if (mockMode) {
            List<CrmFieldModel> crmFieldModels = new ArrayList<>();
            crmFieldModels.add(new CrmFieldModel()
                    .id(PayModuleActivity.lookupString(65531))
                    .name(PayModuleActivity.lookupString(65532))
                    .type(1)
                    .mandatory(false)
            );
            crmFieldModels.add(new CrmFieldModel()
                    .id(PayModuleActivity.lookupString(65533))
                    .name(PayModuleActivity.lookupString(65534))
                    .type(2)
                    .addValuesItem(new ValueModel().id(PayModuleActivity.lookupString(65531)).name(PayModuleActivity.lookupString(65535)))
                    .addValuesItem(new ValueModel().id(PayModuleActivity.lookupString(65533)).name(PayModuleActivity.lookupString(65536)))
                    .mandatory(false).callDependentFields(false)
            );
            crmFieldModels.add(new CrmFieldModel()
                    .id(PayModuleActivity.lookupString(65537))
                    .name(PayModuleActivity.lookupString(65538))
                    .type(5)
                    .mandatory(false)
            );
            crmFieldModels.add(new CrmFieldModel()
                    .id(PayModuleActivity.lookupString(65539))
                    .name(PayModuleActivity.lookupString(65540))
                    .type(5)
                    .mandatory(true)
            );
            crmFieldModels.add(new CrmFieldModel()
                    .id(PayModuleActivity.lookupString(65541))
                    .name(PayModuleActivity.lookupString(65542))
                    .type(5)
                    .mandatory(true)
            );
            crmFieldModels.add(new CrmFieldModel()
                    .id(PayModuleActivity.lookupString(65543))
                    .name(PayModuleActivity.lookupString(65544))
                    .type(6)
                    .mandatory(false)
            );
            crmFieldModels.add(new CrmFieldModel()
                    .id(PayModuleActivity.lookupString(65545))
                    .name(PayModuleActivity.lookupString(65546))
                    .type(7)
                    .mandatory(false)
            );
            crmFieldModels.add(new CrmFieldModel()
                    .id(PayModuleActivity.lookupString(65547))
                    .name(PayModuleActivity.lookupString(65548))
                    .type(1)
                    .mandatory(true)
            );
            crmFieldModels.add(new CrmFieldModel()
                    .id(PayModuleActivity.lookupString(65549))
                    .name(PayModuleActivity.lookupString(65550))
                    .type(1)
                    .mandatory(true)
            );
            crmFieldModels.add(new CrmFieldModel()
                    .id(PayModuleActivity.lookupString(65551))
                    .name(PayModuleActivity.lookupString(65552))
                    .type(9)
                    .mandatory(true)
            );
            new Handler().postDelayed(new CrmFormTask(this, crmFieldModels), 1000);
            return;
        }

        
        TicketApi2 apiInterface = ApiClientManager.getInstance().getWalletService();
        apiInterface
                .getRelatedSubCategoryFields(PayModuleActivity.lookupString(65555),sessionId, PayModuleActivity.lookupString(65556), PayModuleActivity.lookupString(65557), 0, PayModuleActivity.lookupString(65558), PayModuleActivity.lookupString(65559), PayModuleActivity.lookupString(65560),
                        PayModuleActivity.lookupString(65561), PayModuleActivity.lookupString(65562), PayModuleActivity.lookupString(65553),PayModuleActivity.lookupString(65554), currentLevelId)
                .enqueue(new ListResponseCallback11(this, currentLevelId));
                
    }


    
    /**
     * Downloads an attachment.
     */
    public void downloadAttachment(String originNumber, String attachmentType) {
        // Mock mode ignores both arguments and returns one attachment with fixed content and file
        // name.
        if (mockMode) {
            TicketAttachmentResponseModel attachmentResponse = new TicketAttachmentResponseModel()
                    .content(PayModuleActivity.lookupString(65465))
                    .fileName(PayModuleActivity.lookupString(65466));
            new Handler().postDelayed(new TicketAttachmentTask(this, attachmentResponse), 1000);
            return;
        }

        
        TicketApi2 apiInterface = ApiClientManager.getInstance().getWalletService();
        apiInterface
                .downloadTicketAttachment(originNumber,sessionId, attachmentType, PayModuleActivity.lookupString(65469), PayModuleActivity.lookupString(65470), PayModuleActivity.lookupString(65471),0, PayModuleActivity.lookupString(65472), PayModuleActivity.lookupString(65473),
                        PayModuleActivity.lookupString(65474), PayModuleActivity.lookupString(65475), PayModuleActivity.lookupString(65476), PayModuleActivity.lookupString(65467),PayModuleActivity.lookupString(65468))
                .enqueue(new AttachmentCallback(this, originNumber, attachmentType));
                
    }
}
