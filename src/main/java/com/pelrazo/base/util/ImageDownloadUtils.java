/*
 * Downloads an image through Glide into its file cache on an Rx stream, reporting progress and the
 * final local path to a callback. loadImage wraps the URL in a one-item Flowable whose map
 * registers a progress listener with ProgressInterceptor under that URL. It then blocks on Glide's
 * submit future and unregisters the listener in a finally block. The listener's onImageDownload
 * receives the path, or an empty string on failure. Each subscription is kept in one
 * CompositeDisposable held by the lazily created shared instance.
 */
package com.pelrazo.base.util;

import android.content.Context;

import com.bumptech.glide.request.FutureTarget;
import com.pelrazo.base.glide.GlideApp;
import com.pelrazo.base.glide.ProgressInterceptor;
import com.pelrazo.base.glide.ProgressListener;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class ImageDownloadUtils {

    public static ImageDownloadUtils instance;
    private static final String TAG = ImageDownloadUtils.class.getSimpleName();
    public CompositeDisposable mCompositeSubscription;

    public static ImageDownloadUtils getInstance() {
        if (instance == null) {
            instance = new ImageDownloadUtils();
        }
        return instance;
    }

    public ImageDownloadUtils() {
        mCompositeSubscription = new CompositeDisposable();
    }

    public void loadImage(final Context context, final String imgUrl,
                          final ImageDownloadHelperListener listener) {
        mCompositeSubscription.add(
                Flowable.just(imgUrl).map(new Function<String, File>() {
                    @Override
                    public File apply(String imgUrl) {
                        // Progress callbacks are keyed by the URL string, so the same string must
                        // be passed to removeListener below.
                        ProgressInterceptor.addListener(imgUrl, new ProgressListener() {
                            @Override
                            public void onProgress(int progress) {
                                if (listener != null) listener.onProgress(progress);
                            }
                        });

                        FutureTarget<File> future = GlideApp.with(context)
                                .asFile()
                                .load(imgUrl)
                                .submit();

                        File cacheFile = null;
                        try {
                            //会阻塞当前线程
                            cacheFile = future.get();
                        } catch (InterruptedException
                                | ExecutionException e) {
                            e.printStackTrace();
                        } finally {
                            // Removing in finally keeps the listener from staying registered when
                            // the download fails or is interrupted.
                            ProgressInterceptor.removeListener(imgUrl);
                        }
                        // Under RxJava 2 a null returned from map is signalled as an error, so a
                        // failed download reaches the error consumer, which reports an empty path.
                        return cacheFile;

                    }
                }).compose(RxUtils.applyIOSchedulers())
                        .subscribe(new Consumer<File>() {
                            @Override
                            public void accept(File cacheFile) {
                                if (cacheFile != null) {
                                    listener.onImageDownload(cacheFile.getPath());
                                } else listener.onImageDownload("");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // Errors are reported as an empty path, so callers tell failure
                                // from success by checking for an empty string.
                                listener.onImageDownload("");
                                LogUtils.PST(throwable);
                            }
                        }));
    }

    public void release() {
    }

    public interface ImageDownloadHelperListener {

        void onProgress(int progress);

        void onImageDownload(String path);
    }
}
