// Stand-in for UMeng share's image media: kept for a share that never reaches a platform.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage {
    public enum CompressStyle { QUALITY }

    public CompressStyle compressStyle;
    private final File file;

    public UMImage(Context context, File file) {
        this.file = file;
    }

    public void setThumb(UMImage thumb) {
    }

    @Override
    public String toString() {
        return "UMImage " + file;
    }
}
