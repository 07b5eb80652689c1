/*
 * An empty interface that extends SubLoggerBase and adds no members of its own.
 */
package logging;

public interface SubLogger extends SubLoggerBase {
}
