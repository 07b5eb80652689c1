package logging;

import app.function.DismissCallback;

/**
 * Adds only get; the rest comes from LevelLogger and DismissCallback.
 */
public interface LogValueSupplier extends LevelLogger, DismissCallback {
   Object get();
}
