/*
 * Each kind touches a static member of another class on the thread that runs this task. Kind 0
 * reads ToastState.instance, which is not a compile-time constant, so the first run forces
 * ToastState's static initializer.
 */
package app.tasks;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.util.LocaleUtil;

public final class StaticInitTask implements Runnable {
    public final int kind;

    public StaticInitTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ToastState toastState = ToastState.instance;
                return;
            case 1:
                int receiverValue = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 2:
                HSSFCellStyle.a();
                return;
            default:
                LocaleUtil.a();
                return;
        }
    }
}
