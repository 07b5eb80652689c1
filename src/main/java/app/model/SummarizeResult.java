package app.model;

/**
 * Reply of InterApi.summarize; no caller reads its fields.
 */
public final class SummarizeResult {
}
