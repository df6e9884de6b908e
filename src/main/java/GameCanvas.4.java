import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Game canvas: draws the level screens, the hero and the HUD, handles keys
 * and drives the repaint loop.
 */
 public final class GameCanvas extends FullCanvas implements Runnable {

    // --- Components ---
    public XiaoMIDlet midlet;
    public Thread     thread;

    public boolean    running;
    int tick;

    int state;

    int playerX          = 0;
    int playerY          = 0;

    int keyMask        = 0;
    int cooldown         = 0;

    int cameraX          = 0;
    int targetX          = 0;
    int counter           = 0;

    int level;
    byte   direction  = 0;
    byte flag;

    // --- Dimensions ---
    int W           = 128;
    int H            = 128;

    // --- Shared resources ---
    MainMenu    currentScreen;
    MenuScreen    hud;
    EntryScreen        countryMenu;
    TextRenderer dialog;
    Image   fontImage;

    Image background;
    Image currentImage;


    // --- Animation state ---
    int offsetX;
    int offsetY;
    int spriteOffsetX;
    int spriteOffsetY;

    int bodyOffset;

    int ammo;
    int bulletCount;

    Image[] idleFrames;
    Image[] activeFrames;
    Image[] playerFrames;
    Image[] emyImages;
    Image[] activeEffectImages;
    Image[] deathFrames;
    Image[] cloudImages;
    Image[] arrowFrames;
    Image[] fishFrames;
    Image[] coinFrames;
    Image backgroundImage;
    Image cloudImage;
    Image balloonImage;
    Image mineImage;
    Image bailoutImage;
    Image loadingImage;
    Image healthIcon;
    Image flashImage;
    int[][] enemies;
    int[][] bulletData;
    int[][] crates;
    boolean flashing;
    int aimX;
    int aimY;
    int bossPhase;

    int loopIndex;
    int kills;
    int bonus;

    int frame;
    boolean restartPending;


    long frameStart;
    long frameTime;
    int elapsedFrames;
    int highScore;
    int bestScore;

      private void drawCenteredImage(Graphics g, Image image) {
        g.drawImage(image, W / 2, H / 2, Graphics.HCENTER | Graphics.VCENTER);
    }

    private void resetState2() {
        state = 5;
        frame = 0;
    }

    private void loadStageImages() {
        switch (level) {
        case 2:
            loadingImage = coinFrames[0];
            return;
        case 3:
            loadingImage = coinFrames[8];
            return;
        case 4:
            loadingImage = coinFrames[0];
            mineImage = loadImage("/4/h2s.png");
            return;
        case 5:
            loadingImage = loadImage("/2/e/ea0.png");
            mineImage = loadImage("/4/eqt1s.png");
            return;
        case 6:
            mineImage = loadImage("/4/h2s.png");
            loadingImage = coinFrames[8];
        default:
            
        }
    }

    private void drawMessage(Graphics g, String text, int type) {
        g.setColor(0);
        g.fillRect(0, 0, W, H);

        switch (type) {
        case 3:
            TextRenderer.drawText(g, text, W - 35, 120, fontImage);
            return;
        case 2:
            g.drawImage(balloonImage, W / 2, H / 4, 17);
            switch (direction) {
            case 3:
                g.drawImage(flashImage, W / 2, H / 4 + 6, 17);
                break;
            default:
            }
            TextRenderer.drawText(g, text, W - 45, 120, fontImage);
            return;
        case 1:
            if (!restartPending && (flag != -2) && (flag != -10)) {
                g.drawImage(background, 0, 0, 20);
                drawLevelTitle(g);
            }
            switch (flag) {
            case 1:
            case -1:
                if (frame < 19) {
                    TextRenderer.drawText(g, text, W - 35, 120, fontImage);
                }
                return;
            default:
                
            }
            TextRenderer.drawText(g, text, W - 35, 120, fontImage);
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
            TextRenderer.drawText(g, new StringBuffer().append("Level ").append(level).toString(), W / 2, 5, fontImage);
            drawStoryText(g);
            break;
        default:
        }
    }

    private void drawResultPanel(Graphics g) {
        drawBackground(g);
        TextRenderer.drawText(g, "Kills:", W / 2 - 30, 15, fontImage);
        TextRenderer.drawText(g, "Score:", 2 * W / 3 + 20, 15, fontImage);
        switch (level) {
        case 1:
            g.drawImage(loadingImage, W / 2 - 30, 30, 24);
            TextRenderer.drawText(g, "bonus", W / 2 - 30, 50, fontImage);
            TextRenderer.drawText(g, new StringBuffer().append(kills).append(" X 10").toString(), 2 * W / 3 + 20, 30, fontImage);
            switch (direction) {
            case 3:
                TextRenderer.drawText(g, "x 0", 2 * W / 3 + 20, 50, fontImage);
                break;
            case 2:
                TextRenderer.drawText(g, "x 100", 2 * W / 3 + 20, 50, fontImage);
                break;
            default:
            }
            break;
        case 2:
        case 3:
            g.drawImage(loadingImage, W / 2 - 25, 45, 24);

            switch (level) {
            case 3:
                bonus = 100;
                break;
            case 2:
                bonus = 5;
                break;
            default:
            }
            TextRenderer.drawText(g, new StringBuffer().append(kills).append(" X ").append(bonus).toString(), 2 * W / 3 + 20, 45, fontImage);
            break;
        case 4:
        case 5:
        case 6:
            g.drawImage(loadingImage, W / 2 - 25, 30, 24);
            g.drawImage(mineImage, W / 2 - 25, 45, 24);
            TextRenderer.drawText(g, new StringBuffer().append(kills).append(" X 5").toString(), 2 * W / 3 + 20, 30, fontImage);
            TextRenderer.drawText(g, new StringBuffer().append(bonus).append(" X 20").toString(), 2 * W / 3 + 20, 45, fontImage);
        default:
        }

        TextRenderer.drawText(g, "Level Score:", W / 2 - 15, 68, fontImage);
        TextRenderer.drawText(g, "Total Score:", W / 2 - 15, 80, fontImage);
        TextRenderer.drawText(g, new StringBuffer().append("").append(elapsedFrames).toString(), 2 * W / 3 + 20, 68, fontImage);
        TextRenderer.drawText(g, new StringBuffer().append("").append(counter).toString(), 2 * W / 3 + 20, 80, fontImage);
    }

    final void drawScoreBar(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, W,13);
        TextRenderer.drawText(g, "Score", W / 2 - 10, 2, fontImage);
        TextRenderer.drawText(g, new StringBuffer().append("").append(elapsedFrames).toString(), W / 2 + 17, 2, fontImage);
    }

    private void drawConfirmPrompt(Graphics g) {
        drawBackground(g);
        dialog.draw(g,8, 9, fontImage);
        TextRenderer.drawText(g, "No(#)", W - 20, H - 15, fontImage);
        TextRenderer.drawText(g, "Yes(*)", 25, H - 15, fontImage);
    }

    final void drawPowerMeter(Graphics g) {
        switch (flag) {
        case 1:
            g.drawImage(healthIcon, 1, 1, 20);
            g.setColor(0xff0000);
            g.fillRect(15, 4, cooldown / 50 + 1, 5);
            break;
        default:
        }
    }

    final void drawEnemyHealthBar(Graphics g, int i, int h, int l) {
        g.setColor(0x4B6178);
        g.fillRect(enemies[i][0] - 6, enemies[i][1] - 10, l / h + 1, 3);
        g.setColor(0xFFE612);
        g.fillRect(enemies[i][0] - 6, enemies[i][1] - 10, enemies[i][3] / h + 1, 3);
    }

    final void adjustEnergy() {
        switch (flag) {
        case 1:
            cooldown = 600;
            return;
        case -1:
            cooldown = 65000;
        default:
        }
    }

    final void updateIntroTimer() {
        tick++;

        switch (tick) {
        case 10:
            flashImage = loadImage("/g2.png");
            balloonImage = loadImage("/g1.png");
            counter += elapsedFrames;
            direction = 3;
            state = 8;
        default:
        }
    }

    private void drawStoryText(Graphics g) {
        switch (level) {
        case 1:
            switch (bestScore) {
            case 0:
                dialog.setText("Our Hero plunges to a dreadful death over the sea..... when he remembers, one of the boxes falling with him ", 19);
                TextRenderer.drawText(g, "}", W / 2, H / 2 + 20, fontImage);
                break;
            case 1:
                dialog.setText("contains a parachute. Press Joystick/5 to throw grenades on the boxes. Once you find the parachute,", 19);
                TextRenderer.drawText(g, "{", W / 2, H / 2 + 15, fontImage);
                TextRenderer.drawText(g, "}", W / 2, H / 2 + 20, fontImage);
                break;
            case 2:
                dialog.setText(" catch it and, press Joystick/5 to open it. Happy Landing!", 19);
                TextRenderer.drawText(g, "{", W / 2, H / 2 + 20, fontImage);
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
            switch (bestScore) {
            case 0:
                dialog.setText("The evil Boss is back! Sitting atop a missile shooting hovercraft, he plans revenge on our Hero.", 19);
                TextRenderer.drawText(g, "}", W / 2, H / 2 + 20, fontImage);
                break;
            case 1:
                dialog.setText("Press Joystick/5 to jump. Press LEFT/4 and RIGHT/6 to aim your gun.", 19);
                TextRenderer.drawText(g, "{", W / 2, H / 2 + 20, fontImage);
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

    private void drawHud(Graphics g) {
        currentScreen.draw(g);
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
                switch (direction) {
                case 2:
                    switch (flag) {
                    case -1:
                        state = 4;
                        flag = -2;
                        break;
                    case 1:
                        state = 4;
                        level++;
                        if (level >= 7) {
                            flag = -10;
                        }
                        restartPending = false;
                        return;
                    default:
                    }
                    return;
                case 3:
                    switch (flag) {
                    case -1:
                        state = 4;
                        flag = -2;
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
                    switch (flag) {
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

                    bestScore = 0;
                    frame = 0;
                    break;
                default:
                }
                break;
            case -2:
            case '8':
                switch (bestScore) {
                case 0:
                    bestScore = 1;
                    return;
                case 1:
                    bestScore = 2;
                    break;
                default:
                }
                break;
            case -1:
            case '2':
                switch (bestScore) {
                case 1:
                    bestScore = 0;
                    return;
                case 2:
                    bestScore = 1;
                    break;
                default:
                }
                break;
            default:
            }
            return;
        case 5:
            currentScreen.handleKey(keyCode);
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
                hud.setScore(false, counter);
                midlet.display.setCurrent(hud);
                break;
            case '*':
            case -6:
                hud.setScore(true, counter);
                state = 10;
                break;
            default:
            }
            counter = 0;
            return;
        default:
            handleCommand(keyCode);
        }
    }

    public final void keyReleased(int keyCode) {
        resetState3();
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
     static boolean rectsOverlap(int y1, int x1, int h1, int w1, int y2, int x2, int h2, int w2) {
        if (x2 + w2 >= x1 && x2 <= x1 + w1 && y2 + h2 >= y1 && y2 <= y1 + h1) {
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

     final void drawLivesHud(Graphics g ) {
        switch (ammo) {
        case 4:
            TextRenderer.drawText(g, "W ", 108, 2, fontImage);
            g.drawImage(loadingImage, 113, 1, 20);
            g.drawImage(cloudImages[2], 117, 4, 20);
            return;
        case 5:
            TextRenderer.drawText(g, "W ", 108, 2, fontImage);
            g.drawImage(loadingImage, 113, 1, 20);
            g.drawImage(cloudImages[3], 117, 4, 20);
        default:
        }
    }

    final void drawRisingSplash(Graphics g,int row, Image[] images) {
        if (crates[row][2] <= 0 && crates[row][2] >= -50) {
            switch (crates[row][1]) {
            case 2:
                g.drawImage(images[0], 64, 85 + crates[row][2], 17);
                break;
            case 3:
                g.drawImage(images[1], 64, 85 + crates[row][2], 17);
                break;
            case 4:
                g.drawImage(images[2], 64, 85 + crates[row][2], 17);
                break;
            case 5:
                g.drawImage(images[3], 64, 85 + crates[row][2], 17);
            default:
            }
            crates[row][2]--;
        }
    }

    final void drawSplash(Graphics g, int[][] rows, int index, int height, Image shadowImage) {
        if (rows[index][2] == 1) {
            switch (rows[index][1]) {
            case 2:
            	currentImage = cloudImages[0];
                break;
            case 3:
            	currentImage = cloudImages[1];
                break;
            case 4:
            	currentImage = cloudImages[2];
                break;
            case 5:
            	currentImage = cloudImages[3];
            default:
            }
            g.drawImage(shadowImage, rows[index][0] - 3, height + highScore, 20);
            g.drawImage(currentImage, rows[index][0], height + 4 + highScore, 20);
        }
    }

    final void updateProjectile(int[][] projectiles, int i, int j1) {
        switch (projectiles[i][2]) {
        case 1:
            projectiles[i][0] -= 2;

            if (rectsOverlap(playerX, j1,8, 19, projectiles[i][0], j1, 8, 7)) {
                projectiles[i][2] = 0;

                switch (projectiles[i][1]) {
                case 2:
                    ammo = 2;
                    bulletData[0][2] = 1;
                    break;
                case 3:
                    ammo = 3;
                    bulletCount = 0;
                    break;
                case 4:
                    ammo = 4;
                    bossPhase = 4;
                    bulletData[0][2] = 200;
                    break;
                case 5:
                    ammo = 5;
                    bossPhase = 2;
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

     final void drawSeaBackground(Graphics g) {
        g.setColor(0x65CCFF);
        g.fillRect(0, 0, 128, 40);
        loopIndex = 0;
        while (loopIndex < 6) {
            g.drawImage(backgroundImage, loopIndex * 22, 111, 20);
            loopIndex++;
        }
        g.drawImage(bailoutImage, 0,  40,  20);
    }

     final void drawCloudRows(Graphics g) {
        loopIndex = 0;
        while (loopIndex < 5) {
            g.drawImage(balloonImage, loopIndex * 26, 81, 20);
            loopIndex++;
        }

        loopIndex = 0;
        while (loopIndex < 5) {
            g.drawImage(balloonImage, loopIndex * 26, 51, 20);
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
            g.drawImage(backgroundImage, loopIndex * 20, 109, 20);
            loopIndex++;
        }
    }

     final void drawHero(Graphics g) {
        if ((keyMask & 0x10) != 0 || (keyMask & 8) != 0 || flashing) {
            drawPlayer(g);
            drawTurret(g);
        } else {
            setLayout(bulletCount);

            switch (ammo) {
            case 2:
                activeFrames = playerFrames;
                aimX = playerX + offsetX;
                aimY = -19-4+bodyOffset + playerY;
                break;
            default:
            	activeFrames = idleFrames;
            }

            g.drawImage(activeFrames[bulletCount], playerX + offsetX, playerY - 19 + offsetY, 20);
            g.drawImage(cloudImage, playerX, playerY - 19, 20);
            drawEnemyAttack(g, bulletCount, playerX + offsetX + spriteOffsetX, -19 + offsetY + playerY + spriteOffsetY,-1);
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
                    activeFrames = playerFrames;
                    offsetX = -7 + -1 * bodyOffset;
                    offsetY = -1;
                    activeEffectImages = emyImages;
                    targetX = 176;
                    cameraX = playerY - 19;
                    break;
                case 3:
                    deathFrames = fishFrames;
                default:
                	activeFrames = idleFrames;
                    targetX = 176;
                    cameraX = playerY - 19;
                }
                break;
            case 6:
                offsetX = -2;
                targetX = 176;
                cameraX = playerY - 19;
                break;
            case 5:
                offsetX = -6;
                activeEffectImages = emyImages;
                targetX = 176;
                cameraX = playerY - 19;
            default:
                targetX = 176;
                cameraX = playerY - 19;
            }
            break;
        case 1:
            spriteOffsetX = 18;
            spriteOffsetY = -8;
            offsetY = -2;
            targetX = 176;
            cameraX = 60;

            switch (mode) {
            case -1:
		        switch (weapon) {
			    case 2:
		            activeFrames = playerFrames;
		            offsetX = -7 + -1 * bodyOffset;
		            break;
		        default:
		        	activeFrames = idleFrames;
			    }
	        default:
            }
            break;
        case 2:
            spriteOffsetX = 15;
            spriteOffsetY = -12;
            offsetY = -4;
            targetX = 176;
            cameraX = 40;
            switch (mode) {
            case -1:
	            switch (weapon) {
			    case 2:
		            activeFrames = playerFrames;
		            offsetX = -8 + -1 * bodyOffset;
		            bulletData[0][0] += 2;
		            bulletData[0][1] -= 2;
		            break;
	            default:
		            activeFrames = idleFrames;
		            }
            default:
            }
            break;
        case 3:
            spriteOffsetX = 11;
            spriteOffsetY = -13;
            offsetY = -8;
            targetX = 120;
            cameraX = 1;

            switch (mode) {
            case -1:
 	            switch (weapon) {
	 		    case 2:
                    activeFrames = playerFrames;
                    offsetX = -8 + -1 * bodyOffset;
                    offsetY = -4;
                 break;
            	default:
            	activeFrames = idleFrames;
            }
        default:
        }
        break;
            
        case 4:
	        spriteOffsetX = 4;
	        spriteOffsetY = -14;
	        offsetY = -8;
	        targetX = playerX;
	        cameraX = 0;

            switch (mode) {
            case -1:
	            switch (weapon) {
			    case 2:
		            activeFrames = playerFrames;
		            offsetX = -8 + -1 * bodyOffset;
		            offsetY = -4;
		            break;
				default:
	            	activeFrames = idleFrames;
		            }

		    default:
		    }
            break;
            
        case 5:
            spriteOffsetX = -1;
            spriteOffsetY = -13;
            offsetY = -8;
            targetX = 0;
            cameraX = 8;

            switch (mode) {
            case -1:
            	switch (weapon) {
            	case 2:
	                activeFrames = playerFrames;
	                offsetX = -6 + -1 * bodyOffset;
	                offsetY = -5;
	                break;
            	default:
            	activeFrames = idleFrames;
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
            cameraX = 55;
            switch (mode) {
            case -1:
	            switch (weapon) {
	            case 2:
    	            activeFrames = playerFrames;
    	            offsetX = -6 + -1 * bodyOffset;
	                break;
            	default:
            	activeFrames = idleFrames;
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
            cameraX = 70;

            switch (mode) {
            case -1:
	        	switch (weapon) {
    	        case 2:
    	            activeFrames = playerFrames;
    	            offsetX = -8 + -1 * bodyOffset;
    	            break;
    	        default:
    	        activeFrames = idleFrames;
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
            cameraX = playerY - 19;

            switch (mode) {
            case -1:
            case 0:
	        	switch (weapon) {
    	        case 2:
    	            activeFrames = playerFrames;
    	            activeEffectImages = emyImages;
    	            offsetX = -8 + -1 * bodyOffset;
    	            break;
    	        case 3:
    	        	deathFrames = arrowFrames;
                default:
                	activeFrames = idleFrames;
                }
    	    
    	        break;
    	    case 6:
    	        offsetX = -8;
    	        break;
    	    case 5:
    	        offsetX = -6;
    	        activeEffectImages = emyImages;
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
}
