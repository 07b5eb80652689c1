/*
 * ViewModel holding six independent LiveData slots: order, price, time, loading flag, progress and
 * stage. Other callbacks both read and write these slots.
 */
package app.audio2;

import analytics.Analytics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 用来保存用户的订单信息
 */
public final class OrderDetailsViewModel extends ViewModel {

    public final MutableLiveData orderLiveData;
    public final MutableLiveData priceLiveData;
    public final MutableLiveData timeLiveData;
    public final MutableLiveData loadingLiveData;
    public final MutableLiveData progressLiveData;
    public final MutableLiveData stageLiveData;

    public OrderDetailsViewModel() {
        orderLiveData = new MutableLiveData();
        priceLiveData = new MutableLiveData();
        timeLiveData = new MutableLiveData();
        loadingLiveData = new MutableLiveData();
        progressLiveData = new MutableLiveData();
        stageLiveData = new MutableLiveData();
        // Logged in the constructor, so the event fires once per created instance. A retained
        // ViewModel does not log again on a configuration change.
        Analytics.logEvent("expertTran_orderDetails_show", null, null);
    }
}
