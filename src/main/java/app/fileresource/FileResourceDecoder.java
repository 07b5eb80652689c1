/*
 * Glide decoder that treats its source as a File and wraps it in a FileResource without reading
 * the file.
 */
package app.fileresource;

import java.io.File;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

public final class FileResourceDecoder implements ResourceDecoder {
    @Override // resource.ResourceDecoder
    public final boolean handles(Object obj, Options options) {
        // Accepts any source, whatever the options.
        return true;
    }

    @Override // resource.ResourceDecoder
    public final Resource decode(Object obj, int i, int i2, Options options) {
        // Width and height are ignored, and a source that is not a File fails this cast with
        // ClassCastException.
        File file = (File) obj;
        return new FileResource(file);
    }
}
