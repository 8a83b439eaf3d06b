/*
 * Errors go through the compiler's Messager, attached to the element at fault, and fail the build;
 * messager must be set first. Info lines only go to standard output.
 */
package com.anthonycr.mezzanine.utils

import javax.annotation.processing.Messager
import javax.lang.model.element.Element
import javax.tools.Diagnostic

object MessagerUtils {

    lateinit var messager: Messager

    fun reportError(element: Element, message: String) {
        messager.printMessage(Diagnostic.Kind.ERROR, message, element)
    }

    fun reportInfo(message: String) {
        println("Mezzanine: $message")
    }
}
