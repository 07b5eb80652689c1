/*
 * Mutable holder for a delayed-job workflow: a coroutine scope to launch in, the most recently
 * launched job, and two flags plus a touch listener kept alongside. LaunchDelayedAction cancels
 * the previous job and stores a new one. ResetStateAction marks the state active and cancels the
 * job. Both read and write these fields directly.
 */
package app.tasks;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.internal.ContextScope;

public final class CoroutineState {
    /**
     * ResetStateAction sets this to true.
     */
    public boolean isActive;
    /**
     * The last job launched by LaunchDelayedAction; it is cancelled before a replacement is
     * stored.
     */
    public Job job;
    public final CoroutineScope scope;
    public boolean isEnabled;
    public RecyclerView.OnItemTouchListener listener;

    public CoroutineState() {
        // Mask 31 sets bits 1, 2, 4, 8 and 16, so all five parameters take their defaults:
        // inactive, no job, a new main-thread scope, disabled and no listener.
        this(false, (Job) null, (CoroutineScope) null, false, (RecyclerView.OnItemTouchListener) null, 31, (DefaultConstructorMarker) null);
    }

    public CoroutineState(boolean isActive, Job job, CoroutineScope scope, boolean isEnabled, RecyclerView.OnItemTouchListener listener) {
        // scope must not be null; the Kotlin check throws otherwise.
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.isActive = isActive;
        this.job = job;
        this.scope = scope;
        this.isEnabled = isEnabled;
        this.listener = listener;
    }

    public CoroutineState(boolean isActive, Job job, CoroutineScope scope, boolean isEnabled, RecyclerView.OnItemTouchListener listener, int mask, DefaultConstructorMarker marker) {
        // Each mask bit swaps one argument for its default. Mask 4 alone keeps the passed values
        // except scope, which createDefaultScope replaces.
        this((mask & 1) != 0 ? false : isActive,
                (mask & 2) != 0 ? null : job,
                (mask & 4) != 0 ? createDefaultScope() : scope,
                (mask & 8) != 0 ? false : isEnabled,
                (mask & 16) != 0 ? null : listener);
    }

    private static CoroutineScope createDefaultScope() {
        // A SupervisorJob lets one child coroutine fail without cancelling its siblings or the
        // scope.
        CoroutineContext.Element element = SupervisorKt.SupervisorJob(null);
        // Dispatchers.getMain runs the launched coroutines on the Android main thread.
        CoroutineContext context = Dispatchers.getMain().plus(element);
        // Add a job only when the context does not carry one yet.
        return new ContextScope(context.get(Job.Key) == null ? context.plus(JobKt.Job(null)) : context);
    }

}
