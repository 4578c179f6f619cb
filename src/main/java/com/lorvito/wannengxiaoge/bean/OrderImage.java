/*
 * Holds one image path string, and toString prints it inside OrderImage{...} with the path in
 * single quotes.
 */
package com.lorvito.wannengxiaoge.bean;

public class OrderImage {
    private String ImagePath;

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    @Override
    public String toString() {
        return "OrderImage{" +
                "ImagePath='" + ImagePath + '\'' +
                '}';
    }
}
