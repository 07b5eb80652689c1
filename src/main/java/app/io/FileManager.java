/*
 * Deletes and replaces files, turning a failed delete or rename into an IOException. deleteFile
 * and replaceFile rethrow it unchecked through sneakyThrow, while deleteRecursively declares it;
 * replaceFile removes the target before renaming onto it.
 */
package app.io;

import java.io.File;
import java.io.IOException;

/**
 * Implementation of file-related tasks.
 */
public final class FileManager implements FileOperations {

    public final void deleteFile(File file) {
      try {
        // A false result alone is not a failure: it is an error only if the file still exists
        // afterwards, so deleting a missing file succeeds quietly.
        if (!file.delete() && file.exists()) {
          throw new IOException("failed to delete " + file);
        }
      } catch (IOException e) {
        throw sneakyThrow(e);
      }
    }

    public final void deleteRecursively(File directory) throws IOException {
      File[] files = directory.listFiles();
      // listFiles returns null when the path is not a directory or cannot be read.
      if (files == null) {
        throw new IOException("not a readable directory: " + directory);
      }
      for (File file : files) {
        if (file.isDirectory()) {
          // Empties each subdirectory before deleting it, since delete fails on a non-empty
          // directory; the directory passed in is emptied but not deleted itself.
          deleteRecursively(file);
        }
        if (!file.delete()) {
          throw new IOException("failed to delete " + file);
        }
      }
    }

    public final void replaceFile(File fromFile, File toFile) {
      try {
        deleteFile(toFile);
        if (!fromFile.renameTo(toFile)) {
          throw new IOException("failed to rename " + fromFile + " to " + toFile);
        }
      } catch (IOException e) {
        throw sneakyThrow(e);
      }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original checked exception propagates unchanged; the
      // return type only lets callers write throw sneakyThrow(e).
      throw (T) thrown;
    }
}
