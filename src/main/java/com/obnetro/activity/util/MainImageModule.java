package com.obnetro.activity.util;

import android.content.Context;

import androidx.recyclerview.widget.c_2;

import com.bumptech.glide.GlideBuilder;

import imagemodule.BaseImageModule;

import cache.SizeLimitedCache;

public class MainImageModule extends BaseImageModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // The same byte limit, 50857600, is passed to both settings.
        builder.i = new c_2(context, 50857600L);
        builder.d = new SizeLimitedCache(50857600L);
    }

    /**
     * Returning false makes Glide skip modules declared in the manifest.
     */
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
