/*
 * Declares one Boolean check, event, for implementers to answer.
 */
package com.pelrazo.web.widget.impl

interface EventInterceptor {
    fun event(): Boolean
}
