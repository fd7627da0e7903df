/*
 * Keeps at most one live single-result observer per string tag and disposes whatever is left when
 * the owning lifecycle is destroyed. The constructor registers the handler with the lifecycle so
 * that ON_DESTROY reaches dispose(). newSingleObserver disposes any earlier observer held under
 * the same tag, then stores and returns the new one.
 */
package ai.fruit.driving.helper;

import android.util.SparseArray;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

/**
 * RxJava에서 생성된 DisposableSingleObserver가 중복으로 생성되지 않도록 하기 위한 Class.
 * 같은 tag로 등록하면 이전 Observer는 dispose되고, ON_DESTROY 시점에 남은 Observer를 모두 dispose한다.
 */
public class RxObserverHandler implements LifecycleObserver {
    private final SparseArray<DisposableSingleObserver> mObservers;

    public RxObserverHandler(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        mObservers = new SparseArray<>();
    }

    public <T> DisposableSingleObserver<T> newSingleObserver(String tag, DisposableSingleObserver<T> singleObserver) {
        // Slots are keyed by the tag's hash code, so tags with equal hashes replace each other.
        int key = tag.hashCode();

        Disposable observer = mObservers.get(key);
        if (observer != null && !observer.isDisposed()) {
            observer.dispose();
        }

        mObservers.put(key, singleObserver);
        return singleObserver;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void dispose() {
        Disposable observer;
        for (int i = 0, n = mObservers.size(); i < n; ++i) {
            observer = mObservers.valueAt(i);
            if (observer != null && !observer.isDisposed()) {
                observer.dispose();
            }
        }
        mObservers.clear();
    }
}
