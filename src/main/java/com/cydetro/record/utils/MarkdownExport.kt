/*
 * Commonmark parses the markdown into one tree, which either its HTML renderer or its plain-text
 * renderer turns into a string. PDF export is a suspend wrapper that runs HtmlPdfExportTask inside
 * a coroutineScope.
 */
package com.cydetro.record.utils

import android.content.Context
import java.io.File
import kotlinx.coroutines.coroutineScope
import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer
import org.commonmark.renderer.text.TextContentRenderer

/**
 * Converts summary markdown into plain text or HTML for export.
 */
fun convertMarkdown(markdown: String, style: TextStyle, template: String?): String {
    val document = Parser.builder().build().parse(markdown)
    // Any TextStyle other than HTML yields plain text.
    return if (style == TextStyle.HTML) {
        HtmlRenderer.builder().build().render(document)
    } else {
        TextContentRenderer.builder().build().render(document)
    }
}

/**
 * Renders the given HTML through a WebView into a PDF file named after fileName in dir; must run
 * on the main thread.
 */
class RenderHtmlToFileCoroutine(
    private val context: Context,
    private val dir: File,
    private val fileName: String,
    private val html: String,
) {
    /**
     * coroutineScope returns only when the task and any children it starts in this scope have
     * finished.
     */
    suspend fun render(): File = coroutineScope {
        HtmlPdfExportTask(context, dir, fileName, html).invoke(this)
    }
}
