package app.fileresource;

import java.io.File;

import file.FileResourceBase;

/**
 * Thin final subclass that only passes the file to the base type.
 */
public final class FileResource extends FileResourceBase {
    public FileResource(File file) {
        super(file);
    }
}
