/*
 * Stand-in for Zhihu's Matisse image picker (see Matisse): the image loader type that
 * imageEngine() takes. The stand-in shows no thumbnails, so it asks nothing of it.
 */
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
