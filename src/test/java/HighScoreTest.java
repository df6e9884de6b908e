/*
 * Plays a level to the submit prompt and follows both answers through the name entry to the High
 * Score page. It also checks MenuScreen.enterScore on the table directly. Before each test the
 * saved table is deleted and a local score server is started, with Score-URL pointed at it, so a
 * submit has somewhere to go; the server is stopped afterwards. The emulator device and its
 * in-memory record store are set up once and shared, so deleting the store keeps one test's scores
 * out of the next.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotFoundException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The submit prompt after a game, the country menu, the name entry and the kept table of high scores. */
public class HighScoreTest {
    private ScoreServer server;

    @Before
    public void clearTable() throws Exception {
        GameHarness.setUpDevice();
        try {
            RecordStore.deleteRecordStore(XiaoMIDlet.SCORE_STORE);
        } catch (RecordStoreNotFoundException ex) {
            // no table saved yet
        }
        server = new ScoreServer(0);
        // The URL carries the port the server reports, so the game's score requests reach this
        // local server.
        GameHarness.setAppProperty("Score-URL", "http://127.0.0.1:" + server.port() + "/scores");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Wins the shore helicopter level of Action Mode, which ends at the submit prompt. */
    private static GameCanvas toSubmitPrompt(XiaoMIDlet midlet) {
        GameCanvas canvas = GameHarness.toMainMenu(midlet);
        // This is level 5 of Action Mode. Idle play for up to 5000 frames ends it; the 20 frames,
        // two FIREs and 25 frames then step through the end screens to state 11.
        GameHarness.startActionLevel(canvas, 5);
        GameHarness.playIdle(canvas, 5000);
        GameHarness.frames(canvas, 20);
        GameHarness.press(canvas, GameHarness.FIRE);
        GameHarness.press(canvas, GameHarness.FIRE);
        GameHarness.frames(canvas, 25);
        assertEquals(11, canvas.state);
        assertTrue(canvas.totalScore > 0);
        return canvas;
    }

    /** Types a name into the name entry and presses OK; the game canvas takes over again. */
    private static void enterName(XiaoMIDlet midlet, MenuScreen entry, String name) throws Exception {
        assertTrue(GameHarness.shows(midlet, entry));
        entry.setString(name);
        // Calls the listener as the OK command would; commandAction never looks at its command, so
        // null is enough.
        entry.commandAction(null, entry);
        assertTrue(GameHarness.shows(midlet, midlet.canvas));
    }

    /** From state 55, where the name entry hands back: the main menu, then its High Score page. */
    private static void toHighScorePage(GameCanvas canvas) throws Exception {
        assertEquals(55, canvas.state);
        // Twenty frames at state 55 bring the canvas to the main menu; two DOWNs and FIRE then
        // open the High Score page, page 2.
        GameHarness.frames(canvas, 20);
        assertEquals(5, canvas.state);
        assertEquals(0, GameHarness.page(canvas));
        GameHarness.press(canvas, GameHarness.DOWN);
        GameHarness.press(canvas, GameHarness.DOWN);
        GameHarness.press(canvas, GameHarness.FIRE);
        assertEquals(2, GameHarness.page(canvas));
    }

    @Test
    public void noLeadsToTheNameEntryAndTheScoreToTheHighScorePage() throws Exception {
        XiaoMIDlet midlet = GameHarness.startMidlet();
        GameCanvas canvas = toSubmitPrompt(midlet);
        int score = canvas.totalScore;
        // '#' answers no, and the canvas goes straight to the name entry.
        GameHarness.press(canvas, '#');
        enterName(midlet, canvas.menuScreen, "ANN");
        toHighScorePage(canvas);
        assertEquals("ANN", midlet.scoreNames[0]);
        assertEquals(score, midlet.scores[0]);
        // Only one score was entered, so the second place keeps its empty name from the cleared
        // table.
        assertEquals("", midlet.scoreNames[1]);
    }

    @Test
    public void yesGoesThroughTheCountryMenuFirst() throws Exception {
        XiaoMIDlet midlet = GameHarness.startMidlet();
        GameCanvas canvas = toSubmitPrompt(midlet);
        int score = canvas.totalScore;
        MenuScreen entry = canvas.menuScreen;
        GameHarness.press(canvas, '*');
        assertEquals("the country menu", 10, canvas.state);
        // RIGHT then DOWN move the country cursor to the entry that FIRE picks.
        GameHarness.press(canvas, GameHarness.RIGHT);
        GameHarness.press(canvas, GameHarness.DOWN);
        GameHarness.press(canvas, GameHarness.FIRE);
        assertEquals("Bangladesh", midlet.country);
        enterName(midlet, entry, "BOB");
        toHighScorePage(canvas);
        assertEquals("BOB", midlet.scoreNames[0]);
        assertEquals(score, midlet.scores[0]);
    }

    @Test
    public void theTableOutlivesARestartOfTheMidlet() throws Exception {
        XiaoMIDlet midlet = GameHarness.startMidlet();
        // A separate MenuScreen on the same MIDlet; enterScore saves the table after each insert,
        // and the restarted MIDlet reads it back.
        MenuScreen entry = new MenuScreen(midlet);
        entry.setScore(false, 70);
        entry.enterScore("CAT");
        entry.setScore(false, 90);
        entry.enterScore("DAN");

        XiaoMIDlet restarted = GameHarness.startMidlet();
        // Places never filled read back as 0 with an empty name.
        assertArrayEquals(new int[] {90, 70, 0, 0, 0}, restarted.scores);
        assertArrayEquals(new String[] {"DAN", "CAT", "", "", ""}, restarted.scoreNames);
    }

    @Test
    public void aScoreTakesItsPlaceAmongTheFiveBestOrStaysOut() throws Exception {
        XiaoMIDlet midlet = GameHarness.startMidlet();
        midlet.scores = new int[] {500, 400, 300, 200, 100};
        midlet.scoreNames = new String[] {"A", "B", "C", "D", "E"};
        MenuScreen entry = new MenuScreen(midlet);

        entry.setScore(false, 50);
        entry.enterScore("LOW");
        assertArrayEquals("below the fifth it stays out", new int[] {500, 400, 300, 200, 100}, midlet.scores);

        entry.setScore(false, 350);
        entry.enterScore("MID");
        // 350 passes 500 and 400 and stops before 300 at place 2; 300 and 200 shift down and 100
        // drops off.
        assertArrayEquals(new int[] {500, 400, 350, 300, 200}, midlet.scores);
        assertArrayEquals(new String[] {"A", "B", "MID", "C", "D"}, midlet.scoreNames);

        entry.setScore(false, 400);
        // The scan goes on while the new score is <= each entry. So 400 passes 500 and the
        // existing 400, and lands at place 2 ahead of MID's 350.
        entry.enterScore("TIE");
        assertArrayEquals("a tie goes after the score it ties", new String[] {"A", "B", "TIE", "MID", "C"},
                midlet.scoreNames);

        entry.setScore(false, 900);
        // 900 beats every entry, so it takes place 0; the rest shift down and 300 drops off.
        entry.enterScore("TOP");
        assertArrayEquals(new int[] {900, 500, 400, 400, 350}, midlet.scores);
        assertEquals("TOP", midlet.scoreNames[0]);
    }
}
