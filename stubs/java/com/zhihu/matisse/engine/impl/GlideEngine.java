package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * Stand-in for Matisse's Glide engine (not served).
 */
public class GlideEngine implements ImageEngine {
}
