/*
 * Wraps a caller-supplied WebView in a WebViewReference stored in b, turning JavaScript on first
 * if it is off; a null WebView skips that step.
 */
package app.webview.omid;

import android.webkit.WebView;

import viewref.WebViewReference;

public final class WebViewAdSession extends com.iab.omid.library.unity3d.publisher.a_2 {
    public WebViewAdSession(String str, WebView webView) {
        super(str);
        if (!(webView == null || webView.getSettings().getJavaScriptEnabled())) {
            webView.getSettings().setJavaScriptEnabled(true);
        }
        this.b = new WebViewReference(webView);
    }
}
