/*
 * Configures the interface-language RecyclerView from its layout. It builds a LanguageAdapter over
 * the layout's language items, marks the current one, and routes picks to
 * InterfaceLanguageSelectedHandler. It then disables overscroll and scrolls near the selected row.
 */
package app.more;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cydetro.record.more.ui.InterfaceLanguageLayout;

import java.util.WeakHashMap;

import app.language.Language;
import factory.ViewFactory;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InterfaceLanguageListSetup extends Lambda<Unit> implements Function1<Object, Unit> {
    public final InterfaceLanguageLayout layout;

    public InterfaceLanguageListSetup(InterfaceLanguageLayout interfaceLanguageLayout) {
        super(1);
        this.layout = interfaceLanguageLayout;
    }

    @Override
    public final Unit invoke(Object o) {
        RecyclerView recyclerView = (RecyclerView) o;
        Intrinsics.checkNotNullParameter(recyclerView, "$this$recyclerView");

        InterfaceLanguageLayout interfaceLanguageLayout = layout;
        LanguageAdapter adapter = new LanguageAdapter(
            interfaceLanguageLayout.languageItems,
            (Language) ArraysKt.getOrNull(interfaceLanguageLayout.languageItems, interfaceLanguageLayout.selectedIndex),
            false,
            new InterfaceLanguageSelectedHandler(interfaceLanguageLayout),
            4,
            (DefaultConstructorMarker) null
        );
        recyclerView.setAdapter(adapter);

        // 2 is View.OVER_SCROLL_NEVER, which turns off edge-glow effects.
        recyclerView.setOverScrollMode(2);
        ViewCompat.setNestedScrollingEnabled(recyclerView, true);

        // The target is two rows before the selection, so index 5 scrolls to 3; indexes 0 and 1
        // would give a negative position and are clamped to 0.
        int selectedIndex = layout.selectedIndex - 2;
        if (selectedIndex < 0) {
            selectedIndex = 0;
        }
        recyclerView.scrollToPosition(selectedIndex);
        return Unit.INSTANCE;
    }
}
