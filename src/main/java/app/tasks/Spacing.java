package app.tasks;

public final class Spacing {
    public Spacing(int left, int top, int right, int bottom) {
    }
}
