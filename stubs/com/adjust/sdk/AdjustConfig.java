// Stand-in for the Adjust attribution SDK's configuration.
package com.adjust.sdk;

import android.content.Context;

public final class AdjustConfig {
    final String appToken;
    final String environment;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }

    /**
     * Both setters are empty here, while Adjust records both options.
     */
    public void enableCostDataInAttribution() {
    }

    public void enableSendingInBackground() {
    }
}
