/*
 * Attaches a suppressed exception in a way that depends on the SDK level held in a_2, handing old
 * devices to the superclass.
 */
package L4;

import kotlin.jvm.internal.Intrinsics;

public class b_2 extends kotlin.internal.PlatformImplementations {
	// Throwable.addSuppressed is only available from API level 19 on Android.
	@Override
	public final void addSuppressed(Throwable cause, Throwable exception) {
		Intrinsics.checkNotNullParameter(cause, "cause");
		Intrinsics.checkNotNullParameter(exception, "exception");
		Integer sdkInt = a_2.a;
		// Null means not on Android, so the JVM method is used; a level of 18 or lower, such as
		// 16, goes to super.
		if (sdkInt == null || sdkInt.intValue() >= 19) {
			cause.addSuppressed(exception);
		} else {
			super.addSuppressed(cause, exception);
		}
	}
}
