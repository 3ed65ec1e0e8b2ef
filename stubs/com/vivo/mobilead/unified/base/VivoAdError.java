/*
 * Stand-in for the ad SDK's VivoAdError, which Maven Central does not serve: the code of a failed
 * ad load.
 */
package com.vivo.mobilead.unified.base;

/**
 * Immutable holder for one error code.
 */
public class VivoAdError {

    private final int code;

    public VivoAdError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
