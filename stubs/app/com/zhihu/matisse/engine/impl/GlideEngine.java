/*
 * Stand-in for Zhihu's Matisse image picker (see Matisse): the Glide image loader the app hands
 * to imageEngine().
 */
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
