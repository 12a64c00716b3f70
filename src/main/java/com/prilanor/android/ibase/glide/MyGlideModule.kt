/*
 * Configures Glide at startup. The memory cache and bitmap pool use MemorySizeCalculator's
 * suggested sizes, scaled by how much system memory is free. Decoding defaults to ARGB_8888. A 500
 * MB disk cache goes in a "glide" folder under external cache, or under internal cache when
 * external storage is unavailable.
 */
package com.prilanor.android.ibase.glide

import android.app.ActivityManager
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.module.GlideModule
import com.bumptech.glide.request.RequestOptions

class MyGlideModule : GlideModule {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        //根据当前可用内存调整内存缓存和位图池的大小
        //MemorySizeCalculator : 计算最合适的内存大小
        val calculator =
            MemorySizeCalculator.Builder(context).setMemoryCacheScreens(2f).build()
        //该变量表示最适合的运行内存
        val appliedMemoryCacheSize = calculator.memoryCacheSize
        // The calculator's suggested bitmap pool size in bytes, which is scaled below by the same
        // factor as the memory cache.
        val availableMemoryCacheSize = calculator.bitmapPoolSize

        val activityManager= context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)

        //availMemory (MB)
        val availableMem=(memoryInfo.availMem/(1024*1024)).toInt()

        // Scale factor chosen from free system memory. The checks run from loosest to tightest, so
        // the last match wins: 700 MB keeps 1.2, 500 MB gives 1.0, 200 MB gives 0.8 and 100 MB
        // gives 0.5.
        var memoryStatus=1.2
        if(availableMem<650){
            memoryStatus=1.0
        }
        if(availableMem<350){
            memoryStatus=0.8
        }
        if(availableMem<150){
            memoryStatus=0.5
        }

        // Both sizes are in bytes, so a suggested 40 MB cache at factor 0.8 becomes 32 MB.
        val memoryCacheSize = (appliedMemoryCacheSize*memoryStatus).toLong()
        val bitmapPoolSize = (availableMemoryCacheSize*memoryStatus).toLong()
        val requestOptions =
            RequestOptions().format(DecodeFormat.PREFER_ARGB_8888)
        builder.setDefaultRequestOptions(requestOptions)
        //自定义 运行内存的大小
        builder.setMemoryCache(LruResourceCache(memoryCacheSize))

        //位图池
        builder.setBitmapPool(LruBitmapPool(bitmapPoolSize))

        //自定义硬盘缓存
        val externalCacheDir = context.externalCacheDir
        // externalCacheDir is null when external storage is unavailable, so the cache then falls
        // back to the app's internal cache directory.
        if( externalCacheDir == null){
            //自定义硬盘缓存500M
            builder.setDiskCache(InternalCacheDiskCacheFactory(context,"glide",
                500*1024*1024))
        }else{
            //自定义硬盘缓存500M
            builder.setDiskCache(DiskLruCacheFactory(externalCacheDir.path,"glide",
                500*1024*1024))
        }
    }

    /**
     * Nothing is registered, so Glide keeps its default components.
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
    }
}
