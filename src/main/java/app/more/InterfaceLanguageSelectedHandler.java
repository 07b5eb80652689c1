/*
 * Applies a language picked from the interface list. It switches the app's locales through
 * AppCompatDelegate, stores the id under interface_language, and publishes the id to the layout's
 * view model as the selected language.
 */
package app.more;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.cydetro.record.more.ui.InterfaceLanguageLayout;
import com.cydetro.record.utils.ViewUtilsKt;

import app.language.Language;
import app.prefs.OnePennyFlag;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InterfaceLanguageSelectedHandler extends Lambda implements Function1 {
    public final InterfaceLanguageLayout layout;

    public InterfaceLanguageSelectedHandler(InterfaceLanguageLayout interfaceLanguageLayout) {
        super(1);
        this.layout = interfaceLanguageLayout;
    }

    @Override
    public final Object invoke(Object o) {
        Language language = (Language) o;
        Intrinsics.checkNotNullParameter(language, "it");

        // The id is parsed as a BCP 47 language tag list.
        LocaleListCompat localeList = LocaleListCompat.forLanguageTags(language.id);
        Intrinsics.checkNotNullExpressionValue(localeList, "forLanguageTags(it.id)");
        // setApplicationLocales applies the locales to the whole app and can recreate running
        // activities, so the steps after it may run while the screen is being rebuilt.
        AppCompatDelegate.setApplicationLocales(localeList);

        OnePennyFlag.save("interface_language", language.id);

        String languageId = language.id;
        ViewUtilsKt.setIfChanged(InterfaceLanguageLayout.viewModelOf(layout).getSelectedLanguageId(), languageId);
        return Unit.INSTANCE;
    }
}
