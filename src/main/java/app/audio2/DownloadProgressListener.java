/*
 * Turns progress counts into a whole percentage and publishes it to the view model's progress
 * LiveData.
 */
package app.audio2;

import app.network.ProgressListener;

import com.cydetro.record.utils.ViewUtilsKt;

public final class DownloadProgressListener implements ProgressListener {

    public final OrderDetailsViewModel viewModel;

    public DownloadProgressListener(OrderDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onProgress(long count, long total) {
        // 数据为 当前进度 ，总进度， 我们用它来计算百分比
        int i = (int)(100 * count / total);
        // Multiplying before dividing keeps precision: count 512 of total 2048 gives 51200 / 2048
        // = 25. Dividing first would give 0. total must be positive.
        ViewUtilsKt.setIfChanged(viewModel.progressLiveData, i);
    }
}
