package cache;

/** A lock object shared by the statistics manager; it only creates one and calls nothing on it. */
public final class SharedLock {
}
