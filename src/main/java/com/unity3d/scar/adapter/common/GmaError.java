package com.unity3d.scar.adapter.common;

import ads.AdContext;

/**
 * Errors reported under the "GMA" domain. The factories pass the placement id, the query id and
 * the message as the event arguments.
 */
public final class GmaError extends AdEventError {
    /**
     * Without an explicit event, this reports SCAR_NOT_PRESENT with no message.
     */
    public GmaError(Object... objArr) {
        super(GMAEvent.SCAR_NOT_PRESENT, null, objArr);
    }

    public static GmaError createAdNotLoadedError(AdContext adContext) {
        String str = String.format("Cannot show ad that is not loaded for placement %s", adContext.placementId);
        return new GmaError(GMAEvent.AD_NOT_LOADED_ERROR, str, adContext.placementId, adContext.queryId, str);
    }

    public static GmaError createQueryNotFoundError(AdContext adContext) {
        String str = String.format("Missing queryInfoMetadata for ad %s", adContext.placementId);
        return new GmaError(GMAEvent.QUERY_NOT_FOUND_ERROR, str, adContext.placementId, adContext.queryId, str);
    }

    public GmaError(GMAEvent gMAEvent, String str, Object... objArr) {
        super(gMAEvent, str, objArr);
    }

    @Override // com.unity3d.scar.adapter.common.AdEventError
    public final String getDomain() {
        return "GMA";
    }
}
