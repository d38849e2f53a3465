/** Stand-in for MVPArms' BaseImageLoaderStrategy (com.jess.arms), which no registry serves: the loader ImageLoader delegates to. */
package com.jess.arms.http.imageloader;

import android.content.Context;

public interface BaseImageLoaderStrategy<T extends ImageConfig> {
    void loadImage(Context ctx, T config);
}
