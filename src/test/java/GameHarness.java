import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.app.Common;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.DeviceFactory;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.impl.DeviceImpl;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;
import org.microemu.util.MemoryRecordStoreManager;

/** Sets up a headless MicroEmulator device and drives the game canvas frame by frame, as its thread would. */
class GameHarness {
    /**
     * Set only once per JVM, so all tests share one device and one in-memory record store.
     */
    private static Emulator emulator;

    /** The emulator's own MIDlet environment, whose application properties a test may set. */
    private static final class Emulator extends Common {
        Emulator(EmulatorContext context) {
            super(context);
        }

        /**
         * Lets a test set Score-URL before the MIDlet reads it with getAppProperty.
         */
        void setAppProperty(String key, String value) {
            jad.getMainAttributes().putValue(key, value);
        }
    }

    static synchronized void setUpDevice() throws Exception {
        // Repeated calls from each test return here and reuse the device.
        if (emulator != null) {
            return;
        }
        final DisplayComponent displayComponent = new NoUiDisplayComponent();
        final InputMethod inputMethod = new J2SEInputMethod();
        final EmulatorContext context = new EmulatorContext() {
            private final DeviceDisplay deviceDisplay = new J2SEDeviceDisplay(this);
            private final FontManager fontManager = new J2SEFontManager();

            public DisplayComponent getDisplayComponent() {
                return displayComponent;
            }

            public InputMethod getDeviceInputMethod() {
                return inputMethod;
            }

            public DeviceDisplay getDeviceDisplay() {
                return deviceDisplay;
            }

            public FontManager getDeviceFontManager() {
                return fontManager;
            }

            public InputStream getResourceAsStream(String name) {
                return GameHarness.class.getResourceAsStream(name);
            }

            // Platform requests are refused on this headless device.
            public boolean platformRequest(String url) {
                return false;
            }
        };
        // The device is set before the image at the end is made, since images are created through
        // it.
        DeviceFactory.setDevice(DeviceImpl.create(context, GameHarness.class.getClassLoader(),
                DeviceImpl.DEFAULT_LOCATION, J2SEDevice.class));
        emulator = new Emulator(context);
        // An in-memory store lasts as long as the JVM, so a table saved by one MIDlet is seen by
        // the next, and tests clear it themselves.
        emulator.setRecordStoreManager(new MemoryRecordStoreManager());
        // One 128 by 128 off-screen image stands for the display, and every frame paints into it.
        screen = Image.createImage(128, 128);
    }

    /**
     * Key codes passed straight to keyPressed and keyReleased.
     */
    static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;

    private static Image screen;

    /** Starts the MIDlet as the emulator does: its first startApp shows the canvas. */
    static XiaoMIDlet startMidlet() throws Exception {
        setUpDevice();
        XiaoMIDlet midlet = new XiaoMIDlet();
        midlet.startApp();
        return midlet;
    }

    /** Paints the canvas the given number of times, as its thread's repaints do. */
    static void frames(GameCanvas canvas, int count) {
        Graphics g = screen.getGraphics();
        for (int i = 0; i < count; i++) {
            // Each paint call also runs one frame of the game, so a count of paints stands for
            // time passing.
            canvas.paint(g);
        }
    }

    /** Presses and releases a key, then paints one frame. */
    static void press(GameCanvas canvas, int key) {
        canvas.keyPressed(key);
        // The key is released at once, so it is not still held in the next frame.
        canvas.keyReleased(key);
        frames(canvas, 1);
    }

    /** Runs the splash to its end and presses a key: the main menu shows. */
    static GameCanvas toMainMenu(XiaoMIDlet midlet) {
        GameCanvas canvas = midlet.canvas;
        // 120 frames fill the splash's loading bar; a key pressed before then is ignored.
        frames(canvas, 120);
        press(canvas, FIRE);
        return canvas;
    }

    static void setAppProperty(String key, String value) throws Exception {
        setUpDevice();
        emulator.setAppProperty(key, value);
    }

    /** The page of the menu that the canvas shows. */
    static int page(GameCanvas canvas) throws Exception {
        // The page field is read by reflection from whatever class the screen is.
        Field page = canvas.screen.getClass().getDeclaredField("page");
        page.setAccessible(true);
        return page.getInt(canvas.screen);
    }

    /** From the main menu: Start Game, the story pages, the mode menu. */
    static void toModeMenu(GameCanvas canvas) {
        press(canvas, FIRE);
        press(canvas, FIRE);
    }

    /** From the main menu, starts the chosen level of Action Mode and plays its first frame. */
    static void startActionLevel(GameCanvas canvas, int level) {
        toModeMenu(canvas);
        // From the mode menu, two downs and fire open the level list, and each later down moves
        // one level.
        press(canvas, DOWN);
        press(canvas, DOWN);
        press(canvas, FIRE);
        for (int i = 0; i < level; i++) {
            press(canvas, DOWN);
        }
        press(canvas, FIRE);
        playLoadedLevel(canvas);
    }

    /** Runs the loading screen of a level and starts it with fire. */
    static void playLoadedLevel(GameCanvas canvas) {
        // The seed is fixed before the level starts, so its random choices repeat on every run.
        canvas.random = new Random(1);
        // 25 frames run the level's loading screen before fire starts it.
        frames(canvas, 25);
        press(canvas, FIRE);
    }

    /** Plays with no key held until the level ends or the frames run out; returns the frames played. */
    static int playIdle(GameCanvas canvas, int maxFrames) {
        int frame = 0;
        // State 0 is play, and any other state ends the loop.
        while (frame < maxFrames && canvas.state == 0) {
            frames(canvas, 1);
            frame++;
        }
        return frame;
    }

    /** Holds one key for a frame, as a player whose finger stays on it. */
    static void hold(GameCanvas canvas, int key) {
        // Releasing and then pressing again makes the canvas see a fresh press every frame; key 0
        // leaves no key held.
        canvas.keyReleased(key);
        if (key != 0) {
            canvas.keyPressed(key);
        }
        frames(canvas, 1);
    }

    /**
     * Each entry is taken as the shot direction, dx and dy, of aimDirection 0 to 8; y grows
     * downward, so entry 4 points straight up.
     */
    private static final int AIMS[][] = {{5, 0}, {6, -4}, {6, -10}, {4, -6}, {0, -10}, {-3, -8}, {-4, -6}, {-4, -2},
            {-5, 0}};

    /** Turns the gun at the given enemy with left and right, each frame, until the level ends. */
    static int playAimingAt(GameCanvas canvas, int enemy, int maxFrames) {
        int frame = 0;
        while (frame < maxFrames && canvas.state == 0) {
            double dx = canvas.enemies[enemy][0] + 5 - canvas.playerX;
            double dy = canvas.enemies[enemy][1] + 10 - (canvas.playerY - 19);
            int best = 0;
            double bestMiss = Double.MAX_VALUE;
            for (int aim = 0; aim < AIMS.length; aim++) {
                // This is the distance from the target to the aim line: the cross product over the
                // aim's length. For target (10, -10) and aim (0, -10), |10 * -10 - (-10) * 0| / 10
                // = 10.
                double miss = Math.abs(dx * AIMS[aim][1] - dy * AIMS[aim][0]) / Math.hypot(AIMS[aim][0], AIMS[aim][1]);
                // A positive dot product keeps only aims that point toward the target, not away
                // from it.
                if (dx * AIMS[aim][0] + dy * AIMS[aim][1] > 0 && miss < bestMiss) {
                    bestMiss = miss;
                    best = aim;
                }
            }
            // RIGHT lowers aimDirection and LEFT raises it; once on target no key is held.
            hold(canvas, canvas.aimDirection > best ? RIGHT : canvas.aimDirection < best ? LEFT : 0);
            frame++;
        }
        return frame;
    }

    /**
     * Plays the parachute drop to its win: moves under each box so that a grenade thrown from there hits it,
     * brings the parachute pack up with down and catches it, then opens it once the gauge reaches 66.
     */
    static void winParachuteDrop(GameCanvas canvas) {
        int wait = 0;
        for (int frame = 0; frame < 600 && canvas.state == 0; frame++) {
            int key = 0;
            if (wait > 0) {
                wait--;
            } else if (!canvas.hasParachute && canvas.bodyOffset < 4) {
                int box = 0;
                // The first crate with state 1 is the target, and the loop expects one to exist.
                while (canvas.crates[box][2] != 1) {
                    box++;
                }
                int best = Integer.MAX_VALUE;
                // Tries every second x within 200 either side and keeps the nearest hit. If
                // nothing hits, best stays MAX_VALUE and the key is RIGHT.
                for (int x = canvas.playerX - 200; x <= canvas.playerX + 200; x += 2) {
                    if (grenadeHits(x, canvas.playerY, canvas.crates[box], box)
                            && Math.abs(x - canvas.playerX) < Math.abs(best - canvas.playerX)) {
                        best = x;
                    }
                }
                if (best == canvas.playerX) {
                    key = FIRE;
                    // Twelve frames pass after a throw before the next one is aimed.
                    wait = 12;
                } else {
                    key = best < canvas.playerX ? LEFT : RIGHT;
                }
            } else if (!canvas.hasParachute) {
                key = canvas.offsetX + 5 < canvas.playerX ? LEFT : canvas.offsetX > canvas.playerX + 20 ? RIGHT : DOWN;
            } else if (canvas.progress >= 66) {
                key = FIRE;
            }
            hold(canvas, key);
        }
    }

    /** Follows a grenade's flight as the drop moves it: four steps a frame, one for each box it is checked on. */
    private static boolean grenadeHits(int x, int y, int box[], int boxIndex) {
        // The grenade rises 3 a step for 10 steps, falls 3 a step for 9 more, then keeps falling
        // 3. x gains 2 a step during those 19 steps and 1 a step after.
        int time = -10;
        // The flight stops after 400 steps or once y reaches 200.
        for (int step = 0; step < 400 && y < 200; step++) {
            if (time++ <= 8) {
                x++;
                y += time <= 0 ? -3 : 3;
            } else {
                y += 3;
            }
            x++;
            // Each step checks only the box whose index matches step % 4, so a boxIndex above 3
            // never hits.
            if (step % 4 == boxIndex && GameCanvas.rectsOverlap(box[0], box[1], 10, 10, x, y, 4, 4)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the MIDlet has told the emulator that it ended. */
    static boolean destroyed(XiaoMIDlet midlet) throws Exception {
        // Reads a private field of the emulator's MIDlet class.
        Field destroyed = javax.microedition.midlet.MIDlet.class.getDeclaredField("destroyed");
        destroyed.setAccessible(true);
        return destroyed.getBoolean(midlet);
    }

    /** Waits for the display to show the given screen, as it does a moment after setCurrent. */
    static boolean shows(XiaoMIDlet midlet, Object displayable) throws InterruptedException {
        // Polls up to 100 times at 50 ms, about five seconds, because setCurrent takes effect
        // later on another thread.
        for (int wait = 0; wait < 100 && midlet.display.getCurrent() != displayable; wait++) {
            Thread.sleep(50);
        }
        return midlet.display.getCurrent() == displayable;
    }
}
