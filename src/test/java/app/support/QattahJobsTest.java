package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import io.swagger.client.model.CreateQattahParticipant;
import io.swagger.client.model.CreateQattahRequest;
import io.swagger.client.model.OutgoingQattah;
import io.swagger.client.model.ParticipantStatus;
import io.swagger.client.model.QattahParticipantDetails;
import io.swagger.client.model.QattahType;
import io.swagger.client.model.UpdateParticipantAction;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.support.StandInServer.Events;
import sa.com.brasafen.ui.view.StcTextView;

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

    /** J48: an outgoing qattah row with five participants shows three avatars and a tile counting the other two. */
    @Test
    public void avatarOverflowTileCountsTheParticipantsNotShown() {
        // The row as avatar_stack_item would hold it (that layout is empty here).
        LinearLayout row = new LinearLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        row.setId(ViewIds.itemContainer);
        ImageView icon = new ImageView(row.getContext());
        icon.setId(ViewIds.itemIcon);
        StcTextView title = new StcTextView(row.getContext());
        title.setId(ViewIds.itemTitle);
        title.setBackground(new GradientDrawable());
        row.addView(icon);
        row.addView(title);
        new AvatarStackAdapter(Arrays.asList("0568000011", "0568000012", "0568000013", "0568000014", "0568000015"))
                .onBindViewHolder(new ItemViewHolder2(row), 3);
        assertEquals(aHf.a(83764) + 2, title.getText().toString());
    }

    /** J48: a share the creator settles shows the settled status on its row, not the row's last one. */
    @Test
    public void settledShareIsLabelledOnItsRow() throws Exception {
        StandInServer.register("0568000008", "1068000008", "8024", "device-other");
        StandInServer.register("0568000009", "1068000009", "9135", "device-other");
        StandInServer.logIn("0568000007", "1068000007", "7913");
        List<QattahParticipantDetails> participants;
        try (Events events = new Events()) {
            QattahService.getInstance().createQattah(qattah(QattahType.EQUAL_DISTRIBUTION, "0568000008", "0568000009"));
            Integer id = events.next(CreateQattahResult.class).getResponse().getQattahId();
            QattahService.getInstance().updateParticipant(id, "0568000008", UpdateParticipantAction.SETTLE_PAYMENT);
            events.next(ParticipantUpdateError.class);
            QattahService.getInstance().getQattah(id);
            participants = events.next(QattahException.class).getDetails().getQattahParticipants();
        }

        // As QattahDetailFragment lists them; one row is bound to the pending share, then reused.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        QattahParticipantAdapter adapter = new QattahParticipantAdapter(participants, new ParticipantClickListener() {
            @Override public void onSendReminderClicked(QattahParticipantDetails participant) {}
            @Override public void onSettleClicked(QattahParticipantDetails participant) {}
        }, true);
        ParticipantViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        int settled = participants.get(0).getStatus() == ParticipantStatus.SETTLED ? 0 : 1;
        adapter.onBindViewHolder(row, 1 - settled);
        adapter.onBindViewHolder(row, settled);
        TextView status = row.itemView.findViewById(R.id.statusTextView);
        assertEquals(context.getString(StringRes.overdue), status.getText().toString());
    }

    /**
     * J48: the qattah tabs' first pages, asked for as OutgoingQattahFragment and IncomingQattahFragment do, list the
     * creator's qattah with its participants on the outgoing side and the participant's share on the incoming side.
     */
    @Test
    public void qattahTabsListTheQattahOnBothSides() throws Exception {
        StandInServer.logIn("0568000022", "1068000022", "2468");
        StandInServer.register("0568000023", "1068000023", "3579", "device-other");
        StandInServer.logIn("0568000021", "1068000021", "1357");
        try (Events events = new Events()) {
            QattahService.getInstance().createQattah(qattah(QattahType.EQUAL_DISTRIBUTION, "0568000022", "0568000023"));
            Integer id = events.next(CreateQattahResult.class).getResponse().getQattahId();
            QattahService.getInstance().deleteParticipant(0, 20);
            OutgoingQattah row = events.next(QattahResponseError.class).getResponse().getOutgoingQattahList().get(0);
            assertEquals(id, row.getQattahId());
            assertTrue(row.getQattahParticipants().containsAll(Arrays.asList("0568000022", "0568000023")));

            StandInServer.signIn("0568000022", "2468");
            QattahService.getInstance().loadParticipant(0, 20);
            assertEquals(id, events.next(IncomingQattahEvent.class).getResponse().getIncomingQattahList().get(0).getQattahId());
        }
    }

    /** A qattah of 90.00 with two participants. */
    private static CreateQattahRequest qattah(QattahType type, String first, String second) {
        return new CreateQattahRequest().qattahName("Dinner").qattahType(type).qattahAmount("90.00")
                .addParticipantsItem(new CreateQattahParticipant().mobileNumber(first))
                .addParticipantsItem(new CreateQattahParticipant().mobileNumber(second));
    }
}
