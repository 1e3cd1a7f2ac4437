// Stand-in for the ads SDK's AdRequest: ad services are not rebuilt here, it only lets MainActivity run.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
