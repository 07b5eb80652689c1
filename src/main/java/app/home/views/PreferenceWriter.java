/*
 * A shared one-argument callback that copies the chosen Language's id into the language field of
 * the global Analytics settings state, replacing any earlier value.
 */
package app.home.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.language.Language;
import analytics.Analytics;
import analytics.SettingsState;

public final class PreferenceWriter extends Lambda implements Function1 {
    public static final PreferenceWriter INSTANCE = new PreferenceWriter();

    public PreferenceWriter() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Language language = (Language) value;
        SettingsState state = Analytics.settings;
        String id = language.id;
        // A null id throws here before the settings state is touched.
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        state.language = id;
        return Unit.INSTANCE;
    }
}
