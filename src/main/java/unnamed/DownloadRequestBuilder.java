package unnamed;

/**
 * A download of one URL into a folder under a file name.
 */
public final class DownloadRequestBuilder {
    public final String url;
    public final String dirPath;
    public final String fileName;
    public int priority;
    /** Least milliseconds between two progress reports. */
    public int progressInterval;

    public DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest build() {
        return new DownloadRequest(this);
    }
}
