// Stand-in for TakePhoto (com.jph.takephoto.model.CropOptions): crop settings, kept only.
package com.jph.takephoto.model;

public class CropOptions {
    private int aspectX, outputX, outputY;

    public void setAspectX(int aspectX) { this.aspectX = aspectX; }

    public void setOutputX(int outputX) { this.outputX = outputX; }

    public void setOutputY(int outputY) { this.outputY = outputY; }

    public static class Builder {
        public CropOptions create() { return new CropOptions(); }
    }
}
