/*
 * File system helpers that check whether a path exists and recursively delete or measure a folder
 * tree.
 */
package cn.telvobex.support.utils;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtils {

    public static boolean isFileExist(String path) {
        return new File(path).exists();
    }

    /**
     * 删除目录下的文件和子目录
     *
     * @param deleteThisPath 是否连目录本身一起删除
     */
    public static void deleteFolderFile(String path, boolean deleteThisPath) {
        File file = new File(path);
        // Null for a plain file or a missing path, so the recursion stops there.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Each child is deleted itself after its contents, so every subfolder is emptied
                // before it is removed.
                deleteFolderFile(child.getAbsolutePath(), true);
            }
        }
        // With false, the folder is emptied but kept.
        if (deleteThisPath) {
            file.delete();
        }
    }

    /**
     * @return 目录(或文件)的总字节数
     */
    public static long getFolderSize(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            // A plain file returns its length; a missing path gives 0.
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }
}
