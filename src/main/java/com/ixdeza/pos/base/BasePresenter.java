/*
 * Gives each presenter a view set through attachView, one Retrofit ApiService shared by all
 * presenters, and the Realm from ArahApp. Subclasses pass their request Observables to
 * onSubscribe, which moves the work off the main thread and routes the results to a
 * RequestCallback.
 */
package com.ixdeza.pos.base;

import com.ixdeza.pos.ArahApp;
import com.ixdeza.pos.R;
import com.ixdeza.pos.network.ApiService;
import com.ixdeza.pos.network.RequestCallback;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the presenters: the view, the server's service and the main thread's Realm.
 */
public class BasePresenter<V> {
    /**
     * Built once, on first use, by client(), and then reused by every later presenter.
     */
    private static ApiService client;

    /**
     * Null until attachView is called.
     */
    protected V view;
    protected ApiService service = client();
    protected Realm realm = ArahApp.getInstance().getRealm();

    public void attachView(V view) {
        this.view = view;
    }

    /**
     * Runs the call on an io thread and reports on the main thread: onSuccess with the answer or
     * onFailure with a message that is never null, then onFinish.
     */
    protected <T> void onSubscribe(Observable<? extends T> call, final RequestCallback<T> callback) {
        // onSuccess runs once per item emitted. When the stream ends, RxJava calls exactly one of
        // onError or onComplete, so onFinish runs once, after the last onSuccess or after
        // onFailure.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(T data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // For an IOException without a message, e.toString() gives
                        // "java.io.IOException", so the callback still gets text.
                        callback.onFailure(e.getMessage() != null ? e.getMessage() : e.toString());
                        callback.onFinish();
                    }

                    @Override
                    public void onComplete() {
                        callback.onFinish();
                    }
                });
    }

    private static ApiService client() {
        if (client == null) {
            client = new Retrofit.Builder()
                    .baseUrl(ArahApp.getInstance().getResources().getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return client;
    }
}
