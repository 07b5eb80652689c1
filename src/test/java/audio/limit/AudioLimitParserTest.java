/*
 * Parses the free and VIP limit sets by their config keys and checks each limit. The VIP set uses
 * Integer.MAX_VALUE for picks to mean unlimited.
 */
package audio.limit;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AudioLimitParserTest {
    @Test
    public void freeConfigLimitsPicksSessionsAndMonth() {
        AudioLimit free = AudioLimitParser.parseLimit("firebase_android_subs_notviplimit");
        assertEquals(3, free.pickLimit);
        assertEquals(10, free.sessionLimit);
        assertEquals(180, free.monthLimit);
    }

    @Test
    public void vipConfigLeavesPicksUnlimited() {
        AudioLimit vip = AudioLimitParser.parseLimit("firebase_android_subs_viplimit");
        assertEquals(Integer.MAX_VALUE, vip.pickLimit);
        assertEquals(600, vip.sessionLimit);
        assertEquals(6000, vip.monthLimit);
    }
}
