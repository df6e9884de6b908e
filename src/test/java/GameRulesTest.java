/*
 * Each check calls one GameCanvas rule directly, setting the fields the rule reads and asserting
 * on the fields it writes. Every test first starts a new MIDlet through canvas() and uses its
 * canvas.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

/** The rules that the levels rest on: overlap, items and weapons, enemy range and facing, damage, deaths and score. */
public class GameRulesTest {
    private static GameCanvas canvas() throws Exception {
        return GameHarness.startMidlet().canvas;
    }

    @Test
    public void boxesOverlapWhenTheyTouchOrCross() {
        assertTrue(GameCanvas.rectsOverlap(0, 0, 10, 10, 5, 5, 10, 10));
        // Edges that only meet count as overlap: the first box spans 0 to 10 and the second starts
        // at 10.
        assertTrue("touching edges", GameCanvas.rectsOverlap(0, 0, 10, 10, 10, 10, 4, 4));
        // At x 11 the boxes are one pixel apart, so they miss even though their y ranges cross.
        assertFalse("apart on one axis", GameCanvas.rectsOverlap(0, 0, 10, 10, 11, 5, 4, 4));
        assertFalse("apart on the other", GameCanvas.rectsOverlap(0, 0, 10, 10, 5, 11, 4, 4));
    }

    @Test
    public void aCrateReachingTheHeroGivesItsWeapon() throws Exception {
        GameCanvas canvas = canvas();
        canvas.playerX = 50;
        canvas.aimDirection = 5;
        // type, weapon, frames between beam shots, shot slot state
        int weapons[][] = {{2, 2, 0, 1}, {3, 3, 0, 0}, {4, 4, 4, 200}, {5, 5, 2, 200}};
        for (int i = 0; i < weapons.length; i++) {
            canvas.bulletData = new int[3][4];
            canvas.fireDelay = 0;
            int crates[][] = {{52, weapons[i][0], 1}};
            // The crate at 52 is within reach of the hero at 50, so its active flag drops to 0.
            // The weapon, fire delay and first shot slot are then set from its type.
            canvas.updateCrate(crates, 0, 100);
            assertEquals("picked up", 0, crates[0][2]);
            assertEquals(weapons[i][1], canvas.weaponMode);
            assertEquals(weapons[i][2], canvas.fireDelay);
            assertEquals(weapons[i][3], canvas.bulletData[0][2]);
        }
        assertEquals("the rifle aims level", 0, canvas.aimDirection);

        // At 100 the crate is out of reach: one update moves it 2 pixels left to 98 and leaves it
        // active.
        int far[][] = {{100, 2, 1}};
        canvas.updateCrate(far, 0, 100);
        assertEquals("a crate out of reach moves on", 98, far[0][0]);
        assertEquals(1, far[0][2]);
    }

    @Test
    public void enemiesTurnTheirGunsTowardTheHeroByDistance() throws Exception {
        GameCanvas canvas = canvas();
        canvas.playerX = 40;
        canvas.enemies = new int[1][9];
        // These are offsets from the hero, from far right to far left. Each step maps to the next
        // pose (9 to 15) and the next arm frame (1 to 7).
        int distances[] = {80, 40, 10, 0, -10, -30, -70};
        for (int i = 0; i < distances.length; i++) {
            canvas.enemies[0][0] = canvas.playerX + distances[i];
            canvas.updateEnemyRange(0);
            assertEquals("pose at " + distances[i], 9 + i, canvas.enemies[0][2]);
            canvas.setPoseIndex(0);
            assertEquals("arm frame at " + distances[i], 1 + i, canvas.armIndex);
        }
        // At 130, 90 to the right of the hero, the range update leaves the pose at 15 from the
        // last loop pass.
        canvas.enemies[0][0] = 130;
        canvas.updateEnemyRange(0);
        assertEquals("off screen the pose stays", 15, canvas.enemies[0][2]);
    }

    @Test
    public void enemiesLeavingTheScreenAreParkedUntilTheyComeBack() throws Exception {
        GameCanvas canvas = canvas();
        canvas.enemies = new int[][] {{180, 50, 0, 0, 0, 1, 0, 0, 0}};
        // At x 180 the state field [5] turns to -1; back at 60, the same call sets it to 1 again.
        canvas.updateEnemyState(0);
        assertEquals(-1, canvas.enemies[0][5]);
        canvas.enemies[0][0] = 60;
        canvas.updateEnemyState(0);
        assertEquals(1, canvas.enemies[0][5]);
    }

    @Test
    public void energyIsFullInStoryModeAndEndlessInActionMode() throws Exception {
        GameCanvas canvas = canvas();
        canvas.gameMode = 1;
        canvas.adjustEnergy();
        assertEquals(600, canvas.life);
        canvas.gameMode = -1;
        canvas.adjustEnergy();
        assertEquals(65000, canvas.life);
    }

    @Test
    public void tenFramesWithoutEnergyLoseTheLevel() throws Exception {
        GameCanvas canvas = canvas();
        canvas.state = 0;
        canvas.levelScore = 35;
        canvas.totalScore = 100;
        // Nine calls leave the level running. The tenth ends it with state 8 and result code 3,
        // and adds the level score to the total: 100 + 35 = 135.
        for (int frame = 1; frame < 10; frame++) {
            canvas.updateDeathTimer();
        }
        assertEquals(0, canvas.state);
        canvas.updateDeathTimer();
        assertEquals(8, canvas.state);
        assertEquals(3, canvas.resultCode);
        assertEquals(135, canvas.totalScore);
    }

    @Test
    public void aBeamHitCostsTwentyHealthAndTheLastOneKills() throws Exception {
        GameCanvas canvas = canvas();
        canvas.enemies = new int[][] {{60, 80, 0, 30, 0, 1, 0, 0, 0}};
        canvas.activeIds = new int[] {0};
        canvas.bulletData = new int[][] {{200, 200, -1, 0}};
        assertFalse("a miss", canvas.checkHit());

        // Moved to 62, 85, the shot lands on the enemy at 60, 80. Its health falls by 20, from 30
        // to 10, the shot state becomes -2 and the enemy state stays 1.
        canvas.bulletData[0][0] = 62;
        canvas.bulletData[0][1] = 85;
        assertTrue(canvas.checkHit());
        assertEquals(10, canvas.enemies[0][3]);
        assertEquals("the beam bursts", -2, canvas.bulletData[0][2]);
        assertEquals(1, canvas.enemies[0][5]);

        // A second hit takes health from 10 to -10, and the enemy state turns to -2.
        canvas.bulletData[0][0] = 62;
        canvas.bulletData[0][1] = 85;
        assertTrue(canvas.checkHit());
        assertEquals("dying", -2, canvas.enemies[0][5]);
    }

    @Test
    public void deathsScoreFiveForASoldierTwentyForAVehicleAndAHundredOnTheBossLevel() throws Exception {
        GameCanvas canvas = canvas();
        canvas.level = 2;
        canvas.loadImages();
        Graphics g = Image.createImage(128, 128).getGraphics();
        // Both enemies start in state -2 with health -10. The burst frames set health to 1001 and
        // state to 0, and score the death.
        canvas.enemies = new int[][] {{60, 80, 0, -10, 0, -2, 0, 0, 0}, {30, 40, 0, -10, 0, -2, 0, 0, 0}};
        canvas.bulletData = new int[3][4];
        for (int frame = 0; frame < 3; frame++) {
            canvas.drawBurst(g, 2, 60, 80, 0);
        }
        assertEquals(1001, canvas.enemies[0][3]);
        assertEquals("removed", 0, canvas.enemies[0][5]);
        assertEquals(5, canvas.levelScore);
        assertEquals(1, canvas.kills);

        // The final burst runs four frames for enemy 1 and adds 20, so 5 + 20 = 25, and raises
        // bonus to 1.
        for (int frame = 0; frame < 4; frame++) {
            canvas.drawFinalBurst(g, 1, 30, 40, 1);
        }
        assertEquals(1001, canvas.enemies[1][3]);
        assertEquals(25, canvas.levelScore);
        assertEquals(1, canvas.bonus);

        // On level 3 the same burst on enemy 0 adds 100, so 25 + 100 = 125.
        canvas.level = 3;
        canvas.enemies[0][5] = -2;
        for (int frame = 0; frame < 3; frame++) {
            canvas.drawBurst(g, 2, 60, 80, 0);
        }
        assertEquals(125, canvas.levelScore);
    }
}
