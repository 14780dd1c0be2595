/*
 * Stand-in for Zhihu's Matisse image picker (see Matisse): the base of the filters given to
 * addFilter(), with the size unit the app multiplies.
 */
package com.zhihu.matisse.filter;

public abstract class Filter {
    /** One kilo, for sizes in bytes: 5 * K * K is 5 MB. */
    public static final int K = 1024;
}
