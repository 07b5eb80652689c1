package logging;

import app.types.LoggerBase;
import org.apache.logging.log4j.Logger;

/**
 * Combines Logger and LoggerBase without declaring any members of its own.
 */
public interface FluentLogger extends Logger, LoggerBase {
}
