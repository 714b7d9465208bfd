package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.support.StandInServer.Events;
import io.swagger.client.model.CollectEidyaPlayerDto;
import io.swagger.client.model.CollectEidyaPrizeDto;
import io.swagger.client.model.CollectEidyaPrizeResponse;
import io.swagger.client.model.CollectEidyaRequest;
import io.swagger.client.model.CollectEidyaValidatePrizeRequest;
import io.swagger.client.models.GameCenterScanMeQr;
import io.swagger.client.models.ScanRequest;
import io.swagger.client.models.spinninggame.CreateGameResponse;
import io.swagger.client.models.spinninggame.CreateSpinningGameRequest;
import io.swagger.client.models.spinninggame.GameDetails;
import io.swagger.client.models.spinninggame.GameStatus;
import io.swagger.client.models.spinninggame.GetReceivedGamesDto;
import io.swagger.client.models.spinninggame.Players;
import io.swagger.client.models.spinninggame.Slots;

import sa.com.brasafen.data.exception.StcException;
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerDashboardQuestion;
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerDashboardQuestionList;
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerQuestion;
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerUserProfile;
import sa.com.brasafen.data.features.fawazeer.domain.entities.dto.SubmitFawazeerAnswerDto;

/**
 * Game jobs through the repositories and use cases the screens take, against the stand-in server:
 * J76 the Fawazeer quiz, J77 the scan-me QR game (its codes and whether it is open), J75 the
 * spinning game, J74 the catch-eidya game.
 */
@RunWith(RobolectricTestRunner.class)
public class GamesJobsTest extends JobsTestBase {
    /**
     * J76: the dashboard lists today's question unanswered; its right answer is not shown before the
     * customer answers. Answered right (the question screen's submit), it gains the question's points,
     * shows the right answer and counts in the customer's profile score; a second answer is refused.
     */
    @Test
    public void fawazeerQuestionIsAnsweredOnce() throws Throwable {
        JsonObject question = new JsonObject();
        question.addProperty("id", "761");
        question.addProperty("title", "Day 1");
        question.addProperty("body", "Which city is the capital?");
        question.addProperty("points", 20);
        question.addProperty("startDateTime", System.currentTimeMillis() - 60_000);
        question.addProperty("endDateTime", System.currentTimeMillis() + 3_600_000);
        JsonArray answers = new JsonArray();
        answers.add(answer("a", "Jeddah", false));
        answers.add(answer("b", "Riyadh", true));
        question.add("answers", answers);
        StandInServer.post("test-only/store/cloud-gateway/fawazeer/questions", question, null);
        StandInServer.logIn("0568000001", "1068000001", "2604");
        FawazeerRepository quiz = fawazeer();

        FawazeerDashboardQuestionList dashboard = (FawazeerDashboardQuestionList) StandInServer.first(quiz.getQuestions());
        FawazeerDashboardQuestion listed = dashboard.getQuestions().get(0);
        assertFalse(listed.isAnswered());
        FawazeerQuestion shown = (FawazeerQuestion) StandInServer.first(quiz.getAnswerById(Integer.toString(listed.getId())));
        assertFalse(shown.getAnswers().get(1).isCorrect());

        FawazeerQuestion answered = (FawazeerQuestion) StandInServer.first(new SubmitFawazeerAnswerUseCase(quiz).submit(
                new SubmitFawazeerAnswerDto(shown.getId(), Arrays.asList("b"))));
        assertTrue(answered.isAnswered());
        assertEquals("20", answered.getGainedPoints());
        assertTrue(answered.getAnswers().get(1).isCorrect());
        assertTrue(answered.getAnswers().get(1).isSelected());
        FawazeerUserProfile profile = (FawazeerUserProfile) StandInServer.first(quiz.getHistory());
        assertEquals("20", profile.getTotalScore());

        try {
            StandInServer.first(new SubmitFawazeerAnswerUseCase(quiz).submit(new SubmitFawazeerAnswerDto(shown.getId(), Arrays.asList("a"))));
            fail("answered twice");
        } catch (StcException e) {
            assertEquals("You have already answered this question", e.getMessage());
        }
    }

    /**
     * J77: the scan-me screen shows the customer's own game code; another customer who scans it (the
     * scanner's submit) earns the points on their profile, and scanning the same code again is
     * refused with the server's message.
     */
    @Test
    public void scanMeCodeEarnsPointsOnce() throws Exception {
        StandInServer.logIn("0568000002", "1068000002", "3715");
        String code = qrProfile().getQrCode();
        StandInServer.logIn("0568000003", "1068000003", "4826");
        assertEquals(Long.valueOf(0), qrProfile().getTotalEarnedPoints());

        try (Events events = new Events()) {
            ScanService.getInstance().submitScan(new ScanRequest(code));
            assertEquals(null, events.next(ServiceException.class).getName());
            assertEquals(Long.valueOf(10), qrProfile().getTotalEarnedPoints());

            ScanService.getInstance().submitScan(new ScanRequest(code));
            assertEquals("You have already scanned this code", events.next(ServiceException.class).getName());
        }
        assertEquals(Long.valueOf(10), qrProfile().getTotalEarnedPoints());
    }

    /**
     * J77: the home screen's scan-me entry finds the game open to a customer while one of its levels
     * takes more scans than the customer made: closed to one whose scan completed the only level,
     * open to one who has not scanned.
     */
    @Test
    public void scanMeGameIsOpenUntilTheLevelsAreDone() throws Exception {
        JsonObject level = new JsonObject();
        level.addProperty("id", "level-1");
        level.addProperty("name", "Starter");
        level.addProperty("maxNumberOfScans", 1);
        level.addProperty("order", 1);
        StandInServer.post("test-only/store/game-center/reward/api/v1/scan-me-game/level", level, null);
        StandInServer.logIn("0568000008", "1068000008", "9371");
        String code = qrProfile().getQrCode();
        StandInServer.logIn("0568000009", "1068000009", "1482");
        try (Events events = new Events()) {
            ScanService.getInstance().submitScan(new ScanRequest(code));
            assertEquals(null, events.next(ServiceException.class).getName());
        }

        assertFalse(qrGameEligible());
        StandInServer.signIn("0568000008", "9371");
        assertTrue(qrGameEligible());
    }

    /**
     * J75: the owner's spinning game for a contact is paid from the wallet when created; the contact
     * finds it among the received games; cancelled by the owner, the amount comes back and the game
     * leaves the contact's list; cancelling it again is refused.
     */
    @Test
    public void spinningGameIsPaidAndRefundedOnCancel() throws Throwable {
        StandInServer.register("0568000005", "1068000005", "6048", "device-0568000005");
        String owner = StandInServer.logIn("0568000004", "1068000004", "5937");
        StandInServer.topUp(owner, "100.00");
        SpinningGameRepository games = new SpinningGameRepository();
        List<Players> players = new ArrayList<>(Arrays.asList(new Players(null, "0568000005")));
        CreateGameResponse created = StandInServer.first(games.createGame(new CreateSpinningGameRequest("Eid mubarak", "Eid wheel", null, null,
                players, null, Arrays.asList(new Slots(10.0, "red"), new Slots(20.0, "green")), null, null, null)));
        assertEquals("70.00", StandInServer.balance(owner));
        GameDetails details = StandInServer.first(games.loadGame(created.getGameId()));
        assertEquals(GameStatus.Active, details.getStatus());
        assertEquals(2, details.getGameSlots().size());

        StandInServer.signIn("0568000005", "6048");
        List<GetReceivedGamesDto> received = StandInServer.first(games.loadGames());
        assertEquals(created.getGameId(), received.get(0).getId());

        owner = StandInServer.signIn("0568000004", "5937");
        StandInServer.first(games.deleteGame(created.getGameId()));
        assertEquals("100.00", StandInServer.balance(owner));
        try {
            StandInServer.first(games.deleteGame(created.getGameId()));
            fail("cancelled twice");
        } catch (StcException e) {
            assertEquals("The game is already cancelled", e.getMessage());
        }
        StandInServer.signIn("0568000005", "6048");
        assertTrue(((List<?>) StandInServer.first(games.loadGames())).isEmpty());
    }

    /**
     * J74: the catch-eidya screen lists the prizes; the chosen quantities are totalled and checked
     * against the balance (more than the balance is refused), and the confirmed game is paid from the
     * wallet. (Its stats screen cannot read the players here: their model parses a hidden string as a
     * number when built.)
     */
    @Test
    public void catchEidyaGameIsPaidForItsPrizes() throws Exception {
        prize("coin", "Coin", "5.00", 1);
        prize("note", "Note", "20.00", 2);
        StandInServer.register("0568000007", "1068000007", "8260", "device-0568000007");
        String sender = StandInServer.logIn("0568000006", "1068000006", "7159");
        StandInServer.topUp(sender, "50.00");
        try (Events events = new Events()) {
            EidyaApiClient.getInstance().fetchSummary();
            @SuppressWarnings("unchecked")
            List<CollectEidyaPrizeResponse> prizes = events.next(ListResponse.class).getList();
            assertEquals("coin", prizes.get(0).getId());

            List<CollectEidyaPrizeDto> chosen = Arrays.asList(new CollectEidyaPrizeDto().id("coin").quantity(2), new CollectEidyaPrizeDto().id("note").quantity(1));
            EidyaApiClient.getInstance().validatePrizeCollection(new CollectEidyaValidatePrizeRequest().prize(chosen));
            String total = events.next(EidyaPrizeException.class).getResponse().getTotalAmount();
            assertEquals("30.00", total);
            EidyaApiClient.getInstance().validatePrizeCollection(new CollectEidyaValidatePrizeRequest()
                    .prize(Arrays.asList(new CollectEidyaPrizeDto().id("note").quantity(3))));
            assertEquals("Insufficient balance", events.next(EidyaPrizeException.class).getError());

            EidyaApiClient.getInstance().collectEidya(new CollectEidyaRequest().name("Eid catch").amount(total).prize(chosen)
                    .players(Arrays.asList(new CollectEidyaPlayerDto().mobileNumber("0568000007"))));
            assertEquals("Eid catch", events.next(CollectEidyaException.class).getResponse().getName());
            assertEquals("20.00", StandInServer.balance(sender));
        }
    }

    private static void prize(String id, String label, String amount, int order) throws Exception {
        JsonObject prize = new JsonObject();
        prize.addProperty("id", id);
        prize.addProperty("label", label);
        prize.addProperty("amount", amount);
        prize.addProperty("enable", true);
        prize.addProperty("order", order);
        StandInServer.post("test-only/store/game-center/api/v1/collect-eidya/prize", prize, null);
    }

    /** Whether the scan-me game is open to the customer, as the home screen's entry asks (ServiceLineLoader.loadAccounts). */
    private static boolean qrGameEligible() throws Exception {
        try (Events events = new Events()) {
            ServiceLineLoader.getInstance().loadAccounts();
            return events.next(QrGameEligibilityException.class).getEligibility().getEligible();
        }
    }

    /** The customer's game profile as the scan-me screen loads it (ServiceLineLoader.loadServiceLines). */
    private static GameCenterScanMeQr qrProfile() throws Exception {
        try (Events events = new Events()) {
            ServiceLineLoader.getInstance().loadServiceLines();
            return events.next(ScanMeQrException.class).getScanMeQr();
        }
    }

    /** The Fawazeer repository as ViewModelFactoryModule builds it for the Fawazeer screens. */
    @SuppressWarnings("unchecked")
    private static FawazeerRepository fawazeer() {
        ServiceModule module = new ServiceModule();
        return module.provideChatRepository(new FawazeerMapperFactory(
                new FawazeerRepositoryImpl(module.provideChatService(ApiClientManager.getInstance().primaryRetrofit)),
                new FawazeerQuestionMapper(new FawazeerAnswerMapper(), new QuestionTypeParser(), new CategoryParser(), new FawazeerAnswerTypeParser()),
                new FawazeerUserProfileMapper(), new FawazeerCalendarMapper(), new DashboardQuestionListMapper(new CategoryParser(), new FawazeerAnswerTypeParser()),
                new FawazeerGameCalendarMapper(new FawazeerGameCalendarDayMapper(new CategoryParser(), new FawazeerDayTypeParser())),
                new LeaderboardInfoMapper(new LeaderboardMapper(), new LeaderboardRewardTypeParser()), new FawazeerEmojiMapper(),
                new FawazeerSettingsMapper(), new ScoreMapper(), new FawazeerStreakMapper(new StreakAwardMapper()), new FawazeerRewardMapper(),
                new FawazeerWinnerBadgeMapper(), new FawazeerBadgeMapper(new LeaderboardRewardTypeParser())));
    }

    private static JsonObject answer(String id, String text, boolean correct) {
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("text", text);
        a.addProperty("isCorrectAnswer", Boolean.toString(correct));
        return a;
    }
}
