/*
 * Shared do-nothing zero-argument action, usable wherever a callback is required.
 */
package com.almetor.vionapp.statusFeathers

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
