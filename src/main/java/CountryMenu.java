import javax.microedition.lcdui.Graphics;

/**
 * The list of countries, by first letter, that a player picks from before a score is submitted.
 */
abstract class CountryMenu {
    abstract void draw(Graphics g);

    abstract void handleKey(int key);
}
