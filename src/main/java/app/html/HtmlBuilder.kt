/*
 * Runs the block on the document, then serializes the document to HTML, including the block's
 * changes.
 */
package app.html

import org.jsoup.nodes.Document

fun Document.buildHtml(build: Document.() -> Unit): String {
	this.build()
	return this.outerHtml()
}
