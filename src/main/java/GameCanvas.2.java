import com.nokia.mid.ui.FullCanvas;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The game's canvas: holds the shared game state and builds the scene of each level.
 */
public final class GameCanvas extends FullCanvas implements Runnable {
    public XiaoMIDlet midlet;
    public Thread thread;
    public boolean running;
    /** Counts frames once a level is won; the level ends at a fixed count. */
    int tick;
    int gameState;
    public Random random = new Random();
    int playerX;
    int playerY;
    /** Bits of the keys held down. */
    int keyBits;
    int life;
    int splashFrame;
    int stepCount;
    int totalScore;
    byte resultCode;
    byte damageMode;
    int screenWidth = 128;
    int screenHeight = 128;
    Scene gameScreen;
    Image font;
    Image currentImage;
    int offsetX;
    int offsetY;
    int dropState;
    int spriteOffsetX;
    int spriteOffsetY;
    int trailDx;
    int trailDy;
    int bodyOffset;
    int weaponMode;
    int frameCounter;
    int direction;
    int animIndex;
    Image[] weaponFrames;
    Image[] playerFrames;
    Image[] poseFrames;
    Image[] enemyPoseFrames;
    Image[] activeFrames;
    Image[] shotFrames;
    Image[] layerImages;
    Image[] leftFrames;
    Image[] rightFrames;
    Image[] explosionFrames;
    Image[] enemyFrames;
    Image[] armFrames;
    Image[] flameFrames;
    Image backImage;
    Image standImage;
    Image overlayImage;
    Image mineImage;
    Image figureImage;
    Image boxImage;
    Image markerImage;
    Image gunImage;
    int[][] enemies;
    int[][] bulletData;
    int[][] crates;
    int[] activeIds;
    boolean firing;
    boolean inWindow;
    boolean pulled;
    boolean hasParachute;
    int travelCount;
    int randomValue;
    int aimX;
    int aimY;
    int ammo;
    int gravity;
    int armIndex;
    int waveJitter;
    int flashCount;
    int phase;
    int progress;
    int index;
    int velocity;
    int scrollSpeed;
    int groundY;
    int hitCount;
    int levelScore;
    int bobOffset;
    int missCount;

    /** Builds the scene of the given level. */
    private synchronized void runStageSequence(int levelNo) {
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
                        GameCanvas.this.boxImage = GameCanvas.this.loadImage("/1/box.png");
                        GameCanvas.this.overlayImage = GameCanvas.this.loadImage("/1/ballute.png");
                        GameCanvas.this.mineImage = GameCanvas.this.loadImage("/1/mine.png");
                        GameCanvas.this.playerFrames[0] = GameCanvas.this.loadImage("/1/xx.png");
                        GameCanvas.this.playerFrames[1] = GameCanvas.this.loadImage("/1/xxf.png");
                        GameCanvas.this.gunImage = GameCanvas.this.loadImage("/1/halfballute.png");
                        GameCanvas.this.figureImage = GameCanvas.this.loadImage("/1/bailout.png");
                        GameCanvas.this.explosionFrames = new Image[4];
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < GameCanvas.this.explosionFrames.length) {
                            GameCanvas.this.explosionFrames[GameCanvas.this.index] = GameCanvas.this.loadImage(
                                    new StringBuffer().append("/1/exp").append(GameCanvas.this.index)
                                            .append(".png").toString());
                            GameCanvas.this.index++;
                        }
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < GameCanvas.this.poseFrames.length) {
                            GameCanvas.this.poseFrames[GameCanvas.this.index] = GameCanvas.this.loadImage(
                                    new StringBuffer().append("/1/waterf").append(GameCanvas.this.index)
                                            .append(".png").toString());
                            GameCanvas.this.index++;
                        }
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < clouds.length) {
                            clouds[GameCanvas.this.index][0] = 16 * (3 * GameCanvas.this.index + 1) + 25;
                            clouds[GameCanvas.this.index][1] = 128 + GameCanvas.this.index * 16;
                            GameCanvas.this.index++;
                        }
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < bombs.length) {
                            bombs[GameCanvas.this.index][2] = 0;
                            GameCanvas.this.index++;
                        }
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < GameCanvas.this.crates.length) {
                            int digit;
                            // keep only the leading digit of a random number
                            for (digit = Math.abs(GameCanvas.this.random.nextInt()) / 10; digit > 9; digit /= 10) {
                            }
                            GameCanvas.this.crates[GameCanvas.this.index][0] = 16 * (GameCanvas.this.index + 1) + 3 * digit;
                            GameCanvas.this.crates[GameCanvas.this.index][1] = 80 + 4 * digit;
                            GameCanvas.this.crates[GameCanvas.this.index][2] = 1;
                            GameCanvas.this.index++;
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
                        GameCanvas.this.index = 0;
                        GameCanvas.this.frameCounter = 0;
                        GameCanvas.this.direction = 0;
                    }

                    /** Moves the crates and the dropped bombs and checks for hits. */
                    private void updateBombs() {
                        for (int i = 0; i < GameCanvas.this.crates.length; i++) {
                            if (GameCanvas.this.progress <= 80) {
                                if ((GameCanvas.this.keyBits & 0x40) != 0) {
                                    GameCanvas.this.crates[i][1] -= 2;
                                } else if ((GameCanvas.this.keyBits & 0x80) != 0) {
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
                                                GameCanvas.this.hitCount++;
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
                            } else if ((GameCanvas.this.keyBits & 0x40) != 0) {
                                clouds[i][1] -= 8;
                            } else if ((GameCanvas.this.keyBits & 0x80) != 0) {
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
                    private void climb() {
                        if ((GameCanvas.this.keyBits & 0x80) != 0) {
                            GameCanvas.this.direction = 4;
                        } else if ((GameCanvas.this.keyBits & 0x40) != 0) {
                            GameCanvas.this.direction = 2;
                        } else {
                            GameCanvas.this.direction = 3;
                        }
                        if (GameCanvas.this.frameCounter++ % GameCanvas.this.direction == 0
                                && GameCanvas.this.progress < 90) {
                            GameCanvas.this.progress++;
                        }
                    }

                    private void drawHud(Graphics graphics) {
                        TextRenderer.drawText(graphics, new StringBuffer().append(7 - bombCount).append("x").toString(),
                                108, 2, GameCanvas.this.font);
                        graphics.drawImage(GameCanvas.this.boxImage, 113, 1, Graphics.TOP | Graphics.LEFT);
                        graphics.drawImage(GameCanvas.this.mineImage, 118, 4, Graphics.TOP | Graphics.LEFT);
                    }

                    public final void paint(Graphics graphics) {
                        graphics.setColor(255);
                        graphics.fillRect(0, 0, GameCanvas.this.screenWidth, GameCanvas.this.screenHeight);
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
                                    graphics.drawImage(GameCanvas.this.boxImage, GameCanvas.this.crates[i][0],
                                            GameCanvas.this.crates[i][1], Graphics.TOP | Graphics.LEFT);
                                    break;
                                default:
                                    break;
                            }
                        }
                        // falling parachute pack
                        if (GameCanvas.this.bodyOffset >= 4 && GameCanvas.this.dropState == 1) {
                            if (GameCanvas.this.progress < 80) {
                                if ((GameCanvas.this.keyBits & 0x80) != 0) {
                                    GameCanvas.this.offsetY++;
                                } else if ((GameCanvas.this.keyBits & 0x40) != 0) {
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
                                            GameCanvas.this.stepCount = 0;
                                            GameCanvas.this.splashFrame = 0;
                                            while (GameCanvas.this.stepCount++ <= 5) {
                                                GameCanvas.this.splashFrame = GameCanvas.this.stepCount / 4;
                                                graphics.drawImage(GameCanvas.this.poseFrames[GameCanvas.this.splashFrame],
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
                                        GameCanvas.this.gameState = 8;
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
                                        GameCanvas.this.gameState = 8;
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
                                GameCanvas.this.stepCount = 0;
                                if (GameCanvas.this.firing) {
                                    while (GameCanvas.this.stepCount++ <= 8) {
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
                            if ((GameCanvas.this.keyBits & 0x40) != 0) {
                                GameCanvas.this.stepCount = 3;
                            } else if ((GameCanvas.this.keyBits & 0x80) != 0) {
                                GameCanvas.this.stepCount = 1;
                            } else {
                                GameCanvas.this.stepCount = 2;
                            }
                            GameCanvas.this.index += GameCanvas.this.stepCount;
                            if (GameCanvas.this.index <= 19) {
                                for (int i = 0; i < 9; i++) {
                                    graphics.drawImage(GameCanvas.this.backImage, i * 20, 128 - GameCanvas.this.index,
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
                                GameCanvas.this.playerY += 2 * GameCanvas.this.stepCount;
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
                        GameCanvas.this.handleKeyRelease(GameCanvas.this.keyBits);
                        climb();
                        updateBombs();
                        handleFire();
                        if (GameCanvas.this.progress <= 80) {
                            moveClouds();
                        }
                    }

                    /** Fire drops a bomb, or opens the parachute once it is carried. */
                    private void handleFire() {
                        if ((GameCanvas.this.keyBits & 4) != 0) {
                            if (!GameCanvas.this.hasParachute) {
                                dropBomb();
                                GameCanvas.this.firing = true;
                            } else if (GameCanvas.this.inWindow) {
                                GameCanvas.this.pulled = true;
                            }
                            GameCanvas.this.keyBits &= ~4;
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
                        GameCanvas.this.loadCommonImages();
                        GameCanvas.this.markerImage = GameCanvas.this.loadImage("/2/zqx.png");
                        GameCanvas.this.overlayImage = GameCanvas.this.loadImage("/2/bg/bg.png");
                        GameCanvas.this.backImage = GameCanvas.this.loadImage("/2/bg/bgt.png");
                        GameCanvas.this.gunImage = GameCanvas.this.loadImage("/2/gunb.png");
                        GameCanvas.this.figureImage = GameCanvas.this.loadImage("/2/e/stand.png");
                        GameCanvas.this.boxImage = GameCanvas.this.loadImage("/1/box.png");
                        chuteImages = new Image[4];
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < chuteImages.length) {
                            chuteImages[GameCanvas.this.index] = GameCanvas.this.loadImage(new StringBuffer()
                                    .append("/p").append(GameCanvas.this.index).append(".png").toString());
                            GameCanvas.this.index++;
                        }
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < GameCanvas.this.armFrames.length) {
                            loadArmFrame(GameCanvas.this.index);
                            GameCanvas.this.index++;
                        }
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < GameCanvas.this.rightFrames.length) {
                            GameCanvas.this.rightFrames[GameCanvas.this.index] = GameCanvas.this.loadImage(
                                    new StringBuffer().append("/2/xx/rlr").append(GameCanvas.this.index)
                                            .append(".png").toString());
                            GameCanvas.this.index++;
                        }
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < GameCanvas.this.leftFrames.length) {
                            GameCanvas.this.leftFrames[GameCanvas.this.index] = GameCanvas.this.loadImage(
                                    new StringBuffer().append("/2/xx/rll").append(GameCanvas.this.index)
                                            .append(".png").toString());
                            GameCanvas.this.index++;
                        }
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < GameCanvas.this.enemyPoseFrames.length) {
                            loadEnemyPose(GameCanvas.this.index);
                            GameCanvas.this.index++;
                        }
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < GameCanvas.this.poseFrames.length) {
                            GameCanvas.this.poseFrames[GameCanvas.this.index] = GameCanvas.this.loadImage(
                                    new StringBuffer().append("/2/xx/p").append(GameCanvas.this.index)
                                            .append(".png").toString());
                            GameCanvas.this.index++;
                        }
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < GameCanvas.this.enemies.length) {
                            resetEnemy(GameCanvas.this.index);
                            GameCanvas.this.index++;
                        }
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < GameCanvas.this.crates.length) {
                            resetCrate(GameCanvas.this.index);
                            GameCanvas.this.index++;
                        }
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < runFrames.length) {
                            runFrames[GameCanvas.this.index] = GameCanvas.this.loadImage(new StringBuffer()
                                    .append("/2/e/elx").append(GameCanvas.this.index).append(".png").toString());
                            GameCanvas.this.index++;
                        }
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < GameCanvas.this.layerImages.length) {
                            GameCanvas.this.layerImages[GameCanvas.this.index] = GameCanvas.this.loadImage(
                                    new StringBuffer().append("/2/w").append(GameCanvas.this.index)
                                            .append(".png").toString());
                            GameCanvas.this.index++;
                        }
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < buildingImages.length) {
                            buildingImages[GameCanvas.this.index] = GameCanvas.this.loadImage(new StringBuffer()
                                    .append("/2/bg/jz").append(GameCanvas.this.index).append(".png").toString());
                            GameCanvas.this.index++;
                        }
                        GameCanvas.this.hasParachute = false;
                        GameCanvas.this.firing = false;
                        backX = 0;
                        GameCanvas.this.gravity = 0;
                        GameCanvas.this.bodyOffset = 0;
                        GameCanvas.this.index = 0;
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
                        GameCanvas.this.ammo = 6;
                        GameCanvas.this.groundY = 111;
                        buildingX = 128;
                        placePlayer();
                    }

                    private void placePlayer() {
                        GameCanvas.this.playerX = 50;
                        GameCanvas.this.playerY = GameCanvas.this.groundY;
                        GameCanvas.this.resetPlayer();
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
                                GameCanvas.this.armFrames[frame] = GameCanvas.this.loadImage(new StringBuffer()
                                        .append("/2/e/ea").append(frame).append(".png").toString());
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
                                GameCanvas.this.enemyPoseFrames[frame] = GameCanvas.this.loadImage(new StringBuffer()
                                        .append("/2/e/emyP").append(frame).append(".png").toString());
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
                            GameCanvas.this.gameOver();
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
                                        GameCanvas.this.gameState = 8;
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            default:
                                drawEnemies(graphics);
                                GameCanvas.this.drawItemDrop(graphics, GameCanvas.this.crates, dropIndex, 100,
                                        GameCanvas.this.boxImage);
                                GameCanvas.this.drawItemChute(graphics, dropIndex, chuteImages);
                                break;
                        }
                        switch (GameCanvas.this.weaponMode) {
                            case 2:
                                GameCanvas.this.drawSpecialShot(graphics, GameCanvas.this.aimX, GameCanvas.this.aimY);
                                return;
                            case 3:
                                drawRifleShot(graphics);
                                return;
                            case 4:
                            case 5:
                                GameCanvas.this.drawHeavyShot(graphics);
                                break;
                            default:
                                break;
                        }
                    }

                    final void update() {
                        GameCanvas.this.handleScrollKeys(GameCanvas.this.keyBits);
                        GameCanvas.this.updateItemDrop(GameCanvas.this.crates, dropIndex, 100);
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
                        GameCanvas.this.drawPlayerBody(graphics);
                        GameCanvas.this.drawPlayerGun(graphics);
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
                                GameCanvas.this.drawBulletBurst(graphics, 0, GameCanvas.this.bulletData[0][0],
                                        GameCanvas.this.bulletData[0][1]);
                                break;
                            case -1:
                                graphics.drawImage(GameCanvas.this.mineImage, GameCanvas.this.bulletData[0][0],
                                        GameCanvas.this.bulletData[0][1], Graphics.TOP | Graphics.LEFT);
                                break;
                            default:
                                break;
                        }
                        TextRenderer.drawText(graphics, "W ", 108, 2, GameCanvas.this.font);
                        graphics.drawImage(GameCanvas.this.boxImage, 113, 1, Graphics.TOP | Graphics.LEFT);
                        graphics.drawImage(GameCanvas.this.mineImage, 118, 4, Graphics.TOP | Graphics.LEFT);
                    }

                    /** Spawns shot 0, fired from the player. */
                    private void launchShot(int x, int y) {
                        GameCanvas.this.bulletData[0][0] = x - 7;
                        GameCanvas.this.bulletData[0][1] = y - 2;
                        GameCanvas.this.bulletData[0][3] = GameCanvas.this.direction;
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
                            GameCanvas.this.missCount++;
                        }
                        if (GameCanvas.this.missCount >= 15) {
                            GameCanvas.this.weaponMode = 1;
                            GameCanvas.this.bulletData[0][2] = 0;
                            GameCanvas.this.ammo = 6;
                            GameCanvas.this.missCount = 0;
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
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < GameCanvas.this.activeIds.length) {
                            drawEnemy(graphics, GameCanvas.this.activeIds[GameCanvas.this.index]);
                            GameCanvas.this.index++;
                        }
                    }

                    private void drawEnemy(Graphics graphics, int id) {
                        int[][] enemies = GameCanvas.this.enemies;
                        updateEnemy(id);
                        switch (enemies[id][5]) {
                            case -2:
                                GameCanvas.this.drawEnemyDeath(graphics, 3, enemies[id][0], enemies[id][1] + 15, id);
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
                                GameCanvas.this.setPoseIndex(enemies[id][2], enemies[id][8], id);
                                graphics.drawImage(GameCanvas.this.activeFrames[enemies[id][2]],
                                        enemies[id][0] + GameCanvas.this.bodyOffset + GameCanvas.this.offsetX,
                                        enemies[id][1] - 4 + GameCanvas.this.offsetY, Graphics.TOP | Graphics.LEFT);
                                GameCanvas.this.drawGunFlash(graphics, enemies[id][2],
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
                                    GameCanvas.this.fireEnemyShot(enemies[id][0], 88, enemies[id][2], 1);
                                    enemies[id][6] = 0;
                                }
                                switch (GameCanvas.this.bulletData[1][2]) {
                                    case -2:
                                        GameCanvas.this.drawBulletBurst(graphics, 1, GameCanvas.this.playerX - 10,
                                                GameCanvas.this.playerY - 22);
                                        return;
                                    case -1:
                                        GameCanvas.this.moveEnemyShot(1);
                                        if (GameCanvas.rectsOverlap(GameCanvas.this.bulletData[1][0],
                                                GameCanvas.this.bulletData[1][1], 5, 5, GameCanvas.this.playerX,
                                                GameCanvas.this.playerY - 19, 10, 15)) {
                                            switch (GameCanvas.this.damageMode) {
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
                                                GameCanvas.this.bulletData[1][0] + GameCanvas.this.trailDx * (trailFrame + 1),
                                                GameCanvas.this.bulletData[1][1] + GameCanvas.this.trailDy * (trailFrame + 1),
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
                        GameCanvas.this.boxImage = GameCanvas.this.loadImage("/1/box.png");
                        GameCanvas.this.standImage = GameCanvas.this.loadImage("/2/xx/stand.png");
                        GameCanvas.this.loadCommonImages();
                        chuteImages = new Image[4];
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < chuteImages.length) {
                            chuteImages[GameCanvas.this.index] = GameCanvas.this.loadImage(new StringBuffer()
                                    .append("/p").append(GameCanvas.this.index).append(".png").toString());
                            GameCanvas.this.index++;
                        }
                        GameCanvas.this.poseFrames = new Image[9];
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < GameCanvas.this.poseFrames.length) {
                            GameCanvas.this.poseFrames[GameCanvas.this.index] = GameCanvas.this.loadImage(
                                    new StringBuffer().append("/2/xx/p").append(GameCanvas.this.index)
                                            .append(".png").toString());
                            GameCanvas.this.index++;
                        }
                        GameCanvas.this.layerImages = new Image[4];
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < GameCanvas.this.layerImages.length) {
                            GameCanvas.this.layerImages[GameCanvas.this.index] = GameCanvas.this.loadImage(
                                    new StringBuffer().append("/2/w").append(GameCanvas.this.index)
                                            .append(".png").toString());
                            GameCanvas.this.index++;
                        }
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < GameCanvas.this.crates.length) {
                            resetCrate(GameCanvas.this.index);
                            GameCanvas.this.index++;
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
                        GameCanvas.this.index = 0;
                        GameCanvas.this.velocity = 0;
                        GameCanvas.this.frameCounter = 0;
                        GameCanvas.this.flashCount = 0;
                        GameCanvas.this.phase = 0;
                        GameCanvas.this.dropState = 0;
                        GameCanvas.this.offsetY = 0;
                        GameCanvas.this.offsetX = 0;
                        GameCanvas.this.gravity = 0;
                        GameCanvas.this.weaponMode = 1;
                        GameCanvas.this.ammo = 6;
                        itemIndex = 0;
                        dropY = -20;
                        GameCanvas.this.armIndex = 0;
                        GameCanvas.this.activeIds[0] = 0;
                        moveDir = 1;
                        heightTarget = 0;
                        height = 0;
                        GameCanvas.this.missCount = 0;
                        GameCanvas.this.groundY = 111;
                        placePlayer();
                        resetBoss();
                    }

                    private void placePlayer() {
                        GameCanvas.this.playerX = 50;
                        GameCanvas.this.playerY = GameCanvas.this.groundY;
                        GameCanvas.this.resetPlayer();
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
                        GameCanvas.this.drawSkyBackground(graphics);
                        GameCanvas.this.drawTerrain(graphics);
                        if (GameCanvas.this.life > 0) {
                            GameCanvas.this.drawPlayer(graphics);
                        } else {
                            GameCanvas.this.gameOver();
                        }
                        drawDrop(graphics);
                        GameCanvas.this.drawItemChute(graphics, itemIndex, chuteImages);
                        drawBoss(graphics);
                        GameCanvas.this.drawScoreBar(graphics);
                        GameCanvas.this.drawPowerMeter(graphics);
                        switch (GameCanvas.this.weaponMode) {
                            case 2:
                                GameCanvas.this.drawSpecialShot(graphics, GameCanvas.this.aimX, GameCanvas.this.aimY);
                                return;
                            case 4:
                            case 5:
                                GameCanvas.this.drawHeavyShot(graphics);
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
                                        GameCanvas.this.gameState = 8;
                                        GameCanvas.this.handleKeyHold(GameCanvas.this.keyBits);
                                        return;
                                    default:
                                        GameCanvas.this.handleKeyHold(GameCanvas.this.keyBits);
                                        return;
                                }
                            default:
                                break;
                        }
                        GameCanvas.this.handleKeyHold(GameCanvas.this.keyBits);
                    }

                    private void drawBoss(Graphics graphics) {
                        int[][] enemies = GameCanvas.this.enemies;
                        moveBoss(0);
                        switch (enemies[0][5]) {
                            case -2:
                                GameCanvas.this.drawEnemyDeath(graphics, 1, enemies[0][0], enemies[0][1] + 15, 0);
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
                                GameCanvas.this.drawGunFlash(graphics, 0,
                                        enemies[0][0] + GameCanvas.this.offsetX + GameCanvas.this.spriteOffsetX,
                                        enemies[0][1] + GameCanvas.this.offsetY + GameCanvas.this.spriteOffsetY, 0);
                                GameCanvas.this.drawBossHealth(graphics, 0, 50, 1000);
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
                        GameCanvas.this.updateEnemyFacing(0);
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
                            graphics.drawImage(GameCanvas.this.boxImage, GameCanvas.this.crates[itemIndex][0] - 2,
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
                                            GameCanvas.this.ammo = 4;
                                            GameCanvas.this.bulletData[0][2] = 200;
                                            return;
                                        case 5:
                                            GameCanvas.this.weaponMode = 5;
                                            GameCanvas.this.ammo = 2;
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
                        GameCanvas.this.boxImage = GameCanvas.this.loadImage("/1/box.png");
                        GameCanvas.this.layerImages = new Image[4];
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < GameCanvas.this.layerImages.length) {
                            GameCanvas.this.layerImages[GameCanvas.this.index] = GameCanvas.this.loadImage(
                                    new StringBuffer().append("/2/w").append(GameCanvas.this.index)
                                            .append(".png").toString());
                            GameCanvas.this.index++;
                        }
                        GameCanvas.this.leftFrames = new Image[2];
                        GameCanvas.this.leftFrames[0] = GameCanvas.this.loadImage("/1/yun1.png");
                        GameCanvas.this.leftFrames[1] = GameCanvas.this.loadImage("/1/yun2.png");
                        clouds = new int[2][2];
                        vehicleImage = GameCanvas.this.loadImage("/4/qt.png");
                        GameCanvas.this.backImage = GameCanvas.this.loadImage("/1/water.png");
                        GameCanvas.this.loadCommonImages();
                        chuteImages = new Image[4];
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < chuteImages.length) {
                            chuteImages[GameCanvas.this.index] = GameCanvas.this.loadImage(new StringBuffer()
                                    .append("/p").append(GameCanvas.this.index).append(".png").toString());
                            GameCanvas.this.index++;
                        }
                        blockImages = new Image[2];
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < blockImages.length) {
                            blockImages[GameCanvas.this.index] = GameCanvas.this.loadImage(new StringBuffer()
                                    .append("/4/jz").append(GameCanvas.this.index).append(".png").toString());
                            GameCanvas.this.index++;
                        }
                        GameCanvas.this.activeIds = new int[5];
                        GameCanvas.this.activeIds[0] = 0;
                        GameCanvas.this.activeIds[1] = 1;
                        GameCanvas.this.activeIds[2] = 2;
                        GameCanvas.this.activeIds[3] = 3;
                        GameCanvas.this.activeIds[4] = 4;
                        wave = -1;
                        GameCanvas.this.enemies = new int[5][9];
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < GameCanvas.this.enemies.length) {
                            resetEnemy(GameCanvas.this.index);
                            GameCanvas.this.index++;
                        }
                        GameCanvas.this.crates = new int[2][3];
                        resetCrate(0);
                        GameCanvas.this.armFrames = new Image[16];
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < GameCanvas.this.armFrames.length) {
                            switch (GameCanvas.this.index) {
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                    break;
                                default:
                                    GameCanvas.this.armFrames[GameCanvas.this.index] = GameCanvas.this.loadImage(
                                            new StringBuffer().append("/2/e/ea").append(GameCanvas.this.index)
                                                    .append(".png").toString());
                                    break;
                            }
                            GameCanvas.this.index++;
                        }
                        GameCanvas.this.figureImage = GameCanvas.this.loadImage("/2/e/stand.png");
                        GameCanvas.this.scrollSpeed = 2;
                        GameCanvas.this.phase = 0;
                        GameCanvas.this.waveJitter = 0;
                        GameCanvas.this.gravity = 0;
                        wave = 0;
                        waveTimer = 0;
                        GameCanvas.this.direction = 0;
                        GameCanvas.this.travelCount = 0;
                        GameCanvas.this.ammo = 6;
                        GameCanvas.this.weaponMode = 1;
                        itemIndex = 0;
                        GameCanvas.this.bulletData = new int[2][4];
                        groundX = 135;
                        GameCanvas.this.playerFrames = GameCanvas.this.weaponFrames;
                        GameCanvas.this.playerX = 55;
                        GameCanvas.this.playerY = 99;
                        GameCanvas.this.resetPlayer();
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
                                        GameCanvas.this.gameState = 8;
                                        moveClouds();
                                        GameCanvas.this.handleScrollKeys(GameCanvas.this.keyBits);
                                        return;
                                    default:
                                        moveClouds();
                                        GameCanvas.this.handleScrollKeys(GameCanvas.this.keyBits);
                                        return;
                                }
                            default:
                                GameCanvas.this.updateItemDrop(GameCanvas.this.crates, itemIndex, 94);
                                break;
                        }
                        moveClouds();
                        GameCanvas.this.handleScrollKeys(GameCanvas.this.keyBits);
                    }

                    public final void paint(Graphics graphics) {
                        GameCanvas.fillSkyBackground(graphics);
                        graphics.drawImage(GameCanvas.this.leftFrames[0], clouds[0][0], clouds[0][1],
                                Graphics.TOP | Graphics.LEFT);
                        drawBlocks(graphics);
                        if (GameCanvas.this.life > 0) {
                            drawHero(graphics);
                        } else {
                            GameCanvas.this.gameOver();
                        }
                        GameCanvas.this.drawItemDrop(graphics, GameCanvas.this.crates, itemIndex, 100,
                                GameCanvas.this.boxImage);
                        GameCanvas.this.drawItemChute(graphics, itemIndex, chuteImages);
                        drawVehicle(graphics, GameCanvas.this.playerX - 15, 101);
                        drawEnemies(graphics);
                        GameCanvas.this.drawPlayerShots(graphics);
                        drawWake(graphics);
                        graphics.drawImage(GameCanvas.this.leftFrames[1], clouds[1][0], clouds[1][1],
                                Graphics.TOP | Graphics.LEFT);
                        GameCanvas.this.drawScoreBar(graphics);
                        GameCanvas.this.drawPowerMeter(graphics);
                        GameCanvas.this.drawHeavyShot(graphics);
                    }

                    private void drawHero(Graphics graphics) {
                        GameCanvas.this.playerY += 19;
                        GameCanvas.this.setPlayerOffsets(GameCanvas.this.direction);
                        GameCanvas.this.playerY -= 19;
                        graphics.drawImage(GameCanvas.this.playerFrames[GameCanvas.this.direction],
                                GameCanvas.this.playerX + GameCanvas.this.offsetX,
                                GameCanvas.this.playerY + GameCanvas.this.offsetY, Graphics.TOP | Graphics.LEFT);
                        graphics.drawImage(GameCanvas.this.mineImage, GameCanvas.this.playerX, GameCanvas.this.playerY,
                                Graphics.TOP | Graphics.LEFT);
                        GameCanvas.this.drawGunFlash(graphics, GameCanvas.this.direction,
                                GameCanvas.this.playerX + GameCanvas.this.offsetX + GameCanvas.this.spriteOffsetX,
                                GameCanvas.this.playerY + GameCanvas.this.offsetY + GameCanvas.this.spriteOffsetY, -1);
                    }

                    private void drawVehicle(Graphics graphics, int x, int y) {
                        graphics.drawImage(vehicleImage, x, y, Graphics.TOP | Graphics.LEFT);
                    }

                    /** Scrolls the clouds left, wrapping them back to the right. */
                    private void moveClouds() {
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < clouds.length) {
                            if (clouds[GameCanvas.this.index][0] < -50) {
                                clouds[GameCanvas.this.index][1] = 5 + GameCanvas.this.random.nextInt() % 25;
                                clouds[GameCanvas.this.index][0] = 150;
                            } else {
                                clouds[GameCanvas.this.index][0] -= 2 + GameCanvas.this.scrollSpeed;
                            }
                            GameCanvas.this.index++;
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
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < GameCanvas.this.activeIds.length) {
                            drawEnemy(graphics, GameCanvas.this.activeIds[GameCanvas.this.index]);
                            GameCanvas.this.index++;
                        }
                    }

                    private void drawEnemy(Graphics graphics, int id) {
                        int[][] enemies = GameCanvas.this.enemies;
                        updateEnemy(id);
                        switch (enemies[id][5]) {
                            case -2:
                                switch (enemies[id][7]) {
                                    case -10:
                                        GameCanvas.this.drawVehicleDeath(graphics, 0, enemies[id][0], enemies[id][1], id);
                                        return;
                                    case -2:
                                    case -1:
                                        GameCanvas.this.drawEnemyDeath(graphics, 1, enemies[id][0], enemies[id][1] + 15, id);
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
                                        GameCanvas.this.drawGunFlash(graphics, enemies[id][2],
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
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < GameCanvas.this.enemies.length) {
                            resetEnemy(GameCanvas.this.index);
                            GameCanvas.this.index++;
                        }
                        GameCanvas.this.armFrames = new Image[7];
                        GameCanvas.this.armFrames[0] = GameCanvas.this.loadImage("/2/e/ea9.png");
                        GameCanvas.this.armFrames[1] = GameCanvas.this.loadImage("/2/e/ea10.png");
                        GameCanvas.this.armFrames[2] = GameCanvas.this.loadImage("/2/e/ea11.png");
                        GameCanvas.this.armFrames[3] = GameCanvas.this.loadImage("/2/e/ea12.png");
                        GameCanvas.this.armFrames[4] = GameCanvas.this.loadImage("/2/e/ea13.png");
                        GameCanvas.this.armFrames[5] = GameCanvas.this.loadImage("/2/e/ea14.png");
                        GameCanvas.this.armFrames[6] = GameCanvas.this.loadImage("/2/e/ea15.png");
                        GameCanvas.this.loadCommonImages();
                        GameCanvas.this.leftFrames = new Image[2];
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < GameCanvas.this.leftFrames.length) {
                            GameCanvas.this.leftFrames[GameCanvas.this.index] = GameCanvas.this.loadImage(
                                    new StringBuffer().append("/4/eqt").append(GameCanvas.this.index + 1)
                                            .append(".png").toString());
                            GameCanvas.this.index++;
                        }
                        smokeImages = new Image[3];
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < smokeImages.length) {
                            smokeImages[GameCanvas.this.index] = GameCanvas.this.loadImage(new StringBuffer()
                                    .append("/2/dd").append(GameCanvas.this.index).append(".png").toString());
                            GameCanvas.this.index++;
                        }
                        GameCanvas.this.rightFrames = new Image[2];
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < GameCanvas.this.rightFrames.length) {
                            GameCanvas.this.rightFrames[GameCanvas.this.index] = GameCanvas.this.loadImage(
                                    new StringBuffer().append("/4/jz").append(GameCanvas.this.index)
                                            .append(".png").toString());
                            GameCanvas.this.index++;
                        }
                        GameCanvas.this.backImage = GameCanvas.this.loadImage("/1/water.png");
                        GameCanvas.this.hasParachute = false;
                        GameCanvas.this.firing = false;
                        GameCanvas.this.bodyOffset = 0;
                        GameCanvas.this.index = 0;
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
                        GameCanvas.this.ammo = 6;
                        GameCanvas.this.groundY = 102;
                        GameCanvas.this.playerY = GameCanvas.this.groundY;
                        GameCanvas.this.playerX = 55;
                        GameCanvas.this.resetPlayer();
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
                            GameCanvas.this.drawPlayer(graphics);
                        } else {
                            GameCanvas.this.gameOver();
                        }
                        drawEnemies(graphics);
                        drawMissiles(graphics);
                        GameCanvas.this.drawPlayerShots(graphics);
                        GameCanvas.this.drawScoreBar(graphics);
                        GameCanvas.this.drawPowerMeter(graphics);
                    }

                    final void update() {
                        GameCanvas.this.handleKeyHold(GameCanvas.this.keyBits);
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
                                        GameCanvas.this.gameState = 8;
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
                                            GameCanvas.this.drawEnemyDeath(graphics, 2, enemies[i][0], enemies[i][1] + 15, i);
                                            continue;
                                        case 1:
                                            GameCanvas.this.drawVehicleDeath(graphics, 1, enemies[i][0], enemies[i][1], i);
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
                                            GameCanvas.this.drawGunFlash(graphics, 0,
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
                                            GameCanvas.this.drawBossHealth(graphics, 1, 20, 800);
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
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < missiles.length) {
                            switch (missiles[GameCanvas.this.index][2]) {
                                case -1: // exploding
                                    if (missiles[GameCanvas.this.index][3] >= 3) {
                                        missiles[GameCanvas.this.index][2] = 0;
                                        break;
                                    }
                                    graphics.drawImage(GameCanvas.this.explosionFrames[missiles[GameCanvas.this.index][3]],
                                            missiles[GameCanvas.this.index][0], missiles[GameCanvas.this.index][1],
                                            Graphics.TOP | Graphics.LEFT);
                                    missiles[GameCanvas.this.index][3]++;
                                    break;
                                case 1: // in flight
                                    graphics.drawImage(GameCanvas.this.figureImage, missiles[GameCanvas.this.index][0],
                                            missiles[GameCanvas.this.index][1], Graphics.TOP | Graphics.LEFT);
                                    drawMissileTrail(graphics, GameCanvas.this.index);
                                    updateMissile(GameCanvas.this.index);
                                    break;
                                default:
                                    break;
                            }
                            GameCanvas.this.index++;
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
                                && missiles[id][3] - GameCanvas.this.direction != 8
                                && GameCanvas.this.direction - missiles[id][3] != 8) {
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
                        switch (GameCanvas.this.damageMode) {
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
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < 7) {
                            graphics.drawImage(GameCanvas.this.rightFrames[0], GameCanvas.this.index * 18, 102,
                                    Graphics.TOP | Graphics.LEFT);
                            GameCanvas.this.index++;
                        }
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < 4) {
                            graphics.drawImage(GameCanvas.this.rightFrames[1], GameCanvas.this.index * 40, 73,
                                    Graphics.TOP | Graphics.LEFT);
                            GameCanvas.this.index++;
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
                        GameCanvas.this.index = 0;
                        while (GameCanvas.this.index < GameCanvas.this.enemies.length) {
                            resetEnemy(GameCanvas.this.index);
                            GameCanvas.this.index++;
                        }
                        GameCanvas.this.loadCommonImages();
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
                        GameCanvas.this.ammo = 6;
                        GameCanvas.this.groundY = 111;
                        GameCanvas.this.playerY = GameCanvas.this.groundY;
                        GameCanvas.this.playerX = 55;
                        GameCanvas.this.resetPlayer();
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
                        GameCanvas.this.drawSkyBackground(graphics);
                        if (GameCanvas.this.life > 0) {
                            GameCanvas.this.drawPlayer(graphics);
                        } else {
                            GameCanvas.this.gameOver();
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
                                            GameCanvas.this.drawVehicleDeath(graphics, 1, enemies[i][0], enemies[i][1], i);
                                            continue;
                                        default:
                                            GameCanvas.this.drawEnemyDeath(graphics, 2, enemies[i][0], enemies[i][1] + 15, i);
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
                                            GameCanvas.this.drawGunFlash(graphics, 0,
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
                                            GameCanvas.this.drawGunFlash(graphics, 0,
                                                    enemies[i][0] + GameCanvas.this.offsetX + GameCanvas.this.spriteOffsetX,
                                                    enemies[i][1] + GameCanvas.this.offsetY + GameCanvas.this.spriteOffsetY, 1);
                                            continue;
                                        case 2: // helicopter
                                            graphics.drawImage(heliImage, enemies[i][0] + 7, enemies[i][1] - 5,
                                                    Graphics.TOP | Graphics.HCENTER);
                                            if (enemies[i][3] < 100) {
                                                drawExhaust(graphics);
                                            }
                                            GameCanvas.this.drawBossHealth(graphics, 2, 10, 300);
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
                                GameCanvas.this.updateEnemyFacing(id);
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
                                GameCanvas.this.updateEnemyFacing(id);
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
                                && missiles[id][3] - GameCanvas.this.direction != 8
                                && GameCanvas.this.direction - missiles[id][3] != 8) {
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
                        switch (GameCanvas.this.damageMode) {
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
                                        GameCanvas.this.gameState = 8;
                                        GameCanvas.this.handleKeyHold(GameCanvas.this.keyBits);
                                        return;
                                    default:
                                        GameCanvas.this.handleKeyHold(GameCanvas.this.keyBits);
                                        return;
                                }
                            default:
                                break;
                        }
                        GameCanvas.this.handleKeyHold(GameCanvas.this.keyBits);
                    }
                };
                break;
            default:
                break;
        }
    }
}
