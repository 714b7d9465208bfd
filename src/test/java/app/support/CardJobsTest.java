package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidx.lifecycle.SavedStateHandle;

import io.swagger.client.model.BrasafenCardActivateFinish;
import io.swagger.client.model.BrasafenCardActivateInitiateRequest;
import io.swagger.client.model.BrasafenCardActivateInitiateV2;
import io.swagger.client.model.ExtraCashbackPromoInfo;
import io.swagger.client.model.BrasafenCardLimitSettingUpdate;
import io.swagger.client.model.BrasafenCardSetting;
import io.swagger.client.model.BrasafenCardSubscribe;
import io.swagger.client.model.BrasafenCardSubscribeAvailablePlansRequest;
import io.swagger.client.model.BrasafenCardSubscribeSummary;
import io.swagger.client.model.BrasafenCardSubscriptionDetail;
import io.swagger.client.model.BrasafenCardSubscriptionPlan;
import io.swagger.client.model.BrasafenCardSubscriptionUpdate;
import io.swagger.client.model.BrasafenCardSubscriptionUpdateSummary;
import io.swagger.client.model.BrasafenCardTerminateRequest;
import io.swagger.client.model.CampaignLuckyStarResponse;
import io.swagger.client.model.GetCampaignStatusResponse;
import io.swagger.client.model.BrasafenCardSourceAccountSetting;
import io.swagger.client.model.CustomerAccount;
import io.swagger.client.model.CustomerBrasafenCardAccount;
import io.swagger.client.model.CustomerBrasafenCardSetting;
import io.swagger.client.models.CashbackOption;
import io.swagger.client.models.RewardCardRequest;
import io.swagger.client.models.RewardCardType;

import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.CreateCardVerificationCallRequest;
import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.CreateCardVerificationCallResponse;
import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.CreateCardVerificationCallStatusRequest;
import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.CreateCardVerificationCallStatusResponse;

import kotlinx.coroutines.Dispatchers;

import sa.com.brasafen.ui.fragment.card.card2fa.ActivateCardIvrViewModel;
import sa.com.brasafen.ui.fragment.card.card2fa.CreateCardIvrViewModel;
import sa.com.brasafen.ui.fragment.card.domain.model.CardValidationRuleModel;
import sa.com.brasafen.ui.fragment.card.viewmodels.CardValidationViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.support.StandInServer.Events;

/**
 * The payment-card jobs through the card service the card screens call, against the stand-in
 * server: J61 card list (and the card's details for the screen that asked), J64 activation (and its
 * check of the card's last four digits, and the verification call a card's design may ask for), J67 spending
 * limit (and its refusal without an amount), J71 the card's cashback option (cash or Qitaf points),
 * J69 a lost card reported (and a second report of it refused), J62 a card ordered on a plan (and
 * refused when the plan's fee is above the balance), J68 the card's subscription moved to another
 * plan (and refused when its fee is above the balance), J63 the verification call that confirms a
 * card order (and the order refused while the call is not accepted), J70 a card spend-and-win
 * campaign joined and played (and joining refused once it is being played), J65 the card's settings
 * listing and changing the account that pays for the card (and refused on a terminated card), J66
 * the PIN rules a PIN change checks the new PIN against.
 */
@RunWith(RobolectricTestRunner.class)
public class CardJobsTest extends JobsTestBase {
    /**
     * J61, J64: the card list shows the new card; its last four digits bring the card to activate (the
     * last-digits step), which needs no verification call (the terms step's view model goes straight on);
     * activating it makes it active in the list the cards screen rereads.
     */
    @Test
    public void cardIsListedAndActivated() throws Exception {
        String token = StandInServer.logIn("0564000001", "1064000001", "1357");
        JsonObject card = subscribe(token, "Noura Saleh");

        // The cards screen's first load asks the server (fetchCardList(true)).
        AtomicReference<Payload> listed = new AtomicReference<>();
        BrasafenCardService.getInstance().fetchCardList(new ResultCallback() {
            @Override
            public void onResult(Payload payload) {
                listed.set(payload);
            }
        });
        StandInServer.await(() -> listed.get() != null);
        @SuppressWarnings("unchecked")
        List<CustomerBrasafenCardAccount> cards = (List<CustomerBrasafenCardAccount>) listed.get().getValue();
        assertEquals(1, cards.size());
        assertEquals("INACTIVE", cards.get(0).getDetail().getStatus());

        String number = card.get("cardNumber").getAsString();
        String last4 = number.substring(number.length() - 4);
        try (Events events = new Events()) {
            BrasafenCardService.getInstance().initiateActivation(new BrasafenCardActivateInitiateRequest().last4Digit(last4));
            BrasafenCardActivateInitiateV2 summary = events.next(CardActivationRequest.class).getRequest();
            assertEquals(cards.get(0).getId(), summary.getCard().getId());
            // Ordered without a PIN, the card asks for one at activation.
            assertTrue(summary.getCard().isRequireCardPin());

            ActivateCardIvrViewModel call = activationCall();
            call.onEvent(new IndexedLabel(summary.getCard().getId(), null));
            StandInServer.await(() -> call.getState().getSuffix() != null);
            assertNull(call.getState().getPrefix());

            BrasafenCardService.getInstance().finishActivation(new BrasafenCardActivateFinish()
                    .last4Digit(last4).accountIndex(summary.getCard().getId()).verificationCallReference(call.getState().getLabel()));
            assertTrue(events.next(BooleanStateException.class).isEnabled());
            // The card list is fetched again after the activation.
            assertEquals("ACTIVE", events.next(BrasaFenCardsException.class).getAccounts().get(0).getDetail().getStatus());
        }
        // The cards screen rereads the list the session holds (fetchCardList(false)).
        AtomicReference<Payload> reread = new AtomicReference<>();
        CustomerStore.getInstance().loadCardList(new ResultCallback() {
            @Override
            public void onResult(Payload payload) {
                reread.set(payload);
            }
        });
        @SuppressWarnings("unchecked")
        List<CustomerBrasafenCardAccount> shown = (List<CustomerBrasafenCardAccount>) reread.get().getValue();
        assertEquals("ACTIVE", shown.get(0).getDetail().getStatus());
    }

    /**
     * J64, J63: a card whose design needs a verification call at activation: the terms step's view model
     * has the call placed (the sheet is shown), the activation is refused until the customer accepts
     * the call, and then carries its reference and makes the card active.
     */
    @Test
    public void activationWaitsForTheVerificationCall() throws Exception {
        String token = StandInServer.logIn("0564000017", "1064000017", "1357");
        product("design-secure", true);
        JsonObject order = new JsonObject();
        order.addProperty("nameOnCard", "Amal Saud");
        order.addProperty("productDesingId", "design-secure");
        String id = StandInServer.post("v2/card/subscriptions/subscribe/finish", order, token).get("cardId").getAsString();
        String number = StandInServer.get("v3/card/" + id, token).get("cardNumber").getAsString();

        ActivateCardIvrViewModel call = activationCall();
        call.onEvent(new IndexedLabel(Integer.valueOf(id), null));
        StandInServer.await(() -> call.getState().getPrefix() != null);
        assertNull(call.getState().getSuffix());
        BrasafenCardActivateFinish finish = new BrasafenCardActivateFinish().last4Digit(number.substring(number.length() - 4))
                .accountIndex(Integer.valueOf(id)).verificationCallReference(call.getState().getLabel());
        try (Events events = new Events()) {
            BrasafenCardService.getInstance().finishActivation(finish);
            BooleanStateException refused = events.next(BooleanStateException.class);
            assertFalse(refused.isEnabled());
            assertEquals("The verification call was not accepted", refused.getError());

            StandInServer.post("test-only/ivr?mobile=0564000017", new JsonObject(), null);
            BrasafenCardService.getInstance().finishActivation(finish);
            assertTrue(events.next(BooleanStateException.class).isEnabled());
        }
        assertEquals("ACTIVE", StandInServer.get("v3/card/" + id, token).get("status").getAsString());
    }

    /**
     * J61, J65: the card's details reach the screen that asked for them: the card list's info
     * request (the list opens the card with them), the PIN screen's request (the list drops it).
     */
    @Test
    public void cardDetailsReachTheScreenThatAsked() throws Exception {
        String token = StandInServer.logIn("0564000018", "1064000018", "2468");
        int cardId = subscribe(token, "Dana Fares").get("cardId").getAsInt();
        try (Events events = new Events()) {
            BrasafenCardService.getInstance().setCardEnabled(cardId, false);
            CardDetailEvent listed = events.next(CardDetailEvent.class);
            assertFalse(listed.isCancelled() || listed.isSuccessful());
            assertEquals("Dana Fares", listed.getDetail().getNameOnCard());

            BrasafenCardService.getInstance().setCardEnabled(cardId, true);
            CardDetailEvent shown = events.next(CardDetailEvent.class);
            assertTrue(shown.isSuccessful() && shown.isCancelled());
        }
    }

    /** J64: other last four digits than the card's are refused with the server's message at both steps, and the card stays inactive. */
    @Test
    public void activationWithOtherDigitsIsRefused() throws Exception {
        String token = StandInServer.logIn("0564000002", "1064000002", "2468");
        JsonObject card = subscribe(token, "Fahad Omar");
        String number = card.get("cardNumber").getAsString();
        String other = number.endsWith("0000") ? "1111" : "0000";

        BooleanStateException refused;
        try (Events events = new Events()) {
            // The last-digits step shows the server's refusal.
            BrasafenCardService.getInstance().initiateActivation(new BrasafenCardActivateInitiateRequest().last4Digit(other));
            CardActivationRequest notFound = events.next(CardActivationRequest.class);
            assertNull(notFound.getRequest());
            assertEquals("The last four digits do not match your card", notFound.getErrorMessage());

            BrasafenCardService.getInstance().finishActivation(new BrasafenCardActivateFinish()
                    .last4Digit(other).accountIndex(card.get("cardId").getAsInt()));
            refused = events.next(BooleanStateException.class);
        }

        assertFalse(refused.isEnabled());
        assertEquals("The last four digits do not match your card", refused.getError());
        assertEquals("INACTIVE", StandInServer.get("v3/card/" + card.get("cardId").getAsString(), token).get("status").getAsString());
    }

    /** J67: the monthly limit the limit screen sets comes back in the card's settings. */
    @Test
    public void spendingLimitIsSet() throws Exception {
        String token = StandInServer.logIn("0564000003", "1064000003", "3579");
        int cardId = activated(token, "Sara Ali");

        List<CustomerBrasafenCardSetting> settings;
        try (Events events = new Events()) {
            BrasafenCardService.getInstance().updateLimitSetting(cardId,
                    new BrasafenCardLimitSettingUpdate().usageMonthlyRecurring(true).amount("500").enabled(true));
            settings = events.next(CardSettingUpdateEvent.class).getCardSettings();
        }

        BrasafenCardSetting limit = setting(settings, "limit");
        assertTrue(limit.getLimit().isEnabled());
        assertEquals("500.00", limit.getLimit().getAmount());
    }

    /** J67: switching the limit on without an amount is refused, and the message reaches the limit screen. */
    @Test
    public void limitWithoutAmountIsRefused() throws Exception {
        String token = StandInServer.logIn("0564000004", "1064000004", "4680");
        int cardId = activated(token, "Omar Nasser");

        CardSettingUpdateEvent refused;
        try (Events events = new Events()) {
            BrasafenCardService.getInstance().updateLimitSetting(cardId, new BrasafenCardLimitSettingUpdate().enabled(true));
            refused = events.next(CardSettingUpdateEvent.class);
        }

        assertEquals("Set the limit's amount", refused.getError());
    }

    /** J71: the cashback option the reward-type sheet saves (Qitaf points) is the one the cards screen reads back. */
    @Test
    public void cashbackOptionIsSaved() throws Exception {
        StandInServer.logIn("0564000005", "1064000005", "5791");
        AtomicReference<Payload> saved = new AtomicReference<>();
        CustomerService.getInstance().submitRewardCard(new ResultCallback() {
            @Override
            public void onResult(Payload payload) {
                saved.set(payload);
            }
        }, new RewardCardRequest(CashbackOption.Points.getValue()));
        StandInServer.await(() -> saved.get() != null);

        AtomicReference<Payload> read = new AtomicReference<>();
        CustomerService.getInstance().fetchSettings(new ResultCallback() {
            @Override
            public void onResult(Payload payload) {
                read.set(payload);
            }
        });
        StandInServer.await(() -> read.get() != null);
        assertEquals(CashbackOption.Points, ((RewardCardType) read.get().getValue()).getCashbackOption());
    }

    /**
     * J65: the settings screen lists the card's settings with the account that pays for the card and
     * the customer's accounts its picker offers; the account picked is the one the returned settings
     * and the setting's detail screen show.
     */
    @Test
    public void cardIsPaidFromAnotherAccount() throws Exception {
        String token = StandInServer.logIn("0564000015", "1064000015", "5791");
        int cardId = activated(token, "Reem Saad");
        JsonObject savings = new JsonObject();
        savings.addProperty("alias", "Savings");
        StandInServer.post("account", savings, token);

        try (Events events = new Events()) {
            BrasafenCardService.getInstance().fetchCard(cardId);
            @SuppressWarnings("unchecked")
            BrasafenCardSourceAccountSetting source = setting((List<CustomerBrasafenCardSetting>) events.next(ListResultEvent.class).getItems(),
                    "source-account").getSourceAccount();
            // The picker the row opens offers the setting's options (BaseCardSettingsFragment posts them in a SearchCriteria).
            CustomerAccount picked = null;
            for (CustomerAccount option : source.getOptions()) {
                if ("Savings".equals(option.getAlias())) picked = option;
                else assertEquals(option.getId(), source.getAccountId());
            }
            assertEquals(2, source.getOptions().size());

            // The account picked in the picker (BaseCardSettingsFragment.onAccountSelectedEvent).
            BrasafenCardService.getInstance().updateSourceAccount(cardId, picked.getId());
            CardSettingUpdateEvent updated = events.next(CardSettingUpdateEvent.class);
            assertNull(updated.getError());
            assertEquals(picked.getId(), setting(updated.getCardSettings(), "source-account").getSourceAccount().getAccountId());

            BrasafenCardService.getInstance().updateCardLimit(cardId, "source-account");
            BrasafenCardSourceAccountSetting detail = setting(events.next(CardSettingsResult.class).getCardSettings(), "source-account").getSourceAccount();
            assertEquals(picked.getId(), detail.getAccountId());
            assertEquals("Savings", detail.getName());
        }
    }

    /** J65: the settings of a terminated card cannot be changed; the refusal reaches the settings screen's error. */
    @Test
    public void terminatedCardSettingsAreRefused() throws Exception {
        String token = StandInServer.logIn("0564000016", "1064000016", "6802");
        int cardId = activated(token, "Majed Hadi");
        int accountId = StandInServer.get("account", token).getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsInt();
        StandInServer.post("card/" + cardId + "/terminate", new JsonObject(), token);

        CardSettingUpdateEvent refused;
        try (Events events = new Events()) {
            BrasafenCardService.getInstance().updateSourceAccount(cardId, accountId);
            refused = events.next(CardSettingUpdateEvent.class);
        }
        assertNull(refused.getCardSettings());
        assertEquals("The card is terminated", refused.getError());
    }

    /**
     * J69: a card reported lost is terminated, the refreshed card list shows it obsolete and a new
     * card is offered; reporting it again is refused with the server's message.
     */
    @Test
    public void lostCardIsTerminated() throws Exception {
        String token = StandInServer.logIn("0564000006", "1064000006", "6802");
        int cardId = activated(token, "Huda Karim");

        try (Events events = new Events()) {
            // The reason the lost box sends (LostStolenCardFragment).
            BrasafenCardService.getInstance().terminateCard(cardId, new BrasafenCardTerminateRequest().reason(StringTable.get(24355)));
            assertTrue(events.next(TerminateCardResponse.class).getResult().isSuggestNewCard());
            CustomerBrasafenCardAccount card = events.next(BrasaFenCardsException.class).getAccounts().get(0);
            assertTrue(card.isObsolete());
            assertEquals("TERMINATED", card.getDetail().getStatus());

            BrasafenCardService.getInstance().terminateCard(cardId, new BrasafenCardTerminateRequest().reason(StringTable.get(24355)));
            TerminateCardResponse refused = events.next(TerminateCardResponse.class);
            assertNull(refused.getResult());
            assertEquals("The card is already terminated", refused.getErrorMessage());
        }
    }

    /**
     * J62: the product step offers the card products (and refuses a second card); the plan chosen
     * from the available plans is checked at the name step (its fee and VAT in
     * the summary); the summary's confirmation pays the fee and the new card is listed. The PIN steps
     * between them encrypt the PIN with a cipher whose name is hidden, so they do not run here.
     */
    @Test
    public void cardIsOrderedOnAPlan() throws Exception {
        String token = StandInServer.logIn("0564000007", "1064000007", "7913");
        StandInServer.topUp(token, "100.00");
        plan("plan-plus", "Plus", "20.00");
        product("design-classic", false);
        try (Events events = new Events()) {
            // The product step offers the card products.
            BrasafenCardService.getInstance().initiateSubscriptionUpgrade("PHYSICAL", null, false);
            assertEquals("design-classic", events.next(CardSubscribeFailure.class).getInitiateResponse().getProducts().get(0).getDesigns().get(0).getId());

            BrasafenCardService.getInstance().getAvailablePlans(new BrasafenCardSubscribeAvailablePlansRequest());
            BrasafenCardSubscriptionPlan plus = null;
            for (BrasafenCardSubscriptionPlan p : events.next(SubscribePlansError.class).getPlans().getPlans()) {
                if ("plan-plus".equals(p.getId())) plus = p;
            }

            BrasafenCardSubscribe order = new BrasafenCardSubscribe().nameOnCard("Noura Saleh").subscriptionPlanId(plus.getId());
            BrasafenCardService.getInstance().confirmSubscription(order);
            BrasafenCardSubscribeSummary summary = events.next(CardSubscribeError.class).getSummary();
            assertEquals("20.00 SAR", summary.getFeeAmountText());
            assertEquals("3.00 SAR", summary.getVatAmountText());

            BrasafenCardService.getInstance().subscribeCard(order.feeAccountId(summary.getFeeAccountId()));
            int cardId = events.next(CardSubscribeResult.class).getResult().getCardId();
            CustomerBrasafenCardAccount card = events.next(BrasaFenCardsException.class).getAccounts().get(0);
            assertEquals(Integer.valueOf(cardId), card.getId());
            assertEquals("INACTIVE", card.getDetail().getStatus());

            // A second card is refused at the product step; the screen shows the message and goes back.
            BrasafenCardService.getInstance().initiateSubscriptionUpgrade("PHYSICAL", null, false);
            assertEquals("You already have a card", events.next(CardSubscribeFailure.class).getErrorType());
        }
        assertEquals("77.00", StandInServer.balance(token));
    }

    /** J62: a plan whose fee is above the balance is refused at the name step's check, with the server's message; no card is ordered. */
    @Test
    public void planAboveTheBalanceIsRefused() throws Exception {
        String token = StandInServer.logIn("0564000008", "1064000008", "8024");
        StandInServer.topUp(token, "10.00");
        plan("plan-plus", "Plus", "20.00");
        CardSubscribeError refused;
        try (Events events = new Events()) {
            BrasafenCardService.getInstance().confirmSubscription(new BrasafenCardSubscribe().nameOnCard("Fahad Omar").subscriptionPlanId("plan-plus"));
            refused = events.next(CardSubscribeError.class);
        }

        assertNull(refused.getSummary());
        assertEquals("Insufficient balance for the card's fee (23.00 SAR)", refused.getErrorMessage());
        assertEquals(0, StandInServer.get("card", token).getAsJsonArray("list").size());
    }

    /**
     * J68: the subscriptions screen lists the card's subscription; its detail offers the plans, the
     * new plan's check shows its fee, the update pays it and the detail then shows the new plan.
     */
    @Test
    public void subscriptionMovesToAnotherPlan() throws Exception {
        String token = StandInServer.logIn("0564000009", "1064000009", "9135");
        StandInServer.topUp(token, "100.00");
        plan("plan-basic", "Basic", "0.00");
        plan("plan-premium", "Premium", "40.00");
        subscribe(token, "Sara Ali", "plan-basic");
        try (Events events = new Events()) {
            BrasafenCardService.getInstance().fetchCardSettings();
            String id = events.next(CardSubscriptionListError.class).getSubscriptionList().getItems().get(0).getId();
            BrasafenCardService.getInstance().deleteSubscription(id);
            assertEquals("Basic", events.next(CardSubscriptionError.class).getSubscriptionDetail().getName());

            BrasafenCardSubscriptionUpdate update = new BrasafenCardSubscriptionUpdate().planId("plan-premium");
            BrasafenCardService.getInstance().changeSubscription(id, update);
            BrasafenCardSubscriptionUpdateSummary summary = events.next(CardUpdateResult.class).getResponse();
            assertEquals("40.00 SAR", summary.getFeeAmountText());
            assertEquals("6.00 SAR", summary.getVatAmountText());

            BrasafenCardService.getInstance().updateSubscription(id, update.feeAccountId(summary.getFeeAccountId()));
            assertTrue(events.next(UpdateFinishEvent.class).isSuccess());
            BrasafenCardService.getInstance().deleteSubscription(id);
            BrasafenCardSubscriptionDetail detail = events.next(CardSubscriptionError.class).getSubscriptionDetail();
            assertEquals("Premium", detail.getName());
        }
        assertEquals("54.00", StandInServer.balance(token));
    }

    /** J68: a plan whose fee is above the balance is refused at its check, the message reaches the screen, the plan stays. */
    @Test
    public void planChangeAboveTheBalanceIsRefused() throws Exception {
        String token = StandInServer.logIn("0564000010", "1064000010", "1246");
        StandInServer.topUp(token, "20.00");
        plan("plan-basic", "Basic", "0.00");
        plan("plan-premium", "Premium", "40.00");
        subscribe(token, "Omar Nasser", "plan-basic");
        String id = StandInServer.get("card/subscriptions", token).getAsJsonArray("items").get(0).getAsJsonObject().get("id").getAsString();
        CardUpdateResult refused;
        try (Events events = new Events()) {
            BrasafenCardService.getInstance().changeSubscription(id, new BrasafenCardSubscriptionUpdate().planId("plan-premium"));
            refused = events.next(CardUpdateResult.class);
        }

        assertNull(refused.getResponse());
        assertEquals("Insufficient balance for the plan's fee (46.00 SAR)", refused.getErrorMessage());
        assertEquals("Basic", StandInServer.get("card/subscriptions/" + id, token).get("name").getAsString());
    }

    /**
     * J63: the physical card's summary places a verification call (the create-card call source
     * the component graph builds); once the customer accepts it, its status says so and the order
     * carrying its reference issues the card. (The IVR repository above it parses the call status
     * against hidden strings, so the test reads the source's answer.)
     */
    @Test
    public void verificationCallConfirmsTheOrder() throws Throwable {
        StandInServer.logIn("0564000011", "1064000011", "1357");
        CardVerificationRepository calls = cardCalls();
        CreateCardVerificationCallResponse call = (CreateCardVerificationCallResponse) StandInServer.first(
                calls.startVerificationCall(new CreateCardVerificationCallRequest(0, null)));
        assertTrue(call.getVerificationCallRequired());
        assertEquals("IN_PROGRESS", call.getIvrCallStatus());

        StandInServer.post("test-only/ivr?mobile=0564000011", new JsonObject(), null);
        assertEquals("ACCEPTED", status(calls, call.getVerificationCallReference()));

        try (Events events = new Events()) {
            BrasafenCardService.getInstance().subscribeCard(new BrasafenCardSubscribe().nameOnCard("Lina Fahad").verificationCallReference(call.getVerificationCallReference()));
            assertEquals("INACTIVE", events.next(BrasaFenCardsException.class).getAccounts().get(0).getDetail().getStatus());
        }
    }

    /** J63: an order whose verification call was rejected is refused with the server's message, and no card is issued. */
    @Test
    public void orderWithARejectedCallIsRefused() throws Throwable {
        String token = StandInServer.logIn("0564000012", "1064000012", "2468");
        CardVerificationRepository calls = cardCalls();
        CreateCardVerificationCallResponse call = (CreateCardVerificationCallResponse) StandInServer.first(
                calls.startVerificationCall(new CreateCardVerificationCallRequest(0, null)));
        StandInServer.post("test-only/ivr?mobile=0564000012&accept=false", new JsonObject(), null);
        assertEquals("REJECTED", status(calls, call.getVerificationCallReference()));

        CardSubscribeResult refused;
        try (Events events = new Events()) {
            BrasafenCardService.getInstance().subscribeCard(new BrasafenCardSubscribe().nameOnCard("Nasser Ali").verificationCallReference(call.getVerificationCallReference()));
            refused = events.next(CardSubscribeResult.class);
        }

        assertNull(refused.getResult());
        assertEquals("The verification call was not accepted", refused.getErrorMessage());
        assertEquals(0, StandInServer.get("card", token).getAsJsonArray("list").size());
    }

    /**
     * J63: the order's verification-call view model, as the view-model factory builds it, places the call; another
     * call asked for keeps the server's new reference, wait time, poll interval and calls left for the sheet's timers.
     */
    @Test
    public void anotherOrderCallKeepsItsTimers() throws Exception {
        StandInServer.logIn("0564000019", "1064000019", "1357");
        SingletonComponentImpl graph = (SingletonComponentImpl) ((HiltApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        CreateCardIvrViewModel call = new CreateCardIvrViewModel(new QueryFlowProvider(SingletonComponentImpl.accessDispatcher(graph)),
                new CardIvrStatusUseCase(SingletonComponentImpl.accessDispatcher(graph)), new ObserveUseCase(SingletonComponentImpl.accessDispatcher(graph)),
                Dispatchers.getIO(), new SavedStateHandle());
        call.onEvent(ConfirmClicked.INSTANCE);
        StandInServer.await(() -> call.getState().getIvrRequiredEvent() != null);
        String first = call.getState().getLabel();

        call.onEvent(AnotherCallRequested.INSTANCE);
        StandInServer.await(() -> call.getState().getCallRequestedEvent() != null || call.getState().getFailure() != null);
        assertNull(call.getState().getFailure());
        assertEquals(first, call.getState().getLabel());
        assertEquals(60, call.getState().getWaitTimeInSec());
        assertEquals(5, call.getState().getPollIntervalInSec());
        assertEquals(1, call.getState().getRetryLimit());
    }

    /** The create-card call source as the component graph builds it (SingletonComponentImpl), over its verification-call service. */
    private static CardVerificationRepository cardCalls() {
        SingletonComponentImpl graph = (SingletonComponentImpl) ((HiltApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        return new CardVerificationRepository((CardVerificationCallApi) new ServiceFactory3(graph, 5).get());
    }

    /** The verification call's status as the status check answers it. */
    private static String status(CardVerificationRepository calls, String reference) throws Throwable {
        return ((CreateCardVerificationCallStatusResponse) StandInServer.first(
                calls.checkVerificationCallStatus(new CreateCardVerificationCallStatusRequest(reference)))).getIvrCallStatus();
    }

    /**
     * J70: the spend-and-win screen shows a campaign open to join; once joined the status says so,
     * and when the campaign is played the customer's shake wins its present, paid into the wallet.
     */
    @Test
    public void spendAndWinCampaignIsJoinedAndPlayed() throws Exception {
        String token = StandInServer.logIn("0564000013", "1064000013", "3579");
        campaign(1, 8);
        try (Events events = new Events()) {
            CampaignCallbackHandler.getInstance().fetchCampaignStatus();
            GetCampaignStatusResponse status = events.next(CampaignStatusEvent.class).getStatus();
            assertEquals(Integer.valueOf(0), status.getCampaignDetails().getCampaignStatusId());
            assertEquals(Integer.valueOf(0), status.getStatus());

            CampaignCallbackHandler.getInstance().joinCampaign(status.getCampaignDetails().getCampaignId());
            assertTrue(events.next(JoinCampaignException.class).getResponse().getJoined());
            CampaignCallbackHandler.getInstance().fetchCampaignStatus();
            assertEquals(Integer.valueOf(1), events.next(CampaignStatusEvent.class).getStatus().getStatus());

            // The campaign's play phase begins.
            campaign(-1, 8);
            CampaignCallbackHandler.getInstance().requestLuckyStar(41);
            CampaignLuckyStarResponse prize = events.next(LuckyStarResult.class).getResponse();
            assertTrue(prize.isWinnerStatus());
            assertEquals(Double.valueOf(25.0), prize.getCampaignPresents().getPresentAmount());
        }
        assertEquals("25.00", StandInServer.balance(token));
    }

    /** J70: joining a campaign that is already being played is refused, and the message reaches the screen. */
    @Test
    public void joiningAPlayedCampaignIsRefused() throws Exception {
        StandInServer.logIn("0564000014", "1064000014", "4680");
        campaign(-1, 8);
        JoinCampaignException refused;
        try (Events events = new Events()) {
            CampaignCallbackHandler.getInstance().joinCampaign(41);
            refused = events.next(JoinCampaignException.class);
        }

        assertNull(refused.getResponse());
        assertEquals("The campaign is no longer open to join", refused.getErrorType());
    }

    /** The spend-and-win campaign (reference data), played from the given day (from today) for a week. */
    private static void campaign(int startsInDays, int days) throws Exception {
        java.time.LocalDate start = java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(startsInDays);
        JsonObject campaign = new JsonObject();
        campaign.addProperty("id", "41");
        campaign.addProperty("campaignTitle", "Spend and win");
        campaign.addProperty("campaignStartDate", start.toString());
        campaign.addProperty("campaignExpireDate", start.plusDays(days).toString());
        campaign.addProperty("campaignPresentsNo", 5);
        campaign.addProperty("presentTitle", "Cash present");
        campaign.addProperty("presentAmount", "25.00");
        StandInServer.post("test-only/store/cardSpendAndWin/v1/campaigns", campaign, null);
    }

    /** The terms step's verification-call view model, as the view-model factory builds it. */
    private static ActivateCardIvrViewModel activationCall() {
        SingletonComponentImpl graph = (SingletonComponentImpl) ((HiltApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        return new ActivateCardIvrViewModel(new CardActivationRepository(SingletonComponentImpl.accessCreditCardActivationRepository(graph)),
                new CardActivationStatusProvider(SingletonComponentImpl.accessCreditCardActivationRepository(graph)),
                new TopSearchesUseCase(SingletonComponentImpl.accessCreditCardActivationRepository(graph)), Dispatchers.getIO(), new SavedStateHandle());
    }

    /** A card product with one design (reference data), whose activation needs a verification call or not. */
    private static void product(String design, boolean activationCall) throws Exception {
        JsonObject d = new JsonObject();
        d.addProperty("id", design);
        d.addProperty("title", "Classic");
        d.addProperty("activationCallRequired", activationCall);
        com.google.gson.JsonArray designs = new com.google.gson.JsonArray();
        designs.add(d);
        JsonObject product = new JsonObject();
        product.addProperty("id", "card-" + design);
        product.addProperty("name", "Card");
        product.add("designs", designs);
        StandInServer.post("test-only/store/card/products", product, null);
    }

    /** A card plan (reference data). */
    private static void plan(String id, String name, String fee) throws Exception {
        JsonObject plan = new JsonObject();
        plan.addProperty("id", id);
        plan.addProperty("name", name);
        plan.addProperty("fee", fee);
        StandInServer.post("test-only/store/card/plans", plan, null);
    }

    /** Orders a card for the customer (set-up); the card as the server holds it. */
    private static JsonObject subscribe(String token, String name) throws Exception {
        return subscribe(token, name, null);
    }

    /**
     * J66: the change-PIN screen's view model loads the PIN rules the server gives; the enter-PIN
     * step's check refuses a PIN that a rule matches with that rule's message, and lets another through.
     */
    @Test
    public void pinChangeRulesAreLoadedAndApplied() throws Exception {
        JsonObject repeated = new JsonObject();
        repeated.addProperty("valueType", "REGEX");
        repeated.addProperty("valueAndroid", "(\\d)\\1{3}");
        repeated.addProperty("message", "Use different digits");
        JsonObject sequence = new JsonObject();
        sequence.addProperty("valueType", "REGEX");
        sequence.addProperty("valueAndroid", "0123|1234|2345|3456|4567|5678|6789");
        sequence.addProperty("message", "Avoid a sequence");
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        list.add(repeated);
        list.add(sequence);
        JsonObject rules = new JsonObject();
        rules.addProperty("id", "pin-rules");
        rules.add("rules", list);
        StandInServer.post("test-only/store/card/pinrule", rules, null);
        StandInServer.logIn("0566600001", "1066600001", "2468");

        SingletonComponentImpl graph = (SingletonComponentImpl) ((HiltApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        CardValidationViewModel model = new CardValidationViewModel(
                new FlowWrapper3((ContentRepository) SingletonComponentImpl.accessProvider17(graph).get()), Dispatchers.getIO());
        model.onEvent(EmptyState.INSTANCE);
        StandInServer.await(() -> model.getState().getSecondary() != null);

        List<CardValidationRuleModel> loaded = model.getState().getSecondary().consume();
        assertEquals(2, loaded.size());
        assertEquals("Use different digits", CardRuleValidatorKt.firstErrorMessage("7777", loaded, java.util.Collections.emptyList()));
        assertEquals("Avoid a sequence", CardRuleValidatorKt.firstErrorMessage("2345", loaded, java.util.Collections.emptyList()));
        assertEquals(StringTable.decode(65003), CardRuleValidatorKt.firstErrorMessage("4829", loaded, java.util.Collections.emptyList()));
    }

    /** Orders a card on a plan for the customer (set-up); the card as the server holds it. */
    private static JsonObject subscribe(String token, String name, String plan) throws Exception {
        JsonObject order = new JsonObject();
        order.addProperty("nameOnCard", name);
        order.addProperty("subscriptionPlanId", plan);
        String id = StandInServer.post("v2/card/subscriptions/subscribe/finish", order, token).get("cardId").getAsString();
        return StandInServer.get("v3/card/" + id, token);
    }

    /** A card ordered and activated (set-up); its id. */
    private static int activated(String token, String name) throws Exception {
        JsonObject card = subscribe(token, name);
        String number = card.get("cardNumber").getAsString();
        JsonObject finish = new JsonObject();
        finish.addProperty("last4Digit", number.substring(number.length() - 4));
        StandInServer.post("v2/card/activate/finish", finish, token);
        return card.get("cardId").getAsInt();
    }

    private static BrasafenCardSetting setting(List<CustomerBrasafenCardSetting> sections, String id) {
        for (CustomerBrasafenCardSetting section : sections) {
            for (BrasafenCardSetting s : section.getSettings()) {
                if (id.equals(s.getId())) return s;
            }
        }
        throw new AssertionError("no setting " + id);
    }

    /**
     * J62: the delivery-address step asks for the address under the map's centre; a point near a known
     * place gets its address, one far from any is refused with the server's message.
     */
    @Test
    public void deliveryAddressIsFoundUnderTheMap() throws Exception {
        JsonObject place = new JsonObject();
        place.addProperty("latitude", "24.7136");
        place.addProperty("longitude", "46.6753");
        place.addProperty("city", "Riyadh");
        place.addProperty("address", "King Fahd Road, Al Olaya, Riyadh 12214");
        StandInServer.post("test-only/store/card/places", place, null);
        try (Events events = new Events()) {
            BrasafenCardService.getInstance().findNearbyLocations(new io.swagger.client.model.GeoLocation().latitude("24.7140").longitude("46.6750"));
            assertEquals("King Fahd Road, Al Olaya, Riyadh 12214", events.next(LocationException.class).getLocation().getAddress().getAddress());
            BrasafenCardService.getInstance().findNearbyLocations(new io.swagger.client.model.GeoLocation().latitude("21.4858").longitude("39.1925"));
            LocationException refused = events.next(LocationException.class);
            assertNull(refused.getLocation());
            assertEquals("No address was found at this location", refused.getErrorType());
        }
    }

    /**
     * J68: the card's fee history lists the plan fees charged for its subscription, the newest first;
     * an unknown subscription is refused.
     */
    @Test
    public void feeHistoryListsThePlanFees() throws Exception {
        String token = StandInServer.logIn("0564000068", "1064000068", "6824");
        StandInServer.topUp(token, "100.00");
        plan("plan-fee-10", "Fee ten", "10.00");
        plan("plan-fee-20", "Fee twenty", "20.00");
        subscribe(token, "Reem Omar", "plan-fee-10");
        try (Events events = new Events()) {
            BrasafenCardService.getInstance().fetchCardSettings();
            String id = events.next(CardSubscriptionListError.class).getSubscriptionList().getItems().get(0).getId();
            BrasafenCardService.getInstance().updateSubscription(id, new BrasafenCardSubscriptionUpdate().planId("plan-fee-20"));
            assertTrue(events.next(UpdateFinishEvent.class).isSuccess());

            BrasafenCardService.getInstance().recordFeeHistory(id, new io.swagger.client.model.BrasafenCardSubscriptionFeeHistory().offset(0), false);
            List<io.swagger.client.model.TransactionInfo> fees = events.next(TransactionsPage.class).getTransactions();
            assertEquals(2, fees.size());
            assertEquals("23.00", fees.get(0).getAmount());
            assertEquals("11.50", fees.get(1).getAmount());

            BrasafenCardService.getInstance().recordFeeHistory("999999", new io.swagger.client.model.BrasafenCardSubscriptionFeeHistory().offset(0), false);
            assertEquals("Unknown subscription 999999", events.next(TransactionsPage.class).getErrorType());
        }
    }

    /**
     * J70: while the cashback campaign runs, the home screen's campaign check asks a customer with no
     * card to order one, and shows one with a card the payments counted towards the campaign.
     */
    @Test
    public void cashbackCampaignAsksForACardThenTracksPayments() throws Exception {
        String token = StandInServer.logIn("0564000070", "1064000070", "7024");
        StandInServer.topUp(token, "100.00");
        JsonObject campaign = new JsonObject();
        java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneOffset.UTC);
        campaign.addProperty("id", "riyadh");
        campaign.addProperty("title", "Cashback season");
        campaign.addProperty("actionTitle", "Order your card");
        campaign.addProperty("totalTransactions", 4);
        campaign.addProperty("startDate", today.minusDays(1).toString());
        campaign.addProperty("endDate", today.plusDays(30).toString());
        StandInServer.post("test-only/store/campaign/v1/cardCampaigns", campaign, null);
        try (Events events = new Events()) {
            ConfigFetcher2.getInstance().fetchConfig();
            io.swagger.client.models.CardCampaignStatusResponse status = events.next(CardCampaignStatusError.class).getResponse();
            assertTrue(status.getCampaignAvaliable());
            assertEquals(io.swagger.client.models.CardCampaignContent.ActionType.CreateCard, status.getCampaignContent().getActionType());

            subscribe(token, "Lama Saad");
            JsonObject due = new JsonObject();
            due.addProperty("amount", "12.00");
            StandInServer.post("test-only/bills?billAccountNumber=0114000070", due, null);
            JsonObject bill = new JsonObject();
            bill.addProperty("billAccountNumber", "0114000070");
            StandInServer.post("transaction/bill/finish", bill, token);
            ConfigFetcher2.getInstance().fetchConfig();
            status = events.next(CardCampaignStatusError.class).getResponse();
            assertEquals(io.swagger.client.models.CardCampaignContent.ActionType.ProgressTracker, status.getCampaignContent().getActionType());
            assertEquals(Integer.valueOf(1), status.getCampaignContent().getUsedTransactions());
        }
    }

    /**
     * J68/J71: the cards screen's extra cashback promo for a card on the promo's plan counts what the card's account
     * spent in the promo's period against its target (short of it, then reached by a bill); a card on another plan has none.
     */
    @Test
    public void extraCashbackPromoCountsTheCardsSpending() throws Exception {
        String token = StandInServer.logIn("0564900001", "1064900001", "5793");
        StandInServer.topUp(token, "300.00");
        plan("plan-cashback", "Cashback", "0.00");
        extraCashbackPromo("promo-1", "plan-cashback", "Spend 100, earn 5%", "100.00", "5");
        int cardId = subscribe(token, "Nora Saleh", "plan-cashback").get("cardId").getAsInt();
        try (Events events = new Events()) {
            BrasafenCardService.getInstance().getCardStatus(cardId);
            ExtraCashbackPromoInfo info = events.next(ExtraCashbackError.class).getPromoInfo();
            assertEquals("Spend 100, earn 5%", info.getPromoTitle());
            assertEquals("0.00", info.getProgress());

            JsonObject due = new JsonObject();
            due.addProperty("amount", "120.00");
            StandInServer.post("test-only/bills?billAccountNumber=0114009003", due, null);
            JsonObject bill = new JsonObject();
            bill.addProperty("billAccountNumber", "0114009003");
            StandInServer.post("transaction/bill/finish", bill, token);
            BrasafenCardService.getInstance().getCardStatus(cardId);
            info = events.next(ExtraCashbackError.class).getPromoInfo();
            assertTrue(Double.parseDouble(info.getProgress()) >= Double.parseDouble(info.getTarget()));
        }

        String other = StandInServer.logIn("0564900002", "1064900002", "6804");
        plan("plan-plain", "Plain", "0.00");
        int plain = subscribe(other, "Omar Saleh", "plan-plain").get("cardId").getAsInt();
        try (Events events = new Events()) {
            BrasafenCardService.getInstance().getCardStatus(plain);
            ExtraCashbackError none = events.next(ExtraCashbackError.class);
            assertNull(none.getPromoInfo());
            assertEquals("This card has no extra cashback promo", none.getErrorMessage());
        }
    }

    /**
     * J68: the cards screen, which listens only for ExtraCashbackError, hears a card's extra cashback promo.
     */
    @Test
    public void extraCashbackPromoReachesTheCardsScreen() throws Exception {
        String token = StandInServer.logIn("0564900003", "1064900003", "5795");
        plan("plan-cashback-screen", "Cashback", "0.00");
        extraCashbackPromo("promo-screen", "plan-cashback-screen", "Spend 50, earn 2%", "50.00", "2");
        int cardId = subscribe(token, "Huda Saleh", "plan-cashback-screen").get("cardId").getAsInt();
        PromoScreen screen = new PromoScreen();
        org.greenrobot.eventbus.EventBus.getDefault().register(screen);
        try {
            BrasafenCardService.getInstance().getCardStatus(cardId);
            StandInServer.await(() -> screen.heard.get() != null);
            assertEquals("Spend 50, earn 2%", screen.heard.get().getPromoInfo().getPromoTitle());
        } finally {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(screen);
        }
    }

    /** A monthly extra cashback promo on the plan, from 1 % to targetCashBack at the target (set-up). */
    private static void extraCashbackPromo(String id, String plan, String title, String target, String targetCashBack) throws Exception {
        JsonObject promo = new JsonObject();
        promo.addProperty("id", id);
        promo.addProperty("plan", plan);
        promo.addProperty("promoTitle", title);
        promo.addProperty("target", target);
        promo.addProperty("baseCashBack", "1");
        promo.addProperty("targetCashBack", targetCashBack);
        promo.addProperty("period", 1);
        promo.addProperty("periodType", "MONTH");
        StandInServer.post("test-only/store/card/extraCashbackPromos", promo, null);
    }

    /** Listens as BrasaFenCardsFragment does, for ExtraCashbackError only. */
    public static final class PromoScreen {
        final AtomicReference<ExtraCashbackError> heard = new AtomicReference<>();

        @org.greenrobot.eventbus.Subscribe
        public void on(ExtraCashbackError event) {
            heard.set(event);
        }
    }

    /**
     * J61: the customer's cards as BaseActivity2.loadHistory loads them (CustomerStore.loadCards, read as
     * CustomerCards by CustomerCardsCallback): the ordered card, marked obsolete once terminated.
     */
    @Test
    public void customerCardsLoadAsTheCardsScreenReadsThem() throws Exception {
        String token = StandInServer.logIn("0564000090", "1064000090", "9035");
        JsonObject card = subscribe(token, "Huda Ali");
        assertFalse(loadedCards().get(0).isObsolete());
        StandInServer.post("card/" + card.get("cardId").getAsString() + "/terminate", new JsonObject(), token);
        List<CustomerBrasafenCardAccount> cards = loadedCards();
        assertEquals(1, cards.size());
        assertEquals(card.get("cardId").getAsInt(), cards.get(0).getId().intValue());
        assertTrue(cards.get(0).isObsolete());
    }

    private static List<CustomerBrasafenCardAccount> loadedCards() throws Exception {
        AtomicReference<Payload> loaded = new AtomicReference<>();
        CustomerStore.getInstance().loadCards(new ResultCallback() {
            @Override
            public void onResult(Payload payload) {
                loaded.set(payload);
            }
        }, true);
        StandInServer.await(() -> loaded.get() != null);
        return ((io.swagger.client.model.CustomerCards) loaded.get().getValue()).getCards();
    }

    /**
     * J62: the delivery city picker lists every city first and then the ones whose names hold the typed term.
     */
    @Test
    public void deliveryCitiesAreSearchedByName() throws Exception {
        for (String name : new String[] {"Riyadh", "Jeddah", "Al Khobar"}) {
            JsonObject city = new JsonObject();
            city.addProperty("name", name);
            StandInServer.post("test-only/store/card/delivery/cities", city, null);
        }
        StandInServer.logIn("0564000091", "1064000091", "1146");
        try (Events events = new Events()) {
            BrasafenCardService.getInstance().getDeliveryCities(new io.swagger.client.model.BrasafenCardDeliveryCitiesRequest().term(null));
            assertTrue(events.next(CardDeliveryCities.class).getCities().size() >= 3);
            BrasafenCardService.getInstance().getDeliveryCities(new io.swagger.client.model.BrasafenCardDeliveryCitiesRequest().term("jed"));
            List<io.swagger.client.model.BrasafenCardDeliveryCity> found = events.next(CardDeliveryCities.class).getCities();
            assertEquals(1, found.size());
            assertEquals("Jeddah", found.get(0).getName());
        }
    }
}
