/*
 * Predicate that rejects the layout's btnClose and tvFooter and accepts every other view.
 */
package app.subscription.layout;

import android.view.View;

import com.cydetro.record.subscription.ui.AliPayLayoutB;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 过滤掉关闭按钮和页脚视图的辅助类。
 */
public final class NotSelectedButtonFilter extends Lambda<Boolean> implements Function1<View, Boolean> {
    public final AliPayLayoutB layout;

    public NotSelectedButtonFilter(AliPayLayoutB aliPayLayoutB) {
        super(1);
        this.layout = aliPayLayoutB;
    }

    @Override
    public Boolean invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // Both fields are read at each call, so views assigned to them after construction are
        // still excluded; a view equal to either yields false.
        return Boolean.valueOf(!Intrinsics.areEqual(view, this.layout.btnClose) && !Intrinsics.areEqual(view, this.layout.tvFooter));
    }
}
