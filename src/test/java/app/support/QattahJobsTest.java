package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import io.swagger.client.model.CreateQattahParticipant;
import io.swagger.client.model.CreateQattahRequest;
import io.swagger.client.model.ParticipantStatus;
import io.swagger.client.model.QattahType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.support.StandInServer.Events;

/**
 * J48 qattah (splitting an amount among contacts) through the app's qattah service against the
 * stand-in server: created by one customer, paid by a participant; shares that do not add up are
 * refused.
 */
@RunWith(RobolectricTestRunner.class)
public class QattahJobsTest extends JobsTestBase {
    /** J48: an equal split of 90.00 between two contacts; one pays the 45.00 share to the creator. */
    @Test
    public void participantPaysTheShareToTheCreator() throws Exception {
        String payer = StandInServer.logIn("0568000002", "1068000002", "2468");
        StandInServer.topUp(payer, "100.00");
        StandInServer.register("0568000003", "1068000003", "3579", "device-other");
        String creator = StandInServer.logIn("0568000001", "1068000001", "1357");
        try (Events events = new Events()) {
            QattahService.getInstance().createQattah(qattah(QattahType.EQUAL_DISTRIBUTION, "0568000002", "0568000003"));
            Integer id = events.next(CreateQattahResult.class).getResponse().getQattahId();

            StandInServer.signIn("0568000002", "2468");
            QattahService.getInstance().payQattah(id, "0568000001", "45.00", 0, "dinner", null);
            assertEquals(ParticipantStatus.PAID, events.next(QattahPaymentResult.class).getResponse().getParticipantStatus());
        }

        assertEquals("55.00", StandInServer.balance(payer));
        assertEquals("45.00", StandInServer.balance(creator));
    }

    /** J48: exact shares that do not add up to the amount are refused, and the message reaches the screen. */
    @Test
    public void exactSharesMustAddUp() throws Exception {
        StandInServer.register("0568000005", "1068000005", "5791", "device-other");
        StandInServer.register("0568000006", "1068000006", "6802", "device-other");
        StandInServer.logIn("0568000004", "1068000004", "4680");
        CreateQattahResult refused;
        try (Events events = new Events()) {
            CreateQattahRequest request = qattah(QattahType.EXACT_AMOUNT, "0568000005", "0568000006");
            request.getParticipants().get(0).amount("30.00");
            request.getParticipants().get(1).amount("40.00");
            QattahService.getInstance().createQattah(request);
            refused = events.next(CreateQattahResult.class);
        }

        assertNull(refused.getResponse());
        assertEquals("The amounts must add up to 90.00", refused.getError());
    }

    /** A qattah of 90.00 with two participants. */
    private static CreateQattahRequest qattah(QattahType type, String first, String second) {
        return new CreateQattahRequest().qattahName("Dinner").qattahType(type).qattahAmount("90.00")
                .addParticipantsItem(new CreateQattahParticipant().mobileNumber(first))
                .addParticipantsItem(new CreateQattahParticipant().mobileNumber(second));
    }
}
