/*
 * Coroutine body that fills the terminate-sign screen once subscription details are loaded. It
 * writes formatted purchase and expiry dates and the price into the layout's text views, then
 * dismisses the loading dialog. create copies the captured layout, range and amount into a new
 * instance for each launch, and invoke builds one and runs it with Unit. Because it touches views
 * directly, it has to run on the main thread.
 */
package app.more;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.cydetro.record.more.ui.TerminateSignLayout;

import java.util.Arrays;
import java.util.Locale;

import app.subscription.SubscriptionInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.cydetro.record.R;

public final class TerminateSignUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float amount;
    public final SubscriptionInfo range;
    public final TerminateSignLayout layout;

    public TerminateSignUpdateCoroutine(TerminateSignLayout layout, SubscriptionInfo range, float amount, Continuation<? super TerminateSignUpdateCoroutine> completion) {
        super(2, (Continuation) completion);
        this.layout = layout;
        this.range = range;
        this.amount = amount;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SubscriptionInfo rangeVal = this.range;
        float amountVal = this.amount;
        // This is a fresh instance per start, so one captured setup can be launched more than once
        // without sharing progress.
        return new TerminateSignUpdateCoroutine(this.layout, rangeVal, amountVal, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope coroutineScope = (CoroutineScope) o;
        return ((TerminateSignUpdateCoroutine) create(coroutineScope, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, this rethrows it before any view changes.
        ResultKt.throwOnFailure(result);

        final TerminateSignLayout terminateLayout = this.layout;

        AppCompatTextView addressView = terminateLayout.addressView;
        SubscriptionInfo activeRange = this.range;

        // addressView shows the next-charge line, using the expiry time with both date and time.
        TerminateSignLayout.setFormattedDate(addressView, R.string.terminate_sign_next_charge, new Long(activeRange.getExpireAt()), "yyyy-MM-dd HH:mm:ss");

        AppCompatTextView nameView = terminateLayout.nameView;
        // nameView shows the purchase time.
        TerminateSignLayout.setFormattedDate(nameView, R.string.terminate_sign_time, new Long(activeRange.getPurchaseAt()), "yyyy-MM-dd HH:mm:ss");

        AppCompatTextView phoneView = terminateLayout.phoneView;
        // phoneView shows the expiry again, with the date only.
        TerminateSignLayout.setFormattedDate(phoneView, R.string.terminate_sign_expire_date, new Long(activeRange.getExpireAt()), "yyyy-MM-dd");

        TextView emailView = terminateLayout.emailView;
        Context context = terminateLayout.getContext();
        // Locale.CHINA fixes a dot as the decimal separator whatever the device locale; for
        // example, an amount of 12.5 becomes 12.50 before it is inserted into
        // terminate_sign_amount.
        String localizedPrice = context.getString(R.string.terminate_sign_amount, String.format(Locale.CHINA, "%.2f", Arrays.copyOf(new Object[]{new Float(this.amount)}, 1)));

        emailView.setText(localizedPrice);

        // The loading dialog is closed last, after all four text fields are set.
        terminateLayout.loadingDialog.dismiss();

        return Unit.INSTANCE;
    }
}
