import com.nokia.mid.ui.FullCanvas;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GameCanvas extends FullCanvas implements Runnable {
    public XiaoMIDlet midlet;
    public Thread thread;
    public boolean running;
    int tick;
    int state;
    public Random random = new Random();
    int viewX;
    int viewY;
    int mapWidth;
    int mapHeight;
    int cameraX;
    int targetX;
    int counter;
    int level;
    byte direction;
    byte flag;
    int screenWidth = 128, height = 128;
    Object gameScreen;
    Object mainMenu;
    Scene scene;
    ScoreCanvas scoreCanvas;
    Object countryMenu;
    TextRenderer dialog;
    Image fontImage, fontHighlight, background, fontBlack, frameImage, selectorImage;
    int playerX;
    int playerY;
    int velocityX;
    int velocityY;
    int aimAngle;
    int gunFrame;
    int playerFrame;
    int shotTimer;
    int invincibleTimer;
    int score;
    int stageTimer;
    int stageLength;
    Image turretImages[];
    Image bossImages[];
    Image spriteImages[];
    Image playerImages[];
    Image burstImages[];
    Image waterImages[];
    Image skyImages[];
    Image emyImages[];
    Image cloudImages[];
    Image arrowImages[];
    Image fishImages[];
    Image explosionImages[];
    Image enemyImages[];
    Image ylImages[];
    Image qtImages[];
    Image hudImage;
    Image titleImage;
    Image balloonImage;
    Image mineImage;
    Image bailoutImage;
    Image loadingImage;
    Image flashImage;
    Image healthIcon;
    Image backgroundImage;
    int enemyData[][];
    int bulletData[][];
    int itemData[][];
    int terrain[];
    boolean jumping;
    boolean firing;
    boolean fullScreenMode;
    boolean bossActive;
    int bulletCount;
    int animIndex;
    int spriteOffsetX;
    int spriteOffsetY;
    int keyState;
    int jumpStep;
    int aimY;
    int deathTimer;
    int groundY;
    int spawnTimer;
    int enemyCount;
    int altitude;
    int loopIndex;
    int bossHealth;
    int playerHealth;
    int lives;
    int kills;
    int bonus;
    int distance;
    boolean restartPending;
    long frameStart;
    long lastFrameTime;
    int elapsedFrames;
    int highScore;
    int bestScore;

    final void startThread() {
        if (Thread.currentThread() != thread) {
            thread = new Thread(this);
            thread.start();
        }
    }

    public GameCanvas(XiaoMIDlet app) {
        this.midlet = app;
        this.state = 9;
        mainMenu = new Object() {
            String options[];
            Image itemImage;
            int selected;
            int page;
            int optionCount;

            {
                itemImage = loadImage("/b0.png");
                setPage(0);
            }

            // page 0 is the main menu
            final void setPage(int newPage) {
                page = newPage;
                switch (page) {
                    case 0:
                        options = new String[] {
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
                        options = new String[] {
                                "Main Menu",
                                "Stroy Mode",
                                "Action Mode"
                        };
                        break;

                    case 20:
                        options = new String[] {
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
                        options = new String[] {
                                "Continue",
                                "Main Menu",
                                "Exit"
                        };
                        break;

                    default:
                        break;
                }

                optionCount = options.length;
                selected = 0;
            }

            final void drawPage(Graphics g) {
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
                        drawDescription(g);
                        break;

                    case 0:
                    case 10:
                    case 20:
                    case 99:
                        drawOptions(g, options);  // draw menu
                        return;

                    case 2: // top score
                        TextRenderer.drawString(g, "Top Score", screenWidth / 2, 5, fontImage);

                        for (int i = 0; i < 5; i++) {
                            TextRenderer.drawString(g, "" + midlet.scores[i] + "", screenWidth / 2 + 30, 15 + i * 17, fontImage);
                        }
                        for (int i = 0; i < 5; i++) {
                            TextRenderer.drawString(g, "" + midlet.playerNames[i] + "", screenWidth / 2 - 30, 15 + i * 17, fontImage);
                        }
                        break;

                    case 4:
                        dialog.drawText(g, 8, 10, fontImage);   // draw text
                        TextRenderer.drawString(g, "Back(#)", screenWidth - 25, height - 15, fontImage);
                        TextRenderer.drawString(g, "Continue(*)", 40, height - 15, fontImage);
                        return;

                    default:
                        break;
                }
            }

            private void drawOptions(Graphics g, String options[]) {
                for (int option = 0; option < options.length; ++option) {
                    // highlight active option
                    if (option == selected) {
                        g.drawImage(selectorImage, screenWidth / 2, 7 + option * 12, 17);
                        TextRenderer.drawString(g, options[option], screenWidth / 2, 9 + option * 12, fontBlack);
                    } else {
                        g.drawImage(itemImage, screenWidth / 2, 7 + option * 12, 17);
                        TextRenderer.drawString(g, options[option], screenWidth / 2, 9 + option * 12, fontBlack);
                    }
                }
            }

            // "{" and "}" mark that a previous or next page of text exists
            private void drawDescription(Graphics g) {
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

                dialog.drawText(g, 8, 10, fontImage);   // draw text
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
                                scoreCanvas.prepare();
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
                        handleCommand(key);
                        break;
                }
            }

            private void handleCommand(int key) {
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
                                        midlet.exit();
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
                                        flag = 1;
                                        break;
                                    case 2: // action mode, choose a level
                                        setPage(20);
                                        flag = -1;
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
                                        flag = -4;
                                        restartPending = true;
                                        break;
                                    case 2: /* exit application */
                                        midlet.exit();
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
                                selected = (selected + 1) % optionCount;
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
                                    selected += optionCount;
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
        countryMenu = new Object() {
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
                        returnToMenu();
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
        this.cameraX = 128;
        this.targetX = 128;
        this.counter = 0;
        this.direction = 1;
        this.running = false;
    }

    private void releaseImages() {
        this.emyImages = null;
        this.explosionImages = null;
        this.cloudImages = null;
        this.burstImages = null;
        this.arrowImages = null;
        this.fishImages = null;
        this.playerImages = null;
        this.bossImages = null;
        this.turretImages = null;
        this.cloudImages = null;
        this.qtImages = null;
        this.ylImages = null;
        this.enemyImages = null;
        this.bailoutImage = null;
        this.mineImage = null;
        this.balloonImage = null;
        this.hudImage = null;
        this.backgroundImage = null;
        this.loadingImage = null;
        this.flashImage = null;
        this.enemyData = null;
        this.terrain = null;
        this.bulletData = null;
        this.itemData = null;

        this.bonus = 0;
        this.kills = 0;
        this.elapsedFrames = 0;
        this.tick = 0;
        this.bestScore = 0;
        this.altitude = 0;
        this.direction = 1;

        this.gameScreen = null;

        System.gc();
    }

    final void loadImages() {
        switch (this.level) {
            case 4:
                this.bossImages = new Image[9];
                for (loopIndex = 0; loopIndex < this.bossImages.length; loopIndex++) {
                    this.bossImages[loopIndex] = loadImage("/2/xx/a" + loopIndex + ".png");
                }

                this.qtImages = new Image[2];
                for (loopIndex = 0; loopIndex < this.qtImages.length; loopIndex++)
                    this.qtImages[loopIndex] = loadImage("/4/qtsh" + loopIndex + ".png");
                break;

            default:
                this.turretImages = new Image[4];
                for (loopIndex = 0; loopIndex < this.turretImages.length; loopIndex++) {
                    this.turretImages[loopIndex] = loadImage("/2/xx/xx" + loopIndex + ".png");
                }

                this.bossImages = new Image[9];
                for (loopIndex = 0; loopIndex < this.bossImages.length; loopIndex++) {
                    this.bossImages[loopIndex] = loadImage("/2/xx/a" + loopIndex + ".png");
                }

                this.enemyImages = new Image[4];
                for (loopIndex = 0; loopIndex < this.enemyImages.length; loopIndex++)
                    this.enemyImages[loopIndex] = loadImage("/2/e/erx" + loopIndex + ".png");

                switch (this.level) {
                    case 2:
                    case 3:
                    case 6:
                        this.mineImage = loadImage("/1/mine.png");
                        this.qtImages = new Image[3];
                        for (loopIndex = 0; loopIndex < this.qtImages.length; loopIndex++) {
                            this.qtImages[loopIndex] = loadImage("/2/dd" + loopIndex + ".png");
                        }
                        break;
                    case 5:
                        this.qtImages = new Image[2];
                        for (loopIndex = 0; loopIndex < this.qtImages.length; loopIndex++)
                            this.qtImages[loopIndex] = loadImage("/4/qtsh" + loopIndex + ".png");
                        break;
                    default:
                        break;
                }
                break;
        }

        this.explosionImages = new Image[4];
        for (loopIndex = 0; loopIndex < this.explosionImages.length; loopIndex++)
            this.explosionImages[loopIndex] = loadImage("/1/exp" + loopIndex + ".png");

        this.emyImages = new Image[2];
        for (loopIndex = 0; loopIndex < this.emyImages.length; loopIndex++)
            this.emyImages[loopIndex] = loadImage("/2/e/dead" + loopIndex + ".png");

        switch (this.flag) {
            case 1:
                this.healthIcon = this.loadImage("/rh.png");
                break;
            default:
                break;
        }
    }
}
