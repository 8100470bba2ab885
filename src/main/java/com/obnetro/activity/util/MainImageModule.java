/*
 * Configures Glide for the app, capping both the internal-cache disk cache and the LRU bitmap pool
 * at 50857600 bytes, about 48.5 MiB.
 */
package com.obnetro.activity.util;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MainImageModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 50857600L));
        builder.setBitmapPool(new LruBitmapPool(50857600L));
    }

    /**
     * Returning false makes Glide skip modules declared in the manifest, so only this annotated
     * module's settings apply.
     */
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
