package logging;

import kotlin.jvm.functions.Function0;

/**
 * Adds only get; the rest comes from LevelLogger and Function0.
 */
public interface LogValueSupplier extends LevelLogger, Function0 {
   Object get();
}
