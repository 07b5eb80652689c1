package audio.limit;

import app.prefs.OnePennyFlag;

import app.subscription.VipState;
import app.transcribe.task.RecordingManager;

import java.util.Calendar;

/**
 * All state is static and set once when the class initializes. The static block reads storage.
 */
public final class FileQuota {
    public static final FileQuota INSTANCE = new FileQuota();

    // ---- Free limit config (parsed, or default on failure)
    public static final AudioLimit freeLimit;

    // ---- VIP limit config (parsed, or default on failure)
    public static final AudioLimit vipLimit;

    // ---- Monthly used time in milliseconds
    // ---- زمان استفاده‌شده در ماه (میلی‌ثانیه)
    public static long usedMillis;

    // ---- Pick usage count
    // ---- تعداد دفعات انتخاب فایل
    public static int pickUsed;

    static {
        // ---- Monthly reset check (clears time, not pick account)
        // ---- بررسی و ریست زمان مصرف ماهانه (زمان صفر، اما محدودیت انتخاب دست نخورده است)
        Calendar cal = Calendar.getInstance();
        // The -1 default never equals a real year-month value, so the first run always resets.
        int lastOpenMonth = OnePennyFlag.getInt("last_open_month", -1);
        // year * 100 + zero-based month
        int currentYearMonth = cal.get(Calendar.YEAR) * 100 + cal.get(Calendar.MONTH);
        if (lastOpenMonth != currentYearMonth) {
            // This runs before usedMillis is loaded below, so a new month starts from zero.
            OnePennyFlag.putLong("audio_time_used", 0L);
            OnePennyFlag.putInt(currentYearMonth, "last_open_month");
        }

        AudioLimit free;
        try {
            // A failure falls back to the built-in default, and each config falls back separately.
            free = AudioLimitParser.parseLimit("firebase_android_subs_notviplimit");
        } catch (Exception e) {
            free = AudioLimit.DEFAULT_FREE;
        }
        freeLimit = free;

        AudioLimit vip;
        try {
            vip = AudioLimitParser.parseLimit("firebase_android_subs_viplimit");
        } catch (Exception e) {
            vip = AudioLimit.DEFAULT_VIP;
        }
        vipLimit = vip;

        // ---- Load accumulated values from storage
        // ---- بازیابی مقادیر ذخیره‌شده
        usedMillis = OnePennyFlag.getLong("audio_time_used", 0L);
        pickUsed = OnePennyFlag.getInt("audio_pick_used", 0);
    }

    private FileQuota() {}

    // ---- Active session limit (in minutes)
    // ---- حد جلسه فعال (بر حسب دقیقه)
    public static int getSessionLimit() {
        // VIP status is checked on every call, so limits follow status changes without a reload.
        return VipState.isVip() ? vipLimit.sessionLimit : freeLimit.sessionLimit;
    }

    // ---- Monthly usage limit (in minutes)
    // ---- محدودیت ماهانه مصرف (بر حسب دقیقه)
    public static int getMonthLimit() {
        return VipState.isVip() ? vipLimit.monthLimit : freeLimit.monthLimit;
    }

    // ---- Remaining monthly time in minutes
    // ---- زمان باقی‌مانده در ماه (بر حسب دقیقه)
    public static int getMonthRemaining() {
        // Used time counts in whole minutes, truncated. 90000 ms counts as 1, so a limit of 10
        // leaves 9. The result is never negative.
        int remaining = getMonthLimit() - (int) (usedMillis / 60000);
        return remaining < 0 ? 0 : remaining;
    }

    /**
     * The monthly minutes of the user's plan (VIP or free).
     */
    public static int getTotalMinutes() {
        return getMonthLimit();
    }

    /**
     * The monthly minutes of the free plan.
     */
    public static int getFreeMinutes() {
        return freeLimit.monthLimit;
    }

    /**
     * True while the recorder runs and so uses up quota time.
     */
    public static boolean isRunning() {
        return RecordingManager.recorder.recording;
    }

    // ---- Check if pick limit is reached
    // ---- بررسی رسیدن محدودیت انتخاب فایل
    public static boolean isPickLimitReached() {
        int maxPick = VipState.isVip() ? vipLimit.pickLimit : freeLimit.pickLimit;
        return maxPick - pickUsed < 0;
    }
}
