// Stand-in for okhttputils' RequestCall (com.zhy.http.okhttp.request): execute(Callback) enqueues
// the request on the served okhttp client (its own background threads) and hands the result
// to the callback on the Android main thread; execute() runs it synchronously.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okio.Timeout;

public class RequestCall {
    private final OkHttpRequestBuilder<?> builder;
    private final int id;
    private Call call;

    public RequestCall(OkHttpRequestBuilder<?> builder, int id) {
        this.builder = builder;
        this.id = id;
    }

    public Call getCall() {
        return call;
    }

    /** Synchronous run; the caller reads and closes the response. */
    public Response execute() throws IOException {
        call = OkHttpUtils.getOkHttpClient().newCall(builder.createRequest());
        return call.execute();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void execute(final Callback callback) {
        final Request request;
        // A request that cannot be built is reported to onError in this stub; in okhttputils the
        // exception from building the request propagates out of execute.
        try {
            request = builder.createRequest();
        } catch (final RuntimeException e) {
            // bad address and the like: reported like a failed call, on a call that never ran
            if (callback != null) {
                OkHttpUtils.deliver(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(new UnmadeCall(), e, id);
                    }
                });
            }
            return;
        }
        call = OkHttpUtils.getOkHttpClient().newCall(request);
        // okhttputils also calls the callback's onBefore and onAfter around the request; this stub
        // has neither.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                fail(callback, c, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (c.isCanceled()) {
                        fail(callback, c, new IOException("Canceled!"));
                        return;
                    }
                    // The status is tested directly here, so a callback cannot accept other codes;
                    // okhttputils asks the callback's validateReponse, which by default tests
                    // isSuccessful.
                    if (!response.isSuccessful()) {
                        fail(callback, c, new IOException("request failed, response code is: " + response.code()));
                        return;
                    }
                    if (callback == null) {
                        return;
                    }
                    final Object result = callback.parseNetworkResponse(response, id);
                    OkHttpUtils.deliver(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result, id);
                        }
                    });
                } catch (Exception e) {
                    fail(callback, c, e);
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    private void fail(final Callback<?> callback, final Call c, final Exception e) {
        if (callback == null) {
            return;
        }
        OkHttpUtils.deliver(new Runnable() {
            @Override
            public void run() {
                callback.onError(c, e, id);
            }
        });
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }

    /** The call of a request that could not be made: no request, never executed, never canceled. */
    private static final class UnmadeCall implements Call {
        @Override
        public Request request() {
            return null;
        }

        @Override
        public Response execute() throws IOException {
            throw new IOException("request could not be made");
        }

        @Override
        public void enqueue(okhttp3.Callback responseCallback) {
        }

        @Override
        public void cancel() {
        }

        @Override
        public boolean isExecuted() {
            return false;
        }

        @Override
        public boolean isCanceled() {
            return false;
        }

        @Override
        public Timeout timeout() {
            return Timeout.NONE;
        }

        @Override
        public Call clone() {
            return new UnmadeCall();
        }
    }
}
