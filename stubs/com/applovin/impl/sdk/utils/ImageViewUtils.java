// Stand-in for the AppLovin SDK's ImageViewUtils (ad SDK, not rebuilt): puts a bitmap into an image view.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewUtils {
    public static void b(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }
}
