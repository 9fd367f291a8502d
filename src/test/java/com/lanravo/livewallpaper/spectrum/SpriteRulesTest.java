/*
 * Checks the motion rules on the sprite and strip objects directly, with no renderer. Each test
 * sets fields such as age, state, velocity or position, calls repelFrom, update, wrapAround, step
 * or drift, and reads back the fields those calls change.
 */
package com.lanravo.livewallpaper.spectrum;

import static org.junit.Assert.*;

import org.junit.Test;

/** The motion rules of the scene's sprites and strips, which need no host. */
public class SpriteRulesTest {

    @Test
    public void dotIgnoresTouchesUntilOldEnoughAndOnlyWithin200px() {
        // A new dot has age 0, so even a touch 10px from it at (100,100) is ignored.
        BouncingSprite dot = new BouncingSprite(100, 100, 20, 20, 480, 800);
        assertFalse(dot.repelFrom(110, 100));
        assertEquals(0, dot.state);

        // At age 1 the distance decides: 201px away is ignored, 199px repels and sets state 1.
        dot.age = 1f;
        assertFalse(dot.repelFrom(100, 301));
        assertEquals(0, dot.state);
        assertTrue(dot.repelFrom(100, 299));
        assertEquals(1, dot.state);
    }

    @Test
    public void dotIsPushedStraightAwayWithEachAxisClampedTo100() {
        BouncingSprite dot = new BouncingSprite(100, 100, 20, 20, 480, 800);
        dot.age = 1f;
        // A touch 50px to the right pushes left, at -100 on x and 0 on y.
        dot.repelFrom(150, 100);
        assertEquals(-100f, dot.acceleration.x, 1e-4);
        assertEquals(0f, dot.acceleration.y, 1e-4);

        // A 30-40-50 offset still gives (100,100): each axis is clamped on its own, so the
        // direction is not kept once clamped.
        dot.repelFrom(100 - 30, 100 - 40);
        assertEquals(100f, dot.acceleration.x, 1e-4);
        assertEquals(100f, dot.acceleration.y, 1e-4);

        // Even a 10px offset of (-6,-8) saturates both axes at -100.
        dot.repelFrom(100 + 6, 100 + 8);
        assertEquals(-100f, dot.acceleration.x, 1e-4);
        assertEquals(-100f, dot.acceleration.y, 1e-4);
    }

    @Test
    public void dotWaitsThenMovesAndRestsAgainAfterThreeSeconds() {
        BouncingSprite dot = new BouncingSprite(100, 100, 20, 20, 480, 800);
        // With a 1s wait, the 0.5s update leaves x at 100. After the 0.6s and 0.1s updates x is
        // about 105 and age is 0.1, so time spent waiting is not counted as age.
        dot.waitDuration = 1f;
        dot.velocity.set(5, 0);
        dot.update(0.5f);
        assertEquals(100f, dot.position.x, 0f);
        dot.update(0.6f);
        dot.update(0.1f);
        assertEquals(105f, dot.position.x, 0.3f);
        assertEquals(0.1f, dot.age, 1e-6);

        // A moving dot at age 3 comes to rest on the next update: state 0, age and velocity
        // zeroed, and a new wait from 2 up to 12 seconds.
        dot.state = 1;
        dot.age = 3f;
        dot.update(0.1f);
        assertEquals(0, dot.state);
        assertEquals(0f, dot.age, 0f);
        assertEquals(0f, dot.velocity.len(), 0f);
        assertTrue(dot.waitDuration >= 2f && dot.waitDuration < 12f);
    }

    @Test
    public void dotWrapsOnlyPast20pxAndComesBackAtRest() {
        BouncingSprite dot = new BouncingSprite(0, 0, 20, 20, 480, 800);
        // x=500 is exactly width plus 20, not past it, so nothing changes; at 501 the dot
        // reappears at -20, at rest.
        dot.position.set(480 + 20, 100);
        dot.state = 1;
        dot.wrapAround();
        assertEquals(480 + 20f, dot.position.x, 0f);

        dot.position.x += 1;
        dot.velocity.set(3, 3);
        dot.wrapAround();
        assertEquals(-20f, dot.position.x, 0f);
        assertEquals(0, dot.state);
        assertEquals(0f, dot.velocity.len(), 0f);

        // y=-41 wraps to 800, where the dot counts as off screen.
        dot.position.set(100, -41);
        dot.wrapAround();
        assertEquals(800f, dot.position.y, 0f);
        assertFalse(dot.isOnScreen());
        dot.position.set(100, 100);
        assertTrue(dot.isOnScreen());
    }

    @Test
    public void dustWrapsPast20pxWithZeroVelocity() {
        WanderingSprite dust = new WanderingSprite(0, 0, 4, 4, 480, 800);
        // Dust at (-25, 825) wraps on both axes at once, to x=480 and y=-4, and stops.
        dust.position.set(-25, 801 + 24);
        dust.velocity.set(1, 1);
        dust.wrapAround();
        assertEquals(480f, dust.position.x, 0f);
        assertEquals(-4f, dust.position.y, 0f);
        assertEquals(0f, dust.velocity.len(), 0f);
    }

    @Test
    public void stripScrollsInMode1AndWrapsWithItsStartingVelocity() {
        Strip strip = new Strip(100, 0, 10, 800, 480, 800);
        // At -20 for 0.5s, x goes from 100 to 90, and bounds follow the position.
        strip.velocity.set(-20, 0);
        strip.startVelocity.set(-30, 0);
        strip.step(0.5f);
        assertEquals(90f, strip.position.x, 1e-4);
        assertEquals(90f, strip.bounds.x, 1e-4);

        // Past the left edge the strip returns at x=480, with y reset to 0 and velocity reset to
        // startVelocity.
        strip.position.set(-43, 50);
        strip.step(0f);
        assertEquals(480f, strip.position.x, 0f);
        assertEquals(0f, strip.position.y, 0f);
        assertEquals(-30f, strip.velocity.x, 0f);

        // At 513 it wraps the other way, to -10.
        strip.position.set(480 + 33, 50);
        strip.step(0f);
        assertEquals(-10f, strip.position.x, 0f);
    }

    @Test
    public void stripEasesTowardItsTargetInMode2WhateverTheFrameTime() {
        Strip strip = new Strip(0, 0, 10, 800, 480, 800);
        strip.mode = 2;
        strip.ease = 0.06f;
        strip.target.x = 100;
        // Mode 2 moves 6% of the 100 gap per step, so even a 5s frame gives 6.
        strip.step(5f);
        assertEquals(6f, strip.position.x, 1e-4);
    }

    @Test
    public void backgroundEases2PercentAndShadow10PercentOfTheGapInX() {
        DriftingSprite base = new DriftingSprite(0, 0, 800, 800);
        base.target.set(100, 50);
        // x eases 2% of the gap per call: 0 to 2, then 2+0.02×98=3.96; y stays 0 although the
        // target y is 50.
        base.drift();
        base.drift();
        assertEquals(3.96f, base.position.x, 1e-4);
        assertEquals(0f, base.position.y, 0f);

        FastDriftingSprite shadow = new FastDriftingSprite(0, 0, 800, 800);
        shadow.origin.x = 100;
        // The shadow eases 10% toward origin.x: 0 to 10, then 10+0.1×90=19.
        shadow.drift();
        shadow.drift();
        assertEquals(19f, shadow.position.x, 1e-4);
    }
}
