/*
 * Holds one timer snapshot: a type code, elapsed seconds, and the minutes left for the session and
 * for the month. Constructors can fill the remainders from FileQuota, so results depend on the VIP
 * state and usage at construction time. Equality, hashing and text use only the four given fields.
 */
package audio.limit;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TimerState {
    public final int type;
    public final int seconds;
    public final int singleRemaining;
    public final int monthRemaining;
    /**
     * Minutes of this month's quota used so far: the plan's month limit less monthRemaining, never
     * negative. Derived, so equals and hashCode leave it out.
     */
    public final int usedMinutes;

    public TimerState(int type, int seconds, int singleRemaining, int monthRemaining) {
        this.type = type;
        this.seconds = seconds;
        this.singleRemaining = singleRemaining;
        this.monthRemaining = monthRemaining;
        // Reads the month limit at construction time, so two states that are equal under equals
        // can still hold different usedMinutes if the VIP status changed in between.
        this.usedMinutes = Math.max(FileQuota.getMonthLimit() - monthRemaining, 0);
    }

    // Mask bit 4 fills singleRemaining from the session limit, bit 8 fills monthRemaining from the quota
    public TimerState(int type, int seconds, int singleRemaining, int monthRemaining, int mask,
                      DefaultConstructorMarker marker) {
        // With bit 4 set, the session remainder is the session limit minus whole elapsed minutes,
        // floored at 0; for example, limit 10 and 125 seconds give 10 - 2 = 8. With bit 8 set, the
        // month remainder is read from FileQuota. Without these bits, the given values are used.
        this(type, seconds,
                (mask & 4) != 0 ? Math.max(FileQuota.getSessionLimit() - seconds / 60, 0) : singleRemaining,
                (mask & 8) != 0 ? FileQuota.getMonthRemaining() : monthRemaining);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimerState)) {
            return false;
        }
        TimerState other = (TimerState) o;
        if (type != other.type) {
            return false;
        }
        if (seconds != other.seconds) {
            return false;
        }
        if (singleRemaining != other.singleRemaining) {
            return false;
        }
        return monthRemaining == other.monthRemaining;
    }

    @Override
    public final int hashCode() {
        // Folds the same four fields that equals compares with multiplier 31, so equal states
        // always hash alike.
        int result = Integer.hashCode(type) * 31;
        result = (Integer.hashCode(seconds) + result) * 31;
        result = (Integer.hashCode(singleRemaining) + result) * 31;
        return Integer.hashCode(monthRemaining) + result;
    }

    @Override
    public final String toString() {
        // Labels the text AudioTicker and leaves usedMinutes out.
        return new StringBuilder("AudioTicker(type=").append(type).append(", seconds=").append(seconds)
                .append(", singleRemaining=").append(singleRemaining).append(", monthRemaining=").append(monthRemaining).append(")").toString();

    }
}
