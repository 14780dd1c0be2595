/*
 * Declares an empty main method that returns at once when run.
 */
package com.pelrazo.message;

public class TestBean {

    public static void main(String[] args) throws InterruptedException {

    }
}
