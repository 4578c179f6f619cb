/*
 * Plain holder for a face-service access token and its lifetime, filled by the two-argument
 * constructor or the setters. The no-argument constructor leaves the token null and the lifetime
 * 0.
 */
package com.lorvito.wannengxiaoge.activity.face.model;

/** Access token of the face service (FaceApiService.initAccessToken). */
public class AccessToken {
    private String accessToken;
    /**
     * Taken as given by the caller; FaceApiService passes 30 × 24 × 3600 = 2,592,000.
     */
    private long expiresIn;

    public AccessToken() {
    }

    public AccessToken(String accessToken, long expiresIn) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }
}
