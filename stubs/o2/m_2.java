// Stand-in for the consent SDK's web view client: a finished page is a loaded form.
package o2;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class m_2 extends WebViewClient {
    public final n_2 view;

    public m_2(n_2 view) {
        this.view = view;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        j_2 form = this.view.bridge.form;
        i_2 listeners = form.i.getAndSet(null);
        if (listeners != null) {
            listeners.success.a(form);
        }
    }
}
