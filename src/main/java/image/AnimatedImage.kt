/*
 * Constructing an AnimatedImage registers a model-loader factory with Glide, and the companion
 * flag makes that happen only once. For each load, Glide asks the factory for a StreamLoader. The
 * StreamLoader builds load data keyed by the loader's key, with a StreamFetcher that opens the raw
 * resource stream. Glide decodes the stream and then calls cleanup, which closes it.
 */
package image

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import loader.RawResourceLoader
import java.io.IOException
import java.io.InputStream

/**
 * An animated image (GIF) read through a loader, to be loaded with Glide:
 * `Glide.with(ctx).load(AnimatedImage(loader)).into(imageView)`. Glide decodes the stream into an
 * animated drawable and starts it. The first AnimatedImage teaches Glide this model.
 */
class AnimatedImage(val loader: RawResourceLoader) {

    /**
     * Registering in the constructor means the factory is in place before Glide ever sees this
     * model in a load call.
     */
    init {
        register(loader)
    }

    override fun equals(other: Any?): Boolean {
        // Equality and hash follow the loader key, so two instances for the same resource count as
        // one model, matching the cache key built in buildLoadData.
        return other is AnimatedImage && other.loader.key == loader.key
    }

    override fun hashCode(): Int {
        return loader.key.hashCode()
    }

    companion object {
        @Volatile
        private var registered = false

        private fun register(loader: RawResourceLoader) {
            // This is double-checked locking. The volatile flag skips the lock once registration
            // is done. The second check inside the lock stops two threads that both saw false from
            // prepending twice.
            if (registered) return
            synchronized(this) {
                if (registered) return
                // Glide.get returns the one Glide instance, so the first loader's context is
                // enough. Prepend puts this factory ahead of others for the same model and data
                // classes.
                Glide.get(loader.context).registry
                    .prepend(AnimatedImage::class.java, InputStream::class.java, Factory())
                registered = true
            }
        }
    }

    private class Factory : ModelLoaderFactory<AnimatedImage, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<AnimatedImage, InputStream> {
            return StreamLoader()
        }

        override fun teardown() {
        }
    }

    private class StreamLoader : ModelLoader<AnimatedImage, InputStream> {
        override fun buildLoadData(
            model: AnimatedImage,
            width: Int,
            height: Int,
            options: Options
        ): ModelLoader.LoadData<InputStream> {
            // The loader key, for example "raw:<package>:<resId>", becomes the cache key, so loads
            // of the same resource share cache entries.
            return ModelLoader.LoadData(ObjectKey(model.loader.key), StreamFetcher(model.loader))
        }

        override fun handles(model: AnimatedImage): Boolean {
            return true
        }
    }

    private class StreamFetcher(private val loader: RawResourceLoader) : DataFetcher<InputStream> {
        private var stream: InputStream? = null

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            try {
                // The stream is kept so that cleanup can close it after Glide has read it.
                val opened = loader.open()
                stream = opened
                callback.onDataReady(opened)
            } catch (e: IOException) {
                // Open failures are reported to Glide as a failed load instead of being thrown out
                // of the fetcher.
                callback.onLoadFailed(e)
            } catch (e: RuntimeException) {
                // Resources.NotFoundException
                callback.onLoadFailed(e)
            }
        }

        override fun cleanup() {
            try {
                // The stream stays null if opening failed, so there is then nothing to close.
                // Errors while closing are ignored.
                stream?.close()
            } catch (ignored: IOException) {
            }
        }

        override fun cancel() {
        }

        override fun getDataClass(): Class<InputStream> {
            return InputStream::class.java
        }

        override fun getDataSource(): DataSource {
            // LOCAL tells Glide the data came from the device, not the network.
            return DataSource.LOCAL
        }
    }
}
