// Stand-in for AppLovin MAX, an ad service: called members only.
package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX (an ad service): why a load or show failed.
 */
public class MaxError {

    private final String message;

    public MaxError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "MaxError{" + message + "}";
    }
}
