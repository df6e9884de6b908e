/*
 * Runs the local ScoreServer and points the Score-URL app property at it before each MIDlet
 * starts. submit fills a new name entry, fires its command and polls the server's plain listing
 * until the sent line appears. openScorecard walks the main menu to the scorecard and waits for
 * rows or a message. Both waits poll every 50 ms up to 100 times, about five seconds, then fall
 * through to the test's assertions.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.util.Scanner;

import javax.microedition.lcdui.Alert;

import org.junit.Test;

/** The global scorecard against the score server stand-in, started on a free local port. */
public class ScorecardTest {
    /** Opens the Global Scorecard page of the main menu and its Continue(*), which fetches the list. */
    private static ScoreCanvas openScorecard(XiaoMIDlet midlet) throws Exception {
        GameCanvas canvas = GameHarness.toMainMenu(midlet);
        for (int down = 0; down < 3; down++) {
            GameHarness.press(canvas, GameHarness.DOWN);
        }
        GameHarness.press(canvas, GameHarness.FIRE);
        assertEquals(4, GameHarness.page(canvas));
        GameHarness.press(canvas, '*');
        assertTrue(GameHarness.shows(midlet, canvas.scoreCanvas));
        ScoreCanvas scorecard = canvas.scoreCanvas;
        // The wait stops as soon as either field is set. After a timeout it returns anyway, so the
        // caller's assertions fail.
        for (int wait = 0; wait < 100 && scorecard.rows == null && scorecard.message == null; wait++) {
            Thread.sleep(50);
        }
        return scorecard;
    }

    /** Submits from the name entry, which hands back to the canvas at once and sends the score behind it. */
    private static void submit(XiaoMIDlet midlet, String name, String country, int score) throws Exception {
        MenuScreen entry = new MenuScreen(midlet);
        midlet.country = country;
        entry.setScore(true, score);
        entry.setString(name);
        midlet.display.setCurrent(entry);
        assertTrue(GameHarness.shows(midlet, entry));
        // The command is invoked with a null Command. On return the canvas must already be current
        // in state 55, before the score is seen on the server.
        entry.commandAction(null, entry);
        assertTrue(GameHarness.shows(midlet, midlet.canvas));
        assertEquals(55, midlet.canvas.state);
        String line = name + "," + country + "," + score;
        for (int wait = 0; wait < 100 && !listing(midlet).contains(line); wait++) {
            Thread.sleep(50);
        }
        assertTrue("the server lists " + line, listing(midlet).contains(line));
    }

    private static String listing(XiaoMIDlet midlet) throws Exception {
        // The \A delimiter matches only at the start of input, so next() returns the whole body.
        // An empty body gives "".
        Scanner in = new Scanner(new URL(midlet.getAppProperty("Score-URL")).openStream(), "UTF-8");
        try {
            return in.useDelimiter("\\A").hasNext() ? in.next() : "";
        } finally {
            in.close();
        }
    }

    @Test
    public void aSubmittedScoreComesBackOnTheScorecard() throws Exception {
        ScoreServer server = new ScoreServer(0);
        try {
            GameHarness.setAppProperty("Score-URL", "http://127.0.0.1:" + server.port() + "/scores");
            XiaoMIDlet midlet = GameHarness.startMidlet();
            submit(midlet, "ZOE", "Chile", 120);
            submit(midlet, "YAN", "Peru", 340);

            // The scorecard is opened from a second MIDlet, and 340 must be listed above 120.
            midlet = GameHarness.startMidlet();
            ScoreCanvas scorecard = openScorecard(midlet);
            assertNull(scorecard.message);
            assertEquals(2, scorecard.rows.length);
            assertArrayEquals(new String[] {"YAN", "Peru", "340"}, scorecard.rows[0]);
            assertArrayEquals(new String[] {"ZOE", "Chile", "120"}, scorecard.rows[1]);

            scorecard.keyPressed(GameHarness.FIRE);
            assertTrue("any key returns", GameHarness.shows(midlet, midlet.canvas));
        } finally {
            server.stop();
        }
    }

    @Test
    public void anUnreachableServerIsSaid() throws Exception {
        ScoreServer server = new ScoreServer(0);
        // Stopping the server right after it starts leaves a known port with nothing listening.
        // The list fetch and the submit both fail to connect.
        server.stop();
        GameHarness.setAppProperty("Score-URL", "http://127.0.0.1:" + server.port() + "/scores");
        XiaoMIDlet midlet = GameHarness.startMidlet();
        ScoreCanvas scorecard = openScorecard(midlet);
        assertEquals(ScoreCanvas.UNREACHABLE, scorecard.message);

        MenuScreen entry = new MenuScreen(midlet);
        entry.setScore(true, 10);
        midlet.display.setCurrent(entry);
        assertTrue(GameHarness.shows(midlet, entry));
        entry.commandAction(null, entry);
        // The failure shows up as an Alert some time after the command, while the canvas keeps
        // state 55.
        for (int wait = 0; wait < 100 && !(midlet.display.getCurrent() instanceof Alert); wait++) {
            Thread.sleep(50);
        }
        assertTrue("a failed submit is shown", midlet.display.getCurrent() instanceof Alert);
        assertEquals(55, midlet.canvas.state);
    }
}
