package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import app.support.StandInServer.Events;
import io.swagger.client.model.CollectEidyaPlayerDto;
import io.swagger.client.model.CollectEidyaPrizeDto;
import io.swagger.client.model.CollectEidyaPrizeResponse;
import io.swagger.client.model.CollectEidyaRequest;
import io.swagger.client.model.CollectEidyaValidatePrizeRequest;
import io.swagger.client.models.GameCenterScanMeQr;
import io.swagger.client.models.Leaderboard;
import io.swagger.client.models.ScanRequest;
import io.swagger.client.models.spinninggame.CreateGameResponse;
import io.swagger.client.models.spinninggame.CreateSpinningGameRequest;
import io.swagger.client.models.spinninggame.GameDetails;
import io.swagger.client.models.spinninggame.GameStatus;
import io.swagger.client.models.spinninggame.GetReceivedGamesDto;
import io.swagger.client.models.spinninggame.PlayerInfo;
import io.swagger.client.models.spinninggame.PlayerProfile;
import io.swagger.client.models.spinninggame.Players;
import io.swagger.client.models.spinninggame.Slots;

import sa.com.brasafen.data.exception.StcException;
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerDashboardQuestion;
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerDashboardQuestionList;
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeaderboardInfo;
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerMyScore;
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerQuestion;
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerStreakAwards;
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerUserProfile;
import sa.com.brasafen.data.features.fawazeer.domain.entities.dto.SubmitEmojiDto;
import sa.com.brasafen.data.features.fawazeer.domain.entities.dto.SubmitFawazeerAnswerDto;
import sa.com.brasafen.ui.eidya.spinninggame.details.SpinningDetailsViewModel;
import sa.com.brasafen.ui.eidya.spinninggame.play.SpinningGamePlayFragment;
import sa.com.brasafen.ui.eidya.spinninggame.received.SpinningGameReceivedFragment;
import sa.com.brasafen.ui.eidya.spinninggame.received.SpinningGameReceivedItemsViewModel;
import sa.com.brasafen.ui.eidya.spinninggame.wheel.model.GameMode;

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
        FawazeerDashboardQuestion listed = dashboard.getQuestions().stream().filter(q -> q.getId() == 761).findFirst().get();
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
     * finds it among the received games, on the screen too (the server sends an active game without an
     * end date); cancelled by the owner, the amount comes back and the game leaves the contact's list;
     * cancelling it again is refused.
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
        SpinningGameReceivedItemsViewModel screen = new SpinningGameReceivedItemsViewModel(games);
        screen.initCalls();
        StandInServer.await(() -> screen.getReceivedListState().getValue() != null);
        assertEquals(created.getGameId(), screen.getReceivedListState().getValue().get(0).getId());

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
     * J75: the details screen proposes a start two minutes on, and its "now" choice one minute on; a minute before
     * the hour ends, both fall in the next hour.
     */
    @Test
    public void spinningGameStartTimeCrossesTheHour() {
        TimeZone zone = TimeZone.getDefault();
        // A zone in which it is now 10:59:30.
        long offset = 10 * 3_600_000L + 59 * 60_000L + 30_000L - System.currentTimeMillis() % 86_400_000L;
        TimeZone.setDefault(new SimpleTimeZone((int) (Math.floorMod(offset + 43_200_000L, 86_400_000L) - 43_200_000L), "J75"));
        try {
            SpinningDetailsViewModel details = new SpinningDetailsViewModel(new TransactionRequestFactory(new StringMapper(),
                    new DateValidator(), new NonEmptyListChecker()), new SavedStateHandle(Collections.singletonMap(StringTable.get(54902), "[]")));
            assertEquals(Arrays.asList(11, 1), Arrays.asList(details.getSelectedHour(), details.getSelectedMinute()));
            details.resetDate();
            assertEquals(Arrays.asList(11, 0), Arrays.asList(details.getSelectedHour(), details.getSelectedMinute()));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /**
     * J75: on the received games screen, the nickname row opens the player's profile screen, where the nickname
     * is set.
     */
    @Test
    public void receivedGamesNicknameRowOpensTheProfile() throws Exception {
        ActivityController<MainActivity2> host = HomeJobsTest.openedOnMore("0567500001", "1067500001");
        try {
            MainActivity2 home = host.get();
            SpinningGameReceivedFragment received = new SpinningGameReceivedFragment();
            shownFragments(home).beginTransaction().add(received, null).commitNow();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            received.getBinding().editNicknameLayout.performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(R.id.spinning_game_create_profile_fragment, home.getNavController().getCurrentDestination().getId());
        } finally {
            host.pause().stop().destroy();
        }
    }

    /**
     * J75: the play screen counts down with one timer: details that come again (as on each resume) stop
     * the running countdown before the next starts, so no earlier one keeps ticking.
     */
    @Test
    public void spinningGamePlayKeepsOneCountdown() throws Exception {
        ActivityController<MainActivity2> host = HomeJobsTest.openedOnMore("0567500002", "1067500002");
        try {
            MainActivity2 home = host.get();
            SpinningGamePlayFragment play = new SpinningGamePlayFragment();
            Bundle args = new Bundle();
            args.putLong(StringTable.decode(35597), 1L);
            args.putLong(StringTable.decode(35599), 1L);
            play.setArguments(args);
            // Held short of resumed, where it would load the game itself: the details below are what it is given.
            shownFragments(home).beginTransaction().add(play, null).setMaxLifecycle(play, Lifecycle.State.STARTED).commitNow();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            GameDetails details = new Gson().fromJson("{\"status\":\"1\",\"endDate\":\"2099-01-01T00:00:00\"}", GameDetails.class);
            SpinningGameState state = new SpinningGameState(false, null, details, new ArrayList<>(), false, null, GameMode.NOT_STARTED, 0f, null, 12, false);
            play.handleGameDetailsState$app(state);
            CountDownTimer first = play.getCountDownTimer();
            play.handleGameDetailsState$app(state);
            assertFalse(Shadows.shadowOf(first).hasStarted());
            assertTrue(Shadows.shadowOf(play.getCountDownTimer()).hasStarted());
        } finally {
            host.pause().stop().destroy();
        }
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

    /**
     * J76: the home screen's Fawazeer entry asks whether the customer agreed to the terms (the description
     * screen while not, the dashboard once the description screen's agreement is sent).
     */
    @Test
    public void fawazeerTermsAreAgreedOnce() throws Throwable {
        StandInServer.logIn("0568000010", "1068000010", "2593");
        FawazeerRepository quiz = fawazeer();
        assertEquals(Boolean.FALSE, StandInServer.first(new FlowWrapper(quiz).getFlow()));
        StandInServer.first(new AgreeToFawazeerTermsUseCase(quiz).execute());
        assertEquals(Boolean.TRUE, StandInServer.first(new FlowWrapper(quiz).getFlow()));
    }

    /**
     * J76: the leaderboard ranks the players who scored: one who answered right is on it; one who answered
     * wrong is not, and gets their own row pinned below it. My Score counts the answers and the right ones.
     */
    @Test
    public void fawazeerLeaderboardRanksThePlayersWhoScored() throws Throwable {
        JsonObject question = new JsonObject();
        question.addProperty("id", "762");
        question.addProperty("title", "Day 2");
        question.addProperty("points", 50);
        JsonArray answers = new JsonArray();
        answers.add(answer("a", "Two", false));
        answers.add(answer("b", "Four", true));
        question.add("answers", answers);
        StandInServer.post("test-only/store/cloud-gateway/fawazeer/questions", question, null);
        StandInServer.logIn("0568000011", "1068000011", "3604");
        FawazeerRepository quiz = fawazeer();
        StandInServer.first(new SubmitFawazeerAnswerUseCase(quiz).submit(new SubmitFawazeerAnswerDto("762", Arrays.asList("b"))));
        FawazeerLeaderboardInfo board = StandInServer.first(new GetFawazeerLeaderboardInfoUseCase(quiz).flow());
        assertTrue(board.isCurrentUserIncluded());
        assertEquals("1", board.getCurrentUser().getRank());
        FawazeerMyScore score = StandInServer.first(new FawazeerMyScoreUseCase(quiz).execute());
        assertEquals(Arrays.asList("50", "1", "1", "1"), Arrays.asList(score.getTotalScore(), score.getTotalQuestionsAnswered(),
                score.getTotalCorrectAnswers(), score.getLongestStreak()));

        StandInServer.logIn("0568000012", "1068000012", "4715");
        StandInServer.first(new SubmitFawazeerAnswerUseCase(quiz).submit(new SubmitFawazeerAnswerDto("762", Arrays.asList("a"))));
        board = StandInServer.first(new GetFawazeerLeaderboardInfoUseCase(quiz).flow());
        assertFalse(board.isCurrentUserIncluded());
        assertEquals("0", board.getCurrentUser().getTotalScore());
        assertEquals("50", board.getTopUsers().get(0).getTotalScore());
        assertFalse(board.getTopUsers().get(0).isCurrentUser());
        score = StandInServer.first(new FawazeerMyScoreUseCase(quiz).execute());
        assertEquals(Arrays.asList("1", "0", "0"), Arrays.asList(score.getTotalQuestionsAnswered(), score.getTotalCorrectAnswers(), score.getLongestStreak()));
    }

    /** J76: a leaderboard player whose display name is blank gets no initials, and the row still draws. */
    @Test
    public void blankDisplayNameGivesNoInitials() {
        assertEquals("", Initials.INSTANCE.initials("   ", true));
    }

    /**
     * J75: the eidya chooser opens the spinning game only while a season covers today; the profile screen's
     * nickname and emoji come back in the player's profile.
     */
    @Test
    public void spinningGameOpensInItsSeasonAndKeepsTheProfile() throws Throwable {
        StandInServer.logIn("0568000013", "1068000013", "5826");
        assertFalse(spinningGameEligible());
        JsonObject season = new JsonObject();
        season.addProperty("id", "eid");
        season.addProperty("startDate", java.time.LocalDate.now().minusDays(1).toString());
        season.addProperty("endDate", java.time.LocalDate.now().plusDays(1).toString());
        StandInServer.post("test-only/store/neo-gateway/eidiya23/season", season, null);
        assertTrue(spinningGameEligible());

        SpinningGameRepository games = new SpinningGameRepository();
        StandInServer.first(games.joinGame(new PlayerInfo(null, null, "Noura", "moon")));
        PlayerProfile profile = StandInServer.first(games.getHistory());
        assertEquals(Arrays.asList("Noura", "moon"), Arrays.asList(profile.getNickName(), profile.getEmoji()));
    }

    /**
     * J74: the sent and received lists hold the catch-eidya games the customer sent or was invited to; a
     * customer in neither sees none.
     */
    @Test
    public void catchEidyaListsTheCustomersGames() throws Exception {
        prize("gift", "Gift", "10.00", 3);
        StandInServer.register("0568000015", "1068000015", "7048", "device-0568000015");
        StandInServer.register("0568000016", "1068000016", "8159", "device-0568000016");
        String sender = StandInServer.logIn("0568000014", "1068000014", "6937");
        StandInServer.topUp(sender, "10.00");
        try (Events events = new Events()) {
            EidyaApiClient.getInstance().collectEidya(new CollectEidyaRequest().name("Eid list").amount("10.00")
                    .prize(Arrays.asList(new CollectEidyaPrizeDto().id("gift").quantity(1)))
                    .players(Arrays.asList(new CollectEidyaPlayerDto().mobileNumber("0568000015"))));
            String id = events.next(CollectEidyaException.class).getResponse().getId();
            EidyaApiClient.getInstance().fetchRange(0, 10);
            assertEquals(id, events.next(SentEidyaResponseEvent.class).getResponse().getContent().get(0).getId());

            StandInServer.signIn("0568000015", "7048");
            EidyaApiClient.getInstance().fetchHistory(0, 10);
            assertEquals(id, events.next(CollectEidyaResult.class).getResponse().getContent().get(0).getId());
            StandInServer.signIn("0568000016", "8159");
            EidyaApiClient.getInstance().fetchHistory(0, 10);
            assertEquals(Integer.valueOf(0), events.next(CollectEidyaResult.class).getResponse().getTotalCount());
        }
    }

    /** J77: the scan-me leaderboard lists the customers by the points their scans earned, most first. */
    @Test
    public void scanMeLeaderboardPutsTheMostPointsFirst() throws Exception {
        StandInServer.logIn("0568000017", "1068000017", "9260");
        String first = qrProfile().getQrCode();
        StandInServer.logIn("0568000018", "1068000018", "1371");
        String second = qrProfile().getQrCode();
        StandInServer.logIn("0568000019", "1068000019", "2482");
        try (Events events = new Events()) {
            ScanService.getInstance().submitScan(new ScanRequest(first));
            assertEquals(null, events.next(ServiceException.class).getName());
            ScanService.getInstance().submitScan(new ScanRequest(second));
            assertEquals(null, events.next(ServiceException.class).getName());

            LeaderboardRepository.getInstance().loadOverview();
            List<Leaderboard> board = events.next(LeaderboardException.class).getLeaderboards();
            assertEquals("0568000019", board.get(0).getId());
            assertEquals(Long.valueOf(20), board.get(0).getTotalEarnedPoints());
            for (Leaderboard entry : board) assertFalse(entry.getId().equals("0568000017"));
        }
    }

    /** Whether the spinning game is open to the customer, as the eidya chooser asks (AccountLoader.load). */
    private static boolean spinningGameEligible() throws Exception {
        try (Events events = new Events()) {
            AccountLoader.getInstance().load();
            return events.next(SpinningGameEligibilityException.class).getEligibility().getEligible();
        }
    }

    /**
     * J76: the profile screen's emoji picker (EmojiSubmitter) puts a listed emoji on the customer's profile;
     * one the lookup does not list is refused.
     */
    @Test
    public void fawazeerEmojiIsOneOfTheListed() throws Throwable {
        JsonObject emoji = new JsonObject();
        emoji.addProperty("code", "U+1F31F");
        StandInServer.post("test-only/store/cloud-gateway/fawazeer/lookup/emojis", emoji, null);
        StandInServer.logIn("0568000020", "1068000020", "2715");
        EmojiSubmitter picker = new EmojiSubmitter(fawazeer());
        assertEquals("U+1F31F", StandInServer.first(picker.submit(new SubmitEmojiDto("U+1F31F"))).getEmojiCode());
        try {
            StandInServer.first(picker.submit(new SubmitEmojiDto("U+1F47B")));
            fail("an unlisted emoji was taken");
        } catch (StcException e) {
            assertEquals("Choose one of the listed emojis", e.getMessage());
        }
    }

    /**
     * J76: the streak awards screen shows an award as achieved once the customer's run of right answers
     * reaches its level, and the next one not yet.
     */
    @Test
    public void fawazeerStreakAwardsFollowTheRightAnswers() throws Throwable {
        JsonObject question = new JsonObject();
        question.addProperty("id", "763");
        question.addProperty("points", 10);
        JsonArray answers = new JsonArray();
        answers.add(answer("a", "Seven", true));
        answers.add(answer("b", "Eight", false));
        question.add("answers", answers);
        StandInServer.post("test-only/store/cloud-gateway/fawazeer/questions", question, null);
        for (String[] level : new String[][] {{"3", "30"}, {"1", "5"}}) {
            JsonObject award = new JsonObject();
            award.addProperty("level", level[0]);
            award.addProperty("points", level[1]);
            StandInServer.post("test-only/store/cloud-gateway/fawazeer/LeaderBoard/StreakAwards", award, null);
        }
        StandInServer.logIn("0568000021", "1068000021", "3826");
        FawazeerRepository quiz = fawazeer();
        StandInServer.first(new SubmitFawazeerAnswerUseCase(quiz).submit(new SubmitFawazeerAnswerDto("763", Arrays.asList("a"))));

        FawazeerStreakAwards streak = StandInServer.first(new GetFawazeerStreakAwardsUseCase(quiz).execute());
        assertEquals("1", streak.getDayCount());
        assertEquals("5", streak.getAwards().get(0).getPoints());
        assertTrue(streak.getAwards().get(0).isAchieved());
        assertFalse(streak.getAwards().get(1).isAchieved());
    }

    /** The fragments of the screen the home's nav host shows, where a test adds the screen it drives. */
    private static FragmentManager shownFragments(MainActivity2 home) {
        return home.getSupportFragmentManager().findFragmentById(ViewIds.navHostFragment).getChildFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager();
    }
}
