/*
 * Builds ad errors under the domain GMA, each tagged with a GMAEvent. The factories put the
 * placement id into a formatted message and pass the placement id, query id and that message as
 * extra arguments. The varargs-only constructor uses SCAR_NOT_PRESENT with a null message.
 */
package com.unity3d.scar.adapter.common;

import ads.AdContext;

public final class GmaError extends AdEventError {
    public GmaError(Object... args) {
        super(GMAEvent.SCAR_NOT_PRESENT, null, args);
    }

    public static GmaError createAdNotLoadedError(AdContext adContext) {
        String message = String.format("Cannot show ad that is not loaded for placement %s", adContext.placementId);
        return new GmaError(GMAEvent.AD_NOT_LOADED_ERROR, message, adContext.placementId, adContext.queryId, message);
    }

    public static GmaError createQueryNotFoundError(AdContext adContext) {
        String message = String.format("Missing queryInfoMetadata for ad %s", adContext.placementId);
        return new GmaError(GMAEvent.QUERY_NOT_FOUND_ERROR, message, adContext.placementId, adContext.queryId, message);
    }

    public GmaError(GMAEvent event, String message, Object... args) {
        super(event, message, args);
    }

    @Override // com.unity3d.scar.adapter.common.AdEventError
    public final String getDomain() {
        return "GMA";
    }
}
