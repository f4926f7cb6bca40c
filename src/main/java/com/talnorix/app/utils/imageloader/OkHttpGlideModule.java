/*
 * Sets up Glide for the whole app so that image requests from URLs are fetched through the OkHttp
 * client from HttpClientManager.getDefaultHttpClient(). Glide finds this module through its
 * annotation and calls registerComponents during setup. replace removes any loaders already
 * registered for GlideUrl to InputStream before adding this one.
 */
package com.talnorix.app.utils.imageloader;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.talnorix.app.repository.rest.HttpClientManager;

import java.io.InputStream;

@com.bumptech.glide.annotation.GlideModule
public class OkHttpGlideModule extends com.bumptech.glide.module.AppGlideModule {
    @Override
    public void registerComponents(@NonNull Context context,
                                   @NonNull Glide glide,
                                   @NonNull Registry registry) {
        // Use okhttp to download with Glide.
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(HttpClientManager.getDefaultHttpClient()));
    }
}
