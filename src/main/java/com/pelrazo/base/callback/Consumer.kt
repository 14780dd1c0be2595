package com.pelrazo.base.callback

/**
 * Takes one value and returns nothing. A fun interface, so a lambda can stand for it.
 */
fun interface Consumer<T> {
    fun accept(t: T)
}
