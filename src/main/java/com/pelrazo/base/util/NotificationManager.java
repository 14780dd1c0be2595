/*
 * Declares an empty class with no fields, methods or nested types.
 */
package com.pelrazo.base.util;

public class NotificationManager {
}
