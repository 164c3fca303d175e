package com.s.gurbani.shabadgurbanipro.audio;

/**
 * Converts between milliseconds, timer text and 0–100 SeekBar progress.
 */
public class AudioUtilities {

	// for formatting timer in milliseconds to song's/audio's timer in hours, minutes, and seconds
    public String milliSecondsToTimer(long milliseconds) {
        String finalTimerString = "";
        String minutesString = "";
        String secondsString = "";

        // Example: 3,725,000 ms gives hours 1, minutes 2 and seconds 5. 125,000 ms gives hours 0,
        // minutes 2 and seconds 5.
        int hours = (int) (milliseconds / (1000 * 60 * 60));
        int minutes = (int) (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (int) ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);

        //to add hours to song's timer
        if (hours > 0) {
            finalTimerString = hours + ":";
        }

        // Only seconds are zero-padded, and minutes are not. So 3,725,000 ms becomes "1:2:05" and
        // 125,000 ms becomes "2:05".
        if (seconds < 10) {
            secondsString = "0" + seconds;
        } else {
            secondsString = "" + seconds;
        }
        minutesString = "" + minutes;

        finalTimerString = finalTimerString + minutesString +
                ":" + secondsString;

        // return timer string
        return finalTimerString;
    }

    //To calculate progress percentage
    public int getProgressPercentage(long currentDuration, long totalDuration) {
  	  Double percentage = (double) 0;

          // Both values are truncated to whole seconds before dividing: 61,900 of 200,000 ms gives
          // 61 / 200, which is 30. A total under 1000 ms makes the divisor 0; intValue() then
          // turns NaN into 0 and Infinity into Integer.MAX_VALUE.
          long currentSeconds = (int) (currentDuration / 1000);
          long totalSeconds = (int) (totalDuration / 1000);

          // SeekBar progress increment
          percentage = (((double) currentSeconds) / totalSeconds) * 100;

          // return percentage
          return percentage.intValue();
    }
  /**
   * Function to change progress percentage to duration
   * @param progress -
   * @param totalDuration
   * returns current duration in milliseconds
   * */
  public int progressToTimer(int progress, int totalDuration) {
	// Example: progress 50 with a total of 200,500 ms gives 200 s, then 100.0 s, then 100,000 ms.
	// The result is always whole seconds.
	totalDuration = totalDuration / 1000;
	//We need first convert integer into double
	double p = progress;
	double cd = totalDuration;
	//Then we get the progress value in seconds
	double currentDuration = (p / 100) * cd;
	//Truncate to whole seconds
	int duration = (int)currentDuration;
	//and finally get the value in milliseconds
	duration = duration * 1000;

	return duration;
    }
}
