package app.home.views;

import core.Unit;
import functions.Function1;
import app.util.Intrinsics;
import app.util.Lambda;
import app.language.Language;
import settings.Analytics;
import settings.SettingsState;

/**
 * Stateless singleton that stores the chosen language id into the shared settings state.
 */
public final class PreferenceWriter extends Lambda implements Function1 {
    public static final PreferenceWriter INSTANCE = new PreferenceWriter();

    public PreferenceWriter() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Language language = (Language) value;
        SettingsState state = Analytics.state;
        String id = language.id;
        state.getClass();
        // The id must be non-null before it is assigned to the state.
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        state.language = id;
        return Unit.INSTANCE;
    }
}
