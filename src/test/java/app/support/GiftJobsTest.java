package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;

import io.swagger.client.model.BoxObject;
import io.swagger.client.model.EidyaDetails;
import io.swagger.client.model.EidyaDetailsRequest;
import io.swagger.client.model.EidyaObject;
import io.swagger.client.model.GiftBox;
import io.swagger.client.model.GiftBoxDetail;
import io.swagger.client.model.GiftEnvelope;
import io.swagger.client.model.GiftTransaction;
import io.swagger.client.model.GiftTransactionDetail;
import io.swagger.client.model.GiftTransactionValidate;
import io.swagger.client.model.SelectedBoxResponse;
import io.swagger.client.model.SelectedEidyaBoxInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.support.StandInServer.Events;

/**
 * Money given as a gift, as the gift screens chain GiftTransactionService against the stand-in
 * server: J56 the envelope choice, the amount screen's validation and the confirmation's finish;
 * J73 an eidya board of boxes through EidyaRepository, created by one customer and opened by another;
 * J72 a punch card of the gift box joined through CustomerService.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftJobsTest extends JobsTestBase {

    @BeforeClass
    public static void seedReferenceData() throws Exception {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("id", "env-7");
        envelope.addProperty("image", "https://img.example/env-7.png");
        envelope.addProperty("adjustToken", "t7");
        StandInServer.post("test-only/store/transaction/eidiya/envelope", envelope, null);
    }

    /**
     * J56: the chosen envelope goes with the gift; the validation totals the amount for each
     * contact, and the finish moves it from the sender to both contacts' balances and gift boxes.
     */
    @Test
    public void giftReachesEveryContact() throws Exception {
        String first = register("0565000002", "1065000002", "2581");
        String second = register("0565000003", "1065000003", "3692");
        String sender = StandInServer.logIn("0565000001", "1065000001", "1470");
        StandInServer.topUp(sender, "100.00");
        GiftTransaction validated;
        try (Events events = new Events()) {
            GiftTransactionService.getInstance().fetchGifts();
            GiftEnvelope envelope = events.next(GiftEnvelopesEvent.class).getResponse().getEnvelopes().get(0);

            GiftTransactionService.getInstance().validateGift(new GiftTransactionValidate().amount("30.00").note("Eid")
                    .mobileNumbers(Arrays.asList("0565000002", "0565000003")).envelopeId(envelope.getId()).accountId(accountId(sender)));
            validated = events.next(GiftTransactionError.class).getTransaction();
            assertEquals("60.00", validated.getTotalAmount());
            assertEquals("t7", validated.getEnvelope().getAdjustToken());

            GiftTransactionService.getInstance().submitGift(validated);
            assertTrue(events.next(BooleanResult.class).isEnabled());
        }

        assertEquals("40.00", StandInServer.balance(sender));
        assertEquals("30.00", StandInServer.balance(first));
        assertEquals("30.00", StandInServer.balance(second));
        JsonArray box = StandInServer.get("customer/v2/giftBox", second).getAsJsonArray("list");
        assertEquals("env-7", box.get(box.size() - 1).getAsJsonObject().getAsJsonObject("envelope").get("id").getAsString());
    }

    /** J56: a gift whose total is above the balance is refused at validation with the server's message. */
    @Test
    public void giftAboveTheBalanceIsRefused() throws Exception {
        String receiver = register("0565000005", "1065000005", "5814");
        String sender = StandInServer.logIn("0565000004", "1065000004", "4703");
        StandInServer.topUp(sender, "50.00");
        GiftTransactionError refused;
        try (Events events = new Events()) {
            GiftTransactionService.getInstance().validateGift(new GiftTransactionValidate().amount("60.00")
                    .mobileNumbers(Arrays.asList("0565000005")).envelopeId("env-7").accountId(accountId(sender)));
            refused = events.next(GiftTransactionError.class);
        }

        assertNull(refused.getTransaction());
        assertTrue(refused.getError(), refused.getError().contains("Insufficient balance"));
        assertEquals("50.00", StandInServer.balance(sender));
        assertEquals("0.00", StandInServer.balance(receiver));
    }

    /**
     * J73: the creator's board is validated and paid for; the participant finds it among the
     * incoming boards, opens one box, gets its amount, sees it as picked by them on the board,
     * and cannot open a second one.
     */
    @Test
    public void eidyaBoxIsOpenedOnce() throws Exception {
        StandInServer.register("0565000007", "1065000007", "7036", "device-0565000007");
        String creator = StandInServer.logIn("0565000006", "1065000006", "6925");
        StandInServer.topUp(creator, "100.00");
        try (Events events = new Events()) {
            EidyaRepository.getInstance().fetchDetails(new EidyaDetailsRequest().accountId(accountId(creator)).eidyaName("Eid")
                    .eidyaMessage("Eid mubarak").envelopeId("env-7").eidyaParticipants(Arrays.asList("0565000007"))
                    .boxArray(Arrays.asList(new BoxObject().boxAmount("10.00"), new BoxObject().boxAmount("25.00")))
                    .validityPeriod("2").validityType(EidyaDetailsRequest.ValidityTypeEnum.DAYS));
            io.swagger.client.model.EidyaDetailsResponse validated = events.next(EidyaDetailsEvent.class).getData();
            assertEquals("35.00", validated.getTotalEidyaAmount());

            EidyaRepository.getInstance().saveDetails(validated);
            assertNull(events.next(ResponseError.class).getError());
        }
        assertEquals("65.00", StandInServer.balance(creator));

        String participant = StandInServer.signIn("0565000007", "7036");
        try (Events events = new Events()) {
            EidyaRepository.getInstance().cancelEidya();
            EidyaObject incoming = events.next(EidyasResponseError.class).getResponse().getIncomingEidyas().get(0);
            assertEquals(EidyaObject.EidyaStatusEnum.ACTIVE, incoming.getEidyaStatus());

            EidyaRepository.getInstance().loadBox(Integer.valueOf(incoming.getEidyaId()));
            BoxObject box = events.next(EidyaError.class).getDetails().getBoxArray().get(1);
            EidyaRepository.getInstance().selectBox(new SelectedEidyaBoxInfo().eidyaId(incoming.getEidyaId()).selectedBoxId(box.getBoxId()));
            SelectedBoxResponse opened = events.next(SelectBoxResponseEvent.class).getResponse();
            assertEquals("25.00", opened.getBoxAmount());
            assertEquals("t7", opened.getEidyaEnvelope().getAdjustToken());

            EidyaRepository.getInstance().loadBox(Integer.valueOf(incoming.getEidyaId()));
            EidyaDetails board = events.next(EidyaError.class).getDetails();
            assertEquals(BoxObject.BoxStatusEnum.PICKED_BY_ME, board.getBoxArray().get(1).getBoxStatus());

            EidyaRepository.getInstance().selectBox(new SelectedEidyaBoxInfo().eidyaId(incoming.getEidyaId())
                    .selectedBoxId(board.getBoxArray().get(0).getBoxId()));
            assertEquals("You have already opened a box", events.next(SelectBoxResponseEvent.class).getError());
        }
        assertEquals("25.00", StandInServer.balance(participant));
    }

    /**
     * J72: the gift box lists the punch card; its detail opens, joining it (the join screen's button)
     * starts the customer's card at no punches, and joining it again before it is complete is refused.
     */
    @Test
    public void punchCardIsJoinedOnce() throws Exception {
        JsonObject card = new JsonObject();
        card.addProperty("targetCount", 5);
        JsonObject campaign = new JsonObject();
        campaign.addProperty("id", "pc-72");
        campaign.addProperty("title", "Coffee card");
        campaign.add("punchCardDetail", card);
        StandInServer.post("test-only/store/customer/v2/giftBox", campaign, null);
        StandInServer.logIn("0565000008", "1065000008", "8147");
        try (Events events = new Events()) {
            CustomerService.getInstance().fetchProfile();
            GiftBox listed = events.next(GiftBoxListEvent.class).getBoxes().get(0);
            assertEquals("Coffee card", listed.getTitle());

            CustomerService.getInstance().fetchByKey(listed.getId());
            GiftBoxDetail detail = events.next(GiftBoxDetailResult.class).getDetail();
            assertEquals(Integer.valueOf(5), detail.getPunchCardDetail().getTargetCount());

            CustomerService.getInstance().removePaymentCode(detail.getId());
            GiftBoxDetailResult joined = events.next(GiftBoxDetailResult.class);
            assertNull(joined.getError());
            assertEquals(Integer.valueOf(0), joined.getDetail().getPunchCardDetail().getCompletedCount());

            CustomerService.getInstance().removePaymentCode(detail.getId());
            assertEquals("You have already joined this punch card", events.next(GiftBoxDetailResult.class).getError());
        }
    }

    /**
     * J56: the gift a customer received opens from the inbox (GiftTransferDetailFragment's request): who
     * sent it, the amount, the note and the envelope; the gift under another envelope is not found.
     */
    @Test
    public void receivedGiftOpensFromTheInbox() throws Exception {
        String receiver = StandInServer.logIn("0565000013", "1065000013", "7036");
        String sender = register("0565000012", "1065000012", "6925");
        StandInServer.topUp(sender, "40.00");
        JsonObject gift = new JsonObject();
        gift.add("mobileNumbers", new com.google.gson.Gson().toJsonTree(Arrays.asList("0565000013")));
        gift.addProperty("amount", "25.00");
        gift.addProperty("note", "Eid Mubarak");
        gift.addProperty("accountId", accountId(sender));
        JsonObject envelope = new JsonObject();
        envelope.addProperty("id", "env-7");
        gift.add("envelope", envelope);
        StandInServer.post("transaction/gift/finish", gift, sender);
        JsonArray box = StandInServer.get("customer/v2/giftBox", receiver).getAsJsonArray("list");
        String giftId = box.get(box.size() - 1).getAsJsonObject().get("id").getAsString();

        try (Events events = new Events()) {
            GiftTransactionService.getInstance().sendRequest(giftId, "env-7");
            GiftTransactionDetail detail = events.next(GiftTransactionState.class).getGiftDetail();
            assertEquals("0565000012", detail.getBeneficiaryMobileNumber());
            assertEquals("25.00", detail.getAmount());
            assertEquals("Eid Mubarak", detail.getNote());
            assertEquals("env-7", detail.getGiftEnvelope().getId());

            GiftTransactionService.getInstance().sendRequest(giftId, "env-9");
            GiftTransactionState missing = events.next(GiftTransactionState.class);
            assertNull(missing.getGiftDetail());
            assertEquals("No such gift", missing.getError());
        }
    }

    private static String register(String mobile, String id, String passcode) throws Exception {
        return StandInServer.register(mobile, id, passcode, "device-" + mobile).getAsJsonObject("customer").get("token").getAsString();
    }

    /** J73: a contact picked for an eidya before the contact list is built again can be unpicked. */
    @Test
    public void eidyaContactPickedBeforeTheListIsRebuiltCanBeUnpicked() {
        sa.com.brasafen.data.model.LocalContact sara = new sa.com.brasafen.data.model.LocalContact();
        sara.setDisplayName("Sara");
        java.util.List<sa.com.brasafen.data.model.LocalContact> picked = new java.util.ArrayList<>(Arrays.asList(sara));
        ContactListAdapter list = new ContactListAdapter(Arrays.asList(sara), picked, selected -> { });
        list.hideContact(sara);
        assertFalse(list.getHiddenContacts().contains(sara));
    }

    private static Integer accountId(String token) throws Exception {
        return StandInServer.get("account", token).getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsInt();
    }
}
