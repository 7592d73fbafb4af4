// Stand-in for the consent SDK's form web view.
package o2;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.webkit.WebView;

import org.json.JSONObject;

@SuppressLint("ViewConstructor")
public final class n_2 extends WebView {
    public final p_2 bridge;
    public final Handler handler;

    public n_2(p_2 bridge, Handler handler, u1.j_2 options) {
        super(bridge.form.a);
        this.bridge = bridge;
        this.handler = handler;
        addJavascriptInterface(bridge, "consent");
    }

    // Passes an event to the page.
    public final void a(String event, String detail) {
        this.handler.post(() -> evaluateJavascript("window.dispatchEvent(new CustomEvent("
                + JSONObject.quote(event) + ", {detail: " + JSONObject.quote(detail) + "}))", null));
    }
}
