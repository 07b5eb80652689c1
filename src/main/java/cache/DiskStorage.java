package cache;

/** The statistics manager's disk storage; it only creates one and calls nothing on it. */
public final class DiskStorage {
}
