/*
 * Subclasses the push SDK's PushService unchanged, giving the app its own service class.
 */
package com.pelrazo.framework.push

import com.igexin.sdk.PushService

class CzPushService : PushService()
