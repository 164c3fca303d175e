/*
 * Checks AudioUtilities' timer text and its progress and seek conversions against worked values.
 */
package com.s.gurbani.shabadgurbanipro.audio;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AudioUtilitiesTest {

    private final AudioUtilities utils = new AudioUtilities();

    @Test
    public void timerTextPadsOnlySecondsAndShowsHoursWhenThereAreAny() {
        // 3725000 ms is 3725 s, or 1 h 2 min 5 s; 70999 ms drops its 999 ms to read 1:10.
        assertEquals("1:2:05", utils.milliSecondsToTimer(3725000));
        assertEquals("2:05", utils.milliSecondsToTimer(125000));
        assertEquals("1:10", utils.milliSecondsToTimer(70999));
        assertEquals("0:00", utils.milliSecondsToTimer(0));
    }

    @Test
    public void progressCountsWholeSecondsAndATotalUnderOneSecondGivesZeroOrMaxValue() {
        // 61900 of 200000 ms counts as 61 of 200 s, which is 30.5%, kept as 30.
        assertEquals(30, utils.getProgressPercentage(61900, 200000));
        assertEquals(0, utils.getProgressPercentage(500, 900));
        assertEquals(Integer.MAX_VALUE, utils.getProgressPercentage(1500, 900));
    }

    @Test
    public void progressToTimerGivesWholeSeconds() {
        // The part seconds of each total are dropped: 50% of 200 s gives 100000 ms.
        assertEquals(100000, utils.progressToTimer(50, 200500));
        assertEquals(200000, utils.progressToTimer(100, 200999));
    }
}
