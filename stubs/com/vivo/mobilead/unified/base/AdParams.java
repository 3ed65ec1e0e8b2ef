/*
 * Stand-in for the ad SDK's AdParams, which Maven Central does not serve: it carries the banner's
 * position id to UnifiedVivoBannerAd. The stand-in runs no refresh timer.
 */
package com.vivo.mobilead.unified.base;

/**
 * build copies only the position id; the refresh interval is dropped.
 */
public class AdParams {

    private final String positionId;

    private AdParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {

        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public AdParams build() {
            return new AdParams(positionId);
        }
    }
}
