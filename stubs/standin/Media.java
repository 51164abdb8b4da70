// Stand-in for the app's own server (not available): the media it makes. Audio and video come
// from the ffmpeg binary that JAVE ships; pictures (captcha digits, plain covers) are drawn here.
package standin;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class Media {
    /** Segments a..g of each digit 0-9 (seven-segment layout). */
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    private Media() {
    }

    /** Runs ffmpeg with args and fails unless out was written. */
    static synchronized File ffmpeg(File out, String... args) throws Exception {
        List<String> cmd = new ArrayList<>();
        cmd.add(new ws.schild.jave.process.ffmpeg.DefaultFFMPEGLocator().getExecutablePath());
        cmd.addAll(Arrays.asList("-hide_banner", "-loglevel", "error", "-y"));
        cmd.addAll(Arrays.asList(args));
        cmd.add(out.getAbsolutePath());
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        byte[] log = Wire.readAll(p.getInputStream());
        if (!p.waitFor(120, TimeUnit.SECONDS) || p.exitValue() != 0 || !out.isFile() || out.length() == 0) {
            throw new IOException("ffmpeg failed: " + new String(log, StandardCharsets.UTF_8));
        }
        return out;
    }

    /** ffmpeg's description of a media file (its probe output). */
    private static synchronized String probe(File in) throws Exception {
        Process p = new ProcessBuilder(new ws.schild.jave.process.ffmpeg.DefaultFFMPEGLocator().getExecutablePath(),
                "-hide_banner", "-i", in.getAbsolutePath()).redirectErrorStream(true).start();
        String log = new String(Wire.readAll(p.getInputStream()), StandardCharsets.UTF_8);
        p.waitFor(30, TimeUnit.SECONDS);
        return log;
    }

    /** The length of a media file in milliseconds; 0 when unknown. */
    static long durationMs(File in) throws Exception {
        Matcher m = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)").matcher(probe(in));
        return m.find() ? Math.round(((Long.parseLong(m.group(1)) * 60 + Long.parseLong(m.group(2))) * 60
                + Double.parseDouble(m.group(3))) * 1000) : 0;
    }

    /** The sample rate of a file's first audio stream; 44100 when unknown. */
    static int sampleRate(File in) throws Exception {
        Matcher m = Pattern.compile("Audio: .*?(\\d+) Hz").matcher(probe(in));
        return m.find() ? Integer.parseInt(m.group(1)) : 44100;
    }

    /** A tone of the given frequency and length as MP3. */
    static File tone(File out, int frequency, double seconds) throws Exception {
        return ffmpeg(out, "-f", "lavfi", "-i", "sine=frequency=" + frequency + ":duration=" + seconds, "-q:a", "9");
    }

    /** A small test-pattern video with a tone, as MP4. */
    static File video(File out, double seconds, int frequency) throws Exception {
        return ffmpeg(out, "-f", "lavfi", "-i", "testsrc=size=320x240:rate=15:duration=" + seconds,
                "-f", "lavfi", "-i", "sine=frequency=" + frequency + ":duration=" + seconds,
                "-c:v", "mpeg4", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest");
    }

    /** in run through an audio filter ({rate} stands for its sample rate), as MP3. */
    static File filter(File in, File out, String audioFilter) throws Exception {
        String filter = audioFilter.replace("{rate}", String.valueOf(sampleRate(in)));
        return ffmpeg(out, "-i", in.getAbsolutePath(), "-vn", "-af", filter, "-q:a", "6");
    }

    static byte[] png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A plain picture of one colour (rrggbb). */
    static byte[] picture(String rgb, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(Integer.parseInt(rgb, 16)));
        g.fillRect(0, 0, width, height);
        g.dispose();
        return png(image);
    }

    /** The image captcha: the digits of code drawn as seven-segment figures over some noise. */
    static byte[] captcha(String code) throws IOException {
        int w = 24 + 22 * code.length();
        BufferedImage image = new BufferedImage(w, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xF0F0F0));
        g.fillRect(0, 0, w, 40);
        Random random = new Random(code.hashCode());
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(random.nextInt(0xFFFFFF)));
            g.drawLine(random.nextInt(w), random.nextInt(40), random.nextInt(w), random.nextInt(40));
        }
        g.setColor(new Color(0x203080));
        for (int i = 0; i < code.length(); i++) {
            int s = SEGMENTS[code.charAt(i) - '0'];
            int x = 12 + 22 * i;
            int y = 6;
            int[][] bars = {{x + 2, y, 12, 3}, {x + 14, y + 2, 3, 12}, {x + 14, y + 15, 3, 12},
                    {x + 2, y + 26, 12, 3}, {x, y + 15, 3, 12}, {x, y + 2, 3, 12}, {x + 2, y + 13, 12, 3}};
            for (int k = 0; k < 7; k++) {
                if ((s & (1 << k)) != 0) {
                    g.fillRect(bars[k][0], bars[k][1], bars[k][2], bars[k][3]);
                }
            }
        }
        g.dispose();
        return png(image);
    }

    /** The update package offered by the version check: a small archive naming the version. */
    static void updatePackage(File out, String version) throws IOException {
        try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(out.toPath()))) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(version.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
    }
}
