/*
 * Wraps a File in Glide's pass-through resource so decoders can return the file as is.
 */
package app.fileresource;

import java.io.File;

import com.bumptech.glide.load.resource.SimpleResource;

public final class FileResource extends SimpleResource {
    public FileResource(File file) {
        super(file);
    }
}
