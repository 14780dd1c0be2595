/*
 * Stand-in for the Getui push SDK's GTNotificationMessage (com.igexin.sdk.message), a notification
 * the SDK showed. The app reads none of its fields, so it has none.
 */
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTNotificationMessage implements Serializable {
}
