// Stand-in for the Pangle ad SDK's AdSlot (the ad request); nothing is read from it, as no ad is served.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public static class Builder {
        /**
         * Drops the code id; the SDK's builder keeps it for the request.
         */
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
