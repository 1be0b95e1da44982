/*
 * Formats a millisecond duration as minutes:seconds, e.g. 125000 ms gives "2:05"; hours are not
 * split out, so 90 minutes gives "90:00".
 */
package com.telbevo.audiosensei.player;

import java.util.concurrent.TimeUnit;

public class PlayerUtils
{
    public static String getDurationFormated(int duration)
    {
        return String.format(
                "%d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(duration),
                TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(duration)));
    }
}
