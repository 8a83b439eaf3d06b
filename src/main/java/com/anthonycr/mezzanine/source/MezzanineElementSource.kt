package com.anthonycr.mezzanine.source

import com.anthonycr.mezzanine.FileStream
import javax.annotation.processing.RoundEnvironment
import javax.lang.model.element.Element

/**
 * Accepts the [RoundEnvironment] and converts it into a sequence of the [Element]s
 * annotated with [FileStream].
 */
class MezzanineElementSource(private val roundEnvironment: RoundEnvironment) {

    /**
     * Returns only elements annotated in the current round, lazily. A round with none yields an
     * empty sequence.
     */
    fun createElementStream(): Sequence<Element> {
        return roundEnvironment.getElementsAnnotatedWith(FileStream::class.java).asSequence()
    }

}
