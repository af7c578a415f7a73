/*
 * Replaces the native methods of PdfDocument so a document can be created, given pages, drawn on
 * and written under Robolectric. Every finished page adds one to a counter, and writing puts out
 * only a short text skeleton with that count, so a test can check the number of pages but nothing
 * drawn on them. A started page gets the handle of a real Canvas, so the graphics shadows can draw
 * on it.
 */
package com.cyrarex.recipes.jobs.planner

import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import java.io.OutputStream

/**
 * Robolectric has no PDF backend (its native runtime holds no PdfDocument natives, and without them
 * a new document counts as closed). This one gives the document and its pages a handle, draws on
 * the graphics shadows' canvas, and writes a PDF skeleton that names the number of finished pages.
 */
@Implements(PdfDocument::class)
class PdfDocumentShadow {
    /**
     * Counts the pages finished on this one document.
     */
    private var pages = 0

    @Implementation
    protected fun nativeCreateDocument(): Long = 1

    @Implementation
    protected fun nativeFinishPage(document: Long) {
        pages++
    }

    @Implementation
    protected fun nativeWriteTo(document: Long, out: OutputStream, chunk: ByteArray) {
        // The skeleton ignores the chunk buffer and all drawing; with three finished pages it
        // writes "%pages 3".
        out.write("%PDF-1.4\n%pages $pages\n%%EOF\n".toByteArray())
    }

    @Implementation
    protected fun nativeClose(document: Long) = Unit

    companion object {
        /** A page's canvas takes the handle of a new canvas, which the graphics shadows know. */
        @JvmStatic
        @Implementation
        protected fun nativeStartPage(document: Long, width: Int, height: Int, left: Int, top: Int, right: Int, bottom: Int): Long =
            ReflectionHelpers.callInstanceMethod(Canvas(), "getNativeCanvasWrapper")
    }
}
