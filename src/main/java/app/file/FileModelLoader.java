package app.file;

import java.io.File;
import java.io.IOException;

import decoding.DecodeOptions;
import decoding.Decoder;

import resources.ResourceHolder;

/**
 * Passes a File model through untouched; width, height and options are ignored.
 */
public final class FileModelLoader implements Decoder {
    public FileModelLoader() {
    }

    @Override
    public final ResourceHolder decode(Object model, int width, int height, DecodeOptions options) throws IOException {
        File file = (File) model;
        return new FileFetcher(file);
    }

    @Override
    public final boolean handles(Object model, DecodeOptions options) throws IOException {
        // Claims every model; a non-File fails the cast with ClassCastException.
        File file = (File) model;
        return true;
    }
}
