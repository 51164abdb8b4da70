/*
 * Pulls a channel string out of an APK without unzipping it. It finds the ZIP
 * end-of-central-directory record near the tail, follows its central directory offset back to the
 * signing block that ends there, and checks that block's footer. It then walks the ID-value pairs
 * looking for the channel id. Every read goes through read(), which returns little-endian buffers
 * as the ZIP and signing block fields use, and any I/O or parse failure becomes null.
 */
package channel;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Reads the channel block that the packaging step writes into the APK Signing Block (the pair with
 * id 0x71777777, a JSON text).
 */
public final class KeyboardUtil {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;

    /** Returns the channel JSON, or null when the file has no signing block or no channel pair. */
    public static String readChannelInfo(File apk) {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long length = file.length();
            // End of central directory: 22 bytes plus a comment of at most 65535 bytes.
            int tail = (int) Math.min(length, 22 + 65535);
            ByteBuffer end = read(file, length - tail, tail);
            // The scan starts at the latest position a 22-byte record can begin and moves
            // backwards. For a file shorter than 22 bytes that start is negative, so the loop
            // never runs and eocd stays -1.
            int eocd = -1;
            for (int i = tail - 22; i >= 0; i--) {
                if (end.getInt(i) == 0x06054b50) {
                    eocd = i;
                    break;
                }
            }
            if (eocd < 0) {
                return null;
            }
            // Offset 16 of the record holds the central directory start as an unsigned 32-bit
            // value, and the mask keeps offsets above 2 GiB positive.
            long centralDir = end.getInt(eocd + 16) & 0xffffffffL;
            // A signing block needs its leading 8-byte size plus the 24-byte footer, 32 bytes in
            // all, before the central directory.
            if (centralDir < 32) {
                return null;
            }
            // Footer layout: bytes 0-7 hold the block size and bytes 8-23 hold a fixed 16-byte
            // magic, compared here as two longs.
            ByteBuffer footer = read(file, centralDir - 24, 24);
            if (footer.getLong(8) != 0x20676953204b5041L || footer.getLong(16) != 0x3234206b636f6c42L) {
                return null;
            }
            long blockSize = footer.getLong(0);
            // The size counts everything after the leading size field, so the pairs start at
            // centralDir - blockSize. Reading blockSize - 16 bytes takes the pairs plus the
            // trailing 8-byte size; for example, blockSize 100 gives 76 bytes of pairs and an
            // 84-byte read.
            ByteBuffer pairs = read(file, centralDir - blockSize, (int) blockSize - 16);
            // Each pair is an 8-byte length, a 4-byte id and a value of length - 4 bytes, so a
            // pairLength of 20 means a 16-byte value. The 8 trailing size bytes are under 12,
            // which ends the loop.
            while (pairs.remaining() >= 12) {
                long pairLength = pairs.getLong();
                int id = pairs.getInt();
                int valueLength = (int) pairLength - 4;
                if (id == CHANNEL_BLOCK_ID) {
                    byte[] value = new byte[valueLength];
                    pairs.get(value);
                    return new String(value, StandardCharsets.UTF_8);
                }
                pairs.position(pairs.position() + valueLength);
            }
            return null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /**
     * readFully throws EOFException if fewer than size bytes remain after offset.
     */
    private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
