/*
 * Holds the Android SDK level, read once in the static initializer through reflection; it stays
 * null if the field is missing, is not an Integer, or is not positive.
 */
package L4;

// Reads android.os.Build.VERSION.SDK_INT reflectively; stays null off Android.
public final class a_2 {
	public static final Integer a;

	static {
		new a_2();
		Integer result = null;
		Integer version = null;
		try {
			Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
			if (value instanceof Integer) {
				version = (Integer) value;
			}
		} catch (Throwable unused) {
		}
		// Zero or a negative value is treated like no value, so a stays null.
		if (version != null && version.intValue() > 0) {
			result = version;
		}
		a = result;
	}

	private a_2() {
	}
}
