// Replacement for the app's native frame filter library (com.jni.NativeFilter), which is not
// served here: the same two calls, done in plain Java.
package com.jni;

public class NativeFilter {

    /** Decodes an NV21 (YUV420SP) preview frame into ARGB pixels, one int per pixel. */
    public static void decodeYUV420SP(int[] rgb, byte[] yuv420sp, int width, int height) {
        int frameSize = width * height;
        for (int j = 0, yp = 0; j < height; j++) {
            int uvp = frameSize + (j >> 1) * width;
            int u = 0;
            int v = 0;
            for (int i = 0; i < width; i++, yp++) {
                int y = (0xff & yuv420sp[yp]) - 16;
                if (y < 0) {
                    y = 0;
                }
                if ((i & 1) == 0) {
                    v = (0xff & yuv420sp[uvp++]) - 128;
                    u = (0xff & yuv420sp[uvp++]) - 128;
                }
                int y1192 = 1192 * y;
                int r = clamp(y1192 + 1634 * v);
                int g = clamp(y1192 - 833 * v - 400 * u);
                int b = clamp(y1192 + 2066 * u);
                rgb[yp] = 0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);
            }
        }
    }

    /** The share of pixels, 0 to 100, whose brightness differs by more than a small margin. */
    public static double calculatePercentage(int[] first, int[] second, int width, int height) {
        int count = width * height;
        if (count == 0) {
            return 0;
        }
        int changed = 0;
        for (int i = 0; i < count; i++) {
            if (Math.abs(luma(first[i]) - luma(second[i])) > 32) {
                changed++;
            }
        }
        return changed * 100.0 / count;
    }

    private static int luma(int argb) {
        return (((argb >> 16) & 0xff) * 299 + ((argb >> 8) & 0xff) * 587 + (argb & 0xff) * 114) / 1000;
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : (value > 262143 ? 262143 : value);
    }
}
