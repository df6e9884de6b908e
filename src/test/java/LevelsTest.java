/*
 * Drives the game canvas with GameHarness key presses and frame steps, then checks its public
 * fields: state, level, resultCode, levelScore, totalScore, life and kills. startStory reaches a
 * story level from the main menu, and playActionLevel starts an action level and plays it to its
 * end. assertResult then walks the shared ending: state 8 with the result code, a key to the
 * result panel in state 1, and a key to leave it. Wins are checked with result code 2 and losses
 * with 3.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The six levels played from the menu to their results, the story and action flows, and the pause. */
public class LevelsTest {
    private static GameCanvas startStory(XiaoMIDlet midlet) {
        return startStory(GameHarness.toMainMenu(midlet));
    }

    /** From the main menu: Start Game, Stroy Mode, and its level once loaded. */
    private static GameCanvas startStory(GameCanvas canvas) {
        // One DOWN moves from the first entry of the mode menu to Stroy Mode, then FIRE picks it.
        GameHarness.toModeMenu(canvas);
        GameHarness.press(canvas, GameHarness.DOWN);
        GameHarness.press(canvas, GameHarness.FIRE);
        GameHarness.playLoadedLevel(canvas);
        return canvas;
    }

    /** Mission Complete or Failed, then a key shows the result panel and the next key leaves it. */
    private static void assertResult(GameCanvas canvas, int resultCode) {
        assertEquals(8, canvas.state);
        assertEquals(resultCode, canvas.resultCode);
        // The first key is pressed only after 20 frames of the ending screen. Callers check where
        // the second FIRE leads: 4 for the next story level, 11 for the submit prompt, 5 after a
        // finished story.
        GameHarness.frames(canvas, 20);
        GameHarness.press(canvas, GameHarness.FIRE);
        assertEquals("the result panel", 1, canvas.state);
        GameHarness.press(canvas, GameHarness.FIRE);
    }

    /** Plays a level of Action Mode, idle or aiming at an enemy, until it ends. */
    private static GameCanvas playActionLevel(int level, int aimAt) throws Exception {
        GameCanvas canvas = GameHarness.toMainMenu(GameHarness.startMidlet());
        GameHarness.startActionLevel(canvas, level);
        assertEquals(0, canvas.state);
        assertEquals(level, canvas.level);
        if (aimAt < 0) {
            GameHarness.playIdle(canvas, 5000);
        } else {
            GameHarness.playAimingAt(canvas, aimAt, 5000);
        }
        return canvas;
    }

    /**
     * levelScore is read before assertResult moves on. At the submit prompt the total must equal
     * it, so one action level adds exactly its own score: a level scoring 140 leaves 140.
     */
    private static void assertWonThenSubmitPrompt(GameCanvas canvas) {
        int score = canvas.levelScore;
        assertResult(canvas, 2);
        GameHarness.frames(canvas, 25);
        assertEquals("after an action level the submit prompt", 11, canvas.state);
        assertEquals(score, canvas.totalScore);
    }

    @Test
    public void parachuteDropIsWonByOpeningTheCaughtParachuteInTime() throws Exception {
        GameCanvas canvas = startStory(GameHarness.startMidlet());
        GameHarness.winParachuteDrop(canvas);
        assertTrue(canvas.hasParachute);
        assertEquals("four boxes hit", 4, canvas.kills);
        assertEquals("10 a box and 100 for the landing", 140, canvas.levelScore);
        assertResult(canvas, 2);
        assertEquals("story mode goes on to the next level", 4, canvas.state);
        assertEquals(2, canvas.level);
    }

    @Test
    public void parachuteDropIsLostInTheSea() throws Exception {
        GameCanvas canvas = startStory(GameHarness.startMidlet());
        // playIdle returns how many frames ran before the drop ended, at most 600. The count is
        // kept and must match the second drop, which is played after going back through the menus.
        int frames = GameHarness.playIdle(canvas, 600);
        assertResult(canvas, 3);
        assertEquals("a lost story ends at the submit prompt", 11, canvas.state);
        assertEquals(1, canvas.level);

        // '#' and then the MenuScreen's command, called directly with a null Command, leave the
        // submit prompt. Twenty frames later the main menu shows again on the same canvas.
        GameHarness.press(canvas, '#');
        canvas.menuScreen.commandAction(null, canvas.menuScreen);
        GameHarness.frames(canvas, 20);
        assertEquals("back to the main menu", 5, canvas.state);
        startStory(canvas);
        assertEquals("a second drop lasts as long as the first", frames, GameHarness.playIdle(canvas, 600));
    }

    @Test
    public void streetFightIsWonAfterTheTenthWave() throws Exception {
        GameCanvas canvas = playActionLevel(2, -1);
        assertWonThenSubmitPrompt(canvas);
    }

    @Test
    public void bossLevelIsWonWhenTheBossDies() throws Exception {
        GameCanvas canvas = playActionLevel(3, -1);
        // Each ended helicopter or boss level checks column 3 of one enemies row for 1001. Here it
        // is row 0; level 5 uses row 1, and level 6 uses row 2, which is also the enemy aimed at
        // there.
        assertEquals(1001, canvas.enemies[0][3]);
        assertWonThenSubmitPrompt(canvas);
    }

    @Test
    public void boatRideIsWonAfterTheSeventhWave() throws Exception {
        GameCanvas canvas = playActionLevel(4, -1);
        assertWonThenSubmitPrompt(canvas);
    }

    @Test
    public void shoreHelicopterLevelIsWonWhenTheHelicopterIsDestroyed() throws Exception {
        GameCanvas canvas = playActionLevel(5, -1);
        assertEquals(1001, canvas.enemies[1][3]);
        assertWonThenSubmitPrompt(canvas);
    }

    @Test
    public void helicopterRaidIsWonWhenTheHelicopterIsDestroyed() throws Exception {
        GameCanvas canvas = playActionLevel(6, 2);
        assertEquals(1001, canvas.enemies[2][3]);
        assertWonThenSubmitPrompt(canvas);
    }

    @Test
    public void storyModeRunsFromLevelOneToAllMissionsCompleted() throws Exception {
        GameCanvas canvas = startStory(GameHarness.startMidlet());
        GameHarness.winParachuteDrop(canvas);
        int total = canvas.levelScore;
        assertResult(canvas, 2);
        // Levels 2 to 6 follow on from the drop, and each must load with life 600 and end won.
        // total sums each levelScore, so after level 2 it is 140 plus that level's score, and
        // totalScore must match it every time.
        for (int level = 2; level <= 6; level++) {
            assertEquals(level, canvas.level);
            GameHarness.playLoadedLevel(canvas);
            assertEquals(600, canvas.life);
            if (level == 6) {
                GameHarness.playAimingAt(canvas, 2, 5000);
            } else {
                for (int frame = 0; frame < 8; frame++) { // the gun, aimed up by the drop, back level
                    GameHarness.hold(canvas, GameHarness.RIGHT);
                }
                GameHarness.hold(canvas, 0);
                GameHarness.playIdle(canvas, 5000);
            }
            total += canvas.levelScore;
            assertEquals("level " + level, 2, canvas.resultCode);
            assertEquals(total, canvas.totalScore);
            assertResult(canvas, 2);
        }
        // After the sixth result the canvas goes to menu page 6 instead of a next level. FIRE
        // there opens the submit prompt with the full total.
        GameHarness.frames(canvas, 25);
        assertEquals(5, canvas.state);
        assertEquals("All Mission Completed", 6, GameHarness.page(canvas));
        GameHarness.press(canvas, GameHarness.FIRE);
        assertEquals("then the submit prompt", 11, canvas.state);
        assertEquals(total, canvas.totalScore);
    }

    @Test
    public void energyRunsOutUnderFireInStoryModeOnly() throws Exception {
        // Action Mode on level 6 without input leaves life at 65000. The second canvas has level
        // set to 6 before Story Mode is chosen, and there idle play must drive life to zero or
        // below and lose.
        GameCanvas canvas = playActionLevel(6, -1);
        assertEquals("no damage in action mode", 65000, canvas.life);

        canvas = GameHarness.toMainMenu(GameHarness.startMidlet());
        canvas.level = 6;
        startStory(canvas);
        GameHarness.playIdle(canvas, 5000);
        assertTrue(canvas.life <= 0);
        assertResult(canvas, 3);
        assertEquals(11, canvas.state);
    }

    @Test
    public void softKeysPauseResumeAndOpenThePauseMenu() throws Exception {
        // Three soft-key paths on a running action level are tested. RIGHT_SOFT freezes and
        // unfreezes play, seen through a snapshot of enemies. LEFT_SOFT opens the pause menu,
        // where FIRE continues, DOWN then FIRE goes to the main menu, and UP then FIRE exits the
        // MIDlet.
        XiaoMIDlet midlet = GameHarness.startMidlet();
        GameCanvas canvas = GameHarness.toMainMenu(midlet);
        GameHarness.startActionLevel(canvas, 2);
        GameHarness.frames(canvas, 100);

        GameHarness.press(canvas, GameHarness.RIGHT_SOFT);
        // A clone of only the outer array would share its rows with the canvas, so the comparison
        // would hold even while enemies moved.
        int enemies[][] = copy(canvas.enemies);
        GameHarness.frames(canvas, 50);
        assertTrue("paused", Arrays.deepEquals(enemies, canvas.enemies));
        GameHarness.press(canvas, GameHarness.RIGHT_SOFT);
        GameHarness.frames(canvas, 50);
        assertFalse("resumed", Arrays.deepEquals(enemies, canvas.enemies));

        GameHarness.press(canvas, GameHarness.LEFT_SOFT);
        GameHarness.frames(canvas, 10);
        assertEquals(5, canvas.state);
        assertEquals("the pause menu", 99, GameHarness.page(canvas));
        GameHarness.press(canvas, GameHarness.FIRE);
        assertEquals("Continue", 0, canvas.state);

        canvas.totalScore = 300;
        GameHarness.press(canvas, GameHarness.LEFT_SOFT);
        GameHarness.frames(canvas, 10);
        GameHarness.press(canvas, GameHarness.DOWN);
        GameHarness.press(canvas, GameHarness.FIRE);
        GameHarness.frames(canvas, 25);
        assertEquals("Main Menu", 5, canvas.state);
        assertEquals(0, GameHarness.page(canvas));
        assertEquals("with the score reset", 0, canvas.totalScore);

        GameHarness.startActionLevel(canvas, 2);
        GameHarness.press(canvas, GameHarness.LEFT_SOFT);
        GameHarness.frames(canvas, 10);
        GameHarness.press(canvas, GameHarness.UP);
        GameHarness.press(canvas, GameHarness.FIRE);
        assertTrue("Exit", GameHarness.destroyed(midlet));
    }

    /**
     * Each row is cloned into a new outer array, so the copy keeps its values when the canvas
     * later writes into its rows. A null row would throw NullPointerException.
     */
    private static int[][] copy(int rows[][]) {
        int copy[][] = new int[rows.length][];
        for (int i = 0; i < rows.length; i++) {
            copy[i] = rows[i].clone();
        }
        return copy;
    }
}
