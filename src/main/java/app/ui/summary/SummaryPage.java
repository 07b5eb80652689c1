/*
 * Pages of the summary pager. Their ordinals serve as view types and item ids.
 */
package app.ui.summary;

public enum SummaryPage {
    TRANSCRIPT,
    AI_SUMMARY
}
