import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The global scorecard.
 */
final class ScoreCanvas extends Canvas {
    private final XiaoMIDlet midlet;

    ScoreCanvas(XiaoMIDlet midlet) {
        this.midlet = midlet;
    }

    final void refresh() {
    }

    protected void paint(Graphics g) {
    }

    protected void keyPressed(int keyCode) {
        midlet.display.setCurrent(midlet.canvas);
    }
}
