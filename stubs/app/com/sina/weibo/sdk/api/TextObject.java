/*
 * Stand-in for the Weibo Android SDK 4.x (com.sina.weibo.sdk), which no registry serves: the text
 * part of a Weibo message.
 */
package com.sina.weibo.sdk.api;

public class TextObject {

    public String text;
}
