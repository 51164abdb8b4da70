/*
 * Glide ResourceDecoder that claims every model and decodes it by wrapping the file itself in a
 * FileFetcher, ignoring width, height and options; any model that is not a File fails the cast
 * with ClassCastException.
 */
package app.file;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

public final class FileModelLoader implements ResourceDecoder {
    public FileModelLoader() {
    }

    @Override
    public final Resource decode(Object model, int width, int height, Options options) throws IOException {
        File file = (File) model;
        return new FileFetcher(file);
    }

    @Override
    public final boolean handles(Object model, Options options) throws IOException {
        File file = (File) model;
        return true;
    }
}
