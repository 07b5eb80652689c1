/*
 * Marks a final class with no members as a ParamsProvider; it declares nothing of its own.
 */
package app.holder;

public final class DefaultParams implements ParamsProvider {
}
