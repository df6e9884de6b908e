import org.junit.Test;

public class ProbeTest {
    static void log(GameCanvas c, String s) {
        System.out.println(s + ": state " + c.state + " frame " + c.frame + " flag " + c.flag + " level " + c.level + " result " + c.resultCode + " life " + c.life + " score " + c.levelScore + "/" + c.totalScore + " kills " + c.kills + " bonus " + c.bonus);
    }
    static int play(GameCanvas c) {
        int f;
        for (f = 0; f < 20000 && c.state == 0; f++) {
            int k = (f / 40) % 3 == 0 ? GameHarness.LEFT : (f/40)%3==1 ? GameHarness.RIGHT : GameHarness.UP;
            if (f % 7 == 0) { c.keyPressed(GameHarness.FIRE); }
            else if (f % 7 == 3) { c.keyReleased(GameHarness.FIRE); c.keyPressed(k); }
            else if (f % 7 == 5) c.keyReleased(k);
            GameHarness.frames(c, 1);
        }
        return f;
    }
    @Test
    public void probe() throws Exception {
        XiaoMIDlet m = GameHarness.startMidlet();
        GameCanvas c = GameHarness.toMainMenu(m);
        GameHarness.press(c, GameHarness.FIRE); // start game -> page 30
        GameHarness.press(c, GameHarness.FIRE); // -> page 10
        GameHarness.press(c, GameHarness.DOWN);
        c.level = 2;
        GameHarness.press(c, GameHarness.FIRE); // story
        for (int lv = 2; lv <= 7; lv++) {
            log(c, "loading");
            GameHarness.frames(c, 25);
            GameHarness.press(c, GameHarness.FIRE);
            log(c, "playing");
            int f = play(c);
            log(c, "after " + f);
            GameHarness.frames(c, 20);
            GameHarness.press(c, GameHarness.FIRE);
            log(c, "result");
            GameHarness.press(c, GameHarness.FIRE);
            log(c, "after result");
            if (c.state != 4) break;
        }
        GameHarness.frames(c, 30);
        log(c, "end");
        GameHarness.press(c, GameHarness.FIRE);
        log(c, "end2");
    }
}
