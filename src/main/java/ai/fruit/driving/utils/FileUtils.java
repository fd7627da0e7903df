/*
 * Helpers for file size and deletion, each recursive over directory trees. getFolderSize sums the
 * lengths of every file below a path, getFormatSize renders a byte count, and deleteFolderFile
 * removes a tree depth-first.
 */
package ai.fruit.driving.utils;

import java.io.File;
import java.util.Locale;

/**
 * 文件大小与删除
 */
public class FileUtils {

    /**
     * 文件夹（或文件）的大小，单位字节。不存在时为 0。
     */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        // listFiles gives null for a plain file, which is then counted by its own length.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    /**
     * 格式化大小，如 "0.0KB"、"1.3MB"
     */
    public static String getFormatSize(long size) {
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size / 1024.0;
        int unit = 0;
        // Starts at KB and divides by 1024 while the value is 1024 or more, stopping at TB. For
        // example, 1,363,148 bytes gives 1331.2 KB and then 1.3MB; 500 bytes gives 0.5KB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }

    /**
     * 删除文件夹里的文件；deleteThisPath 为 true 时连同这个文件夹一起删除
     */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        File file = new File(filePath);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are deleted first, because File.delete only removes a directory once it
                // is empty.
                deleteFolderFile(child.getAbsolutePath(), true);
            }
        }
        if (deleteThisPath) {
            file.delete();
        }
    }
}
