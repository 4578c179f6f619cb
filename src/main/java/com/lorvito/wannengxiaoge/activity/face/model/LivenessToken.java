/*
 * Plain holder for one liveness-check token string; it stays null after the no-argument
 * constructor until setToken is called.
 */
package com.lorvito.wannengxiaoge.activity.face.model;

/** Token of one online liveness check (FaceApiService.getLivenessToken). */
public class LivenessToken {
    private String token;

    public LivenessToken() {
    }

    public LivenessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
