/*
 * Wraps one non-null File as a Glide Resource: get hands back that same file, getSize always
 * reports 1, recycle releases nothing, and getResourceClass reports the runtime class of the held
 * file.
 */
package app.file;

import java.io.File;
import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

public final class FileFetcher implements Resource {
    public final Object file;

    @Override
    public final void recycle() {
    }

    @Override
    public final Class getResourceClass() {
        return this.file.getClass();
    }

    @Override
    public final int getSize() {
        return 1;
    }

    public FileFetcher(File file) {
        this.file = (File) Objects.requireNonNull(file, "Argument must not be null");
    }

    @Override
    public final Object get() {
        return this.file;
    }
}
