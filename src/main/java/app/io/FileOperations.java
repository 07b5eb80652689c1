package app.io;

/**
 * The file operations FileManager provides; callers use FileManager directly.
 */
public interface FileOperations {
}
