/*
 * Measures wall-clock milliseconds since construction or the last reset(), using
 * System.currentTimeMillis. Callers poll hasElapsed or getElapsed and call reset() to start a new
 * interval.
 */
package app.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class DelayTimer {

    private long startTime;
    public String _WATERMARK_;

    public DelayTimer() {
        startTime = currentTime();
    }

    private long currentTime() {
        return System.currentTimeMillis();
    }

    public boolean hasElapsed(double milliseconds) {
        // The test is strictly greater: with a start 100 ms ago, hasElapsed(100) is false and
        // hasElapsed(99.5) is true; the long difference is widened to double for the comparison.
        return (currentTime() - startTime) > milliseconds;
    }

    public void reset() {
        startTime = currentTime();
    }

    public long getElapsed() {
        return (currentTime() - startTime);
    }

    public boolean isExpired(long timeout) {
        return false;
    }

    public long getDefaultValue() {
        return 0L;
    }

    public boolean isEnabled(int type) {
        return false;
    }

    public long getStartTime() {
        return startTime;
    }
}
