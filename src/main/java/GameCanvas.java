import com.nokia.mid.ui.FullCanvas;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GameCanvas extends FullCanvas implements Runnable {
    public XiaoMIDlet midlet;
    public Thread thread;
    public boolean paused;
    int tick;
    int state;
    public Random random = new Random();
    int targetY;
    int targetX;
    int totalScore;
    int level;
    byte resultCode;
    byte gameMode;
    int screenWidth = 128, height = 128;
    Scene gameScreen;
    Screen screen;
    ScoreCanvas scoreCanvas;
    CountryMenu countryMenu;
    TextRenderer dialog;
    Image fontImage, fontHighlight, background, fontBlack, selectorImage;
    int playerX;
    int playerY;
    Image playerFrames[];
    Image idleFrames[];
    Image weaponFrames[];
    Image poseFrames[];
    Image enemyPoseFrames[];
    Image activeFrames[];
    Image shotFrames[];
    Image hitFrames[];
    Image layerImages[];
    Image leftFrames[];
    Image rightFrames[];
    Image explosionFrames[];
    Image enemyFrames[];
    Image armFrames[];
    Image flameFrames[];
    Image overlayImage;
    Image mineImage;
    Image figureImage;
    Image loadingImage;
    Image gunImage;
    Image healthIcon;
    Image backImage;
    int enemies[][];
    int bulletData[][];
    int crates[][];
    int activeIds[];
    boolean jumping;
    boolean firing;
    int animIndex;
    int spriteOffsetX;
    int spriteOffsetY;
    int aimY;
    int groundY;
    int loopIndex;
    int kills;
    int bonus;
    boolean restartPending;
    long frameStart;
    long frameTime;
    int levelScore;
    int storyPage;
    /** Bits of the keys held down. */
    int keyMask;
    int life;
    Image currentImage;
    int offsetX;
    int offsetY;
    int dropState;
    int trailStepX;
    int trailStepY;
    int bodyOffset;
    int weaponMode;
    int frameCounter;
    int aimDirection;
    Image standImage;
    Image markerImage;
    boolean inWindow;
    boolean pulled;
    boolean hasParachute;
    int randomValue;
    int aimX;
    int fireDelay;
    int gravity;
    int armIndex;
    int waveJitter;
    int flashCount;
    int phase;
    int progress;
    int velocity;
    int scrollSpeed;
    int bobOffset;
    int spentShots;
    MenuScreen menuScreen;

    int frame;
    int frameIndex;
    int walkFrame;
    int flameFrame;
    boolean targetHit;
    int jumpVelocity;
    int fallSpeed;
    int fireTimer;
    int beamStep;
    int deltaX;
    int deltaY;
    int hitEnemy;

    final void startThread() {
        if (Thread.currentThread() != thread) {
            thread = new Thread(this);
            thread.start();
        }
    }

    public GameCanvas(XiaoMIDlet app) {
        this.midlet = app;
        this.state = 9;
        screen = new Screen() {
            String items[];
            Image buttonImage;
            int selected;
            int page;
            int itemCount;

            {
                buttonImage = loadImage("/b0.png");
                setPage(0);
            }

            // page 0 is the main menu
            final void setPage(int newPage) {
                page = newPage;
                switch (page) {
                    case 0:
                        items = new String[] {
                                "Start Game",
                                "Instructions",
                                "High Score",
                                "Global Scorecard",
                                "About Samplesoft",
                                "Exit"
                        };
                        break;

                    case 1:
                        dialog.setText(
                                "Press Joystick/5 to jump. Press LEFT/4 and RIGHT/6 to aim your gun.",
                                20
                        );
                        break;

                    case 4:
                        dialog.setText("Retrieval of Global Scorecard depends on carrier network and handset compatibility", 20);
                        break;

                    case 6:
                        dialog.setText("Congratulation!All Mission Completed!Thanks For Playing", 20);
                        break;

                    case 10:
                        items = new String[] {
                                "Main Menu",
                                "Stroy Mode",
                                "Action Mode"
                        };
                        break;

                    case 20:
                        items = new String[] {
                                "Main Menu",
                                "Level 1",
                                "Level 2",
                                "Level 3",
                                "Level 4",
                                "Level 5",
                                "Level 6"
                        };
                        break;

                    case 99:   /* pause screen */
                        items = new String[] {
                                "Continue",
                                "Main Menu",
                                "Exit"
                        };
                        break;

                    default:
                        break;
                }

                itemCount = items.length;
                selected = 0;
            }

            final void draw(Graphics g) {
                // fill display background
                g.setColor(0, 0, 0);
                g.fillRect(0, 0, screenWidth, height);

                drawBackground(g);
                switch (page) {
                    case -5:
                    case 1:
                    case 5:
                    case 6:
                    case 30:
                    case 31:
                    case 32:
                        drawText(g);
                        break;

                    case 0:
                    case 10:
                    case 20:
                    case 99:
                        drawMenu(g, items);
                        return;

                    case 2: // top score
                        TextRenderer.drawString(g, "Top Score", screenWidth / 2, 5, fontImage);

                        for (int i = 0; i < 5; i++) {
                            TextRenderer.drawString(g, "" + midlet.scores[i] + "", screenWidth / 2 + 30, 15 + i * 17, fontImage);
                        }
                        for (int i = 0; i < 5; i++) {
                            TextRenderer.drawString(g, "" + midlet.scoreNames[i] + "", screenWidth / 2 - 30, 15 + i * 17, fontImage);
                        }
                        break;

                    case 4:
                        dialog.draw(g, 8, 10, fontImage);   // draw text
                        TextRenderer.drawString(g, "Back(#)", screenWidth - 25, height - 15, fontImage);
                        TextRenderer.drawString(g, "Continue(*)", 40, height - 15, fontImage);
                        return;

                    default:
                        break;
                }
            }

            private void drawMenu(Graphics g, String labels[]) {
                for (int option = 0; option < labels.length; ++option) {
                    // highlight active option
                    if (option == selected) {
                        g.drawImage(selectorImage, screenWidth / 2, 7 + option * 12, Graphics.HCENTER | Graphics.TOP);
                        TextRenderer.drawString(g, labels[option], screenWidth / 2, 9 + option * 12, fontBlack);
                    } else {
                        g.drawImage(buttonImage, screenWidth / 2, 7 + option * 12, Graphics.HCENTER | Graphics.TOP);
                        TextRenderer.drawString(g, labels[option], screenWidth / 2, 9 + option * 12, fontBlack);
                    }
                }
            }

            // "{" and "}" mark that a previous or next page of text exists
            private void drawText(Graphics g) {
                switch (page) {
                    case -5:
                        dialog.setText(
                                " of games @www.samplesoft.example. What r u waiting for? Get Hooked!",
                                19
                        );
                        TextRenderer.drawString(g, "{", screenWidth / 2, height / 2 + 20, fontImage);
                        break;

                    case 5:
                        dialog.setText(
                                "Did you know that Fugu is a fatal delicacy? Now experience the same heart pounding but yet deliciously prepared menu ",
                                19
                        );
                        TextRenderer.drawString(g, "}", screenWidth / 2, height / 2 + 20, fontImage);
                        break;

                    case 30:
                        dialog.setText(
                                "Stickfigure Adventures takes you through an action packed thriller game where our Hero is engaged in a",
                                19
                        );
                        TextRenderer.drawString(g, "}", screenWidth / 2, height / 2 + 20, fontImage);
                        break;

                    case 31:
                        dialog.setText(
                                " final confrontation with the enemy. Back from dead, Stickfigure fights a bloody battle with the evil Boss",
                                19
                        );
                        TextRenderer.drawString(g, "{", screenWidth / 2, height / 2 + 15, fontImage);
                        TextRenderer.drawString(g, "}", screenWidth / 2, height / 2 + 20, fontImage);
                        break;

                    case 32:
                        dialog.setText(
                                " and his henchmen over air, water and land.",
                                19
                        );
                        TextRenderer.drawString(g, "{", screenWidth / 2, height / 2 + 20, fontImage);
                        break;

                    default:
                        break;
                }

                dialog.draw(g, 8, 10, fontImage);   // draw text
            }

            final void handleKey(int key) {
                switch (page) {
                    case 4:
                        switch (key) {
                            case -7: // right soft key
                            case KEY_POUND:
                                page = 0;
                                return;
                            case -6: // left soft key
                            case KEY_STAR:
                                scoreCanvas.refresh();
                                midlet.display.setCurrent(scoreCanvas);
                                break;
                            default:
                                break;
                        }
                        return;

                    case 6:
                        dialog.setText(
                                "Submit your score to compete with gamers all around the globe. (This feature will depend on carrier networks and handset compatibility)",
                                20
                        );
                        state = 11;
                        return;

                    default:
                        handleMenuKey(key);
                        break;
                }
            }

            private void handleMenuKey(int key) {
                switch (key) {
                    case -5: // select
                    case KEY_NUM5:
                        switch (page) {
                            case -5: // back from about
                            case 1: // back from instructions
                            case 2: // back from top score
                            case 5: // back from about
                                switch (key) {
                                    case -5:
                                    case KEY_NUM5:
                                        page = 0;
                                        break;
                                    default:
                                        break;
                                }
                                return;

                            case 0: // main menu selections
                                switch (selected) {
                                    case 0:
                                        setPage(30);
                                        break;
                                    case 1:
                                        setPage(1);
                                        break;
                                    case 2:
                                        setPage(2);
                                        break;
                                    case 3:
                                        setPage(4);
                                        break;
                                    case 4:
                                        setPage(5);
                                        break;
                                    case 5:
                                        midlet.exitApp();
                                        break;
                                    default:
                                        break;
                                }
                                return;

                            case 10: // game mode selections
                                switch (selected) {
                                    case 0:   /* back to main menu */
                                        setPage(0);
                                        break;
                                    case 1: // story mode
                                        state = 4;
                                        gameMode = 1;
                                        break;
                                    case 2: // action mode, choose a level
                                        setPage(20);
                                        gameMode = -1;
                                        break;
                                    default:
                                        break;
                                }
                                return;

                            case 20: // select level
                                switch (selected) {
                                    case 0:
                                        setPage(0);
                                        break;
                                    default: // start selected level
                                        level = selected;
                                        state = 4;
                                        break;
                                }
                                return;

                            case 30: // story pages
                            case 31:
                            case 32:
                                setPage(10);
                                return;

                            case 99: // pause menu selections
                                switch (selected) {
                                    case 0:   /* continue game */
                                        state = 0;
                                        break;
                                    case 1:   /* back to main menu */
                                        state = 4;
                                        gameMode = -4;
                                        restartPending = true;
                                        break;
                                    case 2: /* exit application */
                                        midlet.exitApp();
                                        break;
                                    default:
                                        break;
                                }
                                return;

                            default:
                                break;
                        }
                        return;

                    case -2: // down
                    case KEY_NUM8:
                        switch (page) {
                            case 5:
                                page = -5;
                                return;
                            case 30:
                                page = 31;
                                return;
                            case 31:
                                page = 32;
                                return;
                            default:
                                selected = (selected + 1) % itemCount;
                                return;
                        }

                    case -1: // up
                    case KEY_NUM2:
                        switch (page) {
                            case -5:
                                page = 5;
                                return;
                            case 31:
                                page = 30;
                                return;
                            case 32:
                                page = 31;
                                return;
                            default:
                                if (--selected < 0)
                                    selected += itemCount;
                                break;
                        }
                        break;

                    default:
                        break;
                }
            }
        };
        dialog = new TextRenderer(screenWidth, height);
        fontImage = loadImage("/t/wH.png");
        fontBlack = loadImage("/t/bH.png");
        fontHighlight = loadImage("/t/M2.png");
        background = loadImage("/mbg.png");
        selectorImage = loadImage("/b1.png");
        scoreCanvas = new ScoreCanvas(app);
        countryMenu = new CountryMenu() {
            int region = 0;
            int item = 0;

            String letters[] = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q",
                    "r", "s", "t", "u", "v", "w", "x", "y", "z"};
            String countries[][] = {{
                    "Algeria", "Argentina", "Armenia", "Australia", "Austria",
                    "Azerbaijan", "other"},
                    {"Bahrain",
                    "Bangladesh", "Belgium", "Bolivia", "Bosnia", "Botswana",
                    "Brazil", "Brunei", "Bulgaria", "other"},
                    {"Cambodia",
                    "Canada", "Chile", "China", "Colombia", "Croatia", "Cuba", "Cyprus", "Czech Republic",
                    "other"},
                    {"Denmark", "other"},
                    {"Ecuador", "Egypt", "Estonia", "Ethiopia", "other"},
                    {"Finland", "France", "other"},
                    {"Germany", "Ghana", "Greece", "other"},
                    {"Hong Kong", "Hungary", "other"},
                    {"India", "Indonesia", "Iran", "Ireland", "Israel", "Italy", "other"},
                    {"Jamaica", "Japan", "Jordan", "other"},
                    {"Kazakhstan", "Kenya", "Kuwait", "other"},
                    {"Latvia", "Lebanon", "Libya", "Lithuania", "other"},
                    {"Macao", "Macedonia", "Malaysia", "Mauritius", "Mexico", "Morocco", "other"},
                    {"Namibia", "Nepal", "Netherlands", "New Zealand", "Nigeria", "Norway", "other"},
                    {"Oman", "other"},
                    {"Pakistan", "Paraguay", "Peru", "Philippines", "Poland", "Portugal", "other"},
                    {"Qatar",
                    "other"},
                    {"Romania", "Russia", "other"},
                    {"Saudi Arabia", "Serbia", "Singapore", "Slovakia", "Slovenia", "South Africa", "Spain", "Sri Lanka",
                    "Sweden", "Switzerland", "Syria", "other"},
                    {"Taiwan", "Tanzania", "Thailand", "Turkey", "other"},
                    {"Uganda", "Ukraine", "United Arab Emirates", "United Kingdom", "United States", "Uruguay", "other"},
                    {"Venezuela", "Vietnam", "other"},
                    {"other"},
                    {"other"},
                    {"Yemen", "other"},
                    {"Zambia", "Zimbabwe", "other"}};

            final void draw(Graphics g) {
                drawBackground(g);

                TextRenderer.drawString(g, "select your country", screenWidth / 2, 8, fontImage);

                // ten letters are shown; past "j" the row scrolls with the selection
                for (int i = 0; i < 10; i++) {
                    if (region < 10) {
                        if (i == region)
                            TextRenderer.drawSelectedString(g, letters[i], 18 + i * 10, 20, fontHighlight);
                        else
                            TextRenderer.drawString(g, letters[i], 18 + i * 10, 20, fontImage);
                    } else {
                        if (i == 9)
                            TextRenderer.drawSelectedString(g, letters[i + (region - 10)], 18 + i * 10, 20, fontHighlight);
                        else
                            TextRenderer.drawString(g, letters[i + (region - 10)], 18 + i * 10, 20, fontImage);
                    }
                }

                for (int i = 0; i < countries[region].length; i++) {
                    if (i == item)
                        TextRenderer.drawSelectedString(g, countries[region][i], screenWidth / 2, 28 + i * 10, fontHighlight);
                    else
                        TextRenderer.drawString(g, countries[region][i], screenWidth / 2, 28 + i * 10, fontImage);
                }
            }

            final void handleKey(int key) {
                switch (key) {
                    case -5: // select
                    case KEY_NUM5:
                        midlet.country = countries[region][item];
                        showNameEntry();
                        break;

                    case -4: // next letter
                    case KEY_NUM6:
                        region = region >= 25 ? 0 : region + 1;
                        item = 0;
                        return;

                    case -3: // previous letter
                    case KEY_NUM4:
                        region = region <= 0 ? region + 25 : region - 1;
                        item = 0;
                        return;

                    case -2: // next country
                    case KEY_NUM8:
                        item = item >= countries[region].length - 1 ? 0 : item + 1;
                        return;

                    case -1: // previous country
                    case KEY_NUM2:
                        item = item <= 0 ? item + (countries[region].length - 1) : item - 1;
                        return;

                    default:
                        break;
                }
            }
        };
        loadingImage = loadImage("/ld.png");
        level = 1;
        resetState();
    }

    private void resetState() {
        this.tick = 0;
        this.targetY = 128;
        this.targetX = 128;
        this.totalScore = 0;
        this.resultCode = 1;
        this.paused = false;
    }

    private void releaseImages() {
        this.hitFrames = null;
        this.explosionFrames = null;
        this.layerImages = null;
        this.enemyPoseFrames = null;
        this.leftFrames = null;
        this.rightFrames = null;
        this.poseFrames = null;
        this.idleFrames = null;
        this.playerFrames = null;
        this.layerImages = null;
        this.flameFrames = null;
        this.armFrames = null;
        this.enemyFrames = null;
        this.figureImage = null;
        this.mineImage = null;
        this.overlayImage = null;
        this.backImage = null;
        this.loadingImage = null;
        this.gunImage = null;
        this.enemies = null;
        this.activeIds = null;
        this.bulletData = null;
        this.crates = null;

        this.bonus = 0;
        this.kills = 0;
        this.levelScore = 0;
        this.tick = 0;
        this.storyPage = 0;
        this.resultCode = 1;

        this.gameScreen = null;

        System.gc();
    }

    final void loadImages() {
        switch (this.level) {
            case 4:
                this.idleFrames = new Image[9];
                for (loopIndex = 0; loopIndex < this.idleFrames.length; loopIndex++) {
                    this.idleFrames[loopIndex] = loadImage("/2/xx/a" + loopIndex + ".png");
                }

                this.flameFrames = new Image[2];
                for (loopIndex = 0; loopIndex < this.flameFrames.length; loopIndex++)
                    this.flameFrames[loopIndex] = loadImage("/4/qtsh" + loopIndex + ".png");
                break;

            default:
                this.playerFrames = new Image[4];
                for (loopIndex = 0; loopIndex < this.playerFrames.length; loopIndex++) {
                    this.playerFrames[loopIndex] = loadImage("/2/xx/xx" + loopIndex + ".png");
                }

                this.idleFrames = new Image[9];
                for (loopIndex = 0; loopIndex < this.idleFrames.length; loopIndex++) {
                    this.idleFrames[loopIndex] = loadImage("/2/xx/a" + loopIndex + ".png");
                }

                this.enemyFrames = new Image[4];
                for (loopIndex = 0; loopIndex < this.enemyFrames.length; loopIndex++)
                    this.enemyFrames[loopIndex] = loadImage("/2/e/erx" + loopIndex + ".png");

                switch (this.level) {
                    case 2:
                    case 3:
                    case 6:
                        this.mineImage = loadImage("/1/mine.png");
                        this.flameFrames = new Image[3];
                        for (loopIndex = 0; loopIndex < this.flameFrames.length; loopIndex++) {
                            this.flameFrames[loopIndex] = loadImage("/2/dd" + loopIndex + ".png");
                        }
                        break;
                    case 5:
                        this.flameFrames = new Image[2];
                        for (loopIndex = 0; loopIndex < this.flameFrames.length; loopIndex++)
                            this.flameFrames[loopIndex] = loadImage("/4/qtsh" + loopIndex + ".png");
                        break;
                    default:
                        break;
                }
                break;
        }

        this.explosionFrames = new Image[4];
        for (loopIndex = 0; loopIndex < this.explosionFrames.length; loopIndex++)
            this.explosionFrames[loopIndex] = loadImage("/1/exp" + loopIndex + ".png");

        this.hitFrames = new Image[2];
        for (loopIndex = 0; loopIndex < this.hitFrames.length; loopIndex++)
            this.hitFrames[loopIndex] = loadImage("/2/e/dead" + loopIndex + ".png");

        switch (this.gameMode) {
            case 1:
                this.healthIcon = this.loadImage("/rh.png");
                break;
            default:
                break;
        }
    }

    /** Builds the scene of the given level. */
    private synchronized void buildScene(int levelNo) {
        switch (levelNo) {
            case 1: // parachute drop over the sea
                gameScreen = new Scene(this) {
                    int[][] clouds;
                    int[][] bombs;
                    int bombCount;

                    {
                        bombs = new int[7][5];
                        clouds = new int[2][2];
                        GameCanvas.this.crates = new int[4][3];
                        GameCanvas.this.activeIds = new int[4];
                        GameCanvas.this.playerFrames = new Image[2];
                        GameCanvas.this.layerImages = new Image[2];
                        GameCanvas.this.poseFrames = new Image[2];
                        GameCanvas.this.backImage = GameCanvas.this.loadImage("/1/water.png");
                        GameCanvas.this.layerImages[0] = GameCanvas.this.loadImage("/1/yun1.png");
                        GameCanvas.this.layerImages[1] = GameCanvas.this.loadImage("/1/yun2.png");
                        GameCanvas.this.loadingImage = GameCanvas.this.loadImage("/1/box.png");
                        GameCanvas.this.overlayImage = GameCanvas.this.loadImage("/1/ballute.png");
                        GameCanvas.this.mineImage = GameCanvas.this.loadImage("/1/mine.png");
                        GameCanvas.this.playerFrames[0] = GameCanvas.this.loadImage("/1/xx.png");
                        GameCanvas.this.playerFrames[1] = GameCanvas.this.loadImage("/1/xxf.png");
                        GameCanvas.this.gunImage = GameCanvas.this.loadImage("/1/halfballute.png");
                        GameCanvas.this.figureImage = GameCanvas.this.loadImage("/1/bailout.png");
                        GameCanvas.this.explosionFrames = new Image[4];
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < GameCanvas.this.explosionFrames.length) {
                            GameCanvas.this.explosionFrames[GameCanvas.this.loopIndex] = GameCanvas.this.loadImage(
                                    "/1/exp" + GameCanvas.this.loopIndex + ".png");
                            GameCanvas.this.loopIndex++;
                        }
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < GameCanvas.this.poseFrames.length) {
                            GameCanvas.this.poseFrames[GameCanvas.this.loopIndex] = GameCanvas.this.loadImage(
                                    "/1/waterf" + GameCanvas.this.loopIndex + ".png");
                            GameCanvas.this.loopIndex++;
                        }
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < clouds.length) {
                            clouds[GameCanvas.this.loopIndex][0] = 16 * (3 * GameCanvas.this.loopIndex + 1) + 25;
                            clouds[GameCanvas.this.loopIndex][1] = 128 + GameCanvas.this.loopIndex * 16;
                            GameCanvas.this.loopIndex++;
                        }
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < bombs.length) {
                            bombs[GameCanvas.this.loopIndex][2] = 0;
                            GameCanvas.this.loopIndex++;
                        }
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < GameCanvas.this.crates.length) {
                            int digit;
                            // keep only the leading digit of a random number
                            for (digit = Math.abs(GameCanvas.this.random.nextInt()) / 10; digit > 9; digit /= 10) {
                            }
                            GameCanvas.this.crates[GameCanvas.this.loopIndex][0] = 16 * (GameCanvas.this.loopIndex + 1) + 3 * digit;
                            GameCanvas.this.crates[GameCanvas.this.loopIndex][1] = 80 + 4 * digit;
                            GameCanvas.this.crates[GameCanvas.this.loopIndex][2] = 1;
                            GameCanvas.this.loopIndex++;
                        }
                        GameCanvas.this.playerX = 64;
                        GameCanvas.this.playerY = 25;
                        GameCanvas.this.gravity = 1;
                        GameCanvas.this.life = 1;
                        GameCanvas.this.velocity = 10;
                        GameCanvas.this.hasParachute = false;
                        bombCount = 0;
                        GameCanvas.this.dropState = 0;
                        GameCanvas.this.offsetY = 0;
                        GameCanvas.this.offsetX = 0;
                        GameCanvas.this.bodyOffset = 0;
                        GameCanvas.this.phase = 0;
                        GameCanvas.this.loopIndex = 0;
                        GameCanvas.this.frameCounter = 0;
                        GameCanvas.this.aimDirection = 0;
                        GameCanvas.this.progress = 0;
                    }

                    /** Moves the crates and the dropped bombs and checks for hits. */
                    private void updateBombs() {
                        for (int i = 0; i < GameCanvas.this.crates.length; i++) {
                            if (GameCanvas.this.progress <= 80) {
                                if ((GameCanvas.this.keyMask & 0x40) != 0) {
                                    GameCanvas.this.crates[i][1] -= 2;
                                } else if ((GameCanvas.this.keyMask & 0x80) != 0) {
                                    GameCanvas.this.crates[i][1]++;
                                }
                            } else if (GameCanvas.this.crates[i][1] < 100) {
                                GameCanvas.this.crates[i][1] += 3;
                            } else if (GameCanvas.this.crates[i][2] != -2) {
                                GameCanvas.this.crates[i][2] = -1;
                            }
                            for (int j = 0; j < bombs.length; j++) {
                                if (bombs[j][2] != 0) {
                                    if (bombs[j][4]++ <= 8) {
                                        bombs[j][0] += bombs[j][3];
                                        if (bombs[j][4] <= 0) {
                                            bombs[j][1] -= 3;
                                        } else {
                                            bombs[j][1] += 3;
                                        }
                                    } else {
                                        bombs[j][1] += 3;
                                    }
                                    bombs[j][0]++;
                                    switch (GameCanvas.this.crates[i][2]) {
                                        case 1:
                                            if (GameCanvas.rectsOverlap(GameCanvas.this.crates[i][0],
                                                    GameCanvas.this.crates[i][1], 10, 10, bombs[j][0], bombs[j][1], 4, 4)) {
                                                GameCanvas.this.levelScore += 10;
                                                GameCanvas.this.kills++;
                                                if (++GameCanvas.this.bodyOffset >= 4) {
                                                    GameCanvas.this.offsetX = GameCanvas.this.crates[i][0] + 5;
                                                    GameCanvas.this.offsetY = GameCanvas.this.crates[i][1] + 10;
                                                    GameCanvas.this.dropState = 1;
                                                }
                                                bombs[j][2] = 0;
                                                GameCanvas.this.crates[i][2] = 0;
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        }
                        if (GameCanvas.this.dropState == 1 && GameCanvas.rectsOverlap(GameCanvas.this.playerX,
                                GameCanvas.this.playerY, 20, 20, GameCanvas.this.offsetX, GameCanvas.this.offsetY, 5, 5)) {
                            GameCanvas.this.dropState = 0;
                            GameCanvas.this.hasParachute = true;
                        }
                    }

                    private void moveClouds() {
                        for (int i = 0; i < clouds.length; i++) {
                            if (clouds[i][1] < 0) {
                                clouds[i][0] = GameCanvas.this.random.nextInt() % 128;
                                clouds[i][1] = 210;
                            } else if ((GameCanvas.this.keyMask & 0x40) != 0) {
                                clouds[i][1] -= 8;
                            } else if ((GameCanvas.this.keyMask & 0x80) != 0) {
                                clouds[i][1] -= 4;
                            } else {
                                clouds[i][1] -= 2;
                            }
                        }
                    }

                    private void dropBomb() {
                        if (bombCount < 7) {
                            bombs[bombCount][0] = GameCanvas.this.playerX;
                            bombs[bombCount][1] = GameCanvas.this.playerY;
                            bombs[bombCount][2] = 1;
                            bombs[bombCount][3] = 1;
                            bombs[bombCount][4] = -10;
                            bombCount++;
                        }
                    }

                    /** Advances the fall; keys change how many frames one step takes. */
                    private void advanceFall() {
                        if ((GameCanvas.this.keyMask & 0x80) != 0) {
                            GameCanvas.this.aimDirection = 4;
                        } else if ((GameCanvas.this.keyMask & 0x40) != 0) {
                            GameCanvas.this.aimDirection = 2;
                        } else {
                            GameCanvas.this.aimDirection = 3;
                        }
                        if (GameCanvas.this.frameCounter++ % GameCanvas.this.aimDirection == 0
                                && GameCanvas.this.progress < 90) {
                            GameCanvas.this.progress++;
                        }
                    }

                    private void drawHud(Graphics graphics) {
                        TextRenderer.drawString(graphics, (7 - bombCount) + "x",
                                108, 2, GameCanvas.this.fontImage);
                        graphics.drawImage(GameCanvas.this.loadingImage, 113, 1, Graphics.TOP | Graphics.LEFT);
                        graphics.drawImage(GameCanvas.this.mineImage, 118, 4, Graphics.TOP | Graphics.LEFT);
                    }

                    public final void paint(Graphics graphics) {
                        graphics.setColor(255);
                        graphics.fillRect(0, 0, GameCanvas.this.screenWidth, GameCanvas.this.height);
                        graphics.drawImage(GameCanvas.this.layerImages[0], clouds[0][0], clouds[0][1],
                                Graphics.TOP | Graphics.LEFT);
                        for (int i = 0; i < GameCanvas.this.crates.length; i++) {
                            switch (GameCanvas.this.crates[i][2]) {
                                case -1:
                                    if (GameCanvas.this.activeIds[i] <= 1) {
                                        graphics.drawImage(GameCanvas.this.poseFrames[GameCanvas.this.activeIds[i]],
                                                GameCanvas.this.crates[i][0], 179, Graphics.TOP | Graphics.LEFT);
                                        GameCanvas.this.activeIds[i]++;
                                        break;
                                    }
                                    GameCanvas.this.crates[i][1] = 220;
                                    GameCanvas.this.crates[i][2] = -2;
                                    break;
                                case 0:
                                    if (GameCanvas.this.activeIds[i] <= 3) {
                                        graphics.drawImage(GameCanvas.this.explosionFrames[GameCanvas.this.activeIds[i]],
                                                GameCanvas.this.crates[i][0], GameCanvas.this.crates[i][1],
                                                Graphics.TOP | Graphics.LEFT);
                                        GameCanvas.this.activeIds[i]++;
                                        break;
                                    }
                                    GameCanvas.this.crates[i][2] = -2;
                                    break;
                                case 1:
                                    graphics.drawImage(GameCanvas.this.loadingImage, GameCanvas.this.crates[i][0],
                                            GameCanvas.this.crates[i][1], Graphics.TOP | Graphics.LEFT);
                                    break;
                                default:
                                    break;
                            }
                        }
                        // falling parachute pack
                        if (GameCanvas.this.bodyOffset >= 4 && GameCanvas.this.dropState == 1) {
                            if (GameCanvas.this.progress < 80) {
                                if ((GameCanvas.this.keyMask & 0x80) != 0) {
                                    GameCanvas.this.offsetY++;
                                } else if ((GameCanvas.this.keyMask & 0x40) != 0) {
                                    GameCanvas.this.offsetY -= 2;
                                }
                            } else {
                                GameCanvas.this.offsetY += 4;
                            }
                            graphics.drawImage(GameCanvas.this.overlayImage, GameCanvas.this.offsetX,
                                    GameCanvas.this.offsetY, Graphics.TOP | Graphics.LEFT);
                        }
                        for (int i = 0; i < bombs.length; i++) {
                            if (bombs[i][2] != 0) {
                                graphics.drawImage(GameCanvas.this.mineImage, bombs[i][0], bombs[i][1],
                                        Graphics.TOP | Graphics.LEFT);
                            }
                        }
                        // altitude gauge
                        graphics.setColor(235, 188, 46);
                        graphics.fillRect(10, 15, 3, 65);
                        graphics.setColor(65280);
                        graphics.fillRect(10, 80, 3, 15);
                        graphics.setColor(14483456);
                        graphics.fillRect(10, 95, 3, 10);
                        for (int i = 0; i < 5; i++) {
                            graphics.setColor(46, 46, 46);
                            graphics.drawLine(13 + i, 15 - i + GameCanvas.this.progress, 13 + i,
                                    15 + i + GameCanvas.this.progress);
                        }
                        switch (GameCanvas.this.phase) {
                            case 1: // free fall
                                if (GameCanvas.this.playerY < 95) {
                                    int next = GameCanvas.this.velocity + GameCanvas.this.gravity;
                                    int fall = (next * next - GameCanvas.this.velocity * GameCanvas.this.velocity) / 2;
                                    GameCanvas.this.velocity = next;
                                    GameCanvas.this.playerY += fall;
                                    graphics.drawImage(GameCanvas.this.playerFrames[0], GameCanvas.this.playerX,
                                            GameCanvas.this.playerY, Graphics.TOP | Graphics.LEFT);
                                } else {
                                    switch (GameCanvas.this.life) {
                                        case 1: // splash into the water
                                            GameCanvas.this.targetX = 0;
                                            GameCanvas.this.targetY = 0;
                                            while (GameCanvas.this.targetX++ <= 5) {
                                                GameCanvas.this.targetY = GameCanvas.this.targetX / 4;
                                                graphics.drawImage(GameCanvas.this.poseFrames[GameCanvas.this.targetY],
                                                        GameCanvas.this.playerX, 98, Graphics.TOP | Graphics.LEFT);
                                            }
                                            GameCanvas.this.life = 0;
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                GameCanvas.this.tick++;
                                switch (GameCanvas.this.tick) {
                                    case 20:
                                        GameCanvas.this.totalScore += GameCanvas.this.levelScore;
                                        GameCanvas.this.state = 8;
                                        GameCanvas.this.gunImage = GameCanvas.this.loadImage("/g2.png");
                                        GameCanvas.this.overlayImage = GameCanvas.this.loadImage("/g1.png");
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            case 2: // parachute opened in time
                                while (GameCanvas.this.flashCount++ <= 20) {
                                    graphics.drawImage(GameCanvas.this.gunImage, GameCanvas.this.playerX + 7,
                                            GameCanvas.this.playerY - 2, Graphics.TOP | Graphics.LEFT);
                                    graphics.drawImage(GameCanvas.this.playerFrames[0], GameCanvas.this.playerX,
                                            GameCanvas.this.playerY, Graphics.TOP | Graphics.LEFT);
                                }
                                graphics.drawImage(GameCanvas.this.figureImage, GameCanvas.this.playerX,
                                        GameCanvas.this.playerY, Graphics.TOP | Graphics.LEFT);
                                switch (GameCanvas.this.progress) {
                                    case 90:
                                        GameCanvas.this.levelScore += 100;
                                        GameCanvas.this.totalScore += GameCanvas.this.levelScore;
                                        GameCanvas.this.overlayImage = GameCanvas.this.loadImage("/g1.png");
                                        GameCanvas.this.state = 8;
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            case 3: // carrying the parachute
                                if (!GameCanvas.this.inWindow) {
                                    graphics.setColor(267526877);
                                    graphics.drawString("Too Early", 60, 15 + GameCanvas.this.progress,
                                            Graphics.TOP | Graphics.RIGHT);
                                }
                                graphics.drawImage(GameCanvas.this.overlayImage, GameCanvas.this.playerX + 10,
                                        GameCanvas.this.playerY - 2, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(GameCanvas.this.playerFrames[0], GameCanvas.this.playerX,
                                        GameCanvas.this.playerY, Graphics.TOP | Graphics.LEFT);
                                break;
                            default:
                                GameCanvas.this.targetX = 0;
                                if (GameCanvas.this.firing) {
                                    while (GameCanvas.this.targetX++ <= 8) {
                                        graphics.drawImage(GameCanvas.this.playerFrames[1], GameCanvas.this.playerX,
                                                GameCanvas.this.playerY, Graphics.TOP | Graphics.LEFT);
                                    }
                                    GameCanvas.this.firing = false;
                                    break;
                                }
                                graphics.drawImage(GameCanvas.this.playerFrames[0], GameCanvas.this.playerX,
                                        GameCanvas.this.playerY, Graphics.TOP | Graphics.LEFT);
                                break;
                        }
                        graphics.drawImage(GameCanvas.this.layerImages[1], clouds[1][0], clouds[1][1],
                                Graphics.TOP | Graphics.LEFT);
                        if (GameCanvas.this.progress >= 80) {
                            // the sea rises into view
                            if ((GameCanvas.this.keyMask & 0x40) != 0) {
                                GameCanvas.this.targetX = 3;
                            } else if ((GameCanvas.this.keyMask & 0x80) != 0) {
                                GameCanvas.this.targetX = 1;
                            } else {
                                GameCanvas.this.targetX = 2;
                            }
                            GameCanvas.this.loopIndex += GameCanvas.this.targetX;
                            if (GameCanvas.this.loopIndex <= 19) {
                                for (int i = 0; i < 9; i++) {
                                    graphics.drawImage(GameCanvas.this.backImage, i * 20, 128 - GameCanvas.this.loopIndex,
                                            Graphics.TOP | Graphics.LEFT);
                                }
                            } else {
                                for (int i = 0; i < 9; i++) {
                                    graphics.drawImage(GameCanvas.this.backImage, i * 20, 109,
                                            Graphics.TOP | Graphics.LEFT);
                                }
                            }
                            if (GameCanvas.this.resultCode != 2) {
                                GameCanvas.this.resultCode = 3;
                                GameCanvas.this.playerY += 2 * GameCanvas.this.targetX;
                                GameCanvas.this.phase = 1;
                            } else {
                                GameCanvas.this.playerY++;
                            }
                        } else if (GameCanvas.this.hasParachute) {
                            GameCanvas.this.phase = 3;
                            if (GameCanvas.this.progress < 65) {
                                GameCanvas.this.inWindow = false;
                            } else if (GameCanvas.this.progress >= 65 && GameCanvas.this.progress <= 80) {
                                GameCanvas.this.inWindow = true;
                                if (GameCanvas.this.pulled) {
                                    GameCanvas.this.phase = 2;
                                    GameCanvas.this.resultCode = 2;
                                }
                            }
                        }
                        GameCanvas.this.drawScoreBar(graphics);
                        drawHud(graphics);
                    }

                    final void update() {
                        GameCanvas.this.steer(GameCanvas.this.keyMask);
                        advanceFall();
                        updateBombs();
                        handleFire();
                        if (GameCanvas.this.progress <= 80) {
                            moveClouds();
                        }
                    }

                    /** Fire drops a bomb, or opens the parachute once it is carried. */
                    private void handleFire() {
                        if ((GameCanvas.this.keyMask & 4) != 0) {
                            if (!GameCanvas.this.hasParachute) {
                                dropBomb();
                                GameCanvas.this.firing = true;
                            } else if (GameCanvas.this.inWindow) {
                                GameCanvas.this.pulled = true;
                            }
                            GameCanvas.this.keyMask &= ~4;
                        }
                    }
                };
                return;
            case 2: // street fight
                gameScreen = new Scene(this) {
                    Image[] runFrames;
                    Image[] buildingImages;
                    Image[] chuteImages;
                    int trailFrame;
                    int fallStep;
                    int fallSpeed;
                    int waveTimer;
                    int dropIndex;
                    int wave;
                    int buildingX;
                    int backX;

                    {
                        GameCanvas.this.poseFrames = new Image[9];
                        runFrames = new Image[4];
                        GameCanvas.this.rightFrames = new Image[3];
                        GameCanvas.this.leftFrames = new Image[3];
                        GameCanvas.this.enemyPoseFrames = new Image[9];
                        GameCanvas.this.layerImages = new Image[4];
                        buildingImages = new Image[4];
                        GameCanvas.this.enemies = new int[8][9];
                        GameCanvas.this.activeIds = new int[4];
                        GameCanvas.this.activeIds[0] = 0;
                        GameCanvas.this.activeIds[1] = 1;
                        GameCanvas.this.activeIds[2] = 2;
                        GameCanvas.this.activeIds[3] = 3;
                        wave = 0;
                        GameCanvas.this.bulletData = new int[4][4];
                        GameCanvas.this.crates = new int[5][3];
                        GameCanvas.this.armFrames = new Image[16];
                        GameCanvas.this.loadImages();
                        GameCanvas.this.markerImage = GameCanvas.this.loadImage("/2/zqx.png");
                        GameCanvas.this.overlayImage = GameCanvas.this.loadImage("/2/bg/bg.png");
                        GameCanvas.this.backImage = GameCanvas.this.loadImage("/2/bg/bgt.png");
                        GameCanvas.this.gunImage = GameCanvas.this.loadImage("/2/gunb.png");
                        GameCanvas.this.figureImage = GameCanvas.this.loadImage("/2/e/stand.png");
                        GameCanvas.this.loadingImage = GameCanvas.this.loadImage("/1/box.png");
                        chuteImages = new Image[4];
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < chuteImages.length) {
                            chuteImages[GameCanvas.this.loopIndex] = GameCanvas.this.loadImage(
                                    "/p" + GameCanvas.this.loopIndex + ".png");
                            GameCanvas.this.loopIndex++;
                        }
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < GameCanvas.this.armFrames.length) {
                            loadArmFrame(GameCanvas.this.loopIndex);
                            GameCanvas.this.loopIndex++;
                        }
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < GameCanvas.this.rightFrames.length) {
                            GameCanvas.this.rightFrames[GameCanvas.this.loopIndex] = GameCanvas.this.loadImage(
                                    "/2/xx/rlr" + GameCanvas.this.loopIndex + ".png");
                            GameCanvas.this.loopIndex++;
                        }
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < GameCanvas.this.leftFrames.length) {
                            GameCanvas.this.leftFrames[GameCanvas.this.loopIndex] = GameCanvas.this.loadImage(
                                    "/2/xx/rll" + GameCanvas.this.loopIndex + ".png");
                            GameCanvas.this.loopIndex++;
                        }
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < GameCanvas.this.enemyPoseFrames.length) {
                            loadEnemyPose(GameCanvas.this.loopIndex);
                            GameCanvas.this.loopIndex++;
                        }
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < GameCanvas.this.poseFrames.length) {
                            GameCanvas.this.poseFrames[GameCanvas.this.loopIndex] = GameCanvas.this.loadImage(
                                    "/2/xx/p" + GameCanvas.this.loopIndex + ".png");
                            GameCanvas.this.loopIndex++;
                        }
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < GameCanvas.this.enemies.length) {
                            resetEnemy(GameCanvas.this.loopIndex);
                            GameCanvas.this.loopIndex++;
                        }
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < GameCanvas.this.crates.length) {
                            resetCrate(GameCanvas.this.loopIndex);
                            GameCanvas.this.loopIndex++;
                        }
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < runFrames.length) {
                            runFrames[GameCanvas.this.loopIndex] = GameCanvas.this.loadImage(
                                    "/2/e/elx" + GameCanvas.this.loopIndex + ".png");
                            GameCanvas.this.loopIndex++;
                        }
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < GameCanvas.this.layerImages.length) {
                            GameCanvas.this.layerImages[GameCanvas.this.loopIndex] = GameCanvas.this.loadImage(
                                    "/2/w" + GameCanvas.this.loopIndex + ".png");
                            GameCanvas.this.loopIndex++;
                        }
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < buildingImages.length) {
                            buildingImages[GameCanvas.this.loopIndex] = GameCanvas.this.loadImage(
                                    "/2/bg/jz" + GameCanvas.this.loopIndex + ".png");
                            GameCanvas.this.loopIndex++;
                        }
                        GameCanvas.this.hasParachute = false;
                        GameCanvas.this.firing = false;
                        backX = 0;
                        GameCanvas.this.gravity = 0;
                        GameCanvas.this.bodyOffset = 0;
                        GameCanvas.this.loopIndex = 0;
                        GameCanvas.this.velocity = 0;
                        GameCanvas.this.frameCounter = 0;
                        GameCanvas.this.progress = 0;
                        GameCanvas.this.flashCount = 0;
                        GameCanvas.this.phase = 0;
                        GameCanvas.this.dropState = 0;
                        GameCanvas.this.offsetY = 0;
                        GameCanvas.this.offsetX = 0;
                        waveTimer = 0;
                        dropIndex = 0;
                        GameCanvas.this.weaponMode = 1;
                        GameCanvas.this.fireDelay = 6;
                        GameCanvas.this.groundY = 111;
                        buildingX = 128;
                        placePlayer();
                    }

                    private void placePlayer() {
                        GameCanvas.this.playerX = 50;
                        GameCanvas.this.playerY = GameCanvas.this.groundY;
                        GameCanvas.this.adjustEnergy();
                    }

                    private void loadArmFrame(int frame) {
                        switch (frame) {
                            case 0:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                                GameCanvas.this.armFrames[frame] = GameCanvas.this.loadImage(
                                        "/2/e/ea" + frame + ".png");
                                break;
                            default:
                                break;
                        }
                    }

                    private void resetCrate(int slot) {
                        GameCanvas.this.crates[slot][2] = 1;
                        GameCanvas.this.crates[slot][0] = 128;
                        switch (slot) {
                            case 0:
                                GameCanvas.this.crates[slot][1] = 2;
                                return;
                            case 1:
                                GameCanvas.this.crates[slot][1] = 3;
                                return;
                            case 2:
                                GameCanvas.this.crates[slot][1] = 4;
                                return;
                            case 3:
                                GameCanvas.this.crates[slot][1] = 5;
                                break;
                            default:
                                break;
                        }
                    }

                    private void loadEnemyPose(int frame) {
                        switch (frame) {
                            case 0:
                            case 8:
                                GameCanvas.this.enemyPoseFrames[frame] = GameCanvas.this.loadImage(
                                        "/2/e/emyP" + frame + ".png");
                                break;
                            default:
                                break;
                        }
                    }

                    /** Puts an enemy at its start position; enemy 4 depends on the wave. */
                    private void resetEnemy(int id) {
                        int[][] enemies = GameCanvas.this.enemies;
                        enemies[id][3] = 20;
                        enemies[id][4] = 0;
                        enemies[id][8] = 1;
                        switch (id) {
                            case 0:
                                enemies[id][0] = -60;
                                enemies[id][1] = 91;
                                enemies[id][2] = 0;
                                enemies[id][7] = 1;
                                enemies[id][8] = 2;
                                break;
                            case 1:
                                enemies[id][0] = 130;
                                enemies[id][1] = 91;
                                enemies[id][2] = 8;
                                enemies[id][7] = 2;
                                enemies[id][6] = 0;
                                break;
                            case 2:
                                enemies[id][0] = -20;
                                enemies[id][1] = 91;
                                enemies[id][2] = 0;
                                enemies[id][7] = 1;
                                break;
                            case 3:
                                enemies[id][0] = 135;
                                enemies[id][1] = 61;
                                enemies[id][2] = 9;
                                enemies[id][3] = 35;
                                enemies[id][4] = -1;
                                enemies[id][7] = -1;
                                break;
                            case 4:
                                enemies[id][0] = 204;
                                enemies[id][1] = 61;
                                enemies[id][2] = 10;
                                switch (wave) {
                                    case 1:
                                        enemies[id][0] = 228;
                                        enemies[id][1] = 31;
                                        break;
                                    case 2:
                                        enemies[id][1] = 31;
                                        break;
                                    case 3:
                                        enemies[id][0] = 203;
                                        enemies[id][1] = 61;
                                        enemies[id][2] = 9;
                                        break;
                                    case 4:
                                        enemies[id][1] = 31;
                                        enemies[id][2] = 9;
                                        enemies[id][0] = 150;
                                        break;
                                    case 5:
                                        enemies[id][0] = 198;
                                        enemies[id][1] = 61;
                                        enemies[id][2] = 9;
                                        break;
                                    case 6:
                                        enemies[id][0] = 148;
                                        enemies[id][1] = 31;
                                        enemies[id][2] = 10;
                                        break;
                                    case 7:
                                        enemies[id][0] = 198;
                                        break;
                                    case 8:
                                        enemies[id][0] = 208;
                                        enemies[id][2] = 9;
                                        enemies[id][1] = 61;
                                        break;
                                    default:
                                        break;
                                }
                                enemies[id][3] = 35;
                                enemies[id][4] = -1;
                                enemies[id][7] = -1;
                                break;
                            case 5:
                                enemies[id][0] = 130;
                                enemies[id][1] = 91;
                                enemies[id][2] = 8;
                                enemies[id][4] = -1;
                                enemies[id][7] = -2;
                                enemies[id][8] = 2;
                                break;
                            case 6:
                                enemies[id][0] = 130;
                                enemies[id][1] = 91;
                                enemies[id][2] = 8;
                                enemies[id][4] = -1;
                                enemies[id][7] = -2;
                                break;
                            default:
                                break;
                        }
                        enemies[id][5] = -1;
                    }

                    public final void paint(Graphics graphics) {
                        graphics.setColor(6671615);
                        graphics.fillRect(0, 0, 128, 40);
                        GameCanvas.this.drawScoreBar(graphics);
                        GameCanvas.this.drawPowerMeter(graphics);
                        drawBackground(graphics);
                        if (waveTimer++ >= 220) {
                            wave++;
                            waveTimer = 0;
                        }
                        drawBuildings(graphics);
                        if (GameCanvas.this.life > 0) {
                            drawHero(graphics);
                        } else {
                            GameCanvas.this.updateDeathTimer();
                        }
                        switch (wave) {
                            case 10: // level won: walk off to the right
                                GameCanvas.this.playerX += 6;
                                GameCanvas.this.tick++;
                                switch (GameCanvas.this.tick) {
                                    case 10:
                                        GameCanvas.this.overlayImage = GameCanvas.this.loadImage("/g1.png");
                                        GameCanvas.this.totalScore += GameCanvas.this.levelScore;
                                        GameCanvas.this.resultCode = 2;
                                        GameCanvas.this.state = 8;
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            default:
                                drawEnemies(graphics);
                                GameCanvas.this.drawCrate(graphics, GameCanvas.this.crates, dropIndex, 100,
                                        GameCanvas.this.loadingImage);
                                GameCanvas.this.drawRisingSplash(graphics, dropIndex, chuteImages);
                                break;
                        }
                        switch (GameCanvas.this.weaponMode) {
                            case 2:
                                GameCanvas.this.drawRocket(graphics, GameCanvas.this.aimX, GameCanvas.this.aimY);
                                return;
                            case 3:
                                drawRifleShot(graphics);
                                return;
                            case 4:
                            case 5:
                                GameCanvas.this.drawWeaponHud(graphics);
                                break;
                            default:
                                break;
                        }
                    }

                    final void update() {
                        GameCanvas.this.handleKeyPress(GameCanvas.this.keyMask);
                        GameCanvas.this.updateCrate(GameCanvas.this.crates, dropIndex, 100);
                        scrollBuildings();
                    }

                    private void drawBackground(Graphics graphics) {
                        GameCanvas.this.velocity = 0;
                        while (GameCanvas.this.velocity < 7) {
                            graphics.drawImage(GameCanvas.this.overlayImage, GameCanvas.this.velocity * 22, 111,
                                    Graphics.TOP | Graphics.LEFT);
                            GameCanvas.this.velocity++;
                        }
                        graphics.drawImage(GameCanvas.this.backImage, backX--, 40, Graphics.TOP | Graphics.LEFT);
                        if (backX <= -11) {
                            graphics.drawImage(GameCanvas.this.backImage, 128 - GameCanvas.this.progress++, 40,
                                    Graphics.TOP | Graphics.LEFT);
                        }
                        if (backX <= -139) {
                            backX = 0;
                            GameCanvas.this.progress = 0;
                        }
                    }

                    private void drawHero(Graphics graphics) {
                        GameCanvas.this.drawPlayer(graphics);
                        GameCanvas.this.drawGun(graphics);
                    }

                    /** Draws the buildings of the current wave and starts the next wave's enemies and crate. */
                    private void drawBuildings(Graphics graphics) {
                        switch (wave) {
                            case 0:
                                switch (waveTimer) {
                                    case 220:
                                        GameCanvas.this.activeIds[2] = 3;
                                        GameCanvas.this.activeIds[3] = 4;
                                        dropIndex = 0;
                                        resetCrate(1);
                                        break;
                                    default:
                                        break;
                                }
                                graphics.drawImage(buildingImages[0], buildingX, 81, Graphics.TOP | Graphics.LEFT);
                                break;
                            case 1:
                                switch (waveTimer) {
                                    case 220:
                                        GameCanvas.this.activeIds[0] = 6;
                                        dropIndex = 1;
                                        resetCrate(0);
                                        break;
                                    default:
                                        break;
                                }
                                graphics.drawImage(buildingImages[1], buildingX, 81, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(buildingImages[3], buildingX + 72, 81, Graphics.TOP | Graphics.LEFT);
                                break;
                            case 2:
                                switch (waveTimer) {
                                    case 220:
                                        GameCanvas.this.activeIds[0] = 0;
                                        dropIndex = 2;
                                        resetCrate(2);
                                        break;
                                    default:
                                        break;
                                }
                                graphics.drawImage(buildingImages[0], buildingX, 81, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(buildingImages[0], buildingX + 75, 81, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(buildingImages[0], buildingX + 75, 51, Graphics.TOP | Graphics.LEFT);
                                break;
                            case 3:
                                switch (waveTimer) {
                                    case 220:
                                        GameCanvas.this.activeIds[0] = 6;
                                        dropIndex = 3;
                                        resetCrate(3);
                                        break;
                                    default:
                                        break;
                                }
                                graphics.drawImage(buildingImages[0], buildingX, 81, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(buildingImages[0], buildingX + 75, 81, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(buildingImages[0], buildingX + 75, 51, Graphics.TOP | Graphics.LEFT);
                                break;
                            case 4:
                                switch (waveTimer) {
                                    case 220:
                                        GameCanvas.this.activeIds[0] = 2;
                                        dropIndex = 2;
                                        resetCrate(2);
                                        break;
                                    default:
                                        break;
                                }
                                graphics.drawImage(buildingImages[0], buildingX, 81, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(buildingImages[0], buildingX + 76, 81, Graphics.TOP | Graphics.LEFT);
                                break;
                            case 5:
                                switch (waveTimer) {
                                    case 220:
                                        GameCanvas.this.activeIds[0] = 0;
                                        dropIndex = 0;
                                        resetCrate(0);
                                        break;
                                    default:
                                        break;
                                }
                                graphics.drawImage(buildingImages[0], buildingX + 6, 81, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(buildingImages[0], buildingX + 6, 51, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(buildingImages[2], buildingX + 2, 13, Graphics.TOP | Graphics.LEFT);
                                break;
                            case 6:
                                switch (waveTimer) {
                                    case 220:
                                        GameCanvas.this.activeIds[0] = 2;
                                        dropIndex = 3;
                                        resetCrate(3);
                                        break;
                                    default:
                                        break;
                                }
                                graphics.drawImage(buildingImages[0], buildingX, 81, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(buildingImages[0], buildingX + 70, 81, Graphics.TOP | Graphics.LEFT);
                                break;
                            case 7:
                                switch (waveTimer) {
                                    case 220:
                                        GameCanvas.this.activeIds[0] = 0;
                                        GameCanvas.this.activeIds[1] = 2;
                                        dropIndex = 2;
                                        resetCrate(2);
                                        break;
                                    default:
                                        break;
                                }
                                graphics.drawImage(buildingImages[0], buildingX, 81, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(buildingImages[0], buildingX + 20, 81, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(buildingImages[0], buildingX + 20, 51, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(buildingImages[3], buildingX + 22, 51, Graphics.TOP | Graphics.LEFT);
                                break;
                            case 8:
                                switch (waveTimer) {
                                    case 220:
                                        GameCanvas.this.activeIds[0] = 5;
                                        dropIndex = 3;
                                        resetCrate(3);
                                        break;
                                    default:
                                        break;
                                }
                                graphics.drawImage(buildingImages[0], buildingX + 70, 81, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(buildingImages[0], buildingX, 81, Graphics.TOP | Graphics.LEFT);
                                break;
                            case 9:
                                switch (waveTimer) {
                                    case 220:
                                        GameCanvas.this.activeIds[0] = 1;
                                        break;
                                    default:
                                        break;
                                }
                                graphics.drawImage(buildingImages[0], buildingX, 81, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(buildingImages[3], buildingX + 4, 81, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(buildingImages[0], buildingX + 76, 81, Graphics.TOP | Graphics.LEFT);
                                break;
                            default:
                                break;
                        }
                        switch (waveTimer) {
                            case 220:
                                buildingX = 130;
                                resetEnemy(3);
                                resetEnemy(4);
                                break;
                            default:
                                break;
                        }
                    }

                    private void scrollBuildings() {
                        buildingX--;
                    }

                    private void drawRifleShot(Graphics graphics) {
                        switch (GameCanvas.this.bulletData[0][2]) {
                            case 0:
                            case 1:
                                launchShot(GameCanvas.this.playerX, GameCanvas.this.playerY - 19);
                                GameCanvas.this.animIndex = 0;
                                break;
                            default:
                                break;
                        }
                        if (GameCanvas.this.animIndex <= 2) { // muzzle flash frames 0..2
                            chooseShotFrame();
                            graphics.drawImage(GameCanvas.this.shotFrames[GameCanvas.this.animIndex],
                                    GameCanvas.this.aimX, GameCanvas.this.aimY, Graphics.TOP | Graphics.LEFT);
                            GameCanvas.this.animIndex++;
                        } else {
                            graphics.drawImage(GameCanvas.this.shotFrames[0], GameCanvas.this.playerX - 8,
                                    GameCanvas.this.aimY, Graphics.TOP | Graphics.LEFT);
                        }
                        advanceShot();
                        switch (GameCanvas.this.bulletData[0][2]) {
                            case -2:
                                GameCanvas.this.drawExplosion(graphics, 0, GameCanvas.this.bulletData[0][0],
                                        GameCanvas.this.bulletData[0][1]);
                                break;
                            case -1:
                                graphics.drawImage(GameCanvas.this.mineImage, GameCanvas.this.bulletData[0][0],
                                        GameCanvas.this.bulletData[0][1], Graphics.TOP | Graphics.LEFT);
                                break;
                            default:
                                break;
                        }
                        TextRenderer.drawString(graphics, "W ", 108, 2, GameCanvas.this.fontImage);
                        graphics.drawImage(GameCanvas.this.loadingImage, 113, 1, Graphics.TOP | Graphics.LEFT);
                        graphics.drawImage(GameCanvas.this.mineImage, 118, 4, Graphics.TOP | Graphics.LEFT);
                    }

                    /** Spawns shot 0, fired from the player. */
                    private void launchShot(int x, int y) {
                        GameCanvas.this.bulletData[0][0] = x - 7;
                        GameCanvas.this.bulletData[0][1] = y - 2;
                        GameCanvas.this.bulletData[0][3] = GameCanvas.this.aimDirection;
                        GameCanvas.this.bulletData[0][2] = -1;
                        fallStep = -3;
                        fallSpeed = 0;
                    }

                    private void chooseShotFrame() {
                        switch (GameCanvas.this.bulletData[0][3]) {
                            case 0: // facing right
                                GameCanvas.this.shotFrames = GameCanvas.this.rightFrames;
                                switch (GameCanvas.this.animIndex) {
                                    case 0:
                                        GameCanvas.this.aimX = GameCanvas.this.playerX - 8;
                                        return;
                                    case 1:
                                        GameCanvas.this.aimX = GameCanvas.this.playerX - 4;
                                        return;
                                    case 2:
                                        GameCanvas.this.aimX = GameCanvas.this.playerX - 2;
                                        return;
                                    default:
                                        return;
                                }
                            case 8: // facing left
                                GameCanvas.this.shotFrames = GameCanvas.this.leftFrames;
                                switch (GameCanvas.this.animIndex) {
                                    case 0:
                                        GameCanvas.this.aimX = GameCanvas.this.playerX - 8;
                                        return;
                                    case 1:
                                        GameCanvas.this.aimX = GameCanvas.this.playerX - 8;
                                        return;
                                    case 2:
                                        GameCanvas.this.aimX = GameCanvas.this.playerX - 6;
                                        break;
                                    default:
                                        break;
                                }
                                return;
                            default:
                                break;
                        }
                    }

                    /** Moves shot 0, applies gravity and counts spent shots. */
                    private void advanceShot() {
                        switch (GameCanvas.this.bulletData[0][3]) {
                            case 0:
                                GameCanvas.this.bulletData[0][0] += 4;
                                break;
                            case 8:
                                GameCanvas.this.bulletData[0][0] -= 4;
                                break;
                            default:
                                break;
                        }
                        applyGravity(0);
                        if (GameCanvas.this.bulletData[0][0] > 140 || GameCanvas.this.bulletData[0][0] < 0) {
                            GameCanvas.this.bulletData[0][2] = 1;
                        }
                        if (GameCanvas.this.bulletData[0][2] == 1 || GameCanvas.this.checkHit()) {
                            fallStep = -3;
                            fallSpeed = 0;
                            GameCanvas.this.spentShots++;
                        }
                        if (GameCanvas.this.spentShots >= 15) {
                            GameCanvas.this.weaponMode = 1;
                            GameCanvas.this.bulletData[0][2] = 0;
                            GameCanvas.this.fireDelay = 6;
                            GameCanvas.this.spentShots = 0;
                        }
                    }

                    private void applyGravity(int shot) {
                        int previous = fallStep;
                        fallStep++;
                        fallSpeed += (fallStep * fallStep - previous * previous) / 2;
                        GameCanvas.this.bulletData[shot][1] += fallSpeed;
                        if (GameCanvas.this.bulletData[shot][1] >= 109) {
                            GameCanvas.this.bulletData[shot][1] = 109;
                        }
                    }

                    private void drawEnemies(Graphics graphics) {
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < GameCanvas.this.activeIds.length) {
                            drawEnemy(graphics, GameCanvas.this.activeIds[GameCanvas.this.loopIndex]);
                            GameCanvas.this.loopIndex++;
                        }
                    }

                    private void drawEnemy(Graphics graphics, int id) {
                        int[][] enemies = GameCanvas.this.enemies;
                        updateEnemy(id);
                        switch (enemies[id][5]) {
                            case -2:
                                GameCanvas.this.drawBurst(graphics, 3, enemies[id][0], enemies[id][1] + 15, id);
                                break;
                            case 1:
                                switch (enemies[id][7]) {
                                    case -2:
                                    case -1: // standing enemy
                                        GameCanvas.this.currentImage = GameCanvas.this.figureImage;
                                        GameCanvas.this.bodyOffset = 0;
                                        break;
                                    default:
                                        GameCanvas.this.selectFrame(id);
                                        switch (enemies[id][7]) {
                                            case 1:
                                                GameCanvas.this.currentImage = GameCanvas.this.enemyFrames[enemies[id][4]];
                                                break;
                                            case 2:
                                                GameCanvas.this.currentImage = runFrames[enemies[id][4]];
                                                switch (enemies[id][2]) {
                                                    case 0:
                                                        GameCanvas.this.offsetX -= 4;
                                                        break;
                                                    case 8:
                                                        GameCanvas.this.offsetX -= 5;
                                                        break;
                                                    default:
                                                        break;
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                        break;
                                }
                                graphics.drawImage(GameCanvas.this.currentImage, enemies[id][0] + GameCanvas.this.bodyOffset,
                                        enemies[id][1], Graphics.TOP | Graphics.LEFT);
                                GameCanvas.this.activeFrames = GameCanvas.this.armFrames;
                                GameCanvas.this.setHeroPose(enemies[id][2], enemies[id][8], id);
                                graphics.drawImage(GameCanvas.this.activeFrames[enemies[id][2]],
                                        enemies[id][0] + GameCanvas.this.bodyOffset + GameCanvas.this.offsetX,
                                        enemies[id][1] - 4 + GameCanvas.this.offsetY, Graphics.TOP | Graphics.LEFT);
                                GameCanvas.this.drawGunfire(graphics, enemies[id][2],
                                        enemies[id][0] + GameCanvas.this.bodyOffset + GameCanvas.this.offsetX
                                                + GameCanvas.this.spriteOffsetX,
                                        enemies[id][1] - 4 + GameCanvas.this.spriteOffsetY, id);
                                break;
                            default:
                                break;
                        }
                        switch (enemies[id][8]) {
                            case 2: // shooter
                                if (enemies[id][6]++ >= 40 && enemies[id][5] == 1 && enemies[id][0] < 130
                                        && (GameCanvas.this.playerX < enemies[id][0] - 20
                                                || GameCanvas.this.playerX > enemies[id][0] + 20)) {
                                    GameCanvas.this.spawnRocket(enemies[id][0], 88, enemies[id][2], 1);
                                    enemies[id][6] = 0;
                                }
                                switch (GameCanvas.this.bulletData[1][2]) {
                                    case -2:
                                        GameCanvas.this.drawExplosion(graphics, 1, GameCanvas.this.playerX - 10,
                                                GameCanvas.this.playerY - 22);
                                        return;
                                    case -1:
                                        GameCanvas.this.moveRocket(1);
                                        if (GameCanvas.rectsOverlap(GameCanvas.this.bulletData[1][0],
                                                GameCanvas.this.bulletData[1][1], 5, 5, GameCanvas.this.playerX,
                                                GameCanvas.this.playerY - 19, 10, 15)) {
                                            switch (GameCanvas.this.gameMode) {
                                                case 1:
                                                    GameCanvas.this.life -= 10;
                                                    break;
                                                default:
                                                    break;
                                            }
                                            enemies[id][6] = 20;
                                            GameCanvas.this.bulletData[1][2] = -2;
                                            GameCanvas.this.bulletData[1][3] = 0;
                                            return;
                                        }
                                        if (trailFrame >= 3) {
                                            trailFrame = 0;
                                        }
                                        graphics.drawImage(GameCanvas.this.flameFrames[trailFrame],
                                                GameCanvas.this.bulletData[1][0] + GameCanvas.this.trailStepX * (trailFrame + 1),
                                                GameCanvas.this.bulletData[1][1] + GameCanvas.this.trailStepY * (trailFrame + 1),
                                                Graphics.TOP | Graphics.LEFT);
                                        trailFrame++;
                                        graphics.drawImage(GameCanvas.this.mineImage, GameCanvas.this.bulletData[1][0],
                                                GameCanvas.this.bulletData[1][1], Graphics.TOP | Graphics.LEFT);
                                        return;
                                    default:
                                        return;
                                }
                            default:
                                break;
                        }
                    }

                    private void updateEnemy(int id) {
                        int[][] enemies = GameCanvas.this.enemies;
                        if (enemies[id][0] < 128 && enemies[id][0] > -10 && enemies[id][5] == -1) {
                            enemies[id][5] = 1;
                        }
                        switch (enemies[id][7]) {
                            case -2:
                            case 2: // moving left
                                if (enemies[id][0] >= -20 && enemies[id][5] != 0) {
                                    if (enemies[id][2] != 0 && enemies[id][0] < GameCanvas.this.playerX) {
                                        enemies[id][2] = 0;
                                    }
                                    switch (enemies[id][7]) {
                                        case -2:
                                            enemies[id][0]--;
                                            break;
                                        case 2:
                                            enemies[id][0] -= 2;
                                            return;
                                        default:
                                            break;
                                    }
                                    return;
                                }
                                if (waveTimer <= 140) {
                                    resetEnemy(id);
                                    return;
                                }
                                enemies[id][5] = 0;
                                return;
                            case 1: // moving right
                                if (enemies[id][0] <= 148 && enemies[id][5] != 0) {
                                    if (enemies[id][2] != 8 && enemies[id][0] > GameCanvas.this.playerX) {
                                        enemies[id][2] = 8;
                                    }
                                    switch (id) {
                                        case 0:
                                            enemies[id][0] += 2;
                                            return;
                                        case 2:
                                            enemies[id][0]++;
                                            break;
                                        default:
                                            break;
                                    }
                                    return;
                                }
                                if (waveTimer <= 140) {
                                    resetEnemy(id);
                                    return;
                                }
                                enemies[id][5] = 0;
                                return;
                            default: // scrolling with the street
                                if (enemies[id][0] < -15) {
                                    enemies[id][0] = -20;
                                    enemies[id][5] = 0;
                                    return;
                                }
                                enemies[id][0]--;
                                GameCanvas.this.updateEnemyRange(id);
                                break;
                        }
                    }
                };
                return;
            case 3: // boss on the ground
                gameScreen = new Scene(this) {
                    int moveDir;
                    int height;
                    int heightTarget;
                    int dropY;
                    int itemIndex;
                    int dropTimer;
                    Image chuteImage;
                    Image[] chuteImages;

                    {
                        GameCanvas.this.bulletData = new int[2][4];
                        GameCanvas.this.crates = new int[4][3];
                        GameCanvas.this.enemies = new int[1][9];
                        GameCanvas.this.armFrames = new Image[9];
                        GameCanvas.this.activeIds = new int[1];
                        GameCanvas.this.markerImage = GameCanvas.this.loadImage("/2/zqx.png");
                        chuteImage = GameCanvas.this.loadImage("/2/xx/bt.png");
                        GameCanvas.this.loadingImage = GameCanvas.this.loadImage("/1/box.png");
                        GameCanvas.this.standImage = GameCanvas.this.loadImage("/2/xx/stand.png");
                        GameCanvas.this.loadImages();
                        chuteImages = new Image[4];
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < chuteImages.length) {
                            chuteImages[GameCanvas.this.loopIndex] = GameCanvas.this.loadImage(
                                    "/p" + GameCanvas.this.loopIndex + ".png");
                            GameCanvas.this.loopIndex++;
                        }
                        GameCanvas.this.poseFrames = new Image[9];
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < GameCanvas.this.poseFrames.length) {
                            GameCanvas.this.poseFrames[GameCanvas.this.loopIndex] = GameCanvas.this.loadImage(
                                    "/2/xx/p" + GameCanvas.this.loopIndex + ".png");
                            GameCanvas.this.loopIndex++;
                        }
                        GameCanvas.this.layerImages = new Image[4];
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < GameCanvas.this.layerImages.length) {
                            GameCanvas.this.layerImages[GameCanvas.this.loopIndex] = GameCanvas.this.loadImage(
                                    "/2/w" + GameCanvas.this.loopIndex + ".png");
                            GameCanvas.this.loopIndex++;
                        }
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < GameCanvas.this.crates.length) {
                            resetCrate(GameCanvas.this.loopIndex);
                            GameCanvas.this.loopIndex++;
                        }
                        GameCanvas.this.armFrames[0] = GameCanvas.this.loadImage("/2/e/ea8.png");
                        GameCanvas.this.armFrames[1] = GameCanvas.this.loadImage("/2/e/ea9.png");
                        GameCanvas.this.armFrames[2] = GameCanvas.this.loadImage("/2/e/ea10.png");
                        GameCanvas.this.armFrames[3] = GameCanvas.this.loadImage("/2/e/ea11.png");
                        GameCanvas.this.armFrames[4] = GameCanvas.this.loadImage("/2/e/ea12.png");
                        GameCanvas.this.armFrames[5] = GameCanvas.this.loadImage("/2/e/ea13.png");
                        GameCanvas.this.armFrames[6] = GameCanvas.this.loadImage("/2/e/ea14.png");
                        GameCanvas.this.armFrames[7] = GameCanvas.this.loadImage("/2/e/ea15.png");
                        GameCanvas.this.armFrames[8] = GameCanvas.this.loadImage("/2/e/ea0.png");
                        GameCanvas.this.backImage = GameCanvas.this.loadImage("/2/bg/bg.png");
                        GameCanvas.this.figureImage = GameCanvas.this.loadImage("/2/bg/bgt.png");
                        GameCanvas.this.overlayImage = GameCanvas.this.loadImage("/2/bg/jz0.png");
                        GameCanvas.this.gunImage = GameCanvas.this.loadImage("/2/gunb.png");
                        GameCanvas.this.hasParachute = false;
                        GameCanvas.this.firing = false;
                        GameCanvas.this.bodyOffset = 0;
                        GameCanvas.this.loopIndex = 0;
                        GameCanvas.this.velocity = 0;
                        GameCanvas.this.frameCounter = 0;
                        GameCanvas.this.flashCount = 0;
                        GameCanvas.this.phase = 0;
                        GameCanvas.this.dropState = 0;
                        GameCanvas.this.offsetY = 0;
                        GameCanvas.this.offsetX = 0;
                        GameCanvas.this.gravity = 0;
                        GameCanvas.this.weaponMode = 1;
                        GameCanvas.this.fireDelay = 6;
                        itemIndex = 0;
                        dropY = -20;
                        GameCanvas.this.armIndex = 0;
                        GameCanvas.this.activeIds[0] = 0;
                        moveDir = 1;
                        heightTarget = 0;
                        height = 0;
                        GameCanvas.this.spentShots = 0;
                        GameCanvas.this.groundY = 111;
                        placePlayer();
                        resetBoss();
                    }

                    private void placePlayer() {
                        GameCanvas.this.playerX = 50;
                        GameCanvas.this.playerY = GameCanvas.this.groundY;
                        GameCanvas.this.adjustEnergy();
                    }

                    private void resetDrop() {
                        dropY = -20;
                    }

                    private void resetCrate(int slot) {
                        GameCanvas.this.crates[slot][2] = 1;
                        switch (slot) {
                            case 0:
                                GameCanvas.this.crates[slot][0] = 100;
                                GameCanvas.this.crates[slot][1] = 2;
                                return;
                            case 1:
                                GameCanvas.this.crates[slot][0] = 56;
                                GameCanvas.this.crates[slot][1] = 5;
                                return;
                            case 2:
                                GameCanvas.this.crates[slot][0] = 85;
                                GameCanvas.this.crates[slot][1] = 4;
                                return;
                            case 3:
                                GameCanvas.this.crates[slot][0] = 30;
                                GameCanvas.this.crates[slot][1] = 5;
                                break;
                            default:
                                break;
                        }
                    }

                    private void resetBoss() {
                        GameCanvas.this.enemies[0][3] = 1000;
                        GameCanvas.this.enemies[0][4] = 0;
                        GameCanvas.this.enemies[0][8] = 1;
                        GameCanvas.this.enemies[0][0] = 70;
                        GameCanvas.this.enemies[0][1] = 111;
                        GameCanvas.this.enemies[0][2] = 8;
                        GameCanvas.this.enemies[0][7] = 1;
                        GameCanvas.this.enemies[0][6] = 0;
                        GameCanvas.this.enemies[0][5] = 1;
                    }

                    public final void paint(Graphics graphics) {
                        GameCanvas.this.drawStreetBackground(graphics);
                        GameCanvas.this.drawBuildingRows(graphics);
                        if (GameCanvas.this.life > 0) {
                            GameCanvas.this.drawHero(graphics);
                        } else {
                            GameCanvas.this.updateDeathTimer();
                        }
                        drawDrop(graphics);
                        GameCanvas.this.drawRisingSplash(graphics, itemIndex, chuteImages);
                        drawBoss(graphics);
                        GameCanvas.this.drawScoreBar(graphics);
                        GameCanvas.this.drawPowerMeter(graphics);
                        switch (GameCanvas.this.weaponMode) {
                            case 2:
                                GameCanvas.this.drawRocket(graphics, GameCanvas.this.aimX, GameCanvas.this.aimY);
                                return;
                            case 4:
                            case 5:
                                GameCanvas.this.drawWeaponHud(graphics);
                                break;
                            default:
                                break;
                        }
                    }

                    final void update() {
                        if (GameCanvas.this.progress++ >= 40) {
                            pickAttack();
                            GameCanvas.this.progress = 0;
                        }
                        if (itemIndex <= 2 && dropTimer++ > 480) {
                            itemIndex++;
                            resetDrop();
                            dropTimer = 0;
                        }
                        updateDrop();
                        switch (GameCanvas.this.enemies[0][3]) {
                            case 1001: // boss defeated
                                GameCanvas.this.tick++;
                                switch (GameCanvas.this.tick) {
                                    case 10:
                                        GameCanvas.this.overlayImage = GameCanvas.this.loadImage("/g1.png");
                                        GameCanvas.this.totalScore += GameCanvas.this.levelScore;
                                        GameCanvas.this.resultCode = 2;
                                        GameCanvas.this.state = 8;
                                        GameCanvas.this.handleKeyHold(GameCanvas.this.keyMask);
                                        return;
                                    default:
                                        GameCanvas.this.handleKeyHold(GameCanvas.this.keyMask);
                                        return;
                                }
                            default:
                                break;
                        }
                        GameCanvas.this.handleKeyHold(GameCanvas.this.keyMask);
                    }

                    private void drawBoss(Graphics graphics) {
                        int[][] enemies = GameCanvas.this.enemies;
                        moveBoss(0);
                        switch (enemies[0][5]) {
                            case -2:
                                GameCanvas.this.drawBurst(graphics, 1, enemies[0][0], enemies[0][1] + 15, 0);
                                break;
                            case 1:
                                GameCanvas.this.selectFrame(0);
                                graphics.drawImage(GameCanvas.this.enemyFrames[enemies[0][4]],
                                        enemies[0][0] + GameCanvas.this.bodyOffset, enemies[0][1],
                                        Graphics.TOP | Graphics.LEFT);
                                aimAtPlayer();
                                GameCanvas.this.setPoseOffsets(0);
                                graphics.drawImage(GameCanvas.this.armFrames[GameCanvas.this.armIndex],
                                        enemies[0][0] + GameCanvas.this.offsetX, enemies[0][1] + GameCanvas.this.offsetY,
                                        Graphics.TOP | Graphics.LEFT);
                                GameCanvas.this.drawGunfire(graphics, 0,
                                        enemies[0][0] + GameCanvas.this.offsetX + GameCanvas.this.spriteOffsetX,
                                        enemies[0][1] + GameCanvas.this.offsetY + GameCanvas.this.spriteOffsetY, 0);
                                GameCanvas.this.drawEnemyHealthBar(graphics, 0, 50, 1000);
                                return;
                            default:
                                break;
                        }
                    }

                    /** Picks the boss's gun direction from the distance to the player. */
                    private void aimAtPlayer() {
                        int[][] enemies = GameCanvas.this.enemies;
                        int px = GameCanvas.this.playerX;
                        switch (height) {
                            case 0:
                                if (px > enemies[0][0]) {
                                    enemies[0][2] = 0;
                                    break;
                                }
                                enemies[0][2] = 8;
                                break;
                            case 1:
                                if (px > enemies[0][0] + 5) {
                                    if (px - enemies[0][0] - 5 > 87) {
                                        enemies[0][2] = 15;
                                        break;
                                    }
                                    if (px - enemies[0][0] - 5 <= 87 && px - enemies[0][0] - 5 > 29) {
                                        enemies[0][2] = 14;
                                        break;
                                    }
                                    if (px - enemies[0][0] - 5 > 0 && px - enemies[0][0] - 5 <= 29) {
                                        enemies[0][2] = 13;
                                    }
                                    break;
                                }
                                if (px < enemies[0][0] - 5) {
                                    if (enemies[0][0] - 5 - px > 87) {
                                        enemies[0][2] = 9;
                                        break;
                                    }
                                    if (enemies[0][0] - 5 - px <= 87 && enemies[0][0] - 5 - px > 29) {
                                        enemies[0][2] = 10;
                                        break;
                                    }
                                    if (enemies[0][0] - 5 - px > 0 && enemies[0][0] - 5 - px <= 29) {
                                        enemies[0][2] = 11;
                                    }
                                    break;
                                }
                                enemies[0][2] = 12;
                                break;
                            case 2:
                                if (px > enemies[0][0] + 5) {
                                    if (px - enemies[0][0] - 5 > 58) {
                                        enemies[0][2] = 14;
                                        break;
                                    }
                                    if (px - enemies[0][0] - 5 > 0 && px - enemies[0][0] - 5 <= 58) {
                                        enemies[0][2] = 13;
                                    }
                                    break;
                                }
                                if (px < enemies[0][0] - 5) {
                                    if (enemies[0][0] - 5 - px > 87) {
                                        enemies[0][2] = 10;
                                        break;
                                    }
                                    if (enemies[0][0] - 5 - px > 0 && enemies[0][0] - 5 - px <= 87) {
                                        enemies[0][2] = 11;
                                    }
                                    break;
                                }
                                enemies[0][2] = 12;
                                break;
                            default:
                                break;
                        }
                        GameCanvas.this.setPoseIndex(0);
                    }

                    /** Bounces the boss left and right and moves it to the chosen height. */
                    private void moveBoss(int id) {
                        int[][] enemies = GameCanvas.this.enemies;
                        switch (moveDir) {
                            case -1:
                                if (enemies[id][0] <= 0) {
                                    moveDir = 1;
                                }
                                break;
                            case 1:
                                if (enemies[id][0] >= 128) {
                                    moveDir = -1;
                                }
                                break;
                            default:
                                break;
                        }
                        enemies[id][0] += 3 * moveDir;
                        switch (height) {
                            case 0:
                                if (enemies[id][1] < 92) {
                                    enemies[id][1] += 3;
                                    return;
                                }
                                enemies[id][1] = 92;
                                return;
                            case 1:
                                switch (heightTarget) {
                                    case 0:
                                        if (enemies[id][1] > 62) {
                                            enemies[id][1] -= 3;
                                            return;
                                        }
                                        enemies[id][1] = 62;
                                        return;
                                    case 2:
                                        if (enemies[id][1] < 62) {
                                            enemies[id][1] += 3;
                                            return;
                                        }
                                        enemies[id][1] = 62;
                                        break;
                                    default:
                                        break;
                                }
                                return;
                            case 2:
                                if (enemies[id][1] > 32) {
                                    enemies[id][1] -= 3;
                                    return;
                                }
                                enemies[id][1] = 32;
                                break;
                            default:
                                break;
                        }
                    }

                    private void pickAttack() {
                        GameCanvas.this.phase = GameCanvas.this.random.nextInt();
                        GameCanvas.this.phase %= 3;
                        switch (Math.abs(GameCanvas.this.phase)) {
                            case 0:
                                height = 0;
                                heightTarget = 0;
                                return;
                            case 1:
                                height = 1;
                                return;
                            case 2:
                                height = 2;
                                heightTarget = 2;
                                break;
                            default:
                                break;
                        }
                    }

                    private void drawDrop(Graphics graphics) {
                        if (GameCanvas.this.crates[itemIndex][2] == 1) {
                            switch (GameCanvas.this.crates[itemIndex][1]) {
                                case 2:
                                    GameCanvas.this.currentImage = GameCanvas.this.layerImages[0];
                                    break;
                                case 3:
                                    GameCanvas.this.currentImage = GameCanvas.this.layerImages[3];
                                    break;
                                case 4:
                                    GameCanvas.this.currentImage = GameCanvas.this.layerImages[2];
                                    break;
                                case 5:
                                    GameCanvas.this.currentImage = GameCanvas.this.layerImages[3];
                                    break;
                                default:
                                    break;
                            }
                            if (dropY != 103) {
                                graphics.drawImage(chuteImage, GameCanvas.this.crates[itemIndex][0] - 6, dropY - 23,
                                        Graphics.TOP | Graphics.LEFT);
                            }
                            graphics.drawImage(GameCanvas.this.loadingImage, GameCanvas.this.crates[itemIndex][0] - 2,
                                    dropY - 3, Graphics.TOP | Graphics.LEFT);
                            graphics.drawImage(GameCanvas.this.currentImage, GameCanvas.this.crates[itemIndex][0], dropY,
                                    Graphics.TOP | Graphics.LEFT);
                        }
                    }

                    /** Lowers the current item and gives its weapon when the player catches it. */
                    private void updateDrop() {
                        switch (GameCanvas.this.crates[itemIndex][2]) {
                            case 1:
                                dropY += 2;
                                if (dropY > 103) {
                                    dropY = 103;
                                }
                                if (GameCanvas.rectsOverlap(GameCanvas.this.playerX, 103, 8, 19,
                                        GameCanvas.this.crates[itemIndex][0], dropY, 8, 7)) {
                                    GameCanvas.this.crates[itemIndex][2] = 0;
                                    switch (GameCanvas.this.crates[itemIndex][1]) {
                                        case 2:
                                            GameCanvas.this.weaponMode = 2;
                                            GameCanvas.this.bulletData[0][2] = 1;
                                            return;
                                        case 4:
                                            GameCanvas.this.weaponMode = 4;
                                            GameCanvas.this.fireDelay = 4;
                                            GameCanvas.this.bulletData[0][2] = 200;
                                            return;
                                        case 5:
                                            GameCanvas.this.weaponMode = 5;
                                            GameCanvas.this.fireDelay = 2;
                                            GameCanvas.this.bulletData[0][2] = 200;
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                };
                return;
            case 4: // boat ride
                gameScreen = new Scene(this) {
                    int[][] clouds;
                    int waveTimer;
                    int wave;
                    int groundX;
                    int itemIndex;
                    Image[] blockImages;
                    Image[] chuteImages;
                    Image vehicleImage;
                    Image floatImage;
                    Image heliImage;

                    {
                        GameCanvas.this.mineImage = GameCanvas.this.loadImage("/2/xx/stand.png");
                        GameCanvas.this.markerImage = GameCanvas.this.loadImage("/2/zqx.png");
                        GameCanvas.this.gunImage = GameCanvas.this.loadImage("/2/gunb.png");
                        floatImage = GameCanvas.this.loadImage("/4/fb.png");
                        heliImage = GameCanvas.this.loadImage("/4/h2.png");
                        GameCanvas.this.loadingImage = GameCanvas.this.loadImage("/1/box.png");
                        GameCanvas.this.layerImages = new Image[4];
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < GameCanvas.this.layerImages.length) {
                            GameCanvas.this.layerImages[GameCanvas.this.loopIndex] = GameCanvas.this.loadImage(
                                    "/2/w" + GameCanvas.this.loopIndex + ".png");
                            GameCanvas.this.loopIndex++;
                        }
                        GameCanvas.this.leftFrames = new Image[2];
                        GameCanvas.this.leftFrames[0] = GameCanvas.this.loadImage("/1/yun1.png");
                        GameCanvas.this.leftFrames[1] = GameCanvas.this.loadImage("/1/yun2.png");
                        clouds = new int[2][2];
                        vehicleImage = GameCanvas.this.loadImage("/4/qt.png");
                        GameCanvas.this.backImage = GameCanvas.this.loadImage("/1/water.png");
                        GameCanvas.this.loadImages();
                        chuteImages = new Image[4];
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < chuteImages.length) {
                            chuteImages[GameCanvas.this.loopIndex] = GameCanvas.this.loadImage(
                                    "/p" + GameCanvas.this.loopIndex + ".png");
                            GameCanvas.this.loopIndex++;
                        }
                        blockImages = new Image[2];
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < blockImages.length) {
                            blockImages[GameCanvas.this.loopIndex] = GameCanvas.this.loadImage(
                                    "/4/jz" + GameCanvas.this.loopIndex + ".png");
                            GameCanvas.this.loopIndex++;
                        }
                        GameCanvas.this.activeIds = new int[5];
                        GameCanvas.this.activeIds[0] = 0;
                        GameCanvas.this.activeIds[1] = 1;
                        GameCanvas.this.activeIds[2] = 2;
                        GameCanvas.this.activeIds[3] = 3;
                        GameCanvas.this.activeIds[4] = 4;
                        wave = -1;
                        GameCanvas.this.enemies = new int[5][9];
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < GameCanvas.this.enemies.length) {
                            resetEnemy(GameCanvas.this.loopIndex);
                            GameCanvas.this.loopIndex++;
                        }
                        GameCanvas.this.crates = new int[2][3];
                        resetCrate(0);
                        GameCanvas.this.armFrames = new Image[16];
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < GameCanvas.this.armFrames.length) {
                            switch (GameCanvas.this.loopIndex) {
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                    break;
                                default:
                                    GameCanvas.this.armFrames[GameCanvas.this.loopIndex] = GameCanvas.this.loadImage(
                                            "/2/e/ea" + GameCanvas.this.loopIndex + ".png");
                                    break;
                            }
                            GameCanvas.this.loopIndex++;
                        }
                        GameCanvas.this.figureImage = GameCanvas.this.loadImage("/2/e/stand.png");
                        GameCanvas.this.scrollSpeed = 2;
                        GameCanvas.this.phase = 0;
                        GameCanvas.this.waveJitter = 0;
                        GameCanvas.this.gravity = 0;
                        wave = 0;
                        waveTimer = 0;
                        GameCanvas.this.aimDirection = 0;
                        GameCanvas.this.fireDelay = 6;
                        GameCanvas.this.weaponMode = 1;
                        itemIndex = 0;
                        GameCanvas.this.bulletData = new int[2][4];
                        groundX = 135;
                        GameCanvas.this.playerFrames = GameCanvas.this.idleFrames;
                        GameCanvas.this.playerX = 55;
                        GameCanvas.this.playerY = 99;
                        GameCanvas.this.adjustEnergy();
                    }

                    private void resetCrate(int slot) {
                        GameCanvas.this.crates[slot][2] = 1;
                        GameCanvas.this.crates[slot][0] = 155;
                        switch (slot) {
                            case 0:
                                GameCanvas.this.crates[slot][1] = 4;
                                return;
                            case 1:
                                GameCanvas.this.crates[slot][1] = 5;
                                break;
                            default:
                                break;
                        }
                    }

                    private void resetBlocks() {
                        groundX = 135;
                    }

                    /** Puts an enemy at its start position for the current wave; enemy 0 is the helicopter. */
                    private void resetEnemy(int id) {
                        int[][] enemies = GameCanvas.this.enemies;
                        enemies[id][8] = 1;
                        switch (id) {
                            case 0:
                                enemies[id][0] = 140;
                                GameCanvas.this.randomValue = GameCanvas.this.random.nextInt() % 35;
                                if (Math.abs(GameCanvas.this.randomValue) <= 35 && Math.abs(GameCanvas.this.randomValue) >= 11) {
                                    enemies[id][1] = Math.abs(GameCanvas.this.randomValue);
                                } else {
                                    enemies[id][1] = 18;
                                }
                                enemies[id][2] = 9;
                                enemies[id][3] = 35;
                                enemies[id][4] = -1;
                                enemies[id][7] = -10;
                                break;
                            default:
                                enemies[id][2] = 9;
                                enemies[id][3] = 35;
                                enemies[id][4] = -1;
                                enemies[id][7] = -1;
                                switch (id) {
                                    case 1:
                                        enemies[id][0] = 140;
                                        switch (wave) {
                                            case -1:
                                            case 0:
                                            case 3:
                                            case 5:
                                                enemies[id][1] = 70;
                                                break;
                                            case 1:
                                                enemies[id][0] = 150;
                                                enemies[id][1] = 70;
                                                break;
                                            case 2:
                                                enemies[id][1] = -30;
                                                break;
                                            case 4:
                                                enemies[id][0] = 145;
                                                enemies[id][1] = 70;
                                                break;
                                            default:
                                                break;
                                        }
                                        break;
                                    case 2:
                                        enemies[id][0] = 165;
                                        switch (wave) {
                                            case -1:
                                                enemies[id][1] = 70;
                                                break;
                                            case 0:
                                                enemies[id][1] = 50;
                                                break;
                                            case 1:
                                                enemies[id][0] = 170;
                                                enemies[id][1] = 50;
                                                break;
                                            case 2:
                                                enemies[id][0] = 150;
                                                enemies[id][1] = 50;
                                                break;
                                            case 3:
                                                enemies[id][1] = 70;
                                                break;
                                            case 4:
                                                enemies[id][1] = 50;
                                                break;
                                            case 5:
                                                enemies[id][0] = 155;
                                                enemies[id][1] = 50;
                                                break;
                                            default:
                                                break;
                                        }
                                        break;
                                    case 3:
                                        switch (wave) {
                                            case -1:
                                                enemies[id][0] = 265;
                                                enemies[id][1] = 50;
                                                break;
                                            case 0:
                                                enemies[id][0] = 275;
                                                enemies[id][1] = 70;
                                                break;
                                            case 1:
                                                enemies[id][0] = 295;
                                                enemies[id][1] = 60;
                                                break;
                                            case 2:
                                                enemies[id][0] = 270;
                                                enemies[id][1] = 60;
                                                break;
                                            case 3:
                                                enemies[id][0] = 275;
                                                enemies[id][1] = 50;
                                                break;
                                            case 4:
                                                enemies[id][0] = 300;
                                                enemies[id][1] = 70;
                                                break;
                                            case 5:
                                                enemies[id][0] = 190;
                                                enemies[id][1] = 50;
                                                break;
                                            default:
                                                break;
                                        }
                                        break;
                                    case 4:
                                        switch (wave) {
                                            case -1:
                                                enemies[id][0] = 230;
                                                enemies[id][1] = 50;
                                                break;
                                            case 0:
                                                enemies[id][0] = 280;
                                                enemies[id][1] = 50;
                                                break;
                                            case 1:
                                                enemies[id][0] = 280;
                                                enemies[id][1] = 40;
                                                break;
                                            case 2:
                                                enemies[id][0] = 280;
                                                enemies[id][1] = 40;
                                                break;
                                            case 3:
                                                enemies[id][0] = 295;
                                                enemies[id][1] = 50;
                                                break;
                                            case 4:
                                                enemies[id][0] = 360;
                                                enemies[id][1] = -30;
                                                break;
                                            case 5:
                                                enemies[id][0] = 200;
                                                enemies[id][1] = 70;
                                                break;
                                            default:
                                                break;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                break;
                        }
                        enemies[id][5] = -1;
                    }

                    final void update() {
                        if (waveTimer++ >= 220) {
                            wave++;
                            waveTimer = 0;
                        }
                        switch (wave) {
                            case 6:
                                if (waveTimer > 80) {
                                    waveTimer += 2;
                                }
                                break;
                            case 7: // level won: ride off to the right
                                GameCanvas.this.playerX += 6;
                                GameCanvas.this.tick++;
                                switch (GameCanvas.this.tick) {
                                    case 10:
                                        GameCanvas.this.overlayImage = GameCanvas.this.loadImage("/g1.png");
                                        GameCanvas.this.totalScore += GameCanvas.this.levelScore;
                                        GameCanvas.this.resultCode = 2;
                                        GameCanvas.this.state = 8;
                                        moveClouds();
                                        GameCanvas.this.handleKeyPress(GameCanvas.this.keyMask);
                                        return;
                                    default:
                                        moveClouds();
                                        GameCanvas.this.handleKeyPress(GameCanvas.this.keyMask);
                                        return;
                                }
                            default:
                                GameCanvas.this.updateCrate(GameCanvas.this.crates, itemIndex, 94);
                                break;
                        }
                        moveClouds();
                        GameCanvas.this.handleKeyPress(GameCanvas.this.keyMask);
                    }

                    public final void paint(Graphics graphics) {
                        GameCanvas.fillSkyBackground(graphics);
                        graphics.drawImage(GameCanvas.this.leftFrames[0], clouds[0][0], clouds[0][1],
                                Graphics.TOP | Graphics.LEFT);
                        drawBlocks(graphics);
                        if (GameCanvas.this.life > 0) {
                            drawHero(graphics);
                        } else {
                            GameCanvas.this.updateDeathTimer();
                        }
                        GameCanvas.this.drawCrate(graphics, GameCanvas.this.crates, itemIndex, 100,
                                GameCanvas.this.loadingImage);
                        GameCanvas.this.drawRisingSplash(graphics, itemIndex, chuteImages);
                        drawVehicle(graphics, GameCanvas.this.playerX - 15, 101);
                        drawEnemies(graphics);
                        GameCanvas.this.drawWaterRow(graphics);
                        drawWake(graphics);
                        graphics.drawImage(GameCanvas.this.leftFrames[1], clouds[1][0], clouds[1][1],
                                Graphics.TOP | Graphics.LEFT);
                        GameCanvas.this.drawScoreBar(graphics);
                        GameCanvas.this.drawPowerMeter(graphics);
                        GameCanvas.this.drawWeaponHud(graphics);
                    }

                    private void drawHero(Graphics graphics) {
                        GameCanvas.this.playerY += 19;
                        GameCanvas.this.setAimOffsets(GameCanvas.this.aimDirection);
                        GameCanvas.this.playerY -= 19;
                        graphics.drawImage(GameCanvas.this.playerFrames[GameCanvas.this.aimDirection],
                                GameCanvas.this.playerX + GameCanvas.this.offsetX,
                                GameCanvas.this.playerY + GameCanvas.this.offsetY, Graphics.TOP | Graphics.LEFT);
                        graphics.drawImage(GameCanvas.this.mineImage, GameCanvas.this.playerX, GameCanvas.this.playerY,
                                Graphics.TOP | Graphics.LEFT);
                        GameCanvas.this.drawGunfire(graphics, GameCanvas.this.aimDirection,
                                GameCanvas.this.playerX + GameCanvas.this.offsetX + GameCanvas.this.spriteOffsetX,
                                GameCanvas.this.playerY + GameCanvas.this.offsetY + GameCanvas.this.spriteOffsetY, -1);
                    }

                    private void drawVehicle(Graphics graphics, int x, int y) {
                        graphics.drawImage(vehicleImage, x, y, Graphics.TOP | Graphics.LEFT);
                    }

                    /** Scrolls the clouds left, wrapping them back to the right. */
                    private void moveClouds() {
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < clouds.length) {
                            if (clouds[GameCanvas.this.loopIndex][0] < -50) {
                                clouds[GameCanvas.this.loopIndex][1] = 5 + GameCanvas.this.random.nextInt() % 25;
                                clouds[GameCanvas.this.loopIndex][0] = 150;
                            } else {
                                clouds[GameCanvas.this.loopIndex][0] -= 2 + GameCanvas.this.scrollSpeed;
                            }
                            GameCanvas.this.loopIndex++;
                        }
                    }

                    private void drawWake(Graphics graphics) {
                        if (GameCanvas.this.phase >= 5) {
                            GameCanvas.this.phase = 0;
                        }
                        graphics.drawImage(GameCanvas.this.flameFrames[GameCanvas.this.phase / 3],
                                GameCanvas.this.playerX - 22 - 3 * (GameCanvas.this.phase + 1) - GameCanvas.this.scrollSpeed,
                                104, Graphics.TOP | Graphics.LEFT);
                        GameCanvas.this.phase++;
                    }

                    /** Draws the shore blocks of the current wave and starts the next wave. */
                    private void drawBlocks(Graphics graphics) {
                        scroll();
                        switch (waveTimer) {
                            case 220:
                                resetBlocks();
                                resetEnemy(1);
                                resetEnemy(2);
                                resetEnemy(3);
                                resetEnemy(4);
                                break;
                            default:
                                break;
                        }
                        switch (wave) {
                            case 0:
                                switch (waveTimer) {
                                    case 220:
                                        itemIndex = 1;
                                        resetCrate(itemIndex);
                                        break;
                                    default:
                                        break;
                                }
                                graphics.drawImage(blockImages[0], groundX, 89, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(blockImages[0], groundX + 18, 89, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(blockImages[1], groundX + 80, 69, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(blockImages[1], groundX + 130, 69, Graphics.TOP | Graphics.LEFT);
                                break;
                            case 1:
                                graphics.drawImage(blockImages[0], groundX, 89, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(blockImages[1], groundX + 18, 69, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(blockImages[0], groundX + 130, 89, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(blockImages[0], groundX + 130, 69, Graphics.TOP | Graphics.LEFT);
                                break;
                            case 2:
                                graphics.drawImage(blockImages[1], groundX, 89, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(blockImages[0], groundX + 18, 69, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(blockImages[1], groundX + 130, 79, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(blockImages[0], groundX + 130, 59, Graphics.TOP | Graphics.LEFT);
                                break;
                            case 3:
                                graphics.drawImage(blockImages[0], groundX, 89, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(blockImages[0], groundX, 69, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(blockImages[1], groundX + 130, 79, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(blockImages[0], groundX + 130, 59, Graphics.TOP | Graphics.LEFT);
                                break;
                            case 4:
                                graphics.drawImage(blockImages[1], groundX, 89, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(blockImages[0], groundX, 69, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(blockImages[1], groundX + 130, 69, Graphics.TOP | Graphics.LEFT);
                                break;
                            case 5:
                                graphics.drawImage(blockImages[0], groundX + 18, 89, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(blockImages[0], groundX + 18, 69, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(blockImages[0], groundX, 89, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(blockImages[0], groundX + 54, 89, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(blockImages[1], groundX + 130, 89, Graphics.TOP | Graphics.LEFT);
                                break;
                            case 6:
                                graphics.drawImage(blockImages[0], groundX, 89, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(blockImages[1], groundX + 18, 69, Graphics.TOP | Graphics.LEFT);
                                graphics.drawImage(blockImages[0], groundX + 58, 89, Graphics.TOP | Graphics.LEFT);
                                break;
                            default:
                                break;
                        }
                        graphics.drawImage(floatImage, groundX, 99 + GameCanvas.this.waveJitter,
                                Graphics.TOP | Graphics.LEFT);
                    }

                    private void drawEnemies(Graphics graphics) {
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < GameCanvas.this.activeIds.length) {
                            drawEnemy(graphics, GameCanvas.this.activeIds[GameCanvas.this.loopIndex]);
                            GameCanvas.this.loopIndex++;
                        }
                    }

                    private void drawEnemy(Graphics graphics, int id) {
                        int[][] enemies = GameCanvas.this.enemies;
                        updateEnemy(id);
                        switch (enemies[id][5]) {
                            case -2:
                                switch (enemies[id][7]) {
                                    case -10:
                                        GameCanvas.this.drawFinalBurst(graphics, 0, enemies[id][0], enemies[id][1], id);
                                        return;
                                    case -2:
                                    case -1:
                                        GameCanvas.this.drawBurst(graphics, 1, enemies[id][0], enemies[id][1] + 15, id);
                                        return;
                                    default:
                                        return;
                                }
                            case 1:
                                switch (enemies[id][7]) {
                                    case -10: // helicopter
                                        graphics.drawImage(heliImage, enemies[id][0] + 9, enemies[id][1],
                                                Graphics.TOP | Graphics.HCENTER);
                                        break;
                                    case -2:
                                    case -1:
                                        GameCanvas.this.activeFrames = GameCanvas.this.armFrames;
                                        setEnemyAim(id);
                                        graphics.drawImage(GameCanvas.this.activeFrames[enemies[id][2]],
                                                enemies[id][0] + GameCanvas.this.aimX, enemies[id][1] + GameCanvas.this.aimY,
                                                Graphics.TOP | Graphics.LEFT);
                                        GameCanvas.this.playerY += 19;
                                        GameCanvas.this.drawGunfire(graphics, enemies[id][2],
                                                enemies[id][0] + GameCanvas.this.spriteOffsetX,
                                                enemies[id][1] + GameCanvas.this.spriteOffsetY, id);
                                        GameCanvas.this.playerY -= 19;
                                        graphics.drawImage(GameCanvas.this.figureImage, enemies[id][0], enemies[id][1],
                                                Graphics.TOP | Graphics.LEFT);
                                        return;
                                    default:
                                        break;
                                }
                                return;
                            default:
                                break;
                        }
                    }

                    /** Arm and muzzle offsets for each aim direction of a shore enemy. */
                    private void setEnemyAim(int id) {
                        switch (GameCanvas.this.enemies[id][2]) {
                            case 9:
                                GameCanvas.this.aimX = -10;
                                GameCanvas.this.aimY = -5;
                                GameCanvas.this.spriteOffsetX = -12;
                                GameCanvas.this.spriteOffsetY = 0;
                                return;
                            case 10:
                                GameCanvas.this.aimX = -7;
                                GameCanvas.this.aimY = -5;
                                GameCanvas.this.spriteOffsetX = -9;
                                GameCanvas.this.spriteOffsetY = 2;
                                return;
                            case 11:
                                GameCanvas.this.aimX = -6;
                                GameCanvas.this.aimY = -2;
                                GameCanvas.this.spriteOffsetX = -9;
                                GameCanvas.this.spriteOffsetY = 8;
                                return;
                            case 12:
                                GameCanvas.this.aimX = -1;
                                GameCanvas.this.aimY = -6;
                                GameCanvas.this.spriteOffsetX = 0;
                                GameCanvas.this.spriteOffsetY = 10;
                                return;
                            case 13:
                                GameCanvas.this.aimX = -4;
                                GameCanvas.this.aimY = -2;
                                GameCanvas.this.spriteOffsetX = 9;
                                GameCanvas.this.spriteOffsetY = 6;
                                return;
                            case 14:
                                GameCanvas.this.aimX = -4;
                                GameCanvas.this.aimY = -2;
                                GameCanvas.this.spriteOffsetX = 10;
                                GameCanvas.this.spriteOffsetY = 5;
                                return;
                            case 15:
                                GameCanvas.this.aimX = -4;
                                GameCanvas.this.aimY = -2;
                                GameCanvas.this.spriteOffsetX = 13;
                                GameCanvas.this.spriteOffsetY = 3;
                                break;
                            default:
                                break;
                        }
                    }

                    private void updateEnemy(int id) {
                        int[][] enemies = GameCanvas.this.enemies;
                        GameCanvas.this.updateEnemyState(id);
                        switch (enemies[id][7]) {
                            case -10:
                                enemies[id][0] -= 2 * GameCanvas.this.scrollSpeed;
                                if (enemies[id][0] < -60) {
                                    resetEnemy(id);
                                }
                                break;
                            default:
                                if (enemies[id][0] < -15) {
                                    enemies[id][0] = -20;
                                    enemies[id][5] = 0;
                                    return;
                                }
                                enemies[id][0] -= GameCanvas.this.scrollSpeed;
                                break;
                        }
                        GameCanvas.this.updateEnemyRange(id);
                    }

                    /** Scrolls the shore and rolls the random bobbing of the boat. */
                    private void scroll() {
                        groundX -= GameCanvas.this.scrollSpeed;
                        GameCanvas.this.waveJitter = GameCanvas.this.random.nextInt() % 3;
                        if (Math.abs(GameCanvas.this.waveJitter) > 2) {
                            GameCanvas.this.waveJitter = 0;
                        }
                        GameCanvas.this.bobOffset = GameCanvas.this.random.nextInt() % 2;
                        if (Math.abs(GameCanvas.this.bobOffset) > 2) {
                            GameCanvas.this.bobOffset = 0;
                        }
                    }
                };
                return;
            case 5: // helicopter and soldier on the shore
                gameScreen = new Scene(this) {
                    int heliDir;
                    int soldierDir;
                    int fireTimer;
                    int[][] missiles;
                    int[] smokeFrames;
                    Image[] smokeImages;

                    {
                        GameCanvas.this.bulletData = new int[3][4];
                        smokeFrames = new int[2];
                        GameCanvas.this.activeIds = new int[2];
                        GameCanvas.this.activeIds[0] = 1;
                        GameCanvas.this.activeIds[1] = 0;
                        missiles = new int[2][4];
                        GameCanvas.this.markerImage = GameCanvas.this.loadImage("/2/zqx.png");
                        GameCanvas.this.standImage = GameCanvas.this.loadImage("/2/xx/stand.png");
                        GameCanvas.this.gunImage = GameCanvas.this.loadImage("/2/gunb.png");
                        GameCanvas.this.figureImage = GameCanvas.this.loadImage("/1/mine.png");
                        GameCanvas.this.enemies = new int[2][9];
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < GameCanvas.this.enemies.length) {
                            resetEnemy(GameCanvas.this.loopIndex);
                            GameCanvas.this.loopIndex++;
                        }
                        GameCanvas.this.armFrames = new Image[7];
                        GameCanvas.this.armFrames[0] = GameCanvas.this.loadImage("/2/e/ea9.png");
                        GameCanvas.this.armFrames[1] = GameCanvas.this.loadImage("/2/e/ea10.png");
                        GameCanvas.this.armFrames[2] = GameCanvas.this.loadImage("/2/e/ea11.png");
                        GameCanvas.this.armFrames[3] = GameCanvas.this.loadImage("/2/e/ea12.png");
                        GameCanvas.this.armFrames[4] = GameCanvas.this.loadImage("/2/e/ea13.png");
                        GameCanvas.this.armFrames[5] = GameCanvas.this.loadImage("/2/e/ea14.png");
                        GameCanvas.this.armFrames[6] = GameCanvas.this.loadImage("/2/e/ea15.png");
                        GameCanvas.this.loadImages();
                        GameCanvas.this.leftFrames = new Image[2];
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < GameCanvas.this.leftFrames.length) {
                            GameCanvas.this.leftFrames[GameCanvas.this.loopIndex] = GameCanvas.this.loadImage(
                                    "/4/eqt" + (GameCanvas.this.loopIndex + 1) + ".png");
                            GameCanvas.this.loopIndex++;
                        }
                        smokeImages = new Image[3];
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < smokeImages.length) {
                            smokeImages[GameCanvas.this.loopIndex] = GameCanvas.this.loadImage(
                                    "/2/dd" + GameCanvas.this.loopIndex + ".png");
                            GameCanvas.this.loopIndex++;
                        }
                        GameCanvas.this.rightFrames = new Image[2];
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < GameCanvas.this.rightFrames.length) {
                            GameCanvas.this.rightFrames[GameCanvas.this.loopIndex] = GameCanvas.this.loadImage(
                                    "/4/jz" + GameCanvas.this.loopIndex + ".png");
                            GameCanvas.this.loopIndex++;
                        }
                        GameCanvas.this.backImage = GameCanvas.this.loadImage("/1/water.png");
                        GameCanvas.this.hasParachute = false;
                        GameCanvas.this.firing = false;
                        GameCanvas.this.bodyOffset = 0;
                        GameCanvas.this.loopIndex = 0;
                        GameCanvas.this.velocity = 0;
                        GameCanvas.this.frameCounter = 0;
                        GameCanvas.this.flashCount = 0;
                        GameCanvas.this.phase = 0;
                        GameCanvas.this.dropState = 0;
                        GameCanvas.this.offsetY = 0;
                        GameCanvas.this.offsetX = 0;
                        GameCanvas.this.animIndex = 0;
                        GameCanvas.this.gravity = 0;
                        GameCanvas.this.weaponMode = 1;
                        GameCanvas.this.fireDelay = 6;
                        GameCanvas.this.groundY = 102;
                        GameCanvas.this.playerY = GameCanvas.this.groundY;
                        GameCanvas.this.playerX = 55;
                        GameCanvas.this.adjustEnergy();
                        GameCanvas.this.activeFrames = GameCanvas.this.armFrames;
                    }

                    private void resetEnemy(int id) {
                        int[][] enemies = GameCanvas.this.enemies;
                        enemies[id][5] = -1;
                        switch (id) {
                            case 0: // soldier
                                enemies[id][3] = 50;
                                enemies[id][4] = 0;
                                enemies[id][8] = 1;
                                enemies[id][1] = 54;
                                enemies[id][6] = 0;
                                placeEnemy(id);
                                break;
                            case 1: // helicopter
                                enemies[id][3] = 800;
                                enemies[id][4] = 0;
                                enemies[id][8] = 1;
                                enemies[id][1] = 90;
                                enemies[id][7] = 1;
                                enemies[id][6] = 0;
                                placeEnemy(id);
                                return;
                            default:
                                break;
                        }
                    }

                    /** Starts an enemy on a random side of the screen. */
                    private void placeEnemy(int id) {
                        int[][] enemies = GameCanvas.this.enemies;
                        switch (id) {
                            case 0:
                                if (GameCanvas.this.random.nextInt() >= 0) {
                                    enemies[id][2] = 9;
                                    enemies[id][0] = 155;
                                    enemies[id][7] = -10;
                                    soldierDir = -1;
                                    return;
                                }
                                enemies[id][2] = 15;
                                enemies[id][0] = -25;
                                enemies[id][7] = -20;
                                soldierDir = 1;
                                break;
                            case 1:
                                if (GameCanvas.this.random.nextInt() >= 0) {
                                    enemies[id][2] = 8;
                                    enemies[id][0] = 150;
                                    heliDir = 1;
                                    return;
                                }
                                enemies[id][2] = 0;
                                enemies[id][0] = -50;
                                heliDir = -1;
                                return;
                            default:
                                break;
                        }
                    }

                    public final void paint(Graphics graphics) {
                        GameCanvas.fillSkyBackground(graphics);
                        drawBlocks(graphics);
                        if (GameCanvas.this.life > 0) {
                            GameCanvas.this.drawHero(graphics);
                        } else {
                            GameCanvas.this.updateDeathTimer();
                        }
                        drawEnemies(graphics);
                        drawMissiles(graphics);
                        GameCanvas.this.drawWaterRow(graphics);
                        GameCanvas.this.drawScoreBar(graphics);
                        GameCanvas.this.drawPowerMeter(graphics);
                    }

                    final void update() {
                        GameCanvas.this.handleKeyHold(GameCanvas.this.keyMask);
                        if (fireTimer++ >= 40) {
                            launchMissile();
                            fireTimer = 0;
                        }
                        switch (GameCanvas.this.enemies[1][3]) {
                            case 1001: // helicopter destroyed
                                GameCanvas.this.tick++;
                                switch (GameCanvas.this.tick) {
                                    case 10:
                                        GameCanvas.this.overlayImage = GameCanvas.this.loadImage("/g1.png");
                                        GameCanvas.this.totalScore += GameCanvas.this.levelScore;
                                        GameCanvas.this.resultCode = 2;
                                        GameCanvas.this.state = 8;
                                        return;
                                    default:
                                        return;
                                }
                            default:
                                break;
                        }
                    }

                    private void drawEnemies(Graphics graphics) {
                        int[][] enemies = GameCanvas.this.enemies;
                        for (int i = 0; i < enemies.length; i++) {
                            updateEnemy(i);
                            switch (enemies[i][5]) {
                                case -2:
                                    switch (i) {
                                        case 0:
                                            GameCanvas.this.drawBurst(graphics, 2, enemies[i][0], enemies[i][1] + 15, i);
                                            continue;
                                        case 1:
                                            GameCanvas.this.drawFinalBurst(graphics, 1, enemies[i][0], enemies[i][1], i);
                                            continue;
                                        default:
                                            continue;
                                    }
                                case 1:
                                    switch (i) {
                                        case 0:
                                            GameCanvas.this.selectFrame(0);
                                            graphics.drawImage(GameCanvas.this.enemyFrames[enemies[i][4]],
                                                    enemies[i][0] + GameCanvas.this.bodyOffset, enemies[i][1],
                                                    Graphics.TOP | Graphics.LEFT);
                                            GameCanvas.this.setPoseOffsets(0);
                                            graphics.drawImage(GameCanvas.this.activeFrames[GameCanvas.this.armIndex],
                                                    enemies[i][0] + GameCanvas.this.offsetX,
                                                    enemies[i][1] + GameCanvas.this.offsetY, Graphics.TOP | Graphics.LEFT);
                                            GameCanvas.this.drawGunfire(graphics, 0,
                                                    enemies[0][0] + GameCanvas.this.offsetX + GameCanvas.this.spriteOffsetX,
                                                    enemies[0][1] + GameCanvas.this.offsetY + GameCanvas.this.spriteOffsetY, 1);
                                            continue;
                                        case 1:
                                            switch (enemies[i][2]) {
                                                case -30:
                                                case 0:
                                                    graphics.drawImage(GameCanvas.this.leftFrames[1], enemies[i][0],
                                                            enemies[i][1], Graphics.TOP | Graphics.HCENTER);
                                                    break;
                                                case -20:
                                                case 8:
                                                    graphics.drawImage(GameCanvas.this.leftFrames[0], enemies[i][0],
                                                            enemies[i][1], Graphics.TOP | Graphics.HCENTER);
                                                    break;
                                                default:
                                                    break;
                                            }
                                            if (GameCanvas.this.velocity++ >= 3) {
                                                GameCanvas.this.velocity = 0;
                                            }
                                            graphics.drawImage(GameCanvas.this.flameFrames[GameCanvas.this.velocity / 2],
                                                    enemies[i][0] + (GameCanvas.this.velocity + 1) * 2 * heliDir
                                                            + heliDir * 26,
                                                    113, Graphics.BOTTOM | Graphics.HCENTER);
                                            if (enemies[i][3] < 150) {
                                                drawExhaust(graphics);
                                            }
                                            GameCanvas.this.drawEnemyHealthBar(graphics, 1, 20, 800);
                                            continue;
                                        default:
                                            continue;
                                    }
                                default:
                                    break;
                            }
                        }
                    }

                    /** Smoke puffs behind a damaged helicopter. */
                    private void drawExhaust(Graphics graphics) {
                        for (int i = 0; i < smokeFrames.length; i++) {
                            if (smokeFrames[i]++ >= 2) {
                                smokeFrames[i] = 0;
                            }
                            graphics.drawImage(smokeImages[smokeFrames[i]],
                                    GameCanvas.this.enemies[1][0] + 5 * heliDir * (smokeFrames[i] + 2) + heliDir * 12,
                                    GameCanvas.this.enemies[1][1] - smokeFrames[i] * (i + 1) * 3 + 11,
                                    Graphics.TOP | Graphics.LEFT);
                        }
                    }

                    private void drawMissiles(Graphics graphics) {
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < missiles.length) {
                            switch (missiles[GameCanvas.this.loopIndex][2]) {
                                case -1: // exploding
                                    if (missiles[GameCanvas.this.loopIndex][3] >= 3) {
                                        missiles[GameCanvas.this.loopIndex][2] = 0;
                                        break;
                                    }
                                    graphics.drawImage(GameCanvas.this.explosionFrames[missiles[GameCanvas.this.loopIndex][3]],
                                            missiles[GameCanvas.this.loopIndex][0], missiles[GameCanvas.this.loopIndex][1],
                                            Graphics.TOP | Graphics.LEFT);
                                    missiles[GameCanvas.this.loopIndex][3]++;
                                    break;
                                case 1: // in flight
                                    graphics.drawImage(GameCanvas.this.figureImage, missiles[GameCanvas.this.loopIndex][0],
                                            missiles[GameCanvas.this.loopIndex][1], Graphics.TOP | Graphics.LEFT);
                                    drawMissileTrail(graphics, GameCanvas.this.loopIndex);
                                    updateMissile(GameCanvas.this.loopIndex);
                                    break;
                                default:
                                    break;
                            }
                            GameCanvas.this.loopIndex++;
                        }
                    }

                    private void drawMissileTrail(Graphics graphics, int id) {
                        if (GameCanvas.this.animIndex++ >= 2) {
                            GameCanvas.this.animIndex = 0;
                        }
                        switch (missiles[id][3]) {
                            case 0:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                                graphics.drawImage(smokeImages[GameCanvas.this.animIndex],
                                        missiles[id][0] - (GameCanvas.this.animIndex + 2) * 3, missiles[id][1],
                                        Graphics.TOP | Graphics.LEFT);
                                break;
                            case 1:
                                graphics.drawImage(smokeImages[GameCanvas.this.animIndex], missiles[id][0],
                                        missiles[id][1] + (GameCanvas.this.animIndex + 2) * 3, Graphics.TOP | Graphics.LEFT);
                                return;
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                                graphics.drawImage(smokeImages[GameCanvas.this.animIndex],
                                        missiles[id][0] + (GameCanvas.this.animIndex + 2) * 3, missiles[id][1],
                                        Graphics.TOP | Graphics.LEFT);
                                return;
                            default:
                                break;
                        }
                    }

                    private void launchMissile() {
                        for (int i = 0; i < missiles.length; i++) {
                            if (missiles[i][2] == 0) {
                                missiles[i][2] = 1;
                                missiles[i][0] = GameCanvas.this.enemies[1][0];
                                missiles[i][1] = GameCanvas.this.enemies[1][1];
                                missiles[i][3] = 1;
                                return;
                            }
                        }
                    }

                    /** Moves a missile: it climbs first, then homes in on the player. */
                    private void updateMissile(int id) {
                        if (!GameCanvas.rectsOverlap(missiles[id][0], missiles[id][1], 5, 5, GameCanvas.this.playerX,
                                GameCanvas.this.playerY - 20, 8, 10)
                                && missiles[id][3] - GameCanvas.this.aimDirection != 8
                                && GameCanvas.this.aimDirection - missiles[id][3] != 8) {
                            switch (missiles[id][3]) {
                                case -100:
                                case 0:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                    if (missiles[id][0] > GameCanvas.this.playerX + 3) {
                                        missiles[id][0]--;
                                    } else {
                                        missiles[id][0]++;
                                    }
                                    if (missiles[id][1] < GameCanvas.this.groundY - 20) {
                                        missiles[id][1]++;
                                    } else {
                                        missiles[id][1] = GameCanvas.this.groundY - 20;
                                        if (missiles[id][0] >= GameCanvas.this.playerX) {
                                            missiles[id][3] = 8;
                                            return;
                                        }
                                        if (missiles[id][0] < GameCanvas.this.playerX) {
                                            missiles[id][3] = 0;
                                            return;
                                        }
                                    }
                                    GameCanvas.this.classifyEnemyDistance(missiles, id);
                                    break;
                                case 1:
                                    if (missiles[id][1]-- < 40) {
                                        missiles[id][3] = -100;
                                        return;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            return;
                        }
                        missiles[id][2] = -1;
                        missiles[id][3] = 0;
                        switch (GameCanvas.this.gameMode) {
                            case 1:
                                GameCanvas.this.life -= 15;
                                break;
                            default:
                                break;
                        }
                    }

                    private void updateEnemy(int id) {
                        int[][] enemies = GameCanvas.this.enemies;
                        GameCanvas.this.updateEnemyState(id);
                        switch (id) {
                            case 0: // soldier
                                switch (enemies[id][3]) {
                                    case 1001:
                                        resetEnemy(id);
                                        break;
                                    default:
                                        break;
                                }
                                if (enemies[id][0] < -26 || enemies[id][0] > 156) {
                                    placeEnemy(id);
                                }
                                enemies[id][0] += 2 * soldierDir;
                                GameCanvas.this.updateEnemyRange(0);
                                switch (enemies[id][2]) {
                                    case 9:
                                        GameCanvas.this.armIndex = 0;
                                        return;
                                    case 10:
                                        GameCanvas.this.armIndex = 1;
                                        return;
                                    case 11:
                                        GameCanvas.this.armIndex = 2;
                                        return;
                                    case 12:
                                        GameCanvas.this.armIndex = 3;
                                        return;
                                    case 13:
                                        GameCanvas.this.armIndex = 4;
                                        return;
                                    case 14:
                                        GameCanvas.this.armIndex = 5;
                                        return;
                                    case 15:
                                        GameCanvas.this.armIndex = 6;
                                        return;
                                    default:
                                        return;
                                }
                            case 1: // helicopter
                                switch (enemies[id][2]) {
                                    case -30:
                                    case 0:
                                        if (enemies[id][0] > GameCanvas.this.playerX) {
                                            enemies[id][2] = -30;
                                        }
                                        break;
                                    case -20:
                                    case 8:
                                        if (enemies[id][0] < GameCanvas.this.playerX) {
                                            enemies[id][2] = -20;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                if (enemies[id][3] != 1001) {
                                    enemies[id][0] -= 3 * heliDir;
                                }
                                if (enemies[id][0] >= -51 && enemies[id][0] <= 151) {
                                    break;
                                }
                                placeEnemy(id);
                                return;
                            default:
                                break;
                        }
                    }

                    private void drawBlocks(Graphics graphics) {
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < 7) {
                            graphics.drawImage(GameCanvas.this.rightFrames[0], GameCanvas.this.loopIndex * 18, 102,
                                    Graphics.TOP | Graphics.LEFT);
                            GameCanvas.this.loopIndex++;
                        }
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < 4) {
                            graphics.drawImage(GameCanvas.this.rightFrames[1], GameCanvas.this.loopIndex * 40, 73,
                                    Graphics.TOP | Graphics.LEFT);
                            GameCanvas.this.loopIndex++;
                        }
                    }
                };
                return;
            case 6: // helicopter raid in the street
                gameScreen = new Scene(this) {
                    int soldierDir;
                    int heliDir;
                    int fireTimer;
                    Image enemyStandImage;
                    Image chuteImage;
                    Image heliLeftImage;
                    Image heliRightImage;
                    Image heliImage;
                    int[][] missiles;
                    int[] smokeFrames;

                    {
                        GameCanvas.this.bulletData = new int[3][4];
                        GameCanvas.this.activeIds = new int[3];
                        GameCanvas.this.activeIds[0] = 0;
                        GameCanvas.this.activeIds[1] = 1;
                        GameCanvas.this.activeIds[2] = 2;
                        smokeFrames = new int[2];
                        GameCanvas.this.markerImage = GameCanvas.this.loadImage("/2/zqx.png");
                        missiles = new int[2][5];
                        GameCanvas.this.backImage = GameCanvas.this.loadImage("/2/bg/bg.png");
                        GameCanvas.this.figureImage = GameCanvas.this.loadImage("/2/bg/bgt.png");
                        GameCanvas.this.gunImage = GameCanvas.this.loadImage("/2/gunb.png");
                        chuteImage = GameCanvas.this.loadImage("/2/xx/bt.png");
                        heliLeftImage = GameCanvas.this.loadImage("/4/h2.png");
                        heliRightImage = GameCanvas.this.loadImage("/4/h1.png");
                        GameCanvas.this.enemies = new int[3][9];
                        GameCanvas.this.loopIndex = 0;
                        while (GameCanvas.this.loopIndex < GameCanvas.this.enemies.length) {
                            resetEnemy(GameCanvas.this.loopIndex);
                            GameCanvas.this.loopIndex++;
                        }
                        GameCanvas.this.loadImages();
                        GameCanvas.this.armFrames = new Image[9];
                        GameCanvas.this.armFrames[0] = GameCanvas.this.loadImage("/2/e/ea8.png");
                        GameCanvas.this.armFrames[1] = GameCanvas.this.loadImage("/2/e/ea9.png");
                        GameCanvas.this.armFrames[2] = GameCanvas.this.loadImage("/2/e/ea10.png");
                        GameCanvas.this.armFrames[3] = GameCanvas.this.loadImage("/2/e/ea11.png");
                        GameCanvas.this.armFrames[4] = GameCanvas.this.loadImage("/2/e/ea12.png");
                        GameCanvas.this.armFrames[5] = GameCanvas.this.loadImage("/2/e/ea13.png");
                        GameCanvas.this.armFrames[6] = GameCanvas.this.loadImage("/2/e/ea14.png");
                        GameCanvas.this.armFrames[7] = GameCanvas.this.loadImage("/2/e/ea15.png");
                        GameCanvas.this.armFrames[8] = GameCanvas.this.loadImage("/2/e/ea0.png");
                        GameCanvas.this.activeFrames = GameCanvas.this.armFrames;
                        GameCanvas.this.standImage = GameCanvas.this.loadImage("/2/xx/stand.png");
                        enemyStandImage = GameCanvas.this.loadImage("/2/e/stand.png");
                        GameCanvas.this.weaponMode = 1;
                        GameCanvas.this.fireDelay = 6;
                        GameCanvas.this.groundY = 111;
                        GameCanvas.this.playerY = GameCanvas.this.groundY;
                        GameCanvas.this.playerX = 55;
                        GameCanvas.this.adjustEnergy();
                    }

                    private void resetEnemy(int id) {
                        int[][] enemies = GameCanvas.this.enemies;
                        enemies[id][5] = -1;
                        switch (id) {
                            case 0: // soldier
                                enemies[id][3] = 50;
                                enemies[id][4] = 0;
                                enemies[id][8] = 1;
                                enemies[id][1] = 92;
                                enemies[id][6] = 0;
                                break;
                            case 1: // paratrooper
                                enemies[id][1] = -20;
                                enemies[id][2] = 9;
                                enemies[id][3] = 40;
                                enemies[id][4] = -1;
                                enemies[id][7] = -1;
                                enemies[id][8] = 1;
                                break;
                            case 2: // helicopter
                                enemies[id][3] = 300;
                                enemies[id][1] = 30;
                                enemies[id][7] = 1;
                                enemies[id][6] = 0;
                                break;
                            default:
                                break;
                        }
                        placeEnemy(id);
                    }

                    /** Starts an enemy on a random side, or at a random x for the paratrooper. */
                    private void placeEnemy(int id) {
                        int[][] enemies = GameCanvas.this.enemies;
                        switch (id) {
                            case 0:
                                if (GameCanvas.this.random.nextInt() >= 0) {
                                    enemies[id][2] = 8;
                                    enemies[id][0] = 160;
                                    enemies[id][7] = -10;
                                    soldierDir = -1;
                                    return;
                                }
                                enemies[id][2] = 0;
                                enemies[id][0] = -40;
                                enemies[id][7] = -20;
                                soldierDir = 1;
                                break;
                            case 1:
                                GameCanvas.this.flashCount = GameCanvas.this.random.nextInt() % 128;
                                if (Math.abs(GameCanvas.this.flashCount) >= 0 && Math.abs(GameCanvas.this.flashCount) <= 128) {
                                    enemies[id][0] = Math.abs(GameCanvas.this.flashCount);
                                    return;
                                }
                                enemies[id][0] = 28;
                                return;
                            case 2:
                                if (GameCanvas.this.random.nextInt() >= 0) {
                                    enemies[id][2] = 8;
                                    enemies[id][0] = 180;
                                    heliDir = -1;
                                    heliImage = heliLeftImage;
                                    return;
                                }
                                enemies[id][2] = 0;
                                enemies[id][0] = -70;
                                heliDir = 1;
                                heliImage = heliRightImage;
                                return;
                            default:
                                break;
                        }
                    }

                    public final void paint(Graphics graphics) {
                        GameCanvas.this.drawStreetBackground(graphics);
                        if (GameCanvas.this.life > 0) {
                            GameCanvas.this.drawHero(graphics);
                        } else {
                            GameCanvas.this.updateDeathTimer();
                        }
                        drawEnemies(graphics);
                        drawMissiles(graphics);
                        GameCanvas.this.drawScoreBar(graphics);
                        GameCanvas.this.drawPowerMeter(graphics);
                    }

                    private void drawEnemies(Graphics graphics) {
                        int[][] enemies = GameCanvas.this.enemies;
                        for (int i = 0; i < enemies.length; i++) {
                            updateEnemy(i);
                            switch (enemies[i][5]) {
                                case -2:
                                    switch (i) {
                                        case 2:
                                            GameCanvas.this.drawFinalBurst(graphics, 1, enemies[i][0], enemies[i][1], i);
                                            continue;
                                        default:
                                            GameCanvas.this.drawBurst(graphics, 2, enemies[i][0], enemies[i][1] + 15, i);
                                            continue;
                                    }
                                case 1:
                                    switch (i) {
                                        case 0: // soldier
                                            GameCanvas.this.selectFrame(0);
                                            graphics.drawImage(GameCanvas.this.enemyFrames[enemies[i][4]],
                                                    enemies[i][0] + GameCanvas.this.bodyOffset, enemies[i][1],
                                                    Graphics.TOP | Graphics.LEFT);
                                            GameCanvas.this.setPoseOffsets(0);
                                            graphics.drawImage(GameCanvas.this.armFrames[GameCanvas.this.armIndex],
                                                    enemies[i][0] + GameCanvas.this.offsetX,
                                                    enemies[i][1] + GameCanvas.this.offsetY, Graphics.TOP | Graphics.LEFT);
                                            GameCanvas.this.drawGunfire(graphics, 0,
                                                    enemies[i][0] + GameCanvas.this.offsetX + GameCanvas.this.spriteOffsetX,
                                                    enemies[i][1] + GameCanvas.this.offsetY + GameCanvas.this.spriteOffsetY, 0);
                                            continue;
                                        case 1: // paratrooper, with chute while still falling
                                            if (enemies[i][1] < 92) {
                                                graphics.drawImage(chuteImage, enemies[i][0], enemies[i][1] - 20,
                                                        Graphics.TOP | Graphics.HCENTER);
                                            }
                                            graphics.drawImage(enemyStandImage, enemies[i][0], enemies[i][1],
                                                    Graphics.TOP | Graphics.HCENTER);
                                            GameCanvas.this.setPoseOffsets(1);
                                            graphics.drawImage(GameCanvas.this.armFrames[GameCanvas.this.armIndex],
                                                    enemies[i][0] + GameCanvas.this.offsetX,
                                                    enemies[i][1] + GameCanvas.this.offsetY, Graphics.TOP | Graphics.LEFT);
                                            GameCanvas.this.drawGunfire(graphics, 0,
                                                    enemies[i][0] + GameCanvas.this.offsetX + GameCanvas.this.spriteOffsetX,
                                                    enemies[i][1] + GameCanvas.this.offsetY + GameCanvas.this.spriteOffsetY, 1);
                                            continue;
                                        case 2: // helicopter
                                            graphics.drawImage(heliImage, enemies[i][0] + 7, enemies[i][1] - 5,
                                                    Graphics.TOP | Graphics.HCENTER);
                                            if (enemies[i][3] < 100) {
                                                drawExhaust(graphics);
                                            }
                                            GameCanvas.this.drawEnemyHealthBar(graphics, 2, 10, 300);
                                            continue;
                                        default:
                                            continue;
                                    }
                                default:
                                    break;
                            }
                        }
                    }

                    /** Smoke puffs behind a damaged helicopter. */
                    private void drawExhaust(Graphics graphics) {
                        for (int i = 0; i < smokeFrames.length; i++) {
                            if (smokeFrames[i]++ >= 2) {
                                smokeFrames[i] = 0;
                            }
                            graphics.drawImage(GameCanvas.this.flameFrames[smokeFrames[i]],
                                    GameCanvas.this.enemies[2][0] - 5 * heliDir * (smokeFrames[i] + 2) + heliDir * 3,
                                    GameCanvas.this.enemies[2][1] - smokeFrames[i] * (i + 1) * 3 + 7,
                                    Graphics.HCENTER | Graphics.VCENTER);
                        }
                    }

                    private void updateEnemy(int id) {
                        int[][] enemies = GameCanvas.this.enemies;
                        GameCanvas.this.updateEnemyState(id);
                        switch (id) {
                            case 0:
                                faceHero(id);
                                enemies[id][0] += 2 * soldierDir;
                                GameCanvas.this.setPoseIndex(id);
                                if (enemies[id][0] < -41 || enemies[id][0] > 161) {
                                    placeEnemy(id);
                                }
                                switch (enemies[id][3]) {
                                    case 1001:
                                        resetEnemy(id);
                                        break;
                                    default:
                                        break;
                                }
                                return;
                            case 1: // falls to the ground, then stands
                                if (enemies[id][1] >= 92) {
                                    enemies[id][1] = 92;
                                    faceHero(id);
                                } else {
                                    enemies[id][1] += 2;
                                    GameCanvas.this.updateEnemyRange(id);
                                }
                                GameCanvas.this.setPoseIndex(id);
                                switch (enemies[id][3]) {
                                    case 1001:
                                        resetEnemy(id);
                                        break;
                                    default:
                                        break;
                                }
                                return;
                            case 2:
                                enemies[id][0] += 3 * heliDir;
                                if (enemies[id][0] < -71 || enemies[id][0] > 181) {
                                    placeEnemy(id);
                                }
                                GameCanvas.this.updateEnemyRange(id);
                                break;
                            default:
                                break;
                        }
                    }

                    private void faceHero(int id) {
                        if (GameCanvas.this.enemies[id][0] > GameCanvas.this.playerX) {
                            GameCanvas.this.enemies[id][2] = 8;
                        }
                        if (GameCanvas.this.enemies[id][0] <= GameCanvas.this.playerX) {
                            GameCanvas.this.enemies[id][2] = 0;
                        }
                    }

                    private void drawMissiles(Graphics graphics) {
                        for (int i = 0; i < missiles.length; i++) {
                            switch (missiles[i][2]) {
                                case -1: // exploding
                                    if (missiles[i][3] >= 3) {
                                        missiles[i][2] = 0;
                                        break;
                                    }
                                    graphics.drawImage(GameCanvas.this.explosionFrames[missiles[i][3]], missiles[i][0],
                                            missiles[i][1], Graphics.TOP | Graphics.LEFT);
                                    missiles[i][3]++;
                                    break;
                                case 1: // in flight
                                    graphics.drawImage(GameCanvas.this.mineImage, missiles[i][0], missiles[i][1],
                                            Graphics.TOP | Graphics.LEFT);
                                    drawMissileTrail(graphics, i);
                                    updateMissile(i);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                    private void launchMissile() {
                        for (int i = 0; i < missiles.length; i++) {
                            if (missiles[i][2] == 0) {
                                missiles[i][2] = 1;
                                missiles[i][0] = GameCanvas.this.enemies[2][0];
                                missiles[i][1] = GameCanvas.this.enemies[2][1] + 25;
                                missiles[i][3] = 1;
                                return;
                            }
                        }
                    }

                    private void drawMissileTrail(Graphics graphics, int id) {
                        if (GameCanvas.this.animIndex++ >= 2) {
                            GameCanvas.this.animIndex = 0;
                        }
                        switch (missiles[id][3]) {
                            case 0:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                                graphics.drawImage(GameCanvas.this.flameFrames[GameCanvas.this.animIndex],
                                        missiles[id][0] - (GameCanvas.this.animIndex + 2) * 3, missiles[id][1],
                                        Graphics.TOP | Graphics.LEFT);
                                break;
                            case 1:
                                graphics.drawImage(GameCanvas.this.flameFrames[GameCanvas.this.animIndex], missiles[id][0],
                                        missiles[id][1] + (GameCanvas.this.animIndex + 2) * 3, Graphics.TOP | Graphics.LEFT);
                                return;
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                                graphics.drawImage(GameCanvas.this.flameFrames[GameCanvas.this.animIndex],
                                        missiles[id][0] + (GameCanvas.this.animIndex + 2) * 3, missiles[id][1],
                                        Graphics.TOP | Graphics.LEFT);
                                return;
                            default:
                                break;
                        }
                    }

                    /** Moves a missile towards the player and explodes it on contact. */
                    private void updateMissile(int id) {
                        if (!GameCanvas.rectsOverlap(missiles[id][0], missiles[id][1], 5, 5, GameCanvas.this.playerX,
                                GameCanvas.this.playerY - 20, 8, 10)
                                && missiles[id][3] - GameCanvas.this.aimDirection != 8
                                && GameCanvas.this.aimDirection - missiles[id][3] != 8) {
                            switch (missiles[id][3]) {
                                case 0:
                                case 1:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                    if (missiles[id][0] > GameCanvas.this.playerX) {
                                        missiles[id][0]--;
                                    } else {
                                        missiles[id][0]++;
                                    }
                                    if (missiles[id][1] < GameCanvas.this.groundY - 20) {
                                        missiles[id][1]++;
                                    } else {
                                        missiles[id][1] = GameCanvas.this.groundY - 20;
                                        if (missiles[id][0] >= GameCanvas.this.playerX) {
                                            missiles[id][3] = 8;
                                            return;
                                        }
                                        if (missiles[id][0] < GameCanvas.this.playerX) {
                                            missiles[id][3] = 0;
                                            return;
                                        }
                                    }
                                    GameCanvas.this.classifyEnemyDistance(missiles, id);
                                    break;
                                default:
                                    break;
                            }
                            return;
                        }
                        missiles[id][2] = -1;
                        missiles[id][3] = 0;
                        switch (GameCanvas.this.gameMode) {
                            case 1:
                                GameCanvas.this.life -= 15;
                                break;
                            default:
                                break;
                        }
                    }

                    final void update() {
                        if (fireTimer++ >= 40) {
                            launchMissile();
                            fireTimer = 0;
                        }
                        switch (GameCanvas.this.enemies[2][3]) {
                            case 1001: // helicopter destroyed
                                GameCanvas.this.tick++;
                                switch (GameCanvas.this.tick) {
                                    case 10:
                                        GameCanvas.this.overlayImage = GameCanvas.this.loadImage("/g1.png");
                                        GameCanvas.this.totalScore += GameCanvas.this.levelScore;
                                        GameCanvas.this.resultCode = 2;
                                        GameCanvas.this.state = 8;
                                        GameCanvas.this.handleKeyHold(GameCanvas.this.keyMask);
                                        return;
                                    default:
                                        GameCanvas.this.handleKeyHold(GameCanvas.this.keyMask);
                                        return;
                                }
                            default:
                                break;
                        }
                        GameCanvas.this.handleKeyHold(GameCanvas.this.keyMask);
                    }
                };
                break;
            default:
                break;
        }
    }

  final public void paint(Graphics g) {

    paintState:
    switch (state) {
      case 0:
        if(!paused){
          gameScreen.paint(g);
          gameScreen.update();
        }else{
          g.drawImage(selectorImage, screenWidth/2, height/2-21, Graphics.HCENTER | Graphics.TOP);
          TextRenderer.drawString(g, "PAUSE", screenWidth/2, height/2-18, fontImage);
        }
        break;
      case 1:
        drawResultPanel(g);
        break;

      case 2:
        frame++;

        switch (frame) {
          case 2:
            if (screen != null) {
              screen = null;
            }

            screen = new Screen() {

              Image buttonImage;
              String [] items;
              int selected;
              int page;
              int itemCount;

              {
                buttonImage = loadImage("/b0.png");
                setPage(99);
              }

              final void handleKey(int key) {
                switch (page) {
                  case 4: {
                    switch (key) {
                      case -7:
                      case KEY_POUND: {
                        page = 0;
                        return;
                      }
                      case -6:
                      case KEY_STAR: {
                        scoreCanvas.refresh();
                        midlet.display.setCurrent(scoreCanvas);
                      }
                      break;

                    }
                    return;
                  }
                  case 6: {
                    dialog.setText("Submit your score to compete with gamers all around the globe. (This feature will depend on carrier networks and handset compatibility)", 20);
                    state = 11;
                    return;
                  }
                  default: {
                    handleMenuKey(key);
                  }
                  break;

                }
              }

              final void draw(Graphics g) {

                g.setColor(0, 0, 0);
                g.fillRect(0, 0, screenWidth, height);
                drawBackground(g);

                switch (page) {

                  case 0:
                  case 10:
                  case 20:
                  case 99: {
                    drawMenu(g, items);
                    return;
                  }
                  case -5:
                  case 1:
                  case 5:
                  case 6:
                  case 30:
                  case 31:
                  case 32: {
                    drawText(g);
                  }
                  break;
                  case 2: {
                    TextRenderer.drawString(g, "Top Score", screenWidth / 2, 5, fontImage);

                    for (int i = 0; i < 5; i++) {
                      TextRenderer.drawString(g, midlet.scores[i] + "", screenWidth / 2 + 30, 15 + 17 * i, fontImage);
                    }

                    for (int i = 0; i < 5; i++) {

                      TextRenderer.drawString(g, midlet.scoreNames[i] + "", screenWidth / 2 - 30, 15 + 17 * i,
                                   fontImage);
                    }
                  }
                  break;
                  case 4: {
                    dialog.draw(g, 8, 10, fontImage);
                    TextRenderer.drawString(g, "Back(#)",screenWidth - 25,  height - 15, fontImage);
                    TextRenderer.drawString(g, "Continue(*)", 40, height - 15,fontImage);
                  }
                  break;
                  
                }
              }

              private void drawText(Graphics g) {
                switch (page) {
                  case -5: {
                    dialog.setText(" of games @www.examplesoft.example. What r u waiting for? Get Hooked!", 19);
                    TextRenderer.drawString(g, "{",
                                 screenWidth / 2, height / 2 + 20, fontImage);
                  }
                  break;
                  case 5: {
                    dialog.setText("Did you know that Fugu is a fatal delicacy? Now experience the same heart pounding but yet deliciously prepared menu ", 19);
                    TextRenderer.drawString(g, "}", screenWidth / 2, height / 2 + 20,
                                 fontImage);
                  }
                  break;
                  case 30: {
                    dialog.setText("Stickfigure Adventures takes you through an action packed thriller game where our Hero is engaged in a", 19);
                    TextRenderer.drawString(g, "}", screenWidth / 2, height / 2 + 20,
                                 fontImage);
                  }
                  break;
                  case 31: {
                    dialog.setText(" final confrontation with the enemy. Back from dead, Stickfigure fights a bloody battle with the evil Boss", 19);
                    TextRenderer.drawString(g, "{", screenWidth / 2, height / 2 + 15,
                                 fontImage);
                    TextRenderer.drawString(g, "}", screenWidth / 2,
                                 height / 2 + 20, fontImage);
                  }
                  break;
                  case 32: {
                    dialog.setText(" and his henchmen over air, water and land.", 19);
                    TextRenderer.drawString(g, "{",
                                 screenWidth / 2, height / 2 + 20, fontImage);
                  }
                  break;
                  default:
                }
                dialog.draw(g, 8, 10, fontImage);
              }

              private void drawMenu(Graphics g, String[] labels) {

                for (int i = 0; i < labels.length; i++) {
                  if (i == selected) {
                    g.drawImage(selectorImage,
                                screenWidth / 2, 7 + i * 12,
                                Graphics.HCENTER | Graphics.TOP);
                    TextRenderer.drawString(g, labels[i], screenWidth / 2,
                                 9 + i * 12, fontBlack);
                  }
                  else {
                    g.drawImage(buttonImage,
                                screenWidth / 2, 7 + i * 12,
                                Graphics.HCENTER | Graphics.TOP);
                    TextRenderer.drawString(g, labels[i], screenWidth / 2,
                                 9 + i * 12, fontBlack);
                  }
                }
              }

              final void setPage(int newPage) {

                page = newPage;

                switch (page) {
                  case 99: {
                    items = new String[] {
                        "Continue",
                        "Main Menu", "Exit"
                    };
                  }
                  break;
                  case 0: {
                    items = new String[] {
                        "Start Game", "Instructions", "High Score",
                        "Global Scorecard",
                        "About Examplesoft", "Exit"};
                  }
                  break;
                  case 1: {
                    dialog.setText("Press Joystick/5 to jump. Press LEFT/4 and RIGHT/6 to aim your gun.", 20);
                  }
                  break;

                  case 6: {
                    dialog.setText("Congratulation!All Mission Completed!Thanks For Playing", 20);
                  }
                  break;

                  case 20: {
                    items = new String[] {
                        "Main Menu", "Level 1",
                        "Level 2", "Level 3",
                        "Level 4", "Level 5", "Level 6"};
                  }
                  break;
                  case 10: {
                    items = new String[] {
                        "Main Menu", "Stroy Mode", "Action Mode"};
                  } break;

                  case 4: {
                    dialog.setText("Retrieval of Global Scorecard depends on carrier network and handset compatibility", 20);
                  } break;
                }
                itemCount = items.length;
                selected = 0;
              }

              private void handleMenuKey(int key) {
                switch (key) {
                  case -5:
                  case KEY_NUM5: { // fire or 5
                    switch (page) {
                      case -5:
                      case 1:
                      case 2:
                      case 5: {
                        switch (key) {
                          case -5:
                          case KEY_NUM5: {
                            page = 0;
                          } break;
                        }
                      } break;
                      case 0: {
                        switch (selected) {
                          case 0: {
                            setPage(30);
                          } break;
                          case 1:

                            setPage(1);break;
                          case 2:

                            setPage(2);break;
                          case 3: {
                            setPage(4);
                          } break;
                          case 4: {
                            setPage(5);
                          } break;
                          case 5: {
                            midlet.exitApp();
                          } break;
                        }
                      } break;
                      case 10: {
                        switch (selected) {
                          case 0: {
                            setPage(0);
                          } break;
                          case 1: {
                            state = 4;
                            gameMode = 1;
                          } break;
                          case 2: {
                            setPage(20);
                            gameMode = -1;
                          } break;
                        }
                      } break;
                      case 20: {
                        switch (selected) {
                          case 0: {
                            setPage(0);
                          } break;
                          default: {
                            level = selected;
                            state = 4;
                          }
                        }
                      } break;
                      case 30:
                      case 31:
                      case 32: {
                        setPage(10);
                      } break;
                      case 99: {
                        switch (selected) {
                          case 0: {
                            state = 0;
                          } break;
                          case 1: {
                            state = 4;
                            gameMode = -4;
                            restartPending = true;
                          } break;
                          case 2: {
                            midlet.exitApp();
                          } break;
                        }
                      } break;
                    }
                  } break;
                  case -2:
                  case KEY_NUM8: { // down or 8
                    switch (page) {
                      case 5: {
                        page = -5;
                      } break;
                      case 30: {
                        page = 31;
                      } break;
                      case 31: {
                        page = 32;
                      } break;
                      default: {
                        selected = (selected + 1) % itemCount;
                      } break;
                    }
                  } break;
                  case -1:
                  case KEY_NUM2: { // up or 2
                    switch (page) {
                      case -5: {
                        page = 5;
                      } break;
                      case 31: {
                        page = 30;
                      } break;
                      case 32: {
                        page = 31;
                      } break;
                      default: {
                        if (--selected < 0) {
                          selected += itemCount;
                        }
                      } break;
                    }
                  } break;
                }
              }
            };
            System.gc();

            break;

          case 10: {
            state = 5;
            frame = 0;
          }
          break;
          default:
        }

        break;
      case 4://loading
        frame++;
        drawMessage(g, "Loading", 1);
        switch (frame) {

          case 2:
            screen = null;
            releaseImages();
            switch (gameMode) {

              case -10: {
                if (menuScreen == null) {
                  menuScreen = new MenuScreen(midlet);
                }
                screen = new Screen(){
                  Image buttonImage;
                  String [] items;
                  int selected;
                  int page;
                  int itemCount;

                  {
                    buttonImage = loadImage("/b0.png");
                    setPage(0);
                  }

                  final void handleKey(int key) {
                    switch (page) {
                      case 4: {
                        switch (key) {
                          case -7:
                          case KEY_POUND: {
                            page = 0;
                            return;
                          }
                          case -6:
                          case KEY_STAR: {
                            scoreCanvas.refresh();
                            midlet.display.setCurrent(scoreCanvas);
                          }
                          break;

                        }
                        return;
                      }
                      case 6: {
                        dialog.setText("Submit your score to compete with gamers all around the globe. (This feature will depend on carrier networks and handset compatibility)", 20);
                        state = 11;
                        return;
                      }
                      default: {
                        handleMenuKey(key);
                      }
                      break;

                    }
                  }

                  final void draw(Graphics g) {

                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, screenWidth, height);
                    drawBackground(g);

                    switch (page) {

                      case 0:
                      case 10:
                      case 20:
                      case 99: {
                        drawMenu(g, items);
                        return;
                      }
                      case -5:
                      case 1:
                      case 5:
                      case 6:
                      case 30:
                      case 31:
                      case 32: {
                        drawText(g);
                      }
                      break;
                      case 2: {
                        TextRenderer.drawString(g, "Top Score", screenWidth / 2, 5, fontImage);

                        for (int i = 0; i < 5; i++) {
                          TextRenderer.drawString(g, midlet.scores[i] + "", screenWidth / 2 + 30, 15 + 17 * i, fontImage);
                        }

                        for (int i = 0; i < 5; i++) {

                          TextRenderer.drawString(g, midlet.scoreNames[i] + "", screenWidth / 2 - 30, 15 + 17 * i,
                                       fontImage);
                        }
                      }
                      break;
                      case 4: {
                        dialog.draw(g, 8, 10, fontImage);
                        TextRenderer.drawString(g, "Back(#)", screenWidth - 25, height - 15, fontImage);
                        TextRenderer.drawString(g, "Continue(*)", 40, height - 15, fontImage);
                      }
                      break;

                    }
                  }

                  private void drawText(Graphics g) {
                    switch (page) {
                      case -5: {
                        dialog.setText(" of games @www.examplesoft.example. What r u waiting for? Get Hooked!", 19);
                        TextRenderer.drawString(g, "{", screenWidth / 2, height / 2 + 20, fontImage);
                      }
                      break;
                      case 5: {
                        dialog.setText("Did you know that Fugu is a fatal delicacy? Now experience the same heart pounding but yet deliciously prepared menu ", 19);
                        TextRenderer.drawString(g, "}", screenWidth / 2, height / 2 + 20, fontImage);
                      }
                      break;
                      case 30: {
                        dialog.setText("Stickfigure Adventures takes you through an action packed thriller game where our Hero is engaged in a", 19);
                        TextRenderer.drawString(g, "}", screenWidth / 2, height / 2 + 20, fontImage);
                      }
                      break;
                      case 31: {
                        dialog.setText(" final confrontation with the enemy. Back from dead, Stickfigure fights a bloody battle with the evil Boss", 19);
                        TextRenderer.drawString(g, "{", screenWidth / 2, height / 2 + 15, fontImage);
                        TextRenderer.drawString(g, "}", screenWidth / 2, height / 2 + 20, fontImage);
                      }
                      break;
                      case 32: {
                        dialog.setText(" and his henchmen over air, water and land.", 19);
                        TextRenderer.drawString(g, "{", screenWidth / 2, height / 2 + 20, fontImage);
                      }
                      break;
                      default:
                    }
                    dialog.draw(g, 8, 10, fontImage);
                  }

                  private void drawMenu(Graphics g, String[] labels) {

                    for (int i = 0; i < labels.length; i++) {
                      if (i == selected) {
                        g.drawImage(selectorImage, screenWidth / 2, 7 + i * 12, Graphics.HCENTER | Graphics.TOP);
                        TextRenderer.drawString(g, labels[i], screenWidth / 2, 9 + i * 12, fontBlack);
                      } else {
                        g.drawImage(buttonImage, screenWidth / 2, 7 + i * 12, Graphics.HCENTER | Graphics.TOP);
                        TextRenderer.drawString(g, labels[i], screenWidth / 2, 9 + i * 12, fontBlack);
                      }
                    }
                  }

                  final void setPage(int newPage) {

                    page = newPage;

                    switch (page) {
                      case 99: {
                        items = new String[]{
                          "Continue", "Main Menu", "Exit"
                        };
                      }
                      break;
                      case 0: {
                        items = new String[]{
                          "Start Game", "Instructions", "High Score",
                          "Global Scorecard", "About Examplesoft", "Exit"
                        };
                      }
                      break;
                      case 1: {
                        dialog.setText("Press Joystick/5 to jump. Press LEFT/4 and RIGHT/6 to aim your gun.", 20);
                      }
                      break;
                      case 6: {
                        dialog.setText("Congratulation!All Mission Completed!Thanks For Playing", 20);
                      }
                      break;
                      case 20: {
                        items = new String[]{
                          "Main Menu", "Level 1", "Level 2", "Level 3", "Level 4", "Level 5", "Level 6"
                        };
                      }
                      break;
                      case 10: {
                        items = new String[]{
                          "Main Menu", "Stroy Mode", "Action Mode"
                        };
                      }
                      break;
                      case 4: {
                        dialog.setText("Retrieval of Global Scorecard depends on carrier network and handset compatibility", 20);
                      }
                      break;
                    }
                    itemCount = items.length;
                    selected = 0;
                  }

                  private void handleMenuKey(int key) {
                    switch (key) {
                      case -5:
                      case KEY_NUM5: { // fire or 5
                        switch (page) {
                          case -5:
                          case 1:
                          case 2:
                          case 5: {
                            switch (key) {
                              case -5:
                              case KEY_NUM5: {
                                page = 0;
                              }
                              break;
                            }
                          }
                          break;
                          case 0: {
                            switch (selected) {
                              case 0: {
                                setPage(30);
                              }
                              break;
                              case 1:setPage(1);break;
                              case 2:setPage(2);break;
                              case 3: {
                                setPage(4);
                              }
                              break;
                              case 4: {
                                setPage(5);
                              }
                              break;
                              case 5: {
                                midlet.exitApp();
                              }
                              break;
                            }
                          }
                          break;
                          case 10: {
                            switch (selected) {
                              case 0: {
                                setPage(0);
                              }
                              break;
                              case 1: {
                                state = 4;
                                gameMode = 1;
                              }
                              break;
                              case 2: {
                                setPage(20);
                                gameMode = -1;
                              }
                              break;
                            }
                          }
                          break;
                          case 20: {
                            switch (selected) {
                              case 0: {
                                setPage(0);
                              }
                              break;
                              default: {
                                level = selected;
                                state = 4;
                              }
                            }
                          }
                          break;
                          case 30:
                          case 31:
                          case 32: {
                            setPage(10);
                          }
                          break;
                          case 99: {
                            switch (selected) {
                              case 0: {
                                state = 0;
                              }
                              break;
                              case 1: {
                                state = 4;
                                gameMode = -4;
                                restartPending = true;
                              }
                              break;
                              case 2: {
                                midlet.exitApp();
                              }
                              break;
                            }
                          }
                          break;
                        }
                      }
                      break;
                      case -2:
                      case KEY_NUM8: { // down or 8
                        switch (page) {
                          case 5: {
                            page = -5;
                          }
                          break;
                          case 30: {
                            page = 31;
                          }
                          break;
                          case 31: {
                            page = 32;
                          }
                          break;
                          default: {
                            selected = (selected + 1) % itemCount;
                          }
                          break;
                        }
                      }
                      break;
                      case -1:
                      case KEY_NUM2: { // up or 2
                        switch (page) {
                          case -5: {
                            page = 5;
                          }
                          break;
                          case 31: {
                            page = 30;
                          }
                          break;
                          case 32: {
                            page = 31;
                          }
                          break;
                          default: {
                            if (--selected < 0) {
                              selected += itemCount;
                            }
                          }
                          break;
                        }
                      }
                      break;
                    }
                  }
                };
                screen.setPage(6);
              }
              break;
              case -4: {
                level = 1;
                screen = new Screen(){
                  Image buttonImage;
                  String [] items;
                  int selected;
                  int page;
                  int itemCount;

                  {
                    buttonImage = loadImage("/b0.png");
                    setPage(0);
                  }

                  final void handleKey(int key) {
                    switch (page) {
                      case 4: {
                        switch (key) {
                          case -7:
                          case KEY_POUND: {
                            page = 0;
                            return;
                          }
                          case -6:
                          case KEY_STAR: {
                            scoreCanvas.refresh();
                            midlet.display.setCurrent(scoreCanvas);
                          }
                          break;

                        }
                        return;
                      }
                      case 6: {
                        dialog.setText("Submit your score to compete with gamers all around the globe. (This feature will depend on carrier networks and handset compatibility)", 20);
                        state = 11;
                        return;
                      }
                      default: {
                        handleMenuKey(key);
                      }
                      break;

                    }
                  }

                  final void draw(Graphics g) {

                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, screenWidth, height);
                    drawBackground(g);

                    switch (page) {

                      case 0:
                      case 10:
                      case 20:
                      case 99: {
                        drawMenu(g, items);
                        return;
                      }
                      case -5:
                      case 1:
                      case 5:
                      case 6:
                      case 30:
                      case 31:
                      case 32: {
                        drawText(g);
                      }
                      break;
                      case 2: {
                        TextRenderer.drawString(g, "Top Score", screenWidth / 2, 5, fontImage);

                        for (int i = 0; i < 5; i++) {
                          TextRenderer.drawString(g, midlet.scores[i] + "", screenWidth / 2 + 30, 15 + 17 * i, fontImage);
                        }

                        for (int i = 0; i < 5; i++) {

                          TextRenderer.drawString(g, midlet.scoreNames[i] + "", screenWidth / 2 - 30, 15 + 17 * i,
                                       fontImage);
                        }
                      }
                      break;
                      case 4: {
                        dialog.draw(g, 8, 10, fontImage);
                        TextRenderer.drawString(g, "Back(#)", screenWidth - 25, height - 15, fontImage);
                        TextRenderer.drawString(g, "Continue(*)", 40, height - 15, fontImage);
                      }
                      break;

                    }
                  }

                  private void drawText(Graphics g) {
                    switch (page) {
                      case -5: {
                        dialog.setText(" of games @www.examplesoft.example. What r u waiting for? Get Hooked!", 19);
                        TextRenderer.drawString(g, "{", screenWidth / 2, height / 2 + 20, fontImage);
                      }
                      break;
                      case 5: {
                        dialog.setText("Did you know that Fugu is a fatal delicacy? Now experience the same heart pounding but yet deliciously prepared menu ", 19);
                        TextRenderer.drawString(g, "}", screenWidth / 2, height / 2 + 20, fontImage);
                      }
                      break;
                      case 30: {
                        dialog.setText("Stickfigure Adventures takes you through an action packed thriller game where our Hero is engaged in a", 19);
                        TextRenderer.drawString(g, "}", screenWidth / 2, height / 2 + 20, fontImage);
                      }
                      break;
                      case 31: {
                        dialog.setText(" final confrontation with the enemy. Back from dead, Stickfigure fights a bloody battle with the evil Boss", 19);
                        TextRenderer.drawString(g, "{", screenWidth / 2, height / 2 + 15, fontImage);
                        TextRenderer.drawString(g, "}", screenWidth / 2, height / 2 + 20, fontImage);
                      }
                      break;
                      case 32: {
                        dialog.setText(" and his henchmen over air, water and land.", 19);
                        TextRenderer.drawString(g, "{", screenWidth / 2, height / 2 + 20, fontImage);
                      }
                      break;
                      default:
                    }
                    dialog.draw(g, 8, 10, fontImage);
                  }

                  private void drawMenu(Graphics g, String[] labels) {

                    for (int i = 0; i < labels.length; i++) {
                      if (i == selected) {
                        g.drawImage(selectorImage, screenWidth / 2, 7 + i * 12, Graphics.HCENTER | Graphics.TOP);
                        TextRenderer.drawString(g, labels[i], screenWidth / 2, 9 + i * 12, fontBlack);
                      } else {
                        g.drawImage(buttonImage, screenWidth / 2, 7 + i * 12, Graphics.HCENTER | Graphics.TOP);
                        TextRenderer.drawString(g, labels[i], screenWidth / 2, 9 + i * 12, fontBlack);
                      }
                    }
                  }

                  final void setPage(int newPage) {

                    page = newPage;

                    switch (page) {
                      case 99: {
                        items = new String[]{
                          "Continue", "Main Menu", "Exit"
                        };
                      }
                      break;
                      case 0: {
                        items = new String[]{
                          "Start Game", "Instructions", "High Score",
                          "Global Scorecard", "About Examplesoft", "Exit"
                        };
                      }
                      break;
                      case 1: {
                        dialog.setText("Press Joystick/5 to jump. Press LEFT/4 and RIGHT/6 to aim your gun.", 20);
                      }
                      break;
                      case 6: {
                        dialog.setText("Congratulation!All Mission Completed!Thanks For Playing", 20);
                      }
                      break;
                      case 20: {
                        items = new String[]{
                          "Main Menu", "Level 1", "Level 2", "Level 3", "Level 4", "Level 5", "Level 6"
                        };
                      }
                      break;
                      case 10: {
                        items = new String[]{
                          "Main Menu", "Stroy Mode", "Action Mode"
                        };
                      }
                      break;
                      case 4: {
                        dialog.setText("Retrieval of Global Scorecard depends on carrier network and handset compatibility", 20);
                      }
                      break;
                    }
                    itemCount = items.length;
                    selected = 0;
                  }

                  private void handleMenuKey(int key) {
                    switch (key) {
                      case -5:
                      case KEY_NUM5: { // fire or 5
                        switch (page) {
                          case -5:
                          case 1:
                          case 2:
                          case 5: {
                            switch (key) {
                              case -5:
                              case KEY_NUM5: {
                                page = 0;
                              }
                              break;
                            }
                          }
                          break;
                          case 0: {
                            switch (selected) {
                              case 0: {
                                setPage(30);
                              }
                              break;
                              case 1:setPage(1);break;
                              case 2:setPage(2);break;
                              case 3: {
                                setPage(4);
                              }
                              break;
                              case 4: {
                                setPage(5);
                              }
                              break;
                              case 5: {
                                midlet.exitApp();
                              }
                              break;
                            }
                          }
                          break;
                          case 10: {
                            switch (selected) {
                              case 0: {
                                setPage(0);
                              }
                              break;
                              case 1: {
                                state = 4;
                                gameMode = 1;
                              }
                              break;
                              case 2: {
                                setPage(20);
                                gameMode = -1;
                              }
                              break;
                            }
                          }
                          break;
                          case 20: {
                            switch (selected) {
                              case 0: {
                                setPage(0);
                              }
                              break;
                              default: {
                                level = selected;
                                state = 4;
                              }
                            }
                          }
                          break;
                          case 30:
                          case 31:
                          case 32: {
                            setPage(10);
                          }
                          break;
                          case 99: {
                            switch (selected) {
                              case 0: {
                                state = 0;
                              }
                              break;
                              case 1: {
                                state = 4;
                                gameMode = -4;
                                restartPending = true;
                              }
                              break;
                              case 2: {
                                midlet.exitApp();
                              }
                              break;
                            }
                          }
                          break;
                        }
                      }
                      break;
                      case -2:
                      case KEY_NUM8: { // down or 8
                        switch (page) {
                          case 5: {
                            page = -5;
                          }
                          break;
                          case 30: {
                            page = 31;
                          }
                          break;
                          case 31: {
                            page = 32;
                          }
                          break;
                          default: {
                            selected = (selected + 1) % itemCount;
                          }
                          break;
                        }
                      }
                      break;
                      case -1:
                      case KEY_NUM2: { // up or 2
                        switch (page) {
                          case -5: {
                            page = 5;
                          }
                          break;
                          case 31: {
                            page = 30;
                          }
                          break;
                          case 32: {
                            page = 31;
                          }
                          break;
                          default: {
                            if (--selected < 0) {
                              selected += itemCount;
                            }
                          }
                          break;
                        }
                      }
                      break;
                    }
                  }
                };
              }
              break;
              case -2: {
                if (menuScreen == null) {
                  menuScreen = new MenuScreen(midlet);
                }
                level = 1;
                screen = new Screen(){
                  Image buttonImage;
                  String [] items;
                  int selected;
                  int page;
                  int itemCount;

                  {
                    buttonImage = loadImage("/b0.png");
                    setPage(0);
                  }

                  final void handleKey(int key) {
                    switch (page) {
                      case 4: {
                        switch (key) {
                          case -7:
                          case KEY_POUND: {
                            page = 0;
                            return;
                          }
                          case -6:
                          case KEY_STAR: {
                            scoreCanvas.refresh();
                            midlet.display.setCurrent(scoreCanvas);
                          }
                          break;

                        }
                        return;
                      }
                      case 6: {
                        dialog.setText("Submit your score to compete with gamers all around the globe. (This feature will depend on carrier networks and handset compatibility)", 20);
                        state = 11;
                        return;
                      }
                      default: {
                        handleMenuKey(key);
                      }
                      break;

                    }
                  }

                  final void draw(Graphics g) {

                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, screenWidth, height);
                    drawBackground(g);

                    switch (page) {

                      case 0:
                      case 10:
                      case 20:
                      case 99: {
                        drawMenu(g, items);
                        return;
                      }
                      case -5:
                      case 1:
                      case 5:
                      case 6:
                      case 30:
                      case 31:
                      case 32: {
                        drawText(g);
                      }
                      break;
                      case 2: {
                        TextRenderer.drawString(g, "Top Score", screenWidth / 2, 5, fontImage);

                        for (int i = 0; i < 5; i++) {
                          TextRenderer.drawString(g, midlet.scores[i] + "", screenWidth / 2 + 30, 15 + 17 * i, fontImage);
                        }

                        for (int i = 0; i < 5; i++) {

                          TextRenderer.drawString(g, midlet.scoreNames[i] + "", screenWidth / 2 - 30, 15 + 17 * i,
                                       fontImage);
                        }
                      }
                      break;
                      case 4: {
                        dialog.draw(g, 8, 10, fontImage);
                        TextRenderer.drawString(g, "Back(#)", screenWidth - 25, height - 15, fontImage);
                        TextRenderer.drawString(g, "Continue(*)", 40, height - 15, fontImage);
                      }
                      break;

                    }
                  }

                  private void drawText(Graphics g) {
                    switch (page) {
                      case -5: {
                        dialog.setText(" of games @www.examplesoft.example. What r u waiting for? Get Hooked!", 19);
                        TextRenderer.drawString(g, "{", screenWidth / 2, height / 2 + 20, fontImage);
                      }
                      break;
                      case 5: {
                        dialog.setText("Did you know that Fugu is a fatal delicacy? Now experience the same heart pounding but yet deliciously prepared menu ", 19);
                        TextRenderer.drawString(g, "}", screenWidth / 2, height / 2 + 20, fontImage);
                      }
                      break;
                      case 30: {
                        dialog.setText("Stickfigure Adventures takes you through an action packed thriller game where our Hero is engaged in a", 19);
                        TextRenderer.drawString(g, "}", screenWidth / 2, height / 2 + 20, fontImage);
                      }
                      break;
                      case 31: {
                        dialog.setText(" final confrontation with the enemy. Back from dead, Stickfigure fights a bloody battle with the evil Boss", 19);
                        TextRenderer.drawString(g, "{", screenWidth / 2, height / 2 + 15, fontImage);
                        TextRenderer.drawString(g, "}", screenWidth / 2, height / 2 + 20, fontImage);
                      }
                      break;
                      case 32: {
                        dialog.setText(" and his henchmen over air, water and land.", 19);
                        TextRenderer.drawString(g, "{", screenWidth / 2, height / 2 + 20, fontImage);
                      }
                      break;
                      default:
                    }
                    dialog.draw(g, 8, 10, fontImage);
                  }

                  private void drawMenu(Graphics g, String[] labels) {

                    for (int i = 0; i < labels.length; i++) {
                      if (i == selected) {
                        g.drawImage(selectorImage, screenWidth / 2, 7 + i * 12, Graphics.HCENTER | Graphics.TOP);
                        TextRenderer.drawString(g, labels[i], screenWidth / 2, 9 + i * 12, fontBlack);
                      } else {
                        g.drawImage(buttonImage, screenWidth / 2, 7 + i * 12, Graphics.HCENTER | Graphics.TOP);
                        TextRenderer.drawString(g, labels[i], screenWidth / 2, 9 + i * 12, fontBlack);
                      }
                    }
                  }

                  final void setPage(int newPage) {

                    page = newPage;

                    switch (page) {
                      case 99: {
                        items = new String[]{
                          "Continue", "Main Menu", "Exit"
                        };
                      }
                      break;
                      case 0: {
                        items = new String[]{
                          "Start Game", "Instructions", "High Score",
                          "Global Scorecard", "About Examplesoft", "Exit"
                        };
                      }
                      break;
                      case 1: {
                        dialog.setText("Press Joystick/5 to jump. Press LEFT/4 and RIGHT/6 to aim your gun.", 20);
                      }
                      break;
                      case 6: {
                        dialog.setText("Congratulation!All Mission Completed!Thanks For Playing", 20);
                      }
                      break;
                      case 20: {
                        items = new String[]{
                          "Main Menu", "Level 1", "Level 2", "Level 3", "Level 4", "Level 5", "Level 6"
                        };
                      }
                      break;
                      case 10: {
                        items = new String[]{
                          "Main Menu", "Stroy Mode", "Action Mode"
                        };
                      }
                      break;
                      case 4: {
                        dialog.setText("Retrieval of Global Scorecard depends on carrier network and handset compatibility", 20);
                      }
                      break;
                    }
                    itemCount = items.length;
                    selected = 0;
                  }

                  private void handleMenuKey(int key) {
                    switch (key) {
                      case -5:
                      case KEY_NUM5: { // fire or 5
                        switch (page) {
                          case -5:
                          case 1:
                          case 2:
                          case 5: {
                            switch (key) {
                              case -5:
                              case KEY_NUM5: {
                                page = 0;
                              }
                              break;
                            }
                          }
                          break;
                          case 0: {
                            switch (selected) {
                              case 0: {
                                setPage(30);
                              }
                              break;
                              case 1:setPage(1);break;
                              case 2:setPage(2);break;
                              case 3: {
                                setPage(4);
                              }
                              break;
                              case 4: {
                                setPage(5);
                              }
                              break;
                              case 5: {
                                midlet.exitApp();
                              }
                              break;
                            }
                          }
                          break;
                          case 10: {
                            switch (selected) {
                              case 0: {
                                setPage(0);
                              }
                              break;
                              case 1: {
                                state = 4;
                                gameMode = 1;
                              }
                              break;
                              case 2: {
                                setPage(20);
                                gameMode = -1;
                              }
                              break;
                            }
                          }
                          break;
                          case 20: {
                            switch (selected) {
                              case 0: {
                                setPage(0);
                              }
                              break;
                              default: {
                                level = selected;
                                state = 4;
                              }
                            }
                          }
                          break;
                          case 30:
                          case 31:
                          case 32: {
                            setPage(10);
                          }
                          break;
                          case 99: {
                            switch (selected) {
                              case 0: {
                                state = 0;
                              }
                              break;
                              case 1: {
                                state = 4;
                                gameMode = -4;
                                restartPending = true;
                              }
                              break;
                              case 2: {
                                midlet.exitApp();
                              }
                              break;
                            }
                          }
                          break;
                        }
                      }
                      break;
                      case -2:
                      case KEY_NUM8: { // down or 8
                        switch (page) {
                          case 5: {
                            page = -5;
                          }
                          break;
                          case 30: {
                            page = 31;
                          }
                          break;
                          case 31: {
                            page = 32;
                          }
                          break;
                          default: {
                            selected = (selected + 1) % itemCount;
                          }
                          break;
                        }
                      }
                      break;
                      case -1:
                      case KEY_NUM2: { // up or 2
                        switch (page) {
                          case -5: {
                            page = 5;
                          }
                          break;
                          case 31: {
                            page = 30;
                          }
                          break;
                          case 32: {
                            page = 31;
                          }
                          break;
                          default: {
                            if (--selected < 0) {
                              selected += itemCount;
                            }
                          }
                          break;
                        }
                      }
                      break;
                    }
                  }
                };
              }
              break;
              case -1: {
                buildScene(level);
              }
              break;
              case 1: {
                buildScene(level);
              }
              break;

              default:
            }
            System.gc();
            break;
          case 21:
            frame--;
            switch (gameMode) {
              case -10:
                break;
              case -4: {
                totalScore = 0;
                restartPending = false;
              }
              break;
              case -2: {
                dialog.setText("Submit your score to compete with gamers all around the globe. (This feature will depend on carrier networks and handset compatibility)", 20);
                state = 11;
                frame = 0;
              }
              break paintState;
              default:
                break paintState;
            }
            // only reached for -10 and -4
            showMenu();
            break;
          default:
        }
        break;
      case 5:
        drawScreen(g);
        break;

      case 8: {

        frame++;
        switch (resultCode) {
          case 2: { //win
            drawMessage(g, "Mission Complete", 2);
            switch (frame) {
              case 2: {
                loadStageImages();
              }
              break;
              case 15: {
                frame--;
              }
              break;
              default:
            }
          }
          break;
          case 3: { //lose
            drawMessage(g, "Mission Failed", 2);
            switch (frame) {
              case 2: {

              screen = null; screen = new Screen () {
                  Image buttonImage;
                  String [] items;
                  int selected;
                  int page;
                  int itemCount;

                  {
                    buttonImage = loadImage("/b0.png");
                    setPage(0);
                  }

                  final void handleKey(int key) {

                    switch (page) {
                      case 4: {
                        switch (key) {
                          case -7:
                          case KEY_POUND: {
                            page = 0;
                            return;
                          }
                          case -6:
                          case KEY_STAR: {
                            scoreCanvas.refresh();
                            midlet.display.setCurrent(scoreCanvas);
                          } break;
                          default:
                        }
                        return;
                      }
                      case 6: {
                        dialog.setText("Submit your score to compete with gamers all around the globe. (This feature will depend on carrier networks and handset compatibility)", 20);
                        state = 11;
                        return;
                      }
                      default: {
                        handleMenuKey(key);
                      }
                    }
                  }

                  final void draw(Graphics g) {

                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, screenWidth, height);
                    drawBackground(g);

                    switch (page) {
                      case 0:
                      case 10:
                      case 20:
                      case 99: {
                        drawMenu(g, items);return;
                      }
                      case -5:
                      case 1:
                      case 5:
                      case 6:
                      case 30:
                      case 31:
                      case 32: {
                        drawText(g);
                      }break;
                      case 2: {
                        TextRenderer.drawString(g, "Top Score", screenWidth / 2, 5, fontImage);
                        for (int i = 0; i < 5; i++) {
                          TextRenderer.drawString(g, midlet.scores[i] + "", screenWidth / 2 + 30, 15 + 17 * i, fontImage);
                        }
                        for (int i = 0; i < 5; i++) {
                          TextRenderer.drawString(g, midlet.scoreNames[i] + "", screenWidth / 2 - 30, 15 + 17 * i,  fontImage);
                        }
                      }break;
                      case 4: {
                        dialog.draw(g, 8, 10, fontImage);
                        TextRenderer.drawString(g, "Back(#)", screenWidth - 25,  height - 15, fontImage);
                        TextRenderer.drawString(g, "Continue(*)", 40, height - 15,fontImage);
                      }
                      default:
                    }
                  }

                  private void drawText(Graphics g) {
                    switch (page) {
                      case -5: {
                        dialog.setText(" of games @www.examplesoft.example. What r u waiting for? Get Hooked!", 19);
                        TextRenderer.drawString(g, "{",
                                     screenWidth / 2, height / 2 + 20, fontImage);
                      }
                      break;
                      case 5: {
                        dialog.setText("Did you know that Fugu is a fatal delicacy? Now experience the same heart pounding but yet deliciously prepared menu ", 19);
                        TextRenderer.drawString(g, "}", screenWidth / 2, height / 2 + 20,
                                     fontImage);
                      }
                      break;
                      case 30: {
                        dialog.setText("Stickfigure Adventures takes you through an action packed thriller game where our Hero is engaged in a", 19);
                        TextRenderer.drawString(g, "}", screenWidth / 2, height / 2 + 20,
                                     fontImage);
                      }
                      break;
                      case 31: {
                        dialog.setText(" final confrontation with the enemy. Back from dead, Stickfigure fights a bloody battle with the evil Boss", 19);
                        TextRenderer.drawString(g, "{", screenWidth / 2, height / 2 + 15,
                                     fontImage);
                        TextRenderer.drawString(g, "}", screenWidth / 2,
                                     height / 2 + 20, fontImage);
                      }
                      break;
                      case 32: {
                        dialog.setText(" and his henchmen over air, water and land.", 19);
                        TextRenderer.drawString(g, "{",
                                     screenWidth / 2, height / 2 + 20, fontImage);
                      }
                      break;
                      default:
                    }
                    dialog.draw(g, 8, 10, fontImage);
                  }

                  private void drawMenu(Graphics g, String[] labels) {

                    for (int i = 0; i < labels.length; i++) {
                      if (i == selected) {
                        g.drawImage(selectorImage,
                                    screenWidth / 2, 7 + i * 12,
                                    Graphics.HCENTER | Graphics.TOP);
                        TextRenderer.drawString(g, labels[i], screenWidth / 2,
                                     9 + i * 12, fontBlack);
                      }
                      else {
                        g.drawImage(buttonImage,
                                    screenWidth / 2, 7 + i * 12,
                                    Graphics.HCENTER | Graphics.TOP);
                        TextRenderer.drawString(g, labels[i], screenWidth / 2,
                                     9 + i * 12, fontBlack);
                      }
                    }
                  }

                  final void setPage(int newPage) {

                    page = newPage;

                    switch (page) {
                      case 99: {
                        items = new String[] {
                            "Continue",
                            "Main Menu", "Exit"
                        };
                      }
                      break;
                      case 0: {
                        items = new String[] {
                            "Start Game", "Instructions", "High Score",
                            "Global Scorecard",
                            "About Examplesoft", "Exit"};
                      }
                      break;
                      case 1: {
                        dialog.setText("Press Joystick/5 to jump. Press LEFT/4 and RIGHT/6 to aim your gun.", 20);
                      }
                      break;
                      case 6: {
                        dialog.setText("Congratulation!All Mission Completed!Thanks For Playing", 20);
                      }
                      break;
                      case 20: {
                        items = new String[] {
                            "Main Menu", "Level 1",
                            "Level 2", "Level 3",
                            "Level 4", "Level 5", "Level 6"};
                      }
                      break;
                      case 10: {
                        items = new String[] {
                            "Main Menu", "Stroy Mode", "Action Mode"};
                      } break;
                      case 4: {
                        dialog.setText("Retrieval of Global Scorecard depends on carrier network and handset compatibility", 20);
                      } break;
                      default:
                    }

                    itemCount = items.length;
                    selected = 0;
                  }

                  private void handleMenuKey(int key) {
                    switch (key) {
                      case -5:
                      case KEY_NUM5: { // fire or 5
                        switch (page) {
                          case -5:
                          case 1:
                          case 2:
                          case 5: {
                            switch (key) {
                              case -5:
                              case KEY_NUM5: {
                                page = 0;
                              } break;
                              default:
                            }
                          } break;
                          case 0: {
                            switch (selected) {
                              case 0: {
                                setPage(30);
                              } break;
                              case 1:setPage(1);break;
                              case 2:setPage(2);break;
                              case 3: {
                                setPage(4);
                              } break;
                              case 4: {
                                setPage(5);
                              } break;
                              case 5: {
                                midlet.exitApp();
                              } break;
                              default:
                            }
                          } break;
                          case 10: {
                            switch (selected) {
                              case 0: {
                                setPage(0);
                              } break;
                              case 1: {
                                state = 4;
                                gameMode = 1;
                              } break;
                              case 2: {
                                setPage(20);
                                gameMode = -1;
                              } break;
                              default:
                            }
                          } break;
                          case 20: {
                            switch (selected) {
                              case 0: {
                                setPage(0);
                              } break;
                              default: {
                                level = selected;
                                state = 4;
                              }
                            }
                          } break;
                          case 30:
                          case 31:
                          case 32: {
                            setPage(10);
                          } break;
                          case 99: {
                            switch (selected) {
                              case 0: {
                                state = 0;
                              } break;
                              case 1: {
                                state = 4;
                                gameMode = -4;
                                restartPending = true;
                              } break;
                              case 2: {
                                midlet.exitApp();
                              } break;
                              default:
                            }
                          } break;
                          default:
                        }
                      } break;
                      case -2:
                      case KEY_NUM8: { // down or 8
                        switch (page) {
                          case 5: {
                            page = -5;
                          } break;
                          case 30: {
                            page = 31;
                          } break;
                          case 31: {
                            page = 32;
                          } break;
                          default: {
                            selected = (selected + 1) % itemCount;
                          } break;
                        }
                      } break;
                      case -1:
                      case KEY_NUM2: { // up or 2
                        switch (page) {
                          case -5: {
                            page = 5;
                          } break;
                          case 31: {
                            page = 30;
                          } break;
                          case 32: {
                            page = 31;
                          } break;
                          default: {
                            if (--selected < 0) {
                              selected += itemCount;
                            }
                          } break;
                        }
                      } break;
                      default:
                    }
                  }
                };
                System.gc();
              }
              break;
              case 7: {
                loadStageImages();
                switch(gameMode){
                  case -1:{
                    level = 1;
                  }
                  break;
                  case 1:{
                    if (menuScreen == null){
                      menuScreen = new MenuScreen(midlet);
                    }
                    dialog.setText("Submit your score to compete with gamers all around the globe. (This feature will depend on carrier networks and handset compatibility)", 20);
                  }
                  break;
                  default:
                }
              } break;
              case 15: {
                frame--;
              } break;
              default:
            }
          }
          break;
          default:
        }
        break;
      }

      case 9: { //splashscreen
        drawCenteredImage(g, loadingImage);

        frame++;
        if (frame<105){
          g.setColor(0, 0, 0);
          g.fillRect((screenWidth-100)/2, height-5, 100, 5);
        }

        if (frame<=105&&frame>=5){
          if(frame>10&&frame<=90){
            frame++;
          }
          if(frame>15&&frame<=60){
            frame--;
          }
          g.setColor(0xff0000);
          g.fillRect((screenWidth-100)/2, height-5, frame-5, 5);
        }



        switch (frame){
          case 105:{
            loadingImage=null;
            loadingImage = loadImage("/it.png");
            System.gc();
          }break;
          case 107:{
            frame--;

          }break;
        }


        break;
      }
      case 10: {// menu
        countryMenu.draw(g);
        break;
      }
      case 11: {
        drawConfirmPrompt(g);
        break;
      }

      case 55: {//loading2
        drawMessage(g,"Loading",3);
        frame++;
        switch (frame) {

          case 2: {
            menuScreen = null;
            releaseImages();

          } break;

          case 15: {
            switch (gameMode) {
              case -10:
              case -2: {
                screen.setPage(0);
                if (restartPending){
                  restartPending = false;
                }
                if(level >=7){
                  level=1;
                }
              }
              break;
              default:
            }
            state = 5;
            frame = 0;
          }
          break;
          default:
        }
        break;
      }
      default:
    }
          // blank the strip below the 128x128 play area
          g.setColor(0);
          g.fillRect(0, 128, 128, 32);

  }

      private void drawCenteredImage(Graphics g, Image image) {
        g.drawImage(image, screenWidth / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);
    }

    private void showMenu() {
        state = 5;
        frame = 0;
    }

    private void loadStageImages() {
        switch (level) {
        case 2:
            loadingImage = armFrames[0];
            return;
        case 3:
            loadingImage = armFrames[8];
            return;
        case 4:
            loadingImage = armFrames[0];
            mineImage = loadImage("/4/h2s.png");
            return;
        case 5:
            loadingImage = loadImage("/2/e/ea0.png");
            mineImage = loadImage("/4/eqt1s.png");
            return;
        case 6:
            mineImage = loadImage("/4/h2s.png");
            loadingImage = armFrames[8];
        default:
            
        }
    }

    private void drawMessage(Graphics g, String text, int type) {
        g.setColor(0);
        g.fillRect(0, 0, screenWidth, height);

        switch (type) {
        case 3:
            TextRenderer.drawString(g, text, screenWidth - 35, 120, fontImage);
            return;
        case 2:
            g.drawImage(overlayImage, screenWidth / 2, height / 4, Graphics.HCENTER | Graphics.TOP);
            switch (resultCode) {
            case 3:
                g.drawImage(gunImage, screenWidth / 2, height / 4 + 6, Graphics.HCENTER | Graphics.TOP);
                break;
            default:
            }
            TextRenderer.drawString(g, text, screenWidth - 45, 120, fontImage);
            return;
        case 1:
            if (!restartPending && (gameMode != -2) && (gameMode != -10)) {
                g.drawImage(background, 0, 0, Graphics.TOP | Graphics.LEFT);
                drawLevelTitle(g);
            }
            switch (gameMode) {
            case 1:
            case -1:
                if (frame < 19) {
                    TextRenderer.drawString(g, text, screenWidth - 35, 120, fontImage);
                }
                return;
            default:
                
            }
            TextRenderer.drawString(g, text, screenWidth - 35, 120, fontImage);
            return;
        default:
        }
    }

    private void drawLevelTitle(Graphics g) {
        switch (level) {
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
            TextRenderer.drawString(g, "Level " + level, screenWidth / 2, 5, fontImage);
            drawStoryText(g);
            break;
        default:
        }
    }

    private void drawResultPanel(Graphics g) {
        drawBackground(g);
        TextRenderer.drawString(g, "Kills:", screenWidth / 2 - 30, 15, fontImage);
        TextRenderer.drawString(g, "Score:", 2 * screenWidth / 3 + 20, 15, fontImage);
        switch (level) {
        case 1:
            g.drawImage(loadingImage, screenWidth / 2 - 30, 30, Graphics.TOP | Graphics.RIGHT);
            TextRenderer.drawString(g, "bonus", screenWidth / 2 - 30, 50, fontImage);
            TextRenderer.drawString(g, kills + " X 10", 2 * screenWidth / 3 + 20, 30, fontImage);
            switch (resultCode) {
            case 3:
                TextRenderer.drawString(g, "x 0", 2 * screenWidth / 3 + 20, 50, fontImage);
                break;
            case 2:
                TextRenderer.drawString(g, "x 100", 2 * screenWidth / 3 + 20, 50, fontImage);
                break;
            default:
            }
            break;
        case 2:
        case 3:
            g.drawImage(loadingImage, screenWidth / 2 - 25, 45, Graphics.TOP | Graphics.RIGHT);

            switch (level) {
            case 3:
                bonus = 100;
                break;
            case 2:
                bonus = 5;
                break;
            default:
            }
            TextRenderer.drawString(g, kills + " X " + bonus, 2 * screenWidth / 3 + 20, 45, fontImage);
            break;
        case 4:
        case 5:
        case 6:
            g.drawImage(loadingImage, screenWidth / 2 - 25, 30, Graphics.TOP | Graphics.RIGHT);
            g.drawImage(mineImage, screenWidth / 2 - 25, 45, Graphics.TOP | Graphics.RIGHT);
            TextRenderer.drawString(g, kills + " X 5", 2 * screenWidth / 3 + 20, 30, fontImage);
            TextRenderer.drawString(g, bonus + " X 20", 2 * screenWidth / 3 + 20, 45, fontImage);
        default:
        }

        TextRenderer.drawString(g, "Level Score:", screenWidth / 2 - 15, 68, fontImage);
        TextRenderer.drawString(g, "Total Score:", screenWidth / 2 - 15, 80, fontImage);
        TextRenderer.drawString(g, "" + levelScore, 2 * screenWidth / 3 + 20, 68, fontImage);
        TextRenderer.drawString(g, "" + totalScore, 2 * screenWidth / 3 + 20, 80, fontImage);
    }

    final void drawScoreBar(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, screenWidth,13);
        TextRenderer.drawString(g, "Score", screenWidth / 2 - 10, 2, fontImage);
        TextRenderer.drawString(g, "" + levelScore, screenWidth / 2 + 17, 2, fontImage);
    }

    private void drawConfirmPrompt(Graphics g) {
        drawBackground(g);
        dialog.draw(g,8, 9, fontImage);
        TextRenderer.drawString(g, "No(#)", screenWidth - 20, height - 15, fontImage);
        TextRenderer.drawString(g, "Yes(*)", 25, height - 15, fontImage);
    }

    final void drawPowerMeter(Graphics g) {
        switch (gameMode) {
        case 1:
            g.drawImage(healthIcon, 1, 1, Graphics.TOP | Graphics.LEFT);
            g.setColor(0xff0000);
            g.fillRect(15, 4, life / 50 + 1, 5);
            break;
        default:
        }
    }

    final void drawEnemyHealthBar(Graphics g, int i, int scale, int fullHealth) {
        g.setColor(0x4B6178);
        g.fillRect(enemies[i][0] - 6, enemies[i][1] - 10, fullHealth / scale + 1, 3);
        g.setColor(0xFFE612);
        g.fillRect(enemies[i][0] - 6, enemies[i][1] - 10, enemies[i][3] / scale + 1, 3);
    }

    final void adjustEnergy() {
        switch (gameMode) {
        case 1:
            life = 600;
            return;
        case -1:
            life = 65000;
        default:
        }
    }

    final void updateDeathTimer() {
        tick++;

        switch (tick) {
        case 10:
            gunImage = loadImage("/g2.png");
            overlayImage = loadImage("/g1.png");
            totalScore += levelScore;
            resultCode = 3;
            state = 8;
        default:
        }
    }

    private void drawStoryText(Graphics g) {
        switch (level) {
        case 1:
            switch (storyPage) {
            case 0:
                dialog.setText("Our Hero plunges to a dreadful death over the sea..... when he remembers, one of the boxes falling with him ", 19);
                TextRenderer.drawString(g, "}", screenWidth / 2, height / 2 + 20, fontImage);
                break;
            case 1:
                dialog.setText("contains a parachute. Press Joystick/5 to throw grenades on the boxes. Once you find the parachute,", 19);
                TextRenderer.drawString(g, "{", screenWidth / 2, height / 2 + 15, fontImage);
                TextRenderer.drawString(g, "}", screenWidth / 2, height / 2 + 20, fontImage);
                break;
            case 2:
                dialog.setText(" catch it and, press Joystick/5 to open it. Happy Landing!", 19);
                TextRenderer.drawString(g, "{", screenWidth / 2, height / 2 + 20, fontImage);
            default:
            }
            break;
        case 2:
            dialog.setText("Back from dead, our Hero engages in a bloody battle with the enemy. Press Joystick/5 to jump. Press LEFT/4 and RIGHT/6 to aim your gun.", 19);
            break;
        case 3:
            dialog.setText("Done with the henchmen, our Hero moves in to get the Boss. Press Joystick/5 to jump. Press LEFT/4 and RIGHT/6 to aim your gun.", 19);
            break;
        case 4:
            dialog.setText("The enemy has retreated to the waterfront. Hop into a rubber boat and wipe them out. Press LEFT/4 and RIGHT/6 to aim your gun.", 19);
            break;
        case 5:
            switch (storyPage) {
            case 0:
                dialog.setText("The evil Boss is back! Sitting atop a missile shooting hovercraft, he plans revenge on our Hero.", 19);
                TextRenderer.drawString(g, "}", screenWidth / 2, height / 2 + 20, fontImage);
                break;
            case 1:
                dialog.setText("Press Joystick/5 to jump. Press LEFT/4 and RIGHT/6 to aim your gun.", 19);
                TextRenderer.drawString(g, "{", screenWidth / 2, height / 2 + 20, fontImage);
            default:
            }
            break;
        case 6:
            dialog.setText("The final showdown! Press Joystick/5 to jump. Press LEFT/4 and RIGHT/6 to aim your gun.", 19);
            break;
        default:
        }

        dialog.draw(g, 15, 10, fontImage);
    }

    private void drawScreen(Graphics g) {
        screen.draw(g);
    }

    private void requestRepaint() {
        repaint();
    }

    public final void keyPressed(int keyCode) {
        switch (state) {
        case 1:
            switch (keyCode) {
            case -5:
            case '5':
                switch (resultCode) {
                case 2:
                    switch (gameMode) {
                    case -1:
                        state = 4;
                        gameMode = -2;
                        break;
                    case 1:
                        state = 4;
                        level++;
                        if (level >= 7) {
                            gameMode = -10;
                        }
                        restartPending = false;
                        return;
                    default:
                    }
                    return;
                case 3:
                    switch (gameMode) {
                    case -1:
                        state = 4;
                        gameMode = -2;
                        return;
                    case 1:
                        releaseImages();
                        level = 1;
                        state = 11;
                        return;
                    default:
                    }
                    return;
                default:
                }
            default:
            }
            return;
        case 4:
            switch (keyCode) {
            case -5:
            case '5':
                switch (frame) {
                case 20:
                    switch (gameMode) {
                    case -1:
                        state = 0;
                        restartPending = false;
                        break;
                    case 1:
                        if (level >= 7) {
                            state = 5;
                            level = 1;
                        } else {
                            bonus = 0;
                            kills = 0;
                            state = 0;
                        }
                        break;
                    default:
                    }

                    storyPage = 0;
                    frame = 0;
                    break;
                default:
                }
                break;
            case -2:
            case '8':
                switch (storyPage) {
                case 0:
                    storyPage = 1;
                    return;
                case 1:
                    storyPage = 2;
                    break;
                default:
                }
                break;
            case -1:
            case '2':
                switch (storyPage) {
                case 1:
                    storyPage = 0;
                    return;
                case 2:
                    storyPage = 1;
                    break;
                default:
                }
                break;
            default:
            }
            return;
        case 5:
            screen.handleKey(keyCode);
            return;
        case 8:
            switch (frame) {
            case 14:
                state = 1;
                frame = 0;
            default:
            }
            return;
        case 9:
            if (keyCode != 0 && frame == 106) {
                frame = 0;
                state = 5;
                currentImage = null;
                loadingImage = null;
                return;
            }
            break;
        case 10:
            countryMenu.handleKey(keyCode);
            return;
        case 11:
            switch (keyCode) {
            case '#':
            case -7:
                menuScreen.setScore(false, totalScore);
                midlet.display.setCurrent(menuScreen);
                break;
            case '*':
            case -6:
                menuScreen.setScore(true, totalScore);
                state = 10;
                break;
            default:
            }
            totalScore = 0;
            return;
        default:
            handleCommand(keyCode);
        }
    }

    public final void keyReleased(int keyCode) {
        resetInput();
    }

     public final void run() {
        while (true) {
            frameStart = System.currentTimeMillis();
            requestRepaint();

            frameTime = System.currentTimeMillis() - frameStart;
            if (frameTime < 60) {
                try {
                    Thread.sleep(60 - frameTime);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

     /** Returns true when the two boxes touch or overlap. */
     static boolean rectsOverlap(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) {
        if (y2 + h2 >= y1 && y2 <= y1 + h1 && x2 + w2 >= x1 && x2 <= x1 + w1) {
            return true;
        }
        return false;
    }


     final Image loadImage(String path) {
        try {
            currentImage = Image.createImage(path);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return currentImage;
    }

     final void drawWeaponHud(Graphics g ) {
        switch (weaponMode) {
        case 4:
            TextRenderer.drawString(g, "W ", 108, 2, fontImage);
            g.drawImage(loadingImage, 113, 1, Graphics.TOP | Graphics.LEFT);
            g.drawImage(layerImages[2], 117, 4, Graphics.TOP | Graphics.LEFT);
            return;
        case 5:
            TextRenderer.drawString(g, "W ", 108, 2, fontImage);
            g.drawImage(loadingImage, 113, 1, Graphics.TOP | Graphics.LEFT);
            g.drawImage(layerImages[3], 117, 4, Graphics.TOP | Graphics.LEFT);
        default:
        }
    }

    final void drawRisingSplash(Graphics g,int row, Image[] images) {
        if (crates[row][2] <= 0 && crates[row][2] >= -50) {
            switch (crates[row][1]) {
            case 2:
                g.drawImage(images[0], 64, 85 + crates[row][2], Graphics.HCENTER | Graphics.TOP);
                break;
            case 3:
                g.drawImage(images[1], 64, 85 + crates[row][2], Graphics.HCENTER | Graphics.TOP);
                break;
            case 4:
                g.drawImage(images[2], 64, 85 + crates[row][2], Graphics.HCENTER | Graphics.TOP);
                break;
            case 5:
                g.drawImage(images[3], 64, 85 + crates[row][2], Graphics.HCENTER | Graphics.TOP);
            default:
            }
            crates[row][2]--;
        }
    }

    final void drawCrate(Graphics g, int[][] rows, int index, int y, Image boxImage) {
        if (rows[index][2] == 1) {
            switch (rows[index][1]) {
            case 2:
            	currentImage = layerImages[0];
                break;
            case 3:
            	currentImage = layerImages[1];
                break;
            case 4:
            	currentImage = layerImages[2];
                break;
            case 5:
            	currentImage = layerImages[3];
            default:
            }
            g.drawImage(boxImage, rows[index][0] - 3, y + bobOffset, Graphics.TOP | Graphics.LEFT);
            g.drawImage(currentImage, rows[index][0], y + 4 + bobOffset, Graphics.TOP | Graphics.LEFT);
        }
    }

    final void updateCrate(int[][] rows, int index, int y) {
        switch (rows[index][2]) {
        case 1:
            rows[index][0] -= 2;

            if (rectsOverlap(playerX, y,8, 19, rows[index][0], y, 8, 7)) {
                rows[index][2] = 0;

                switch (rows[index][1]) {
                case 2:
                    weaponMode = 2;
                    bulletData[0][2] = 1;
                    break;
                case 3:
                    weaponMode = 3;
                    aimDirection = 0;
                    break;
                case 4:
                    weaponMode = 4;
                    fireDelay = 4;
                    bulletData[0][2] = 200;
                    break;
                case 5:
                    weaponMode = 5;
                    fireDelay = 2;
                    bulletData[0][2] = 200;
                default:
                }
            }

        default:
        }
    }

    final void classifyEnemyDistance(int[][] enemies, int index) {
        if (enemies[index][0] - playerX < 176 && enemies[index][0] - playerX > 86) {
            enemies[index][3] = 9;
        } else if (enemies[index][0] - playerX <= 86 && enemies[index][0] - playerX > 30) {
            enemies[index][3] = 10;
        } else if (enemies[index][0] - playerX <= 30 && enemies[index][0] - playerX > 5) {
            enemies[index][3] = 11;
        } else if (Math.abs(enemies[index][0] - playerX) <= 5) {
            enemies[index][3] = 12;
        } else if (playerX - enemies[index][0] > 5 && playerX - enemies[index][0] < 30) {
            enemies[index][3] = 13;
        } else if (playerX - enemies[index][0] >= 30 && playerX - enemies[index][0] <= 90) {
            enemies[index][3] = 14;
        } else if (playerX - enemies[index][0] > 90) {
            enemies[index][3] = 15;
        }
    }

     final void drawStreetBackground(Graphics g) {
        g.setColor(0x65CCFF);
        g.fillRect(0, 0, 128, 40);
        loopIndex = 0;
        while (loopIndex < 6) {
            g.drawImage(backImage, loopIndex * 22, 111, Graphics.TOP | Graphics.LEFT);
            loopIndex++;
        }
        g.drawImage(figureImage, 0,  40, Graphics.TOP | Graphics.LEFT);
    }

     final void drawBuildingRows(Graphics g) {
        loopIndex = 0;
        while (loopIndex < 5) {
            g.drawImage(overlayImage, loopIndex * 26, 81, Graphics.TOP | Graphics.LEFT);
            loopIndex++;
        }

        loopIndex = 0;
        while (loopIndex < 5) {
            g.drawImage(overlayImage, loopIndex * 26, 51, Graphics.TOP | Graphics.LEFT);
            loopIndex++;
        }
    }

     static void fillSkyBackground(Graphics g) {
        g.setColor(0x65CCFF);
        g.fillRect(0, 0, 128, 112);
    }

     final void drawWaterRow(Graphics g) {
        loopIndex = 0;
        while (loopIndex < 7) {
            g.drawImage(backImage, loopIndex * 20, 109, Graphics.TOP | Graphics.LEFT);
            loopIndex++;
        }
    }

     final void drawHero(Graphics g) {
        if ((keyMask & 0x10) != 0 || (keyMask & 8) != 0 || jumping) {
            drawPlayer(g);
            drawGun(g);
        } else {
            setAimOffsets(aimDirection);

            switch (weaponMode) {
            case 2:
                weaponFrames = poseFrames;
                aimX = playerX + offsetX;
                aimY = -19-4+bodyOffset + playerY;
                break;
            default:
            	weaponFrames = idleFrames;
            }

            g.drawImage(weaponFrames[aimDirection], playerX + offsetX, playerY - 19 + offsetY, Graphics.TOP | Graphics.LEFT);
            g.drawImage(standImage, playerX, playerY - 19, Graphics.TOP | Graphics.LEFT);
            drawGunfire(g, aimDirection, playerX + offsetX + spriteOffsetX, -19 + offsetY + playerY + spriteOffsetY,-1);
        }
    }

     /** Sets the gun sprite offsets and the aim target for the given pose. */
     final void setHeroPose(int pose, int weapon, int mode) {
        offsetY = 0;

        switch (pose) {
        case 0:
            spriteOffsetX = 19;
            spriteOffsetY = 0;

            switch (mode) {
            case -1:
            case 0:
                switch (weapon) {
                case 2:
                    weaponFrames = poseFrames;
                    offsetX = -7 + -1 * bodyOffset;
                    offsetY = -1;
                    activeFrames = enemyPoseFrames;
                    targetX = 176;
                    targetY = playerY - 19;
                    break;
                case 3:
                    shotFrames = rightFrames;
                default:
                	weaponFrames = idleFrames;
                    targetX = 176;
                    targetY = playerY - 19;
                }
                break;
            case 6:
                offsetX = -2;
                targetX = 176;
                targetY = playerY - 19;
                break;
            case 5:
                offsetX = -6;
                activeFrames = enemyPoseFrames;
                targetX = 176;
                targetY = playerY - 19;
            default:
                targetX = 176;
                targetY = playerY - 19;
            }
            break;
        case 1:
            spriteOffsetX = 18;
            spriteOffsetY = -8;
            offsetY = -2;
            targetX = 176;
            targetY = 60;

            switch (mode) {
            case -1:
		        switch (weapon) {
			    case 2:
		            weaponFrames = poseFrames;
		            offsetX = -7 + -1 * bodyOffset;
		            break;
		        default:
		        	weaponFrames = idleFrames;
			    }
	        default:
            }
            break;
        case 2:
            spriteOffsetX = 15;
            spriteOffsetY = -12;
            offsetY = -4;
            targetX = 176;
            targetY = 40;
            switch (mode) {
            case -1:
	            switch (weapon) {
			    case 2:
		            weaponFrames = poseFrames;
		            offsetX = -8 + -1 * bodyOffset;
		            bulletData[0][0] += 2;
		            bulletData[0][1] -= 2;
		            break;
	            default:
		            weaponFrames = idleFrames;
		            }
            default:
            }
            break;
        case 3:
            spriteOffsetX = 11;
            spriteOffsetY = -13;
            offsetY = -8;
            targetX = 120;
            targetY = 1;

            switch (mode) {
            case -1:
 	            switch (weapon) {
	 		    case 2:
                    weaponFrames = poseFrames;
                    offsetX = -8 + -1 * bodyOffset;
                    offsetY = -4;
                 break;
            	default:
            	weaponFrames = idleFrames;
            }
        default:
        }
        break;
            
        case 4:
	        spriteOffsetX = 4;
	        spriteOffsetY = -14;
	        offsetY = -8;
	        targetX = playerX;
	        targetY = 0;

            switch (mode) {
            case -1:
	            switch (weapon) {
			    case 2:
		            weaponFrames = poseFrames;
		            offsetX = -8 + -1 * bodyOffset;
		            offsetY = -4;
		            break;
				default:
	            	weaponFrames = idleFrames;
		            }

		    default:
		    }
            break;
            
        case 5:
            spriteOffsetX = -1;
            spriteOffsetY = -13;
            offsetY = -8;
            targetX = 0;
            targetY = 8;

            switch (mode) {
            case -1:
            	switch (weapon) {
            	case 2:
	                weaponFrames = poseFrames;
	                offsetX = -6 + -1 * bodyOffset;
	                offsetY = -5;
	                break;
            	default:
            	weaponFrames = idleFrames;
            	}
            default:
            } 
            break;
            
        case 6:
        	spriteOffsetX = 0;
            spriteOffsetY = -10;
            offsetY = -5;
            offsetX -= 4;
            targetX = 0;
            targetY = 55;
            switch (mode) {
            case -1:
	            switch (weapon) {
	            case 2:
    	            weaponFrames = poseFrames;
    	            offsetX = -6 + -1 * bodyOffset;
	                break;
            	default:
            	weaponFrames = idleFrames;
            	}
            default:
            }
            break;
            
        case 7:
            spriteOffsetX = 0;
            spriteOffsetY = -7;
            offsetY = -1;
            offsetX -= 6;
            targetX = 0;
            targetY = 70;

            switch (mode) {
            case -1:
	        	switch (weapon) {
    	        case 2:
    	            weaponFrames = poseFrames;
    	            offsetX = -8 + -1 * bodyOffset;
    	            break;
    	        default:
    	        weaponFrames = idleFrames;
            }
            default:
        }
            break;
        case 8:
            spriteOffsetX = -3;
            spriteOffsetY = -1;
            offsetY = 0;
            offsetX -= 6;
            targetX = 0;
            targetY = playerY - 19;

            switch (mode) {
            case -1:
            case 0:
	        	switch (weapon) {
    	        case 2:
    	            weaponFrames = poseFrames;
    	            activeFrames = enemyPoseFrames;
    	            offsetX = -8 + -1 * bodyOffset;
    	            break;
    	        case 3:
    	        	shotFrames = leftFrames;
                default:
                	weaponFrames = idleFrames;
                }
    	    
    	        break;
    	    case 6:
    	        offsetX = -8;
    	        break;
    	    case 5:
    	        offsetX = -6;
    	        activeFrames = enemyPoseFrames;
        default:
        }
            break;
        case 9:
            offsetX = -10;
            offsetY += 1;
            spriteOffsetX = -3;
            spriteOffsetY = 6;
            break;
        case 10:
            offsetX = -8;
            offsetY = 1 + offsetY;
            spriteOffsetX = -3;
            spriteOffsetY = 9;
            break;
        case 11:
            offsetX = -6;
            offsetY += 1;
            spriteOffsetX = -2;
            spriteOffsetY = 13;
            break;
        case 12:
            offsetX = -4;
            offsetY += 1;
            spriteOffsetX = -1;
            spriteOffsetY = 14;
            break;
        case 13:
            offsetX = -4;
            offsetY += 1;
            spriteOffsetX = 14;
            spriteOffsetY = 13;
            break;
        case 14:
            offsetX = -4;
            offsetY += 1;
            spriteOffsetX = 15;
            spriteOffsetY = 11;
            break;
        case 15:
            offsetX = -4;
            offsetY += 1;
            spriteOffsetX = 16;
            spriteOffsetY = 6;
        default:
        }
    }

  final void selectFrame(int enemyIndex)
  {
    switch (enemyIndex) {
    case -1:
      if (this.walkFrame++ >= 3) {
        this.walkFrame = 0;
      }
      this.frameIndex = this.walkFrame;
      break;
    default:
      if (this.enemies[enemyIndex][4]++ >= 3) {
        this.enemies[enemyIndex][4] = 0;
      }
      this.frameIndex = this.enemies[enemyIndex][4];
    }

    switch (this.frameIndex) {
    case 0:
      this.bodyOffset = -8;
      this.offsetX = 3;

      switch (enemyIndex) {
      case 1:
        this.bodyOffset = -3;
        return;
      }
      return;
    case 1:
      this.bodyOffset = -2;
      this.offsetX = -3;

      switch (enemyIndex) {
      case 1:
        this.bodyOffset = -1;
        this.offsetX = 1;
        return;
      }
      return;
    case 2:
      this.bodyOffset = -4;
      this.offsetX = -1;

      switch (enemyIndex) {
      case 1:
        this.offsetX = 4;
        return;
      }
      return;
    case 3:
      this.bodyOffset = -7;
      this.offsetX = 2;

      switch (enemyIndex) {
      case 1:
        this.offsetX = 7;
        return;
      }
    }
  }

  final void drawGun(Graphics g) {
    setHeroPose(this.aimDirection, this.weaponMode, -1);

    if (this.weaponMode != 3)
    {
      g.drawImage(this.weaponFrames[this.aimDirection], this.playerX + this.bodyOffset + this.offsetX, this.playerY - 19 - 4 + this.offsetY, Graphics.TOP | Graphics.LEFT);
    }

    switch (this.weaponMode) {
    case 2:
      this.aimX = (this.playerX + this.bodyOffset + this.offsetX + this.spriteOffsetX);
      this.aimY = (this.playerY - 19 - 4 + this.spriteOffsetY);
      return;
    case 3:
      this.aimY = (this.playerY - 19 - 4);
      return;
    }

    drawGunfire(g, this.aimDirection, this.playerX + this.bodyOffset + this.offsetX + this.spriteOffsetX, this.playerY - 19 - 4 + this.spriteOffsetY, -1);
  }

  final void drawPlayer(Graphics g) {
    updateJump();
    selectFrame(-1);

    g.drawImage(this.playerFrames[this.walkFrame], this.playerX + this.bodyOffset, this.playerY - 19, Graphics.TOP | Graphics.LEFT);
  }

  private void updateJump()
  {
    if (this.jumping) {
      // integrates the jump arc until the player lands on the ground line
      int totalDrop = this.jumpVelocity;
      this.jumpVelocity += 1;
      this.fallSpeed += (this.jumpVelocity * this.jumpVelocity - totalDrop * totalDrop) / 2;
      this.playerY += this.fallSpeed;
      if (this.playerY >= this.groundY) {
        this.playerY = this.groundY;
        this.jumping = false;
      }
    }
  }

  final void setAimOffsets(int direction)
  {
    switch (direction) {
    case 0:
      switch (this.weaponMode) {
      case 2:
        this.offsetX = -4;
        this.offsetY = -6;
        this.bodyOffset = -2;
        break;
      default:
        this.offsetX = -2;
        this.offsetY = -6;
        this.spriteOffsetX = 17;
        this.spriteOffsetY = 0;
        break;
      }
      this.targetX = 176;
      this.targetY = this.playerY - 19;
      return;
    case 1:
      switch (this.weaponMode) {
      case 2:
        this.offsetX = -5;
        this.offsetY = -6;
        this.bodyOffset = 0;
        break;
      default:
        this.offsetX = -2;
        this.offsetY = -8;
        this.spriteOffsetX = 14;
        this.spriteOffsetY = -4;
        break;
      }
      this.targetX = 176;
      this.targetY = 70;
      return;
    case 2:
      switch (this.weaponMode) {
      case 2:
        this.offsetX = -3;
        this.offsetY = -7;
        this.bodyOffset = -3;
        break;
      default:
        this.offsetX = -2;
        this.offsetY = -10;
        this.spriteOffsetX = 14;
        this.spriteOffsetY = -5;
        break;
      }
      this.targetX = 176;
      this.targetY = 48;
      return;
    case 3:
      switch (this.weaponMode) {
      case 2:
        this.offsetX = -5;
        this.offsetY = -7;
        this.bodyOffset = 0;
        break;
      default:
        this.offsetX = -2;
        this.offsetY = -13;
        this.spriteOffsetX = 10;
        this.spriteOffsetY = -5;
        break;
      }
      this.targetX = 176;
      this.targetY = 0;
      return;
    case 4:
      switch (this.weaponMode) {
      case 2:
        this.offsetX = -5;
        this.offsetY = -8;
        this.bodyOffset = 0;
        break;
      default:
        this.offsetX = -2;
        this.offsetY = -14;
        this.spriteOffsetX = 2;
        this.spriteOffsetY = -6;
        break;
      }
      this.targetX = this.playerX;
      this.targetY = 0;
      return;
    case 5:
      switch (this.weaponMode) {
      case 2:
        this.offsetX = -3;
        this.offsetY = -9;
        break;
      default:
        this.offsetX = -2;
        this.offsetY = -12;
        this.spriteOffsetX = -3;
        this.spriteOffsetY = -7;
        break;
      }
      this.targetX = 0;
      this.targetY = 15;
      return;
    case 6:
      switch (this.weaponMode) {
      case 2:
        this.offsetX = -4;
        this.offsetY = -8;
        this.bodyOffset = -5;
        break;
      default:
        this.offsetX = -6;
        this.offsetY = -10;
        this.spriteOffsetX = -3;
        this.spriteOffsetY = -7;
        break;
      }
      this.targetX = 0;
      this.targetY = 45;
      return;
    case 7:
      switch (this.weaponMode) {
      case 2:
        this.offsetX = -6;
        this.offsetY = -5;
        this.bodyOffset = -5;
        break;
      default:
        this.offsetX = -8;
        this.offsetY = -7;
        this.spriteOffsetX = -3;
        this.spriteOffsetY = -5;
        break;
      }
      this.targetX = 0;
      this.targetY = 70;
      return;
    case 8:
      switch (this.weaponMode) {
      case 2:
        this.offsetX = -6;
        this.offsetY = -5;
        this.bodyOffset = -2;
        break;
      default:
        this.offsetX = -8;
        this.offsetY = -6;
        this.spriteOffsetX = -4;
        this.spriteOffsetY = 0;
        break;
      }
      this.targetX = 0;
      this.targetY = this.playerY - 19;
      break;
    }
  }

  final void drawGunfire(Graphics g, int direction, int x, int y, int shooter)
  {
    switch (shooter) {
    case -1:
      switch (this.weaponMode) {
      case 1:
      case 4:
      case 5:
        if (this.fireTimer++ >= this.fireDelay)
        {
          this.fireTimer = 0;

          this.beamStep = 0;

          while (this.beamStep++ <= 3)
          {
            // find the first active enemy lying on the current aim line
            for (int i = 0; i < this.activeIds.length; i++) {
              this.armIndex = this.activeIds[i];
              this.targetHit = false;

              switch (this.enemies[this.armIndex][5]) {
              case 1:
                if ((direction + this.enemies[this.armIndex][2] != 8) && (this.enemies[this.armIndex][2] - direction != 8) && (this.enemies[this.armIndex][2] + direction != -12) && (this.enemies[this.armIndex][2] + direction != -30))
                {
                  break;
                }
                this.targetX = this.enemies[this.armIndex][0];
                this.targetY = this.enemies[this.armIndex][1];

                g.drawImage(this.markerImage, this.targetX, this.targetY, Graphics.HCENTER | Graphics.TOP);
                this.targetHit = true;
                this.enemies[this.armIndex][3] -= 3;
                if (this.enemies[this.armIndex][3] <= 0) {
                  this.enemies[this.armIndex][5] = -2;
                }
                break;
              }

              if (this.targetHit) {
                break;
              }
            }

            if (this.bulletData[0][2]-- <= 0) {
              this.bulletData[0][2] = 0;
              this.weaponMode = 1;
              this.fireDelay = 6;
            }

            g.setColor(16711680);
            g.drawLine(x, y + 5, this.targetX, this.targetY);
            g.drawImage(this.gunImage, x, y, Graphics.TOP | Graphics.LEFT);
          }
        }
        break;
      }
      return;
    default:
      switch (this.enemies[shooter][8]) {
      case 1:
        switch (shooter) {
        case 0:
        case 3:
        case 4:
        case 6:
          this.deltaX = 10;
          break;
        case 1:
        case 2:
          this.deltaX = 12;
          break;
        }

        if (this.enemies[shooter][6]++ >= this.deltaX) {
          this.enemies[shooter][6] = 0;
          this.deltaX = 0;

          while (this.deltaX++ <= 2) {
            this.targetX = (this.playerX + 3);
            this.targetY = (this.playerY - 19);

            g.setColor(16770578);
            g.drawLine(x, y + 5, this.targetX, this.targetY);
            g.drawImage(this.gunImage, x, y, Graphics.TOP | Graphics.LEFT);

            g.drawImage(this.markerImage, this.targetX - 4, this.targetY, Graphics.TOP | Graphics.LEFT);
          }

          switch (this.gameMode) {
          case 1:
            this.life -= 1;
          }
        }
        break;
      }
      return;
    }
  }

  final void drawRocket(Graphics g, int x, int y)
  {
    switch (this.bulletData[0][2]) {
    case 1:
      spawnRocket(x, y, this.aimDirection, 0);
      break;
    }

    switch (this.bulletData[0][2]) {
    case -2:
      drawExplosion(g, 0, this.bulletData[0][0], this.bulletData[0][1]);
      break;
    case -1:
      moveRocket(0);
      if (this.flameFrame >= 3) {
        this.flameFrame = 0;
      }
      g.drawImage(this.flameFrames[this.flameFrame], this.bulletData[0][0] + this.trailStepX * (this.flameFrame + 1), this.bulletData[0][1] + this.trailStepY * (this.flameFrame + 1), Graphics.TOP | Graphics.LEFT);

      this.flameFrame += 1;
      g.drawImage(this.mineImage, this.bulletData[0][0], this.bulletData[0][1], Graphics.TOP | Graphics.LEFT);
      break;
    }

    TextRenderer.drawString(g, "W ", 108, 2, this.fontImage);
    g.drawImage(this.loadingImage, 113, 1, Graphics.TOP | Graphics.LEFT);

    g.drawImage(this.layerImages[0], 114, 3, Graphics.TOP | Graphics.LEFT);

    if (this.spentShots >= 20) {
      this.weaponMode = 1;
      this.fireDelay = 6;
      this.spentShots = 0;
    }
  }

  final void spawnRocket(int x, int y, int direction, int slot)
  {
    switch (direction) {
    case 0:
      x -= 10;
      y += 3;
      break;
    case 1:
      x -= 11;
      y += 10;
      break;
    case 2:
      x -= 11;
      y += 15;
      break;
    case 3:
      x -= 6;
      y += 13;
      break;
    case 4:
      break;
    case 5:
      x++;
      y += 12;
      break;
    case 6:
      x += 2;
      y += 10;
      break;
    case 7:
      x += 5;
      y += 8;
      break;
    case 8:
      x += 10;
      y += 4;
    }

    this.bulletData[slot][0] = x;
    this.bulletData[slot][1] = y;

    this.bulletData[slot][3] = direction;
    this.bulletData[slot][2] = -1;
  }

  final void moveRocket(int index) {
    switch (this.bulletData[index][3]) {
    case 0:
      this.deltaX = 5;
      this.deltaY = 0;
      this.trailStepX = -6;
      this.trailStepY = 0;
      if (this.bulletData[index][0] > 140) {
        this.bulletData[index][2] = 1;
      }
      break;
    case 1:
      this.deltaX = 6;
      this.deltaY = -4;
      this.trailStepX = -3;
      this.trailStepY = 1;
      if (this.bulletData[0][0] > 140) {
        this.bulletData[0][2] = 1;
      }
      break;
    case 2:
      this.deltaX = 6;
      this.deltaY = -10;
      this.trailStepX = -2;
      this.trailStepY = 2;
      if (this.bulletData[0][1] < 0) {
        this.bulletData[0][2] = 1;
      }
      break;
    case 3:
      this.deltaX = 4;
      this.deltaY = -6;
      this.trailStepX = -1;
      this.trailStepY = 3;
      if (this.bulletData[0][1] < 0) {
        this.bulletData[0][2] = 1;
      }
      break;
    case 4:
      this.deltaX = 0;
      this.deltaY = -10;
      this.trailStepX = 0;
      this.trailStepY = 5;
      if (this.bulletData[0][1] < 0) {
        this.bulletData[0][2] = 1;
      }
      break;
    case 5:
      this.deltaX = -3;
      this.deltaY = -8;
      this.trailStepX = 1;
      this.trailStepY = 3;
      if (this.bulletData[0][0] < 0) {
        this.bulletData[0][2] = 1;
      }
      break;
    case 6:
      this.deltaX = -4;
      this.deltaY = -6;
      this.trailStepX = 2;
      this.trailStepY = 2;
      if (this.bulletData[0][0] < 0) {
        this.bulletData[0][2] = 1;
      }
      break;
    case 7:
      this.deltaX = -4;
      this.deltaY = -2;
      this.trailStepX = 3;
      this.trailStepY = 1;
      if (this.bulletData[0][0] < 0) {
        this.bulletData[0][2] = 1;
      }
      break;
    case 8:
      this.deltaX = -5;
      this.deltaY = 0;
      this.trailStepX = 5;
      this.trailStepY = 0;
      if (this.bulletData[index][0] < 0) {
        this.bulletData[index][2] = 1;
      }
      break;
    }

    this.bulletData[index][0] += this.deltaX;
    this.bulletData[index][1] += this.deltaY;

    switch (index) {
    case 0:
      if ((this.bulletData[index][2] == 1) || (checkHit())) {
        this.spentShots += 1;
      }
      break;
    }
  }

  public final boolean checkHit()
  {
    for (int i = 0; i < this.activeIds.length; i++) {
      this.hitEnemy = this.activeIds[i];
      switch (this.enemies[this.hitEnemy][5]) {
      case 1:
        if (rectsOverlap(this.bulletData[0][0], this.bulletData[0][1], 5, 5, this.enemies[this.hitEnemy][0], this.enemies[this.hitEnemy][1], 10, 20)) {
          this.enemies[this.hitEnemy][3] -= 20;
          this.bulletData[0][3] = 0;
          this.bulletData[0][2] = -2;
          this.bulletData[0][0] = this.enemies[this.hitEnemy][0] - 9;
          this.bulletData[0][1] = this.enemies[this.hitEnemy][1] - 4;
          if (this.enemies[this.hitEnemy][3] < 0) {
            this.enemies[this.hitEnemy][5] = -2;
          }
          return true;
        }
        break;
      }
    }
    return false;
  }

  final void drawExplosion(Graphics g, int index, int x, int y)
  {
    if (this.bulletData[index][3] >= 3) {
      this.bulletData[index][2] = 1;
      this.bulletData[index][3] = 0;
    } else {
      g.drawImage(this.explosionFrames[this.bulletData[index][3]], x, y, Graphics.TOP | Graphics.LEFT);
      this.bulletData[index][3] += 1;
    }
  }

  final void drawBurst(Graphics g, int bulletIndex, int x, int y, int enemyIndex)
  {
    if (this.bulletData[bulletIndex][3] <= 1) {
      g.drawImage(this.hitFrames[this.bulletData[bulletIndex][3]], x, y, Graphics.TOP | Graphics.LEFT);
      this.bulletData[bulletIndex][3] += 1;
    } else {
      this.bulletData[bulletIndex][2] = 1;
      this.bulletData[bulletIndex][3] = 0;

      this.enemies[enemyIndex][5] = 0;
      this.enemies[enemyIndex][3] = 1001;

      addScore(5);
    }
  }

  final void drawFinalBurst(Graphics g, int bulletIndex, int x, int y, int enemyIndex)
  {
    if (this.bulletData[bulletIndex][3] >= 3) {
      this.bulletData[bulletIndex][2] = 1;
      this.bulletData[bulletIndex][3] = 0;

      this.enemies[enemyIndex][5] = 0;
      this.enemies[enemyIndex][3] = 1001;

      addScore(20);
    } else {
      g.drawImage(this.explosionFrames[this.bulletData[bulletIndex][3]], x, y, Graphics.TOP | Graphics.LEFT);
      this.bulletData[bulletIndex][3] += 1;
    }
  }

  private void addScore(int pts) {
    switch (this.level) {
    case 3:
      this.levelScore += 100;
      break;
    default:
      this.levelScore += pts;
    }

    switch (pts) {
    case 20:
      this.bonus += 1;
      break;
    case 5:
      this.kills += 1;
    }
  }

  final void updateEnemyRange(int enemyIndex)
  {
    if (this.enemies[enemyIndex][0] < 128)
    {
      if ((this.enemies[enemyIndex][0] - this.playerX < 128) && (this.enemies[enemyIndex][0] - this.playerX > 66))
      {
        this.enemies[enemyIndex][2] = 9;
      }
      else if ((this.enemies[enemyIndex][0] - this.playerX <= 66) && (this.enemies[enemyIndex][0] - this.playerX > 21))
      {
        this.enemies[enemyIndex][2] = 10;
      }
      else if ((this.enemies[enemyIndex][0] - this.playerX <= 21) && (this.enemies[enemyIndex][0] - this.playerX > 2))
      {
        this.enemies[enemyIndex][2] = 11;
      }
      else if (Math.abs(this.enemies[enemyIndex][0] - this.playerX) <= 2)
      {
        this.enemies[enemyIndex][2] = 12;
      }
      else if ((this.playerX - this.enemies[enemyIndex][0] > 2) && (this.playerX - this.enemies[enemyIndex][0] < 21))
      {
        this.enemies[enemyIndex][2] = 13;
      }
      else if ((this.playerX - this.enemies[enemyIndex][0] >= 21) && (this.playerX - this.enemies[enemyIndex][0] <= 66))
      {
        this.enemies[enemyIndex][2] = 14;
      }
      else if (this.playerX - this.enemies[enemyIndex][0] > 66) {
        this.enemies[enemyIndex][2] = 15;
      }
    }
  }

  final void setPoseOffsets(int enemyIndex)
  {
    switch (this.enemies[enemyIndex][2]) {
    case 0:
      this.offsetX = -5;
      this.offsetY = -4;
      this.spriteOffsetX = 16;
      this.spriteOffsetY = 0;
      break;
    case 8:
      this.offsetX = -12;
      this.offsetY = -4;
      this.spriteOffsetX = -4;
      this.spriteOffsetY = 0;
      break;
    case 9:
      this.offsetX = -12;
      this.offsetY = -5;
      this.spriteOffsetX = -4;
      this.spriteOffsetY = 5;
      break;
    case 10:
      this.offsetX = -11;
      this.offsetY = -5;
      this.spriteOffsetX = -6;
      this.spriteOffsetY = 8;
      break;
    case 11:
      this.offsetX = -8;
      this.offsetY = -4;
      this.spriteOffsetX = -4;
      this.spriteOffsetY = 10;
      break;
    case 12:
      this.offsetX = -6;
      this.offsetY = -4;
      this.spriteOffsetX = -1;
      this.spriteOffsetY = 14;
      break;
    case 13:
      this.offsetX = -7;
      this.offsetY = -2;
      this.spriteOffsetX = 13;
      this.spriteOffsetY = 11;
      break;
    case 14:
      this.offsetX = -7;
      this.offsetY = -3;
      this.spriteOffsetX = 14;
      this.spriteOffsetY = 9;
      break;
    case 15:
      this.offsetX = -7;
      this.offsetY = -3;
      this.spriteOffsetX = 16;
      this.spriteOffsetY = 5;
    }
  }

  final void setPoseIndex(int enemyIndex)
  {
    switch (this.enemies[enemyIndex][2]) {
    case 0:
      this.armIndex = 8;
      break;
    case 8:
      this.armIndex = 0;
      return;
    case 9:
      this.armIndex = 1;
      return;
    case 10:
      this.armIndex = 2;
      return;
    case 11:
      this.armIndex = 3;
      return;
    case 12:
      this.armIndex = 4;
      return;
    case 13:
      this.armIndex = 5;
      return;
    case 14:
      this.armIndex = 6;
      return;
    case 15:
      this.armIndex = 7;
    }
  }

  final void updateEnemyState(int enemyIndex)
  {
    if ((this.enemies[enemyIndex][0] >= 176) || (this.enemies[enemyIndex][0] <= -10)) {
      this.enemies[enemyIndex][5] = -1;
    } else if ((this.enemies[enemyIndex][1] > 0) &&
      (this.enemies[enemyIndex][5] == -1))
      this.enemies[enemyIndex][5] = 1;
  }

  final void handleKeyPress(int keys)
  {
    switch (keys & 0xFFFF) {
    case 16:
      this.playerX += 2;

      if (this.playerX > 64) {
        this.playerX = 64;
      }

      this.scrollSpeed = 3;
      switch (this.weaponMode) {
      case 3:
        this.aimDirection = 0;

        startJump();
        return;
      }

      if (this.aimDirection > 0) {
        this.aimDirection -= 1;
      }
      startJump();
      return;
    case 8:
      this.playerX -= 2;

      if (this.playerX < 46) {
        this.playerX = 46;
      }

      this.scrollSpeed = 1;
      switch (this.weaponMode) {
      case 3:
        this.aimDirection = 8;

        startJump();
        return;
      }

      if (this.aimDirection < 8) {
        this.aimDirection += 1;
      }
      startJump();
      return;
    }

    startJump();
  }

  private void startJump() {
    if (((this.keyMask & 0x4) != 0) &&
      (!this.jumping)) {
      this.jumping = true;
      this.jumpVelocity = -4;
      this.fallSpeed = 0;
    }
  }

  final void handleKeyHold(int keys)
  {
    switch (keys & 0xFFFF) {
    case 16:
      if (this.playerX < 125) {
        this.playerX += 3;
      }

      switch (this.weaponMode) {
      case 3:
        this.aimDirection = 0;

        startJump();
        return;
      }

      if (this.aimDirection > 0) {
        this.aimDirection -= 1;
      }
      startJump();
      return;
    case 8:
      if (this.playerX > 5) {
        this.playerX -= 3;
      }

      switch (this.weaponMode) {
      case 3:
        this.aimDirection = 8;

        startJump();
        return;
      }

      if (this.aimDirection < 8) {
        this.aimDirection += 1;
      }
      startJump();
      return;
    }

    startJump();
  }

  final void steer(int keys)
  {
    switch (keys & 0xFFFF)
    {
    case 16:
      this.playerX += 2;
      break;
    case 8:
      this.playerX -= 2;
    }
  }

  private void resetInput() {
    this.keyMask = 0;

    this.scrollSpeed = 2;
  }

  private void handleCommand(int cmd) {
    switch (cmd) {
    case -6:
      this.state = 2;
      return;
    case -2:
    case KEY_NUM8:
      this.keyMask = 64;
      return;
    case -3:
    case KEY_NUM4:
      this.keyMask = 8;
      return;
    case -1:
    case KEY_NUM2:
      this.keyMask = 128;
      return;
    case -4:
    case KEY_NUM6:
      this.keyMask = 16;
      return;
    case -5:
    case KEY_NUM5:
      this.keyMask = 4;
      return;
    case -7:
      this.paused = (!this.paused);
      return;
    }
  }

  final void drawBackground(Graphics g)
  {
    g.drawImage(this.background, 0, 0, Graphics.TOP | Graphics.LEFT);
  }

  public final void showNameEntry()
  {
    this.midlet.display.setCurrent(this.menuScreen);
  }
}
