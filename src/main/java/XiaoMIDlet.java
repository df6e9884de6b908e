import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Stickfigure Adventures: shows the game canvas and keeps the local high-score table.
 */
public class XiaoMIDlet extends MIDlet {
    Display display;
    GameCanvas canvas;
    int scores[] = new int[5];
    String scoreNames[] = {"", "", "", "", ""};
    String country;

    protected void startApp() {
        if (canvas == null) {
            display = Display.getDisplay(this);
            canvas = new GameCanvas(this);
            display.setCurrent(canvas);
            canvas.startThread();
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    final void exitApp() {
        destroyApp(true);
        notifyDestroyed();
    }
}
