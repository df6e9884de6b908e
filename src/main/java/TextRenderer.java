import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * The game's bitmap text. A font image holds the printable ASCII characters 32 to 126 in one row of
 * glyphs of equal width.
 */
final class TextRenderer {
    static final int FIRST_CHAR = 32;
    static final int CHAR_COUNT = 95;

    private final int height;
    String lines[] = new String[0];

    TextRenderer(int width, int height) {
        this.height = height;
    }

    /** Draws one line of text centred on x, its top at y. */
    static void drawString(Graphics g, String text, int x, int y, Image font) {
        int glyphWidth = font.getWidth() / CHAR_COUNT;
        int left = x - text.length() * glyphWidth / 2;
        for (int i = 0; i < text.length(); i++) {
            int glyph = text.charAt(i) - FIRST_CHAR;
            if (glyph > 0 && glyph < CHAR_COUNT) { // a space or an unknown character leaves a gap
                g.drawRegion(font, glyph * glyphWidth, 0, glyphWidth, font.getHeight(), Sprite.TRANS_NONE,
                        left + i * glyphWidth, y, Graphics.TOP | Graphics.LEFT);
            }
        }
    }

    /** Draws one line of text centred on x over a filled bar, as the selected entry of a list. */
    static void drawSelectedString(Graphics g, String text, int x, int y, Image font) {
        int barWidth = text.length() * (font.getWidth() / CHAR_COUNT) + 2;
        g.setColor(0xFFFFFF);
        g.fillRect(x - barWidth / 2, y - 1, barWidth, font.getHeight() + 2);
        drawString(g, text, x, y, font);
    }

    /** Wraps the text into lines of at most lineLength characters, breaking at spaces. */
    void setText(String text, int lineLength) {
        Vector wrapped = new Vector();
        String line = "";
        int start = 0;
        while (start < text.length()) {
            int end = text.indexOf(' ', start);
            if (end < 0) {
                end = text.length();
            }
            String word = text.substring(start, end);
            start = end + 1;
            while (word.length() > lineLength) {
                if (line.length() > 0) {
                    wrapped.addElement(line);
                    line = "";
                }
                wrapped.addElement(word.substring(0, lineLength));
                word = word.substring(lineLength);
            }
            if (line.length() == 0) {
                line = word;
            } else if (line.length() + 1 + word.length() <= lineLength) {
                line = line + " " + word;
            } else {
                wrapped.addElement(line);
                line = word;
            }
        }
        if (line.length() > 0) {
            wrapped.addElement(line);
        }
        lines = new String[wrapped.size()];
        wrapped.copyInto(lines);
    }

    /** Draws the lines set last from (x, y) down, as many as the box holds. */
    void draw(Graphics g, int x, int y, Image font) {
        int glyphWidth = font.getWidth() / CHAR_COUNT;
        int lineHeight = font.getHeight() + 2;
        for (int i = 0; i < lines.length && y + (i + 1) * lineHeight <= height; i++) {
            drawString(g, lines[i], x + lines[i].length() * glyphWidth / 2, y + i * lineHeight, font);
        }
    }
}
