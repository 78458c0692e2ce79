package com.zhihu.matisse.engine;

/**
 * Stand-in for Matisse's ImageEngine (not served): the loader the picker would draw thumbnails with.
 */
public interface ImageEngine {
}
