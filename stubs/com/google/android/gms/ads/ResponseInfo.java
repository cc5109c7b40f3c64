// Stand-in for Google Mobile Ads (com.google.android.gms.ads): which network answered a request.
// The stand-in answers no request, so it carries nothing.
package com.google.android.gms.ads;

public final class ResponseInfo {
}
