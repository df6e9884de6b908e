/*
 * Fetches the global scorecard and lists it on its own full-screen canvas. refresh clears what is
 * shown and starts run on a new thread. run requests the Score-URL property and reads the whole
 * UTF-8 body. It then either stores the parsed rows or, on any exception, sets message, and
 * repaints in both cases. paint chooses what to draw from those two fields, which the fetch thread
 * writes: message first, then a Loading line while rows is null, else the table.
 */
import java.io.InputStreamReader;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The global scorecard: fetches the ten best scores from the score server and lists them.
 */
final class ScoreCanvas extends Canvas implements Runnable {
    static final String UNREACHABLE = "Scorecard not reachable";

    private final XiaoMIDlet midlet;
    String rows[][];
    String message;

    ScoreCanvas(XiaoMIDlet midlet) {
        this.midlet = midlet;
        setFullScreenMode(true);
    }

    /** Clears what was shown and fetches the list again in its own thread. */
    final void refresh() {
        // With both fields null, paint shows Loading until the fetch ends, not the last list or
        // error.
        rows = null;
        message = null;
        new Thread(this).start();
    }

    public void run() {
        try {
            HttpConnection connection = (HttpConnection) Connector.open(midlet.getAppProperty("Score-URL"));
            try {
                // No request method is set, so the connection's default is used; a non-200 answer
                // lands in the same catch as a network failure.
                if (connection.getResponseCode() != HttpConnection.HTTP_OK) {
                    throw new Exception("HTTP " + connection.getResponseCode());
                }
                InputStreamReader in = new InputStreamReader(connection.openInputStream(), "UTF-8");
                StringBuffer text = new StringBuffer();
                for (int c = in.read(); c != -1; c = in.read()) {
                    text.append((char) c);
                }
                in.close();
                rows = parseRows(text.toString());
            } finally {
                connection.close();
            }
        } catch (Exception ex) {
            message = UNREACHABLE;
        }
        // This runs after both a successful parse and a caught failure, so the Loading line is
        // replaced either way.
        repaint();
    }

    /** Splits the server's answer, one "name,country,score" a line, into its rows. */
    private static String[][] parseRows(String text) {
        Vector lines = new Vector();
        int start = 0;
        while (start < text.length()) {
            int end = text.indexOf('\n', start);
            if (end < 0) {
                end = text.length();
            }
            // trim also drops a trailing carriage return, so lines ending in CRLF still parse.
            String line = text.substring(start, end).trim();
            int first = line.indexOf(',');
            int last = line.lastIndexOf(',');
            // first > 0 rejects an empty name, and last > first needs two distinct commas; any
            // other line is skipped. Commas between the two stay in the country: "ANN,Chile,120"
            // gives first 3 and last 9, so the cells are ANN, Chile and 120.
            if (first > 0 && last > first) {
                lines.addElement(new String[] {line.substring(0, first), line.substring(first + 1, last),
                        line.substring(last + 1)});
            }
            // After the last line, end equals the length and start passes it, so a final newline
            // adds no empty row.
            start = end + 1;
        }
        String parsed[][] = new String[lines.size()][];
        lines.copyInto(parsed);
        return parsed;
    }

    protected void paint(Graphics g) {
        GameCanvas canvas = midlet.canvas;
        g.drawImage(canvas.background, 0, 0, Graphics.TOP | Graphics.LEFT);
        TextRenderer.drawString(g, "Global Scorecard", 64, 3, canvas.fontImage);
        if (message != null) {
            TextRenderer.drawString(g, message, 64, 60, canvas.fontImage);
        } else if (rows == null) {
            TextRenderer.drawString(g, "Loading", 64, 60, canvas.fontImage);
        } else {
            for (int i = 0; i < rows.length; i++) {
                for (int column = 0; column < 3; column++) {
                    String cell = rows[i][column];
                    // Each cell is cut to 8 characters and centred in one of three columns at x
                    // 22, 64 and 106, with rows 10 pixels apart from y 15.
                    TextRenderer.drawString(g, cell.length() > 8 ? cell.substring(0, 8) : cell, 22 + 42 * column,
                            15 + 10 * i, canvas.fontImage);
                }
            }
        }
    }

    protected void keyPressed(int keyCode) {
        midlet.display.setCurrent(midlet.canvas);
    }
}
