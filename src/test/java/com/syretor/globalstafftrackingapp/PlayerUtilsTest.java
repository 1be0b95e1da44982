/*
 * Checks that PlayerUtils formats a duration as minutes and seconds, with no hour field.
 */
package com.syretor.globalstafftrackingapp;

import static org.junit.Assert.assertEquals;

import com.telbevo.audiosensei.player.PlayerUtils;

import org.junit.Test;

/** A duration in milliseconds as m:ss, minutes not capped at an hour. */
public class PlayerUtilsTest {
    @Test
    public void durationOverAnHourKeepsCountingMinutes() {
        // 3725000 ms is 3725 s, which is 62 minutes and 5 seconds.
        assertEquals("62:05", PlayerUtils.getDurationFormated(3725000));
    }
}
