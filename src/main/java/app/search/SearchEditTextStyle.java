/*
 * Styles the search box and wires it to the layout: hint, 17sp primary text, a start search icon
 * and a rounded, surface-tinted background. Its SearchTextWatcher calls the layout's filter after
 * each edit, so typing re-filters results. The box stays on one line and its keyboard action is
 * Done.
 */
package app.search;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import app.util.DimensionUtils;

import android.widget.EditText;

import app.billing.util.SubscriptionUtils;

import com.cydetro.record.R;
import com.cydetro.record.search.SearchLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchEditTextStyle extends Lambda implements Function1 {

    public final SearchLayout layout;

    public SearchEditTextStyle(SearchLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public Object invoke(Object v) {
        EditText editText = (EditText) v;
        Intrinsics.checkNotNullParameter(editText, "$this$editText");
        SubscriptionUtils.setMarginsDefault(editText, DimensionUtils.dpToPx(Integer.valueOf(10)), DimensionUtils.dpToPx(Integer.valueOf(16)), 0, 0, 12);
        editText.setHint(R.string.search_hint);
        // Drops the font's extra top and bottom padding so the text sits closer to the box's true
        // center.
        editText.setIncludeFontPadding(false);
        editText.setTextSize(17.0f);
        editText.setTextColor(SubscriptionUtils.getThemeColor(editText, R.color.text_primary));
        editText.setHintTextColor(SubscriptionUtils.getThemeColor(editText, R.color.text_hint));
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(com.cydetro.record.R.drawable.ic_search, 0, 0, 0);
        editText.setCompoundDrawablePadding(DimensionUtils.dpToPx(Integer.valueOf(16)));
        editText.setGravity(16);
        // Only horizontal padding is set; with zero vertical padding, gravity 16
        // (Gravity.CENTER_VERTICAL) centers the text in the box height.
        editText.setPadding(DimensionUtils.dpToPx(Integer.valueOf(12)), 0, DimensionUtils.dpToPx(Integer.valueOf(12)), 0);
        ShapeAppearanceModel.Builder shapeBuilder = ShapeAppearanceModel.builder();
        // Every corner gets a 12dp radius; MaterialShapeDrawable draws that shape and setTint
        // fills it.
        shapeBuilder.setAllCornerSizes(DimensionUtils.dpToPxFloat(Integer.valueOf(12)));
        ShapeAppearanceModel shapeModel = shapeBuilder.build();
        MaterialShapeDrawable background = new MaterialShapeDrawable(shapeModel);
        background.setTint(SubscriptionUtils.getThemeColor(editText, R.color.design_default_color_surface));
        editText.setBackground(background);
        // A new watcher is added on each invoke, so applying this style twice to one EditText
        // filters twice per edit.
        editText.addTextChangedListener(new SearchTextWatcher(layout));
        editText.setSingleLine(true);
        // 6 is EditorInfo.IME_ACTION_DONE.
        editText.setImeOptions(6);
        return Unit.INSTANCE;
    }
}
