package logging;

/**
 * Declares nothing beyond Logger; serves as a separate type name.
 */
public interface LevelLogger extends Logger {
}
