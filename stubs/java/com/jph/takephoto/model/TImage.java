// Stand-in for TakePhoto (com.jph.takephoto.model.TImage): a taken photo's files.
package com.jph.takephoto.model;

public class TImage {
    private final String compressPath;

    public TImage(String compressPath) { this.compressPath = compressPath; }

    public String getCompressPath() { return compressPath; }
}
