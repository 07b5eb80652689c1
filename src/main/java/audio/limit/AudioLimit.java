package audio.limit;

public final class AudioLimit {
    public static final AudioLimitParser PARSER = new AudioLimitParser(null);
    // Default values for the free and VIP modes
    public static final AudioLimit DEFAULT_FREE = new AudioLimit(3, 10, 180);
    /**
     * Integer.MAX_VALUE as the pick limit matches what the parser returns for a two-value config.
     */
    public static final AudioLimit DEFAULT_VIP = new AudioLimit(Integer.MAX_VALUE, 600, 6000);

    public final int pickLimit;      // maximum number of file picks
    public final int sessionLimit;   // per-session limit (minutes)
    public final int monthLimit;     // monthly limit (minutes)

    public AudioLimit(int pickLimit, int sessionLimit, int monthLimit) {
        this.pickLimit = pickLimit;
        this.sessionLimit = sessionLimit;
        this.monthLimit = monthLimit;
    }
}
