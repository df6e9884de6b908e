/*
 * Checks that setText wraps at spaces into lines of at most the given width and splits a longer
 * word: "Congratulation!All" at width 10 gives "Congratula" and "tion!All".
 */
import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/** The wrapping of the game's text pages. */
public class TextRendererTest {
    @Test
    public void textWrapsAtSpacesIntoLinesOfAtMostTheGivenLength() {
        TextRenderer text = new TextRenderer(128, 128);
        text.setText("Press Joystick/5 to jump. Go", 12);
        assertArrayEquals(new String[] {"Press", "Joystick/5", "to jump. Go"}, text.lines);

        text.setText("Congratulation!All done", 10);
        assertArrayEquals("a word longer than a line is cut", new String[] {"Congratula", "tion!All", "done"},
                text.lines);
    }
}
