package g.g.a.h.e.c;

import android.graphics.Bitmap;

/**
 * Stand-in for a photo-filter library's filters (the library is not served): each is a colour
 * matrix (4 rows of r, g, b, a, offset) that apply() runs over every pixel of a copy.
 */
public enum b {
    NONE(new float[]{1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0}),
    GRAY(new float[]{0.299f, 0.587f, 0.114f, 0, 0, 0.299f, 0.587f, 0.114f, 0, 0, 0.299f, 0.587f, 0.114f, 0, 0, 0, 0, 0, 1, 0}),
    OLD(new float[]{0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0, 0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0}),
    WARM(new float[]{1, 0, 0, 0, 40, 0, 1, 0, 0, 10, 0, 0, 1, 0, -30, 0, 0, 0, 1, 0}),
    COOL(new float[]{1, 0, 0, 0, -30, 0, 1, 0, 0, 10, 0, 0, 1, 0, 40, 0, 0, 0, 1, 0}),
    INVERT(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});

    final float[] matrix;

    b(float[] matrix) {
        this.matrix = matrix;
    }

    public Bitmap apply(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        float[] m = matrix;
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            float r = (c >> 16) & 0xFF, g = (c >> 8) & 0xFF, bl = c & 0xFF, al = c >>> 24;
            pixels[i] = channel(m[15] * r + m[16] * g + m[17] * bl + m[18] * al + m[19]) << 24
                    | channel(m[0] * r + m[1] * g + m[2] * bl + m[3] * al + m[4]) << 16
                    | channel(m[5] * r + m[6] * g + m[7] * bl + m[8] * al + m[9]) << 8
                    | channel(m[10] * r + m[11] * g + m[12] * bl + m[13] * al + m[14]);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    private static int channel(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
