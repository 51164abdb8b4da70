package engine;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The image loader handed to the picture picker. The picker (stubs/com/zhihu/matisse) lets the
 * system's picker draw the pictures, so it asks this loader for nothing.
 */
public class PickerImageEngine implements ImageEngine {
}
