package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import io.swagger.client.model.CreateEventPassRequest;
import io.swagger.client.model.CreateEventPassResponse;
import io.swagger.client.model.PassTopupOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.support.StandInServer.Events;

/**
 * Lifestyle jobs through the services the screens call, against the stand-in server: J79 event-pass
 * cards (EventPassService): linked and topped up, shared with a contact and removed.
 */
@RunWith(RobolectricTestRunner.class)
public class LifestyleJobsTest extends JobsTestBase {
    /**
     * J79: a card linked to the event is topped up from the wallet with one of the event's options
     * (validated, then paid), and its balance shows the amount; an option above the wallet's balance
     * is refused at validation with the server's message.
     */
    @Test
    public void eventPassIsLinkedAndToppedUp() throws Exception {
        JsonObject event = new JsonObject();
        event.addProperty("eventID", 7901);
        event.addProperty("eventTypeId", 1);
        event.addProperty("name", "Winter season");
        StandInServer.post("test-only/store/event-pass/v1/events", event, null);
        topupOption(1, "50.00");
        topupOption(2, "500.00");
        StandInServer.logIn("0567000001", "1067000001", "1593");
        StandInServer.topUp(CustomerStore.getInstance().getStatusText(), "120.00");

        try (Events events = new Events()) {
            // As the NFC link screen links the card it read.
            EventPassService.getInstance().createPass("mid-7901", "uuid-7901", CreateEventPassRequest.PassCreationCommandEnum.LINKCARD, 7901, "Mine");
            CreateEventPassResponse created = events.next(CreateEventPassException.class).getResponse();
            assertEquals(CreateEventPassResponse.CreatePassStatusEnum.SUCCESS, created.getCreatePassStatus());
            Integer passId = created.getPassId();

            EventPassService.getInstance().cancelPass(7901);
            PassTopupOption fifty = events.next(TopupOptionsError.class).getTopupOptions().getPassTopupOptions().get(0);
            EventPassService.getInstance().validateTopup(0, passId, fifty.getPassTopupOptionsID());
            assertEquals("50.00", events.next(TopupException.class).getResponse().getAmount());
            EventPassService.getInstance().topUpPass(0, passId, fifty.getPassTopupOptionsID());
            assertEquals("Success", events.next(EventPassTopupResult.class).getResponse().getPaymentStatus());

            EventPassService.getInstance().fetchPassDetail(passId);
            assertEquals("50.00", events.next(BalanceException.class).getResponse().getAmountBalance());

            EventPassService.getInstance().validateTopup(0, passId, 2);
            assertEquals("Insufficient balance", events.next(TopupException.class).getError());
        }
        assertEquals("70.00", StandInServer.balance(CustomerStore.getInstance().getStatusText()));
    }

    /**
     * J79: a pass shared with a contact (the share screen's send) leaves the sender's cards and, with
     * its balance, is the contact's; the contact removes it (the remove screen); a pass that is not
     * the customer's cannot be sent or removed.
     */
    @Test
    public void sentEventPassIsTheContactsToRemove() throws Exception {
        JsonObject event = new JsonObject();
        event.addProperty("eventID", 7902);
        event.addProperty("eventTypeId", 1);
        StandInServer.post("test-only/store/event-pass/v1/events", event, null);
        StandInServer.register("0567000003", "1067000003", "2715", "device-0567000003");
        StandInServer.logIn("0567000002", "1067000002", "1604");
        Integer passId;
        try (Events events = new Events()) {
            EventPassService.getInstance().createPass("mid-7902", "uuid-7902", CreateEventPassRequest.PassCreationCommandEnum.LINKCARD, 7902, "Gift");
            passId = events.next(CreateEventPassException.class).getResponse().getPassId();

            EventPassService.getInstance().sendPass(passId, "0567000003");
            assertTrue(events.next(FlagValue.class).getFlag());
            EventPassService.getInstance().fetchPassDetail(passId);
            assertEquals("Unknown pass " + passId, events.next(BalanceException.class).getError());
            EventPassService.getInstance().sendPass(passId, "0567000003");
            assertEquals("Unknown pass " + passId, events.next(FlagValue.class).getError());
        }

        StandInServer.signIn("0567000003", "2715");
        try (Events events = new Events()) {
            EventPassService.getInstance().fetchPassDetail(passId);
            assertEquals("0.00", events.next(BalanceException.class).getResponse().getAmountBalance());
            EventPassService.getInstance().resetPass(passId);
            assertTrue(events.next(FlagError.class).getFlag());
            EventPassService.getInstance().resetPass(passId);
            assertEquals("Unknown pass " + passId, events.next(FlagError.class).getError());
        }
    }

    private static void topupOption(int id, String amount) throws Exception {
        JsonObject option = new JsonObject();
        option.addProperty("passTopupOptionsID", id);
        option.addProperty("eventId", 7901);
        option.addProperty("amount", amount);
        StandInServer.post("test-only/store/event-pass/v1/topup-options", option, null);
    }
}
