/*
 * Mutable record of one download: a fixed task ID, URL and target path, plus the total and
 * downloaded byte counts. The download thread updates the counts while listeners read them.
 */
package cn.telvobex.support.download.dbcontrol.bean;

/**
 * 下载任务信息
 */
public class SQLDownLoadInfo {
    private final String taskID;
    private final String url;
    private final String filePath;
    /**
     * Content length from the server; -1 when it is unknown, and 0 until the connection opens.
     */
    private long fileSize;
    /**
     * Bytes written so far; reset to 0 when a download begins.
     */
    private long downloadSize;

    public SQLDownLoadInfo(String taskID, String url, String filePath) {
        this.taskID = taskID;
        this.url = url;
        this.filePath = filePath;
    }

    public String getTaskID() {
        return taskID;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    public void setDownloadSize(long downloadSize) {
        this.downloadSize = downloadSize;
    }
}
