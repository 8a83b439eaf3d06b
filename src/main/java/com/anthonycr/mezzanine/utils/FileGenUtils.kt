/*
 * Writes a generated JavaPoet file through the annotation processor's Filer, which must be
 * assigned before the first call or the lateinit access throws.
 */
package com.anthonycr.mezzanine.utils

import com.squareup.javapoet.JavaFile
import java.io.IOException
import javax.annotation.processing.Filer

object FileGenUtils {

    lateinit var filer: Filer

    @Throws(IOException::class)
    fun writeToDisk(file: JavaFile) {
        // A blank package name fails here with IllegalArgumentException before any file is
        // created.
        require(file.packageName.isNotBlank())

        val fullClassName = "${file.packageName}.${file.typeSpec.name}"

        filer.createSourceFile(fullClassName, *file.typeSpec.originatingElements.toTypedArray()).apply {
            delete()
        }.openWriter().use { writer -> file.writeTo(writer) }
    }
}
