/*
 * Runnable that copies the view model's remaining seconds into its countdown value and reposts
 * itself on the main handler every 1000 ms until the count reaches zero or below.
 */
package app.login;

import com.cydetro.record.utils.ViewUtilsKt;

public final class CountdownTicker implements Runnable {
    public final SmsCodeViewModel owner;

    public CountdownTicker(SmsCodeViewModel smsCodeViewModel) {
        this.owner = smsCodeViewModel;
    }

    @Override
    public final void run() {
        SmsCodeViewModel smsCodeViewModel = this.owner;
        int remainingSeconds = smsCodeViewModel.getRemainingSeconds();
        ViewUtilsKt.setIfChanged(smsCodeViewModel.countdownSeconds, remainingSeconds);
        if (remainingSeconds <= 0) {
            return;
        }
        smsCodeViewModel.mainHandler.postDelayed(this, 1000L);
    }
}
