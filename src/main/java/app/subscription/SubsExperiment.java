/*
 * Lists the places and tests where a subscription paywall can appear, each with a remote key and a
 * SubsConfig. Every constant starts out with the disabled preset, and the static block then gives
 * the test presets out by key.
 */
package app.subscription;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum SubsExperiment {
    Default(null, 1, null),
    TEST_A("test_a"),
    TEST_B("test_b"),
    TEST_C("test_c"),
    TEST_D("test_d"),
    TEST_E("test_e"),
    NewUserGuide("firebase_android_subs_firststart"),
    Splash(null, 1, null),
    RecordingBanner(null, 1, null),
    MoreBanner(null, 1, null),
    FreeTimeLimit(null, 1, null),
    SingleLimitAlert(null, 1, null),
    TotalLimitAlert(null, 1, null),
    RecordingEffectMask(null, 1, null),
    ResultEffectMask(null, 1, null),
    ImportLimitAlert(null, 1, null),
    ExportLimitAlert(null, 1, null),
    HomeProIcon(null, 1, null),
    Recall("firebase_android_subs_recall"),
    Translate(null, 1, null),
    Summary(null, 1, null);

    public final String key;

    public SubsConfig config;

    static {
        new SubsExperimentCompanion(null);
        // the test alternatives map gives TEST_A..TEST_E their configs
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        SubsConfig.Companion.getClass();
        linkedHashMap.put(TEST_A.key, SubsConfig.testAConfig);
        linkedHashMap.put(TEST_B.key, SubsConfig.testBConfig);
        linkedHashMap.put(TEST_C.key, SubsConfig.testCConfig);
        linkedHashMap.put(TEST_D.key, SubsConfig.testDConfig);
        linkedHashMap.put(TEST_E.key, SubsConfig.testEConfig);
        for (SubsExperiment experiment : values()) {
            // Only TEST_A to TEST_E match, because the other keys, including the shared default,
            // are not in the map; those constants keep disabledConfig.
            if (linkedHashMap.containsKey(experiment.key)) {
                experiment.config = (SubsConfig) linkedHashMap.get(experiment.key);
            }
        }
    }

    SubsExperiment(String str) {
        this.key = str;
        SubsConfig.Companion.getClass();
        this.config = SubsConfig.disabledConfig;
    }

    public final SubsConfig getConfig() {
        // Returns the stored config; when it equals the disabled preset, the field is first set
        // back to that shared instance, so callers get disabledConfig itself.
        if (!Intrinsics.areEqual(this.config, SubsConfig.disabledConfig)) {
            return this.config;
        }
        SubsConfigCompanion subsConfigCompanion = SubsConfig.Companion;
        subsConfigCompanion.getClass();
        this.config = SubsConfig.disabledConfig;
        return this.config;
    }

    SubsExperiment(String str, int i, DefaultConstructorMarker defaultArgsMarker) {
        // Bit 1 of i replaces the key with the shared default key, which every constant built with
        // (null, 1, null) receives.
        this((i & 1) != 0 ? "firebase_android_subs_exceptstart" : str);
    }
}
