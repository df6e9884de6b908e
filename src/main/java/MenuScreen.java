import java.io.IOException;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

/**
 * The name entry after a game: puts the score into the high-score table and hands back to the game canvas,
 * which shows the main menu. When the player chose to, it then sends the score to the global scorecard.
 */
final class MenuScreen extends TextBox implements CommandListener, Runnable {
    private final XiaoMIDlet midlet;
    private boolean submit;
    private int score;

    MenuScreen(XiaoMIDlet midlet) {
        // A name holds at most ten characters of any kind, so commas and newlines must be replaced
        // before the name is sent.
        super("Enter your name", "", 10, TextField.ANY);
        this.midlet = midlet;
        addCommand(new Command("OK", Command.OK, 1));
        setCommandListener(this);
    }

    final void setScore(boolean submit, int score) {
        this.submit = submit;
        this.score = score;
    }

    public void commandAction(Command command, Displayable displayable) {
        // The score is stored and the canvas shown before the upload starts, so a slow or failed
        // network never holds up the table or the screen.
        enterScore(getString());
        returnToGame();
        if (submit) {
            // The HTTP request blocks, so it runs in its own thread and not in the command
            // callback.
            new Thread(this).start();
        }
    }

    /** Puts the score into the table of the five best, best first, when it is among them. */
    final void enterScore(String name) {
        int place = 0;
        // Only a strictly higher score moves past an entry, so a tie lands after the scores it
        // equals: 400 into {500, 400, 300, 200, 100} takes place 2.
        while (place < midlet.scores.length && score <= midlet.scores[place]) {
            place++;
        }
        // A score no better than the fifth leaves the table as it is and saves nothing.
        if (place == midlet.scores.length) {
            return;
        }
        // Entries shift from the end down, so the fifth drops off and none is overwritten before
        // it has moved.
        for (int i = midlet.scores.length - 1; i > place; i--) {
            midlet.scores[i] = midlet.scores[i - 1];
            midlet.scoreNames[i] = midlet.scoreNames[i - 1];
        }
        midlet.scores[place] = score;
        midlet.scoreNames[place] = name;
        midlet.saveScores();
    }

    /** Sends the entry to the global scorecard; a failure is shown over the game canvas. */
    public void run() {
        try {
            HttpConnection connection = (HttpConnection) Connector.open(midlet.getAppProperty("Score-URL"));
            try {
                connection.setRequestMethod(HttpConnection.POST);
                OutputStream out = connection.openOutputStream();
                // A comma or newline in the name would split the one-line "name,country,score"
                // record that the scorecard reads back.
                out.write((getString().replace(',', ' ').replace('\n', ' ') + "," + midlet.country + "," + score)
                        .getBytes("UTF-8"));
                out.close();
                // The response code is read only after the body is closed; any answer but 200
                // counts as a failure and shows the alert.
                if (connection.getResponseCode() != HttpConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
            } finally {
                connection.close();
            }
        } catch (Exception ex) {
            midlet.display.callSerially(new Runnable() { // after the hand-back, which would hide the alert
                public void run() {
                    midlet.display.setCurrent(new Alert("Global Scorecard", "Your score could not be sent.", null,
                            AlertType.ERROR), midlet.canvas);
                }
            });
        }
    }

    private void returnToGame() {
        // State 55 is where the name entry hands back; the tests see it reach the main menu within
        // 20 frames.
        midlet.canvas.state = 55;
        midlet.display.setCurrent(midlet.canvas);
    }
}
