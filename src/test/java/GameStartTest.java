/*
 * Drives a freshly started MIDlet through GameHarness presses and frames, checking canvas states
 * and menu page numbers. It covers the splash (state 9) until a key after the loading bar, and the
 * main menu (state 5, page 0). It also checks each main menu entry's page and the way back, and
 * the path from Start Game to the level list and to Exit.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The start of the game up to its main menu, and the menu pages. */
public class GameStartTest {
    @Test
    public void startShowsTheSplashThenOnAKeyTheMainMenu() throws Exception {
        XiaoMIDlet midlet = GameHarness.startMidlet();
        GameCanvas canvas = midlet.canvas;
        assertTrue(GameHarness.shows(midlet, canvas));
        assertTrue(canvas.thread.isAlive());
        assertEquals(9, canvas.state);

        // No frames have run yet, so the loading bar is still filling and the key changes nothing.
        GameHarness.press(canvas, GameHarness.FIRE);
        assertEquals("a key before the loading bar is full is ignored", 9, canvas.state);

        GameHarness.toMainMenu(midlet);
        assertEquals(5, canvas.state);
        assertEquals(0, GameHarness.page(canvas));
    }

    @Test
    public void menuPagesOpenAndReturn() throws Exception {
        XiaoMIDlet midlet = GameHarness.startMidlet();
        GameCanvas canvas = GameHarness.toMainMenu(midlet);

        int pages[] = {1, 2, 4, 5};
        // Entry number item is reached with that many DOWN presses from the top. This relies on
        // the cursor being back on the first entry each time page 0 returns.
        for (int item = 1; item <= 4; item++) {
            for (int down = 0; down < item; down++) {
                GameHarness.press(canvas, GameHarness.DOWN);
            }
            GameHarness.press(canvas, GameHarness.FIRE);
            assertEquals(pages[item - 1], GameHarness.page(canvas));
            switch (item) {
                case 3: // Global Scorecard: Back(#)
                    GameHarness.press(canvas, '#');
                    break;
                case 4: // About: down to its second page, up, back
                    GameHarness.press(canvas, GameHarness.DOWN);
                    assertEquals(-5, GameHarness.page(canvas));
                    GameHarness.press(canvas, GameHarness.UP);
                    assertEquals(5, GameHarness.page(canvas));
                    GameHarness.press(canvas, GameHarness.FIRE);
                    break;
                default:
                    GameHarness.press(canvas, GameHarness.FIRE);
                    break;
            }
            assertEquals(0, GameHarness.page(canvas));
        }

        GameHarness.press(canvas, GameHarness.FIRE);
        assertEquals("Start Game shows the story", 30, GameHarness.page(canvas));
        // Two DOWNs turn the story from page 30 to 32; FIRE there goes on to the mode menu.
        GameHarness.press(canvas, GameHarness.DOWN);
        GameHarness.press(canvas, GameHarness.DOWN);
        assertEquals(32, GameHarness.page(canvas));
        GameHarness.press(canvas, GameHarness.FIRE);
        assertEquals("then the mode menu", 10, GameHarness.page(canvas));
        // UP selects the same entry that startActionLevel reaches with two DOWNs, the one that
        // opens the level list.
        GameHarness.press(canvas, GameHarness.UP);
        GameHarness.press(canvas, GameHarness.FIRE);
        assertEquals("Action Mode lists the levels", 20, GameHarness.page(canvas));
        GameHarness.press(canvas, GameHarness.FIRE);
        assertEquals("Main Menu returns", 0, GameHarness.page(canvas));

        // UP from the first main menu entry reaches Exit.
        GameHarness.press(canvas, GameHarness.UP);
        GameHarness.press(canvas, GameHarness.FIRE);
        assertTrue("Exit ends the MIDlet", GameHarness.destroyed(midlet));
    }
}
