/*
 * Uses the same elapsed-time logic as DelayTimer. The start time is captured at construction and
 * by reset(), and elapsed time is its difference from System.currentTimeMillis.
 */
package app.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class MillisTimer {

    private long startTime;
    public String _WATERMARK_;

    public MillisTimer() {
        startTime = currentTime();
    }

    private long currentTime() {
        return System.currentTimeMillis();
    }

    public boolean hasElapsed(double milliseconds) {
        return (currentTime() - startTime) > milliseconds;
    }

    public void reset() {
        startTime = currentTime();
    }

    public long getElapsed() {
        // Because this is wall-clock time, a system clock change can make the result jump or go
        // negative.
        return (currentTime() - startTime);
    }

    public boolean isExpired(long time) {
        return false;
    }

    public long getDefaultValue() {
        return 0;
    }

    public boolean isEnabled(int flag) {
        return false;
    }

    public long getStartTime() {
        return startTime;
    }
}
