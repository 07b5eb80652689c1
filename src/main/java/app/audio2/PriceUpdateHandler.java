package app.audio2;

import app.util.Lambda;

import com.cydetro.record.human.HumanTranscriptionLayout;

import core.Unit;

/**
 * Binds each new pricing value to the transcription layout.
 */
public final class PriceUpdateHandler extends Lambda implements functions.Function1 {

    public final HumanTranscriptionLayout layout;

    public PriceUpdateHandler(HumanTranscriptionLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object p1) {
        OrderPricing pricing = (OrderPricing)p1;
        HumanTranscriptionLayout.bindPrice(this.layout, pricing);
        return Unit.INSTANCE;
    }
}
