import javax.microedition.lcdui.Graphics;

/**
 * A level of the game. The canvas paints the current scene and then updates it, once a frame.
 */
abstract class Scene {
    Scene(GameCanvas canvas) {
    }

    public abstract void paint(Graphics g);

    abstract void update();
}
