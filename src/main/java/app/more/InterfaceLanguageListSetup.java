package app.more;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cydetro.record.more.ui.InterfaceLanguageLayout;

import java.util.WeakHashMap;

import app.language.Language;
import app.widget.ViewFactory;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the interface language list with the current selection marked and scrolls so the
 * selection is near the top.
 */
public final class InterfaceLanguageListSetup extends Lambda implements Function1 {
    public final InterfaceLanguageLayout layout;

    public InterfaceLanguageListSetup(InterfaceLanguageLayout interfaceLanguageLayout) {
        super(1);
        this.layout = interfaceLanguageLayout;
    }

    @Override
    public final Object invoke(Object o) {
        RecyclerView recyclerView = (RecyclerView) o;
        Intrinsics.checkNotNullParameter(recyclerView, "$this$recyclerView");

        ViewFactory.prepare();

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

        recyclerView.setOverScrollMode(2);
        WeakHashMap viewMap = ViewCompat.a;
        O.f0_2.c(recyclerView, 1);

        // Scrolls two rows above the selection so it is not pinned to the top edge; for example
        // index 5 scrolls to 3, and indexes 0 or 1 clamp to 0.
        int selectedIndex = layout.selectedIndex - 2;
        if (selectedIndex < 0) {
            selectedIndex = 0;
        }
        recyclerView.i0(selectedIndex);
        return Unit.INSTANCE;
    }
}
