/*
 * Plain holder of the fields that DownloadParams fills and reads; nothing here checks them.
 */
package download;

/**
 * A download: the file at url, reported to callback
 */
public class DownloadConfig {

    public String url;
    public DownloadCallbackBase callback;
}
