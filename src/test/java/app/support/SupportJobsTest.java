package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import io.swagger.client.model.Chat;
import io.swagger.client.model.ChatEvent;
import io.swagger.client.model.CrmFieldModel;
import io.swagger.client.model.SelectItem;
import io.swagger.client.model.Ticket;
import io.swagger.client.model.TicketAttachmentResponseModel;
import io.swagger.client.model.TicketDetails;
import io.swagger.client.model.UpdateTicket;
import io.swagger.client.model.ValueModel;
import io.swagger.client.models.ticketcancellation.TicketCancellationRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.swagger.client.models.ticketSurvey.Question;
import sa.com.brasafen.ui.ticketmanagement.create.TicketCreateModelVM;
import sa.com.brasafen.ui.ticketmanagement.create.form.TicketManagementCrmFormFragment;
import sa.com.brasafen.ui.ticketmanagement.create.form.TicketManagementCrmFormViewModel;
import sa.com.brasafen.ui.ticketmanagement.survey.TicketSurveyViewModel;

import sa.com.brasafen.data.exception.StcException;
import app.support.StandInServer.Events;

/**
 * Support against the stand-in server: J94 tickets (the ticket detail's cancel sheet, through the
 * app's cancellation repository), J96 the live chat (through the chat presenter), J95 the ticket survey
 * (through the survey screen's view model), J93 the legacy help centre's tickets (through the report
 * service its issue screens call).
 */
@RunWith(RobolectricTestRunner.class)
public class SupportJobsTest extends JobsTestBase {
    /** J94: the cancel sheet cancels the customer's open ticket, with the comment, through the cancellation repository. */
    @Test
    public void openTicketIsCancelled() throws Throwable {
        String token = StandInServer.logIn("0565000001", "1065000001", "1357");
        JsonObject ticket = submit(token, "Card payment not received");

        assertTrue(StandInServer.first(new TicketCancellationRepository()
                .cancelTicket(new TicketCancellationRequest(ticket.get("TicketId").getAsString(), "Solved myself"))).isCancelled());

        JsonObject cancelled = StandInServer.get("crm/v2/tickets/GetTicketByNumberV3?ticketNumber=" + ticket.get("TicketNumber").getAsString(), token);
        assertEquals(Ticket.TicketStatusEnum.CANCELED.getValue(), cancelled.getAsJsonObject("TicketStatus").get("Id").getAsString());
        assertEquals("Solved myself", cancelled.get("CancelMessage").getAsString());
    }

    /** J94: a ticket that is no longer open cannot be cancelled again; the server's message reaches the sheet. */
    @Test
    public void cancelledTicketIsNotCancelledAgain() throws Throwable {
        String token = StandInServer.logIn("0565000002", "1065000002", "2468");
        TicketCancellationRequest cancel = new TicketCancellationRequest(submit(token, "Wrong bill amount").get("TicketId").getAsString(), "duplicate");
        StandInServer.first(new TicketCancellationRepository().cancelTicket(cancel));

        try {
            StandInServer.first(new TicketCancellationRepository().cancelTicket(cancel));
            fail("cancelled twice");
        } catch (StcException e) {
            assertEquals("Only an open ticket can be cancelled", e.getMessage());
        }
    }

    /** J96: in the support chat the customer's message comes back in the transcript, as the customer's. */
    @Test
    public void chatMessageComesBackInTheTranscript() throws Exception {
        StandInServer.logIn("0565000003", "1065000003", "3579");
        assertTrue(result(callback -> ChatPresenter.getInstance().startChat(callback)).getValue() instanceof Chat);

        List<?> transcript = (List<?>) result(callback -> ChatPresenter.getInstance().sendMessage("My transfer is late", callback)).getValue();
        ChatEvent mine = (ChatEvent) transcript.get(transcript.size() - 1);
        assertEquals("My transfer is late", mine.getText());
        assertEquals(ChatEvent.TypeEnum.USER, mine.getType());
    }

    /** J96: a chat message's answer options given anew tell the list that the whole set changed, not one row. */
    @Test
    public void chatOptionsGivenAnewChangeTheWholeList() {
        DateLabelAdapter options = new DateLabelAdapter(new ArrayList<>(List.of(new SelectableItem(true, "Yes", "yes"))), true, value -> { });
        AtomicReference<String> heard = new AtomicReference<>();
        options.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                heard.set("all");
            }
        });
        options.setItems(List.of(new SelectableItem(true, "No", "no"), new SelectableItem(true, "Later", "later")));
        assertEquals("all", heard.get());
    }

    /**
     * J95: once the ticket is closed, the survey screen loads its questions; the customer's low rating
     * is sent and, not satisfied, the screen offers to reopen the ticket; the survey cannot be
     * answered twice. A ticket still open has no survey, and the server's message reaches the screen.
     */
    @Test
    public void closedTicketSurveyIsAnsweredOnce() throws Exception {
        JsonObject question = new JsonObject();
        question.addProperty("QuestionId", "q-1");
        question.addProperty("QuestionText", "How satisfied are you?");
        question.addProperty("QuestionOrder", 1);
        question.addProperty("QuestionType", 1);
        JsonArray answers = new JsonArray();
        for (int i = 1; i <= 5; i++) {
            JsonObject answer = new JsonObject();
            answer.addProperty("Id", Integer.toString(i));
            answer.addProperty("Name", i + " stars");
            answers.add(answer);
        }
        question.add("Answers", answers);
        StandInServer.post("test-only/store/crm/v2/surveys/questions", question, null);
        String token = StandInServer.logIn("0565000004", "1065000004", "4680");
        String open = submit(token, "Top-up missing").get("TicketNumber").getAsString();
        JsonObject ticket = submit(token, "Card declined");
        JsonObject cancel = new JsonObject();
        cancel.addProperty("TicketId", ticket.get("TicketId").getAsString());
        StandInServer.post("crm/v2/tickets/CancelTicket", cancel, token);

        TicketSurveyViewModel survey = new TicketSurveyViewModel(new TicketSurveyRepository(), new CrmFieldMapper2());
        survey.onEvent(new TextEvent(ticket.get("TicketNumber").getAsString()));
        StandInServer.await(() -> !survey.getState().getQuestions().isEmpty());
        Question asked = survey.getState().getQuestions().get(0);
        survey.onEvent(new SurveyAnswerState(asked, asked.getAnswers().get(1)));
        assertTrue(survey.getState().getCtaEnable());
        survey.onEvent(NoopInstance.INSTANCE);
        StandInServer.await(() -> survey.getState().getEventPopBackStack() != null);
        assertNull(survey.getState().getSubmitFailure());

        survey.onEvent(NoopInstance.INSTANCE);
        StandInServer.await(() -> survey.getState().getSubmitFailure() != null);
        assertEquals("The survey is already answered", survey.getState().getSubmitFailure().consume().getMessage());

        TicketSurveyViewModel openSurvey = new TicketSurveyViewModel(new TicketSurveyRepository(), new CrmFieldMapper2());
        openSurvey.onEvent(new TextEvent(open));
        StandInServer.await(() -> openSurvey.getState().getFailure() != null);
        assertEquals("The ticket is still open", openSurvey.getState().getFailure().consume().getMessage());
    }

    /**
     * J93: the help centre lists the customer's own tickets, newest first; the ticket waiting for
     * documents opens in detail, and the documents sent for its command put it back in progress.
     */
    @Test
    public void documentsSentForAPendingTicket() throws Exception {
        String token = StandInServer.logIn("0565000005", "1065000005", "5937");
        legacyTicket("L-100", "0565000005", "2026-01-10T09:00:00", "CLOSED", null);
        legacyTicket("L-101", "0565000005", "2026-02-10T09:00:00", "PENDING", "UPLOAD_ID");
        legacyTicket("L-102", "0565000099", "2026-03-10T09:00:00", "PENDING", "UPLOAD_ID");
        try (Events events = new Events()) {
            ReportService.getInstance().fetchReports();
            List<TicketDetails> mine = events.next(TicketDetailsResult.class).getDetails();
            assertEquals(2, mine.size());
            assertEquals("L-101", mine.get(0).getTicketNumber());

            ReportService.getInstance().fetchReport("L-101");
            TicketDetails pending = events.next(TicketDetailsWrapper.class).getDetails();
            assertEquals(TicketDetails.TicketStatusEnum.PENDING, pending.getTicketStatus());

            ReportService.getInstance().submitReport(pending.getTicketNumber(), pending.getCommandId(), List.of(document("id-front.pdf")));
            assertEquals("Documents received", events.next(SuccessResult.class).getSuccess().getMessage());
        }
        JsonObject detail = StandInServer.get("crm/tickets/L-101", token);
        assertEquals("IN_PROGRESS", detail.get("ticketStatus").getAsString());
        assertEquals(1, detail.get("attachmentCount").getAsInt());
    }

    /** J93: another customer's ticket is not found; the server's message reaches the issue screen. */
    @Test
    public void anotherCustomersTicketIsNotFound() throws Exception {
        StandInServer.logIn("0565000006", "1065000006", "6048");
        legacyTicket("L-200", "0565000098", "2026-02-10T09:00:00", "PENDING", "UPLOAD_ID");
        try (Events events = new Events()) {
            ReportService.getInstance().submitReport("L-200", "UPLOAD_ID", List.of(document("id-front.pdf")));
            assertEquals("No such ticket", events.next(SuccessResult.class).getError());
        }
    }

    /** A ticket an agent opened for a customer (reference data of the stand-in server). */
    private static void legacyTicket(String number, String mobile, String created, String status, String command) throws Exception {
        JsonObject t = new JsonObject();
        t.addProperty("ticketNumber", number);
        t.addProperty("mobileNumber", mobile);
        t.addProperty("ticketType", "Request");
        t.addProperty("ticketCategory", "Account");
        t.addProperty("ticketCreationDate", created);
        t.addProperty("ticketStatus", status);
        if (command != null) t.addProperty("commandId", command);
        StandInServer.post("test-only/store/crm/tickets", t, null);
    }

    /** A document as the issue screen attaches it. */
    private static MultipartBody.Part document(String name) {
        return MultipartBody.Part.createFormData("files", name, RequestBody.create(new byte[] {37, 80, 68, 70, 13, 10, 0, 1}, MediaType.parse("application/pdf")));
    }

    /** Runs one of the app's calls that answer a ResultCallback, and waits for the answer. */
    private static Payload result(Consumer<ResultCallback> call) throws Exception {
        AtomicReference<Payload> answer = new AtomicReference<>();
        call.accept(new ResultCallback() {
            @Override
            public void onResult(Payload payload) {
                answer.set(payload);
            }
        });
        StandInServer.await(() -> answer.get() != null);
        return answer.get();
    }

    /**
     * Submits a ticket as the CRM form would (set-up). The form's own call cannot run here: TicketApiService
     * passes a hidden string as the Content-Type header, which the HTTP client refuses before sending.
     */
    private static JsonObject submit(String token, String title) throws Exception {
        JsonObject form = new JsonObject();
        form.addProperty("CategoryId", "payments");
        form.addProperty("SubCategoryId", "card");
        form.addProperty("TicketType", "complaint");
        form.addProperty("TicketTitle", title);
        return StandInServer.post("crm/v2/tickets/SubmitTicketV2", form, token);
    }

    /**
     * J94: the sub-category screen checks that a new ticket may be opened (through the app's API and its
     * eligibility callback: TicketApiService's own call sends a hidden string as the Content-Type header,
     * which the HTTP client refuses); it may while no ticket of that kind is open, and is sent to the
     * open one's number while one is.
     */
    @Test
    public void newTicketIsRefusedWhileOneOfItsKindIsOpen() throws Exception {
        String token = StandInServer.logIn("0565000011", "1065000011", "1113");
        try (Events events = new Events()) {
            eligibility("complaint", "payments", "card");
            assertTrue(events.next(TicketEligibilityEvent.class).getResponse().getResponse().getEligible());

            String open = submit(token, "Card charged twice").get("TicketNumber").getAsString();
            eligibility("complaint", "payments", "card");
            io.swagger.client.model.ResponseMessageTicketEligibileResponse refused = events.next(TicketEligibilityEvent.class).getResponse();
            assertTrue(!refused.getResponse().getEligible());
            assertEquals(open, refused.getMessage());
        }
    }

    /**
     * J94: on the CRM form, a value picked in a field with dependent fields asks for them; their answer (here the
     * refusal of the call's hidden Content-Type) ends the form's loading, so a form shown again shows no loader. The
     * form reads its argument under another hidden key than the one stored, so its view model is given the ticket.
     */
    @Test
    public void dependentFieldsAnswerEndsTheFormsLoading() throws Exception {
        StandInServer.logIn("0565000013", "1065000013", "1315");
        CrmFieldModel kind = new CrmFieldModel().id("kind").name("Kind").type(2).mandatory(true).callDependentFields(true)
                .addValuesItem(new ValueModel().id("card").name("Card"));
        TicketCreateModelVM ticket = new TicketCreateModelVM("complaint", "payments", "card", new ArrayList<>(), new ArrayList<>(List.of(kind)), null);
        TicketManagementCrmFormFragment form = new TicketManagementCrmFormFragment();
        form.setArguments(TicketDirections.toStringArgs(JsonUtils.toJson(ticket)).getArguments());
        ActivityController<NafathActivity> host = Robolectric.buildActivity(NafathActivity.class).create().start();
        try (Events events = new Events()) {
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, form).commitNow();
            TicketManagementCrmFormViewModel model = new ViewModelProvider(host.get()).get(TicketManagementCrmFormViewModel.class);
            model.init(ticket);
            model.onSelectItemValueChanges(kind, new SelectItem().id("card").name("Card"), null);
            events.next(CrmFieldsRequest.class);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Boolean.FALSE, model.getLoading().getValue());
        } finally {
            host.stop().destroy();
        }
    }

    /** The eligibility check as TicketApiService.checkEligibility sends it, with a readable Content-Type. */
    private static void eligibility(String type, String category, String subCategory) {
        ApiClientManager.getInstance().getConfigService().checkTicketEligibility(type, "application/json", category, subCategory,
                null, null, null, 0, null, null, null, null, null, null, null)
                .enqueue(new TicketEligibilityCallback(TicketApiService.getInstance(), type, category, subCategory));
    }

    /**
     * J94: an agent asks the customer on a ticket for an answer and a document; the detail screen's update is refused
     * until the document is in, the file upload goes through the app's upload service, the update then puts the
     * ticket back in progress with the answer, and the attachment comes back for the detail screen to open (through
     * the app's callbacks: TicketApiService's own update and download calls send a hidden string as the Content-Type header).
     */
    @Test
    public void ticketAnsweredWithCommentAndAttachment() throws Exception {
        String token = StandInServer.logIn("0565000012", "1065000012", "1214");
        JsonObject ticket = submit(token, "Transfer not received");
        String id = ticket.get("TicketId").getAsString();
        JsonObject comment = new JsonObject();
        comment.addProperty("Comment", "Which account did you send to?");
        comment.addProperty("Required", true);
        comment.addProperty("MinLength", 5);
        JsonObject document = new JsonObject();
        document.addProperty("Id", "receipt");
        document.addProperty("Name", "Bank receipt");
        document.addProperty("Mandatory", true);
        JsonObject ask = new JsonObject();
        ask.add("AgentCommentList", new JsonArray());
        ask.getAsJsonArray("AgentCommentList").add(comment);
        ask.add("RequiredAttachments", new JsonArray());
        ask.getAsJsonArray("RequiredAttachments").add(document);
        StandInServer.post("test-only/ticket/ask?mobile=0565000012&number=" + ticket.get("TicketNumber").getAsString(), ask, null);
        UpdateTicket update = new UpdateTicket();
        update.setTicketId(id);
        update.setCustomerCommentList(List.of("IBAN SA0380000000608010167519"));
        try (Events events = new Events()) {
            updateTicket(update);
            assertEquals("Attach Bank receipt first", events.next(UpdateTicketException.class).getError());

            TicketApiService.getInstance().uploadAttachment(document("receipt.pdf"), id, "receipt");
            String file = events.next(AttachmentListResult.class).getResults().get(0).getId();
            updateTicket(update);
            assertNull(events.next(UpdateTicketException.class).getError());

            ApiClientManager.getInstance().getWalletService().downloadTicketAttachment(file, "application/json", id, null, null, null, 0,
                    null, null, null, null, null, null, null).enqueue(new AttachmentCallback(TicketApiService.getInstance(), id, file));
            TicketAttachmentResponseModel back = events.next(TicketAttachmentException.class).getAttachment();
            assertEquals("receipt.pdf", back.getFileName());
            assertEquals("JVBERg0KAAE=", back.getContent());
        }
        JsonObject answered = StandInServer.get("crm/v2/tickets/GetTicketByNumberV3?ticketNumber=" + ticket.get("TicketNumber").getAsString(), token);
        assertEquals(Ticket.TicketStatusEnum.IN_PROGRESS.getValue(), answered.getAsJsonObject("TicketStatus").get("Id").getAsString());
        assertEquals("IBAN SA0380000000608010167519", answered.getAsJsonArray("AgentCommentList").get(0).getAsJsonObject().get("CustomerComment").getAsString());
    }

    /** The detail screen's update as TicketApiService.updateTicket sends it, with a readable Content-Type. */
    private static void updateTicket(UpdateTicket update) {
        ApiClientManager.getInstance().getWalletService().updateTicket(null, "application/json", null, null, 0, null, null, null, null, null, null, null, update)
                .enqueue(new UpdateTicketCallback(TicketApiService.getInstance(), update));
    }
}
