/*
 * Starts the game once and keeps a five-entry score table in a record store, saved as a single
 * record. loadScores runs before the canvas is built and its thread started. saveScores writes
 * each entry as an int followed by a UTF string, in array order, and loadScores reads back that
 * same sequence, so the two methods must keep one layout.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

/**
 * Stickfigure Adventures: shows the game canvas and keeps the local table of the five best scores.
 */
public class XiaoMIDlet extends MIDlet {
    static final String SCORE_STORE = "scores";

    Display display;
    GameCanvas canvas;
    int scores[] = new int[5];
    String scoreNames[] = {"", "", "", "", ""};
    String country;

    protected void startApp() {
        // startApp can run again after a pause, and this check stops a second canvas and thread
        // from being created.
        if (canvas == null) {
            display = Display.getDisplay(this);
            loadScores();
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

    /** Reads the high-score table that an earlier run saved, if there is one. */
    private void loadScores() {
        try {
            RecordStore store = RecordStore.openRecordStore(SCORE_STORE, true);
            try {
                if (store.getNumRecords() > 0) {
                    // Record 1 is read as five int and string pairs; a shorter record throws
                    // midway, leaving the entries already read in place.
                    DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
                    for (int i = 0; i < scores.length; i++) {
                        scores[i] = in.readInt();
                        scoreNames[i] = in.readUTF();
                    }
                }
            } finally {
                // The store is closed even when reading fails.
                store.closeRecordStore();
            }
        } catch (Exception ex) {
            // A failure is only printed, and the table keeps whatever values it already holds.
            ex.printStackTrace();
        }
    }

    /** Writes the high-score table, so that it outlives the MIDlet. */
    final void saveScores() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            for (int i = 0; i < scores.length; i++) {
                out.writeInt(scores[i]);
                out.writeUTF(scoreNames[i]);
            }
            byte record[] = bytes.toByteArray();
            RecordStore store = RecordStore.openRecordStore(SCORE_STORE, true);
            try {
                // The first save adds the record; later saves overwrite record 1.
                if (store.getNumRecords() > 0) {
                    store.setRecord(1, record, 0, record.length);
                } else {
                    store.addRecord(record, 0, record.length);
                }
            } finally {
                store.closeRecordStore();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
