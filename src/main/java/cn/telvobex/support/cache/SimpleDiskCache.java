/*
 * Stores strings on disk, one file per key in a single directory, with a cache.version file
 * recording the app version that wrote them. open prepares the directory and wipes entries from
 * any other version. put writes a file and then trims oldest-first down to maxSize. getString and
 * contains look files up by hashed key. Every public method is synchronized: instance methods on
 * the instance, open on the class.
 */
package cn.telvobex.support.cache;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * 磁盘字符串缓存：一个键一个文件（文件名为键的 MD5）。版本号变了就清空；
 * 总大小超过上限时先删最旧的文件。
 */
public class SimpleDiskCache {
    private static final String VERSION_FILE = "cache.version";

    private final File dir;
    private final long maxSize;

    private SimpleDiskCache(File dir, long maxSize) {
        this.dir = dir;
        this.maxSize = maxSize;
    }

    public static synchronized SimpleDiskCache open(File dir, int appVersion, int maxSize) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        SimpleDiskCache cache = new SimpleDiskCache(dir, maxSize);
        File version = new File(dir, VERSION_FILE);
        // With no version file the comparison fails, so the first open also clears the directory
        // and records the version.
        String stored = version.exists() ? new String(Files.readAllBytes(version.toPath()), StandardCharsets.UTF_8) : "";
        if (!stored.equals(String.valueOf(appVersion))) {
            cache.clear();
            Files.write(version.toPath(), String.valueOf(appVersion).getBytes(StandardCharsets.UTF_8));
        }
        return cache;
    }

    public synchronized void put(String key, String value) throws IOException {
        // Replaces any earlier value for the same key, because Files.write truncates an existing
        // file by default.
        Files.write(fileOf(key).toPath(), value.getBytes(StandardCharsets.UTF_8));
        trim();
    }

    public synchronized boolean contains(String key) {
        return fileOf(key).exists();
    }

    /**
     * @return 缓存的内容，没有时为 null
     */
    public synchronized StringEntry getString(String key) throws IOException {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        return new StringEntry(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    public synchronized void clear() throws IOException {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (!VERSION_FILE.equals(file.getName())) {
                    file.delete();
                }
            }
        }
    }

    private void trim() {
        File[] files = dir.listFiles((d, name) -> !VERSION_FILE.equals(name));
        if (files == null) {
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        // Deletes the oldest files until the total fits. With maxSize 100 and files of 40, 50 and
        // 30 bytes from oldest, removing the 40-byte file leaves 80 and the loop stops. A single
        // value larger than maxSize is itself removed in the same put.
        for (int i = 0; total > maxSize && i < files.length; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    private File fileOf(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            // %032x pads the hex digest to 32 characters, so digests that start with zero bytes
            // still give fixed-length names, none of which can equal cache.version.
            return new File(dir, String.format("%032x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class StringEntry {
        private final String string;

        StringEntry(String string) {
            this.string = string;
        }

        public String getString() {
            return string;
        }
    }
}
