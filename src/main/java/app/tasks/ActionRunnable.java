/*
 * Runs one of sixteen unrelated jobs, chosen by an int kind and applied to a single untyped target
 * that each case casts to the type it expects. The creator must pair each kind with a target of
 * the matching type, or run() fails with a ClassCastException. The jobs include dismissing a
 * popup, recreating an activity through a reflective relaunch on API 26 and 27, driving a side
 * sheet's settle loop, loading emoji font metadata and reporting it, dispatching process pause and
 * stop, evicting idle pooled connections, resetting table-observation state and draining a stream
 * reader. The runnable keeps no state of its own beyond kind and target; everything a job changes
 * lives on the target.
 */
package app.tasks;

import app.actions.QueuedAction;
import app.compat.ActivityRecreateHelper;
import app.compat.RecreateLifecycleCallbacks;
import app.compat.RecreateTokenTask;
import app.compat.UnregisterCallbacksTask;
import app.drag.DragHelper;
import app.endicon.ClearIconDelegate;
import app.endicon.DropdownIconDelegate;
import app.fonts.FontResult;
import app.graphics.FontFiles;
import app.graphics.TextStyles;
import app.io.Closeables;
import app.net.ConnectionPool;
import app.net.PooledConnection;
import app.room.coroutines.InvalidationSession;
import app.room.coroutines.ObservedTables;
import app.session.SessionClient;
import app.sidesheet.SheetSettleRunner;
import app.stream.StreamReader;
import app.trace.Tracing;
import app.ui.DimensionUtils;
import app.util.Intrinsics;
import provider.Session;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.widget.PopupWindow;

import androidx.emoji2.text.H_2;
import androidx.emoji2.text.O_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.V_2;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.cydetro.record.audio.view.RecordingLayout;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.Arrays;
import com.cydetro.record.R;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the job in run(). Values 0 to 14 have their own cases, and every other value,
     * negatives included, falls to default, which treats the target as a StreamReader.
     */
    public final int kind;
    /**
     * The object the chosen job acts on. Its runtime type must match kind, because each case casts
     * it without a check.
     */
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                PopupWindow popup = (PopupWindow) this.target;
                Intrinsics.checkNotNullParameter(popup, "$p");
                popup.dismiss();
                return;
            case 1:
                Activity activity = (Activity) this.target;
                // An activity that is already finishing is left alone.
                if (activity.isFinishing()) {
                    return;
                }
                int sdk = Build.VERSION.SDK_INT;
                // From API 28 on, only the plain recreate() at the end of this case is used.
                if (sdk < 28) {
                    Class<?> threadClass = ActivityRecreateHelper.activityThreadClass;
                    // On API 26 and 27 the relaunch goes through the reflected
                    // requestRelaunchMethod, so the wrapped path is taken there only when that
                    // method was found. Other levels below 28 call recreate() inside the same
                    // wrapper.
                    boolean needsRelaunch = sdk == 26 || sdk == 27;
                    Method method = ActivityRecreateHelper.requestRelaunchMethod;
                    if (!needsRelaunch || method != null) {
                        // At least one reflected stop method must be present. If none is, or if
                        // the token or main-thread field reads null, control drops to the plain
                        // recreate() below.
                        if (ActivityRecreateHelper.performStopLegacyMethod != null || ActivityRecreateHelper.performStopMethod != null) {
                            try {
                                Object token = ActivityRecreateHelper.tokenField.get(activity);
                                if (token != null) {
                                    Object activityThread = ActivityRecreateHelper.mainThreadField.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        // Callbacks tied to this activity are registered, and a
                                        // task carrying the token is queued on the main handler
                                        // before the relaunch starts.
                                        RecreateLifecycleCallbacks callbacks = new RecreateLifecycleCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = ActivityRecreateHelper.mainHandler;
                                        handler.post(new RecreateTokenTask(callbacks, token));
                                        try {
                                            if (sdk == 26 || sdk == 27) {
                                                // Invokes the reflected relaunch on the
                                                // ActivityThread object with the token followed by
                                                // fixed defaults: nulls, 0 and false flags.
                                                method.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } catch (Throwable failure) {
                                            // Unregistering is queued on failure as well, so the
                                            // callbacks are released on both paths. The rethrown
                                            // failure is then caught by the outer catch and ends
                                            // in the plain recreate() below.
                                            handler.post(new UnregisterCallbacksTask(application, callbacks));
                                            throw failure;
                                        }
                                        // Posted to the same handler after the token task, so the
                                        // unregister runs after that task.
                                        handler.post(new UnregisterCallbacksTask(application, callbacks));
                                        return;
                                    }
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                    // Reached when a reflected member is missing, when a field read returns null,
                    // or when any throwable escapes the reflective block.
                    activity.recreate();
                    return;
                }
                Class<?> currentThreadClass = ActivityRecreateHelper.activityThreadClass;
                activity.recreate();
                return;
            case 2:
                RecordingLayout layout = (RecordingLayout) this.target;
                Intrinsics.checkNotNullParameter(layout, "this$0");
                // string resource id
                DimensionUtils.showToast(layout, R.string.recording_in_progress);
                return;
            case 3:
                SheetSettleRunner sheetSettleRunner = (SheetSettleRunner) this.target;
                // Marks the runner as no longer queued before deciding whether to queue it again.
                sheetSettleRunner.isPosted = false;
                SideSheetBehavior sideSheetBehavior = sheetSettleRunner.sheet;
                DragHelper dragHelper = sideSheetBehavior.i;
                // While the drag helper still reports movement, the runner reposts itself, one
                // step per run. Once movement stops, or when there is no helper, the sheet's s is
                // called with the target state only if h equals 2; otherwise nothing more happens.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.s(sheetSettleRunner.targetState);
                        return;
                    }
                    return;
                } else {
                    sheetSettleRunner.postSettle(sheetSettleRunner.targetState);
                    return;
                }
            case 4:
                ClearIconDelegate clearIconDelegate = (ClearIconDelegate) this.target;
                clearIconDelegate.animateIcon(true);
                return;
            case 5:
                DropdownIconDelegate dropdownDelegate = (DropdownIconDelegate) this.target;
                boolean isPopupShowing = dropdownDelegate.autoCompleteView.isPopupShowing();
                dropdownDelegate.updateExpanded(isPopupShowing);
                // The popup state is read once and used both for the expanded update and for the
                // stored flag, so the two always agree.
                dropdownDelegate.dropdownShowing = isPopupShowing;
                return;
            case 6:
                androidx.activity.m_2 executor = (androidx.activity.m_2) this.target;
                Intrinsics.checkNotNullParameter(executor, "this$0");
                // The stored runnable runs at most once: after it runs, b is set to null, so a
                // later run of this task finds nothing to do.
                Runnable runnable = executor.b;
                if (runnable != null) {
                    runnable.run();
                    executor.b = null;
                    return;
                }
                return;
            case 7:
                androidx.activity.t_2.a((androidx.activity.t_2) this.target);
                return;
            case 8:
                androidx.emoji2.text.I_2 loader = (androidx.emoji2.text.I_2) this.target;
                // Checked under the lock d. If the callback h is already null, the job returns
                // without fetching anything.
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    // d() fetches the font. Any throwable from here on, including those thrown
                    // below, is passed to the callback's a, and b() is then called.
                    FontResult fontResult = loader.d();
                    int resultCode = fontResult.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // Only result code 0 continues. Any other code, for example 1, fails with
                    // "fetchFonts result is not OK. (1)".
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ')');
                    }
                    O_2 metadata;
                    try {
                        int traceLevel = Tracing.level;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        H_2 helper = loader.c;
                        Context context = loader.a;
                        helper.getClass();
                        Typeface typeface = TextStyles.factory.createFromFonts(context, new FontResult[]{fontResult}, 0);
                        MappedByteBuffer buffer = FontFiles.mapFile(loader.a, fontResult.uri);
                        // Both the typeface and the mapped buffer are required; if either is null,
                        // the load fails.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        metadata = O_2.a(typeface, buffer);
                    } catch (Throwable failure) {
                        // The trace section is ended before rethrowing, so every beginSection is
                        // matched by one endSection on both paths.
                        int traceLevel = Tracing.level;
                        Trace.endSection();
                        throw failure;
                    }
                    Trace.endSection();
                    synchronized (loader.d) {
                        // The callback is read again under the lock after the slow work. If it is
                        // null, the result is dropped.
                        androidx.emoji2.text.s_2 callback = loader.h;
                        if (callback != null) {
                            callback.b(metadata);
                        }
                    }
                    loader.b();
                } catch (Throwable fontFailure) {
                    synchronized (loader.d) {
                        androidx.emoji2.text.s_2 failureCallback = loader.h;
                        if (failureCallback != null) {
                            failureCallback.a(fontFailure);
                        }
                    }
                    loader.b();
                }
                return;
            case 9:
                V_2 processOwner = (V_2) this.target;
                Intrinsics.checkNotNullParameter(processOwner, "this$0");
                // ON_PAUSE is sent only when counter b is 0, and c records that it was sent.
                // ON_STOP follows only when a is also 0 and c is set, after which d is set.
                int resumedCount = processOwner.b;
                F_2 registry = processOwner.r;
                if (resumedCount == 0) {
                    processOwner.c = true;
                    registry.f(androidx.lifecycle.s_2.ON_PAUSE);
                }
                if (processOwner.a == 0 && processOwner.c) {
                    registry.f(androidx.lifecycle.s_2.ON_STOP);
                    processOwner.d = true;
                    return;
                }
                return;
            case 10:
                ((com.google.android.material.timepicker.g_2) this.target).o();
                return;
            case 11:
                SessionClient client = (SessionClient) this.target;
                client.getClass();
                // The work is wrapped as QueuedAction kind 8 and handed to the session's execute
                // instead of running on this thread.
                QueuedAction action = new QueuedAction(client, 8);
                ((Session) client.session).execute(action);
                return;
            case 12:
                ConnectionPool pool = (ConnectionPool) this.target;
                pool.getClass();
                // Each pass scans the pool under its lock and then does one of three things:
                // evicts one connection, waits, or stops. The loop returns only when the pool has
                // neither idle nor in-use connections.
                while (true) {
                    long nanoTime = System.nanoTime();
                    long waitNanos;
                    PooledConnection evicted;
                    synchronized (pool) {
                        PooledConnection longestIdle = null;
                        // Starts at Long.MIN_VALUE, so the first idle connection found is always
                        // taken as the longest idle.
                        long longestIdleNanos = Long.MIN_VALUE;
                        int idleCount = 0;
                        int inUseCount = 0;
                        for (PooledConnection connection : (ArrayDeque<PooledConnection>) pool.connections) {
                            // A connection that still has allocations after pruning counts as in
                            // use. The rest are idle, and their idle time is measured from
                            // idleAtNanos.
                            if (pool.pruneAndGetAllocationCount(connection, nanoTime) > 0) {
                                inUseCount++;
                            } else {
                                idleCount++;
                                long idleNanos = nanoTime - connection.idleAtNanos;
                                if (idleNanos > longestIdleNanos) {
                                    longestIdle = connection;
                                    longestIdleNanos = idleNanos;
                                }
                            }
                        }
                        waitNanos = pool.keepAliveNanos;
                        // Evicts the longest-idle connection when it has reached the keep-alive
                        // time. It is also evicted when there are more idle connections than
                        // allowed, even if it is not yet that old.
                        if (longestIdleNanos >= waitNanos || idleCount > pool.maxIdleConnections) {
                            pool.connections.remove(longestIdle);
                            evicted = longestIdle;
                        } else {
                            if (idleCount > 0) {
                                // Waits only for the time left until the oldest idle connection
                                // expires. For example, a keep-alive of 300 s and a longest idle
                                // of 120 s give a 180 s wait.
                                waitNanos -= longestIdleNanos;
                            } else if (inUseCount == 0) {
                                pool.cleanupRunning = false;
                                waitNanos = -1;
                            }
                            evicted = null;
                        }
                    }
                    if (evicted != null) {
                        // The socket is closed outside the pool lock. The loop then rescans at
                        // once, since more connections may need evicting.
                        Closeables.closeQuietly(evicted.socket);
                        continue;
                    }
                    if (waitNanos == -1) {
                        return;
                    }
                    if (waitNanos > 0) {
                        // Object.wait takes milliseconds plus extra nanoseconds, so the wait is
                        // split. For example, 1,500,000 ns becomes 1 ms and 500,000 ns.
                        long waitMillis = waitNanos / 1000000;
                        long remainderNanos = waitNanos - (1000000 * waitMillis);
                        synchronized (pool) {
                            try {
                                // An interrupt or a notify on the pool just ends the wait early,
                                // and the loop rescans.
                                pool.wait(waitMillis, (int) remainderNanos);
                            } catch (InterruptedException ignored) {
                            }
                        }
                    }
                }
            case 13:
                try {
                    InvalidationSession trackerSession = (InvalidationSession) this.target;
                    // Holds the session lock while resetting state and closing the connection, and
                    // takes the observed tables' own lock inside it for the flag reset.
                    synchronized (trackerSession.lock) {
                        trackerSession.initialized = false;
                        ObservedTables observedTables = trackerSession.observedTables;
                        synchronized (observedTables) {
                            // Every observation flag is cleared and needsSync is set in one step
                            // under the tables' lock.
                            Arrays.fill(observedTables.flags, false);
                            observedTables.needsSync = true;
                        }
                        Closeable closeable = trackerSession.connection;
                        if (closeable != null) {
                            closeable.close();
                        }
                    }
                } catch (Throwable closeFailure) {
                    // Any throwable, including an IOException from close(), leaves through rethrow
                    // without being declared.
                    throw rethrow(closeFailure);
                }
                return;
            case 14:
                ((ThreadLocal) this.target).remove();
                return;
            default:
                StreamReader reader = (StreamReader) this.target;
                reader.getClass();
                // readNext() may throw IOException without declaring it
                try {
                    // readNext() is called until it returns false. The empty body means all the
                    // work happens inside the call.
                    do {
                    } while (reader.readNext());
                } catch (Exception readFailure) {
                    // An IOException ends the loop and is passed to fail with a null second
                    // argument. Any other exception is rethrown unchecked.
                    if (!(readFailure instanceof IOException)) {
                        throw rethrow(readFailure);
                    }
                    reader.fail((IOException) readFailure, null);
                }
                return;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked throwable escapes without a throws
        // clause. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
