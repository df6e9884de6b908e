import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GameCanvas
    extends FullCanvas
    implements Runnable
{
  public XiaoMIDlet midlet;
  public Thread thread;
  public boolean running;
  int phase;
  int state;
  int playerX;
  int playerY;
  int keyMask;
  int cooldown;
  int targetY;
  int targetX;
  int levelWidth;
  byte hitMode;
  MenuScreen hud;
  Image fontImage;
  Image backgroundImage;
  int offsetX;
  int offsetY;
  int frameIndex;
  int spriteOffsetX;
  int spriteOffsetY;
  int trailStepX;
  int trailStepY;
  int bodyOffsetX;
  int ammo;
  int walkFrame;
  int aimDirection;
  int transitionSpeed;
  Image[] playerFrames;
  Image[] weaponFrames;
  Image[] hitFrames;
  Image[] weaponIcons;
  Image[] explosionFrames;
  Image[] chargeImages;
  Image missileImage;
  Image loadingImage;
  Image bulletImage;
  Image muzzleImage;
  // per enemy: [0] x, [1] y, [2] pose, [3] health, [4] animation frame, [5] state, [6] fire timer, [8] firing flag
  int[][] enemies;
  // per projectile: [0] x, [1] y, [2] state, [3] direction or explosion frame
  int[][] projectiles;
  int[] enemyOrder;
  boolean jumping;
  boolean targetHit;
  int jumpVelocity;
  int fallSpeed;
  int muzzleX;
  int muzzleY;
  int fireDelay;
  int fireTimer;
  int beamStep;
  int tempIndex;
  int deltaX;
  int deltaY;
  int hitEnemy;
  int facing;
  int groundY;
  int kills;
  int heavyKills;
  int score;
  int burstCount;

  final void selectFrame(int turretIndex)
  {
    switch (turretIndex) {
    case -1:
      if (this.walkFrame++ >= 3) {
        this.walkFrame = 0;
      }
      this.frameIndex = this.walkFrame;
      break;
    default:
      if (this.enemies[turretIndex][4]++ >= 3) {
        this.enemies[turretIndex][4] = 0;
      }
      this.frameIndex = this.enemies[turretIndex][4];
    }

    switch (this.frameIndex) {
    case 0:
      this.bodyOffsetX = -8;
      this.offsetX = 3;

      switch (turretIndex) {
      case 1:
        this.bodyOffsetX = -3;
        return;
      }
      return;
    case 1:
      this.bodyOffsetX = -2;
      this.offsetX = -3;

      switch (turretIndex) {
      case 1:
        this.bodyOffsetX = -1;
        this.offsetX = 1;
        return;
      }
      return;
    case 2:
      this.bodyOffsetX = -4;
      this.offsetX = -1;

      switch (turretIndex) {
      case 1:
        this.offsetX = 4;
        return;
      }
      return;
    case 3:
      this.bodyOffsetX = -7;
      this.offsetX = 2;

      switch (turretIndex) {
      case 1:
        this.offsetX = 7;
        return;
      }
    }
  }

  final void drawTurret(Graphics g) {
    setHeroPose(this.aimDirection, this.ammo, -1);

    if (this.ammo != 3)
    {
      g.drawImage(this.weaponFrames[this.aimDirection], this.playerX + this.bodyOffsetX + this.offsetX, this.playerY - 19 - 4 + this.offsetY, 20);
    }

    switch (this.ammo) {
    case 2:
      this.muzzleX = (this.playerX + this.bodyOffsetX + this.offsetX + this.spriteOffsetX);
      this.muzzleY = (this.playerY - 19 - 4 + this.spriteOffsetY);
      return;
    case 3:
      this.muzzleY = (this.playerY - 19 - 4);
      return;
    }

    drawEnemyAttack(g, this.aimDirection, this.playerX + this.bodyOffsetX + this.offsetX + this.spriteOffsetX, this.playerY - 19 - 4 + this.spriteOffsetY, -1);
  }

  final void drawPlayer(Graphics g) {
    updateJump();
    selectFrame(-1);

    g.drawImage(this.playerFrames[this.walkFrame], this.playerX + this.bodyOffsetX, this.playerY - 19, 20);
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
      switch (this.ammo) {
      case 2:
        this.offsetX = -4;
        this.offsetY = -6;
        this.bodyOffsetX = -2;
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
      switch (this.ammo) {
      case 2:
        this.offsetX = -5;
        this.offsetY = -6;
        this.bodyOffsetX = 0;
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
      switch (this.ammo) {
      case 2:
        this.offsetX = -3;
        this.offsetY = -7;
        this.bodyOffsetX = -3;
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
      switch (this.ammo) {
      case 2:
        this.offsetX = -5;
        this.offsetY = -7;
        this.bodyOffsetX = 0;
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
      switch (this.ammo) {
      case 2:
        this.offsetX = -5;
        this.offsetY = -8;
        this.bodyOffsetX = 0;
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
      switch (this.ammo) {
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
      switch (this.ammo) {
      case 2:
        this.offsetX = -4;
        this.offsetY = -8;
        this.bodyOffsetX = -5;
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
      switch (this.ammo) {
      case 2:
        this.offsetX = -6;
        this.offsetY = -5;
        this.bodyOffsetX = -5;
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
      switch (this.ammo) {
      case 2:
        this.offsetX = -6;
        this.offsetY = -5;
        this.bodyOffsetX = -2;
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

  final void drawEnemyAttack(Graphics g, int enemyPose, int x, int y, int type)
  {
    switch (type) {
    case -1:
      switch (this.ammo) {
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
            for (int i = 0; i < this.enemyOrder.length; i++) {
              this.tempIndex = this.enemyOrder[i];
              this.targetHit = false;

              switch (this.enemies[this.tempIndex][5]) {
              case 1:
                if ((enemyPose + this.enemies[this.tempIndex][2] != 8) && (this.enemies[this.tempIndex][2] - enemyPose != 8) && (this.enemies[this.tempIndex][2] + enemyPose != -12) && (this.enemies[this.tempIndex][2] + enemyPose != -30))
                {
                  break;
                }
                this.targetX = this.enemies[this.tempIndex][0];
                this.targetY = this.enemies[this.tempIndex][1];

                g.drawImage(this.bulletImage, this.targetX, this.targetY, 17);
                this.targetHit = true;
                this.enemies[this.tempIndex][3] -= 3;
                if (this.enemies[this.tempIndex][3] <= 0) {
                  this.enemies[this.tempIndex][5] = -2;
                }
                break;
              }

              if (this.targetHit) {
                break;
              }
            }

            if (this.projectiles[0][2]-- <= 0) {
              this.projectiles[0][2] = 0;
              this.ammo = 1;
              this.fireDelay = 6;
            }

            g.setColor(16711680);
            g.drawLine(x, y + 5, this.targetX, this.targetY);
            g.drawImage(this.muzzleImage, x, y, 20);
          }
        }
        break;
      }
      return;
    default:
      switch (this.enemies[type][8]) {
      case 1:
        switch (type) {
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

        if (this.enemies[type][6]++ >= this.deltaX) {
          this.enemies[type][6] = 0;
          this.deltaX = 0;

          while (this.deltaX++ <= 2) {
            this.targetX = (this.playerX + 3);
            this.targetY = (this.playerY - 19);

            g.setColor(16770578);
            g.drawLine(x, y + 5, this.targetX, this.targetY);
            g.drawImage(this.muzzleImage, x, y, 20);

            g.drawImage(this.bulletImage, this.targetX - 4, this.targetY, 20);
          }

          switch (this.hitMode) {
          case 1:
            this.cooldown -= 1;
          }
        }
        break;
      }
      return;
    }
  }

  final void drawStatus(Graphics g, int x, int y)
  {
    switch (this.projectiles[0][2]) {
    case 1:
      spawnSprite(x, y, this.aimDirection, 0);
      break;
    }

    switch (this.projectiles[0][2]) {
    case -2:
      drawSpriteFrames(g, 0, this.projectiles[0][0], this.projectiles[0][1]);
      break;
    case -1:
      moveSprite(0);
      if (this.transitionSpeed >= 3) {
        this.transitionSpeed = 0;
      }
      g.drawImage(this.chargeImages[this.transitionSpeed], this.projectiles[0][0] + this.trailStepX * (this.transitionSpeed + 1), this.projectiles[0][1] + this.trailStepY * (this.transitionSpeed + 1), 20);

      this.transitionSpeed += 1;
      g.drawImage(this.missileImage, this.projectiles[0][0], this.projectiles[0][1], 20);
      break;
    }

    FontRenderer.drawString(g, "W ", 108, 2, this.fontImage);
    g.drawImage(this.loadingImage, 113, 1, 20);

    g.drawImage(this.weaponIcons[0], 114, 3, 20);

    if (this.burstCount >= 20) {
      this.ammo = 1;
      this.fireDelay = 6;
      this.burstCount = 0;
    }
  }

  final void spawnSprite(int x, int y, int direction, int slot)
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

    this.projectiles[slot][0] = x;
    this.projectiles[slot][1] = y;

    this.projectiles[slot][3] = direction;
    this.projectiles[slot][2] = -1;
  }

  final void moveSprite(int index) {
    switch (this.projectiles[index][3]) {
    case 0:
      this.deltaX = 5;
      this.deltaY = 0;
      this.trailStepX = -6;
      this.trailStepY = 0;
      if (this.projectiles[index][0] > 140) {
        this.projectiles[index][2] = 1;
      }
      break;
    case 1:
      this.deltaX = 6;
      this.deltaY = -4;
      this.trailStepX = -3;
      this.trailStepY = 1;
      if (this.projectiles[0][0] > 140) {
        this.projectiles[0][2] = 1;
      }
      break;
    case 2:
      this.deltaX = 6;
      this.deltaY = -10;
      this.trailStepX = -2;
      this.trailStepY = 2;
      if (this.projectiles[0][1] < 0) {
        this.projectiles[0][2] = 1;
      }
      break;
    case 3:
      this.deltaX = 4;
      this.deltaY = -6;
      this.trailStepX = -1;
      this.trailStepY = 3;
      if (this.projectiles[0][1] < 0) {
        this.projectiles[0][2] = 1;
      }
      break;
    case 4:
      this.deltaX = 0;
      this.deltaY = -10;
      this.trailStepX = 0;
      this.trailStepY = 5;
      if (this.projectiles[0][1] < 0) {
        this.projectiles[0][2] = 1;
      }
      break;
    case 5:
      this.deltaX = -3;
      this.deltaY = -8;
      this.trailStepX = 1;
      this.trailStepY = 3;
      if (this.projectiles[0][0] < 0) {
        this.projectiles[0][2] = 1;
      }
      break;
    case 6:
      this.deltaX = -4;
      this.deltaY = -6;
      this.trailStepX = 2;
      this.trailStepY = 2;
      if (this.projectiles[0][0] < 0) {
        this.projectiles[0][2] = 1;
      }
      break;
    case 7:
      this.deltaX = -4;
      this.deltaY = -2;
      this.trailStepX = 3;
      this.trailStepY = 1;
      if (this.projectiles[0][0] < 0) {
        this.projectiles[0][2] = 1;
      }
      break;
    case 8:
      this.deltaX = -5;
      this.deltaY = 0;
      this.trailStepX = 5;
      this.trailStepY = 0;
      if (this.projectiles[index][0] < 0) {
        this.projectiles[index][2] = 1;
      }
      break;
    }

    this.projectiles[index][0] += this.deltaX;
    this.projectiles[index][1] += this.deltaY;

    switch (index) {
    case 0:
      if ((this.projectiles[index][2] == 1) || (checkHit())) {
        this.burstCount += 1;
      }
      break;
    }
  }

  public final boolean checkHit()
  {
    for (int i = 0; i < this.enemyOrder.length; i++) {
      this.hitEnemy = this.enemyOrder[i];
      switch (this.enemies[this.hitEnemy][5]) {
      case 1:
        if (intersects(this.projectiles[0][0], this.projectiles[0][1], 5, 5, this.enemies[this.hitEnemy][0], this.enemies[this.hitEnemy][1], 10, 20)) {
          this.enemies[this.hitEnemy][3] -= 20;
          this.projectiles[0][3] = 0;
          this.projectiles[0][2] = -2;
          this.projectiles[0][0] = this.enemies[this.hitEnemy][0] - 9;
          this.projectiles[0][1] = this.enemies[this.hitEnemy][1] - 4;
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

  final void drawSpriteFrames(Graphics g, int index, int x, int y)
  {
    if (this.projectiles[index][3] >= 3) {
      this.projectiles[index][2] = 1;
      this.projectiles[index][3] = 0;
    } else {
      g.drawImage(this.explosionFrames[this.projectiles[index][3]], x, y, 20);
      this.projectiles[index][3] += 1;
    }
  }

  final void drawBurst(Graphics g, int bulletIndex, int x, int y, int enemyIndex)
  {
    if (this.projectiles[bulletIndex][3] <= 1) {
      g.drawImage(this.hitFrames[this.projectiles[bulletIndex][3]], x, y, 20);
      this.projectiles[bulletIndex][3] += 1;
    } else {
      this.projectiles[bulletIndex][2] = 1;
      this.projectiles[bulletIndex][3] = 0;

      this.enemies[enemyIndex][5] = 0;
      this.enemies[enemyIndex][3] = 1001;

      addScore(5);
    }
  }

  final void drawFinalBurst(Graphics g, int bulletIndex, int x, int y, int enemyIndex)
  {
    if (this.projectiles[bulletIndex][3] >= 3) {
      this.projectiles[bulletIndex][2] = 1;
      this.projectiles[bulletIndex][3] = 0;

      this.enemies[enemyIndex][5] = 0;
      this.enemies[enemyIndex][3] = 1001;

      addScore(20);
    } else {
      g.drawImage(this.explosionFrames[this.projectiles[bulletIndex][3]], x, y, 20);
      this.projectiles[bulletIndex][3] += 1;
    }
  }

  private void addScore(int pts) {
    switch (this.levelWidth) {
    case 3:
      this.score += 100;
      break;
    default:
      this.score += pts;
    }

    switch (pts) {
    case 20:
      this.heavyKills += 1;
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
      this.tempIndex = 8;
      break;
    case 8:
      this.tempIndex = 0;
      return;
    case 9:
      this.tempIndex = 1;
      return;
    case 10:
      this.tempIndex = 2;
      return;
    case 11:
      this.tempIndex = 3;
      return;
    case 12:
      this.tempIndex = 4;
      return;
    case 13:
      this.tempIndex = 5;
      return;
    case 14:
      this.tempIndex = 6;
      return;
    case 15:
      this.tempIndex = 7;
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

  final void handleKeyPress(int keyCode)
  {
    switch (keyCode & 0xFFFF) {
    case 16:
      this.playerX += 2;

      if (this.playerX > 64) {
        this.playerX = 64;
      }

      this.facing = 3;
      switch (this.ammo) {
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

      this.facing = 1;
      switch (this.ammo) {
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

  final void handleKeyHold(int keyCode)
  {
    switch (keyCode & 0xFFFF) {
    case 16:
      if (this.playerX < 125) {
        this.playerX += 3;
      }

      switch (this.ammo) {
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

      switch (this.ammo) {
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

  final void handleKeyRelease(int keyCode)
  {
    switch (keyCode & 0xFFFF)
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

    this.facing = 2;
  }

  private void handleCommand(int cmd) {
    switch (cmd) {
    case -6:
      this.state = 2;
      return;
    case -2:
    case 56:
      this.keyMask = 64;
      return;
    case -3:
    case 52:
      this.keyMask = 8;
      return;
    case -1:
    case 50:
      this.keyMask = 128;
      return;
    case -4:
    case 54:
      this.keyMask = 16;
      return;
    case -5:
    case 53:
      this.keyMask = 4;
      return;
    case -7:
      this.running = (!this.running);
      return;
    }
  }

  final void drawBackground(Graphics g)
  {
    g.drawImage(this.backgroundImage, 0, 0, 20);
  }

  public final void returnToMenu()
  {
    this.midlet.display.setCurrent(this.hud);
  }
}
