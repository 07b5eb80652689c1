/*
 * Callback that casts each received value to OrderPricing and passes it to the captured layout's
 * setPrice. A value of any other type throws ClassCastException.
 */
package app.audio2;

import kotlin.jvm.internal.Lambda;

import com.cydetro.record.human.HumanTranscriptionLayout;

import kotlin.Unit;

public final class PriceUpdateHandler extends Lambda implements kotlin.jvm.functions.Function1 {

    public final HumanTranscriptionLayout layout;

    public PriceUpdateHandler(HumanTranscriptionLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object p1) {
        OrderPricing pricing = (OrderPricing)p1;
        this.layout.setPrice(pricing);
        return Unit.INSTANCE;
    }
}
