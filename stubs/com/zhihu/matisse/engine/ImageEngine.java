// Stand-in for Matisse (com.zhihu.matisse, not served): only the members this app calls.
package com.zhihu.matisse.engine;

/**
 * The app's picture loader for the picker's grid. This stand-in hands the choice to the system's
 * picker, which draws its own thumbnails, so it calls nothing on it.
 */
public interface ImageEngine {
}
