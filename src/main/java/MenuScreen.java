import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

/**
 * The name entry shown after a game.
 */
final class MenuScreen extends TextBox {
    private final XiaoMIDlet midlet;
    boolean submit;
    int score;

    MenuScreen(XiaoMIDlet midlet) {
        super("Enter your name", "", 10, TextField.ANY);
        this.midlet = midlet;
    }

    final void setScore(boolean submit, int score) {
        this.submit = submit;
        this.score = score;
    }
}
