package model;

/** An event held back until it ends (the crash reporter drains them); nothing reads its fields. */
public final class PendingEvent {
}
