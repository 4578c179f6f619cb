package com.lorvito.wannengxiaoge.activity.face;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lorvito.wannengxiaoge.activity.face.model.AccessToken;
import com.lorvito.wannengxiaoge.activity.face.model.FaceDetectResult;
import com.lorvito.wannengxiaoge.activity.face.model.LivenessToken;

/**
 * Client of the face service (access token, liveness token, match of the captured face against the
 * ID card). Stand-in: the Baidu face cloud and the camera are not reachable here, so this answers
 * locally on the main thread: any token it is asked for, and a match score of {@link #standInScore}
 * (0 unless a test sets it, so with no camera the face check fails and the app offers the manual
 * route). What counts then is the app server's answer (faceFailUrl).
 */
public class FaceApiService {
    /**
     * A single instance is shared by the whole app, including the context set by init().
     */
    private static final FaceApiService INSTANCE = new FaceApiService();

    /** Score the stand-in match answers (0-100). */
    public static volatile double standInScore = 0;

    private Context context;
    private String accessToken;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static FaceApiService getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // The application context is kept, so holding it here does not keep an activity alive.
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void initAccessToken(final ResultCallback<AccessToken> listener, String apiKey, String secretKey) {
        accessToken = "stand-in-" + apiKey;
        // The lifetime is in seconds: 30 × 24 × 3600 = 2,592,000, which is 30 days.
        final AccessToken token = new AccessToken(accessToken, 30L * 24 * 3600);
        // Answers are posted, never delivered inline. Listeners therefore run on the main thread
        // after the caller returns.
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(token);
            }
        });
    }

    public void getLivenessToken(final ResultCallback<LivenessToken> listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(new LivenessToken("stand-in-liveness"));
            }
        });
    }

    /** Matches the captured face (base64) with the named ID card. */
    public void detect(String imageBase64, String name, String idNumber, final ResultCallback<FaceDetectResult> listener) {
        // standInScore is read when detect is called, not when the answer is delivered. A later
        // change does not alter a pending answer.
        final FaceDetectResult result = new FaceDetectResult(standInScore);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(result);
            }
        });
    }
}
