/*
 * Chooses how appendAiMark formats its mark: HTML markup or Markdown text.
 */
package com.cydetro.record.utils;

public enum TextStyle {
    HTML,
    TEXT
}
