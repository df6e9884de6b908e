import java.io.InputStream;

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

/** Sets up a headless MicroEmulator device and drives the game canvas frame by frame. */
class GameHarness {
    private static boolean deviceReady;

    static synchronized void setUpDevice() throws Exception {
        if (deviceReady) {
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

            public boolean platformRequest(String url) {
                return false;
            }
        };
        DeviceFactory.setDevice(DeviceImpl.create(context, GameHarness.class.getClassLoader(),
                DeviceImpl.DEFAULT_LOCATION, J2SEDevice.class));
        new Common(context).setRecordStoreManager(new MemoryRecordStoreManager());
        screen = Image.createImage(128, 128);
        deviceReady = true;
    }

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
            canvas.paint(g);
        }
    }

    /** Presses and releases a key, then paints one frame. */
    static void press(GameCanvas canvas, int key) {
        canvas.keyPressed(key);
        canvas.keyReleased(key);
        frames(canvas, 1);
    }

    /** Runs the splash to its end and presses a key: the main menu shows. */
    static GameCanvas toMainMenu(XiaoMIDlet midlet) {
        GameCanvas canvas = midlet.canvas;
        frames(canvas, 120);
        press(canvas, FIRE);
        return canvas;
    }
}
