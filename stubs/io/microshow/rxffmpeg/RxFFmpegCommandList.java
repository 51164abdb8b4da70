// Stand-in for RxFFmpeg (io.microshow.rxffmpeg, not served): only the members this app calls.
package io.microshow.rxffmpeg;

import java.util.ArrayList;
import java.util.List;

/** The arguments of one ffmpeg run, in order. */
public class RxFFmpegCommandList {
    private final List<String> commands = new ArrayList<>();

    public RxFFmpegCommandList append(String s) {
        commands.add(s);
        return this;
    }

    public RxFFmpegCommandList clearCommands() {
        commands.clear();
        return this;
    }

    public String[] build() {
        return commands.toArray(new String[0]);
    }
}
