// Stand-in for the Adjust attribution SDK's third-party sharing options.
package com.adjust.sdk;

import java.util.HashMap;
import java.util.Map;

public final class AdjustThirdPartySharing {
    final Boolean isEnabled;
    /** partner name -> (key -> value) */
    final Map<String, Map<String, String>> granularOptions = new HashMap<>();

    public AdjustThirdPartySharing(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void addGranularOption(String partnerName, String key, String value) {
        Map<String, String> options = granularOptions.get(partnerName);
        if (options == null) {
            options = new HashMap<>();
            granularOptions.put(partnerName, options);
        }
        options.put(key, value);
    }
}
