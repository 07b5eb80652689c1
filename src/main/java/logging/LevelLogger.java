/*
 * An empty interface that extends the Log4j Logger API and adds no members.
 */
package logging;

import org.apache.logging.log4j.Logger;

public interface LevelLogger extends Logger {
}
