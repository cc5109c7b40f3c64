/*
 * Runs a script in a WebView it creates itself and ends the session on a delay. i() builds the
 * WebView with JavaScript on and content and file access off, stores a WebViewReference in b, runs
 * the script and records startTime; f() times its delayed k_2 post from startTime and drops the
 * WebView.
 */
package app.webview.omid;

import adsession.Session;
import adsession.SessionContext;

import ai.assistance.financial.tools.ui.activity.StringHelper;

import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.appcompat.widget.k_2;

import appcontext.ContextHolder;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import viewref.WebViewReference;

import webclient.AdWebViewClient;

public final class DelayedScriptSession extends com.iab.omid.library.unity3d.publisher.a_2 {
    public final Map<String, ?> params;
    public final String script;
    /**
     * nanoTime at the end of i(); while still null, f() falls back to the 2000 ms floor.
     */
    public Long startTime = null;
    public WebView webView;

    public DelayedScriptSession(String str, Map<String, ?> map, String str2) {
        super(str);
        this.params = map;
        this.script = str2;
    }

    public void c(Session session, SessionContext context) {
        JSONObject jSONObject = new JSONObject();
        Map<String, ?> resources = Collections.unmodifiableMap(context.resources);
        // Any entry here is unsupported and ends in an exception.
        for (String str : resources.keySet()) {
            StringHelper.throwIfNotNull(resources.get(str));
            throw null;
        }
        d(session, context, jSONObject);
    }

    public void f() {
        super.f();
        Long start = this.startTime;
        // Elapsed ms since i(); e.g. a start 1000 ms ago gives a 3000 ms delay, 3500 ms ago the
        // 2000 ms floor.
        long convert = start == null ? 4000 : TimeUnit.MILLISECONDS.convert(System.nanoTime() - start.longValue(), TimeUnit.NANOSECONDS);
        // Finish about 4s after the WebView was created, but no sooner than 2s from now.
        long max = Math.max(4000 - convert, 2000);
        // new Handler() binds to the calling thread's Looper, so f() must run on a thread that has
        // one.
        Handler handler = new Handler();
        handler.postDelayed(new k_2(this), max);
        this.webView = null;
    }

    public void i() {
        // ContextHolder.instance must hold a context before i() runs.
        WebView newView = new WebView(ContextHolder.instance.context);
        this.webView = newView;
        newView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setAllowContentAccess(false);
        this.webView.getSettings().setAllowFileAccess(false);
        this.webView.setWebViewClient(new AdWebViewClient(this, 5));
        this.b = new WebViewReference(this.webView);
        WebView view = this.webView;
        String str = this.script;
        if (view != null && !TextUtils.isEmpty(str)) {
            try {
                view.evaluateJavascript(str, null);
            } catch (IllegalStateException e) {
                view.loadUrl("javascript: " + str);
            }
        }
        // Any entry here is unsupported and ends in an exception.
        for (String str2 : this.params.keySet()) {
            StringHelper.throwIfNotNull(this.params.get(str2));
            throw null;
        }
        this.startTime = Long.valueOf(System.nanoTime());
    }
}
