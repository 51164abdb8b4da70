// Stand-in for Luban (top.zibin.luban, not served): only the members this app calls.
package top.zibin.luban;

import java.io.File;

/** The outcome of one compression, on the main thread. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
