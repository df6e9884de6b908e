import javax.microedition.lcdui.Graphics;

/**
 * The menu pages drawn on the game canvas: the main menu, the mode and level lists, the texts and the
 * pause menu. A page is chosen by its number.
 */
abstract class Screen {
    /**
     * The harness reads the chosen number by reflection from a field named page in the concrete
     * class.
     */
    abstract void setPage(int page);

    abstract void draw(Graphics g);

    abstract void handleKey(int key);
}
