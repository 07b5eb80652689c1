/*
 * Reply model read only through getters; countdown, expireTime and serverTime are null until set,
 * and the two times are boxed, so callers check for null before unboxing.
 */
package sms;

/**
 * Reply of PhoneApi.obtainVerifySms: the countdown the server sets for the next code request.
 */
public final class SendCodeResult {
    private Countdown countdown;

    public final Countdown getCountdown() {
        return countdown;
    }

    /**
     * expireTime is the wait in milliseconds; serverTime is the server clock in milliseconds.
     */
    public static final class Countdown {
        private Long expireTime;
        private Long serverTime;

        public final Long getExpireTime() {
            return expireTime;
        }

        public final Long getServerTime() {
            return serverTime;
        }
    }
}
