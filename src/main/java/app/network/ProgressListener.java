package app.network;

/**
 * writtenSize only grows and ends equal to totalSize when the full body has been written.
 */
public interface ProgressListener {

    /**
     * 已写入Sink的字节
     * @param writtenSize 已写入的字节
     * @param totalSize 总字节
     */
    void onProgress(long writtenSize, long totalSize);
}
