/*
 * An empty interface that joins Logger and LoggerBase and declares no members.
 */
package logging;

import app.types.LoggerBase;

public interface FluentLogger extends Logger, LoggerBase {
}
