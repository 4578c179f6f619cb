// Stand-in for TakePhoto (com.jph.takephoto.compress.CompressConfig): compression settings, kept only.
package com.jph.takephoto.compress;

public class CompressConfig {
    private int maxSize;
    private int maxPixel;

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) { config.maxSize = maxSize; return this; }

        public Builder setMaxPixel(int maxPixel) { config.maxPixel = maxPixel; return this; }

        public CompressConfig create() { return config; }
    }
}
