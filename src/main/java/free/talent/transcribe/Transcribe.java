/*
 * Application subclass that reports the product name "transcriber" and channel 2 to the base
 * application as its defaults.
 */
package free.talent.transcribe;

import app.BaseApplication;

/***
 * 语音转文字
 * 
 */
public final class Transcribe extends BaseApplication {

    public final int defaultChannel = 2;

    public final String product = "transcriber";

    @Override
    public final int getDefaultChannel() {

        return defaultChannel;

    }

    @Override
    public final String getProduct() {

        return product;

    }

}
