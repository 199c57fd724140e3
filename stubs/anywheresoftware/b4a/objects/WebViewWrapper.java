// Stand-in for B4A's WebViewWrapper (an Android WebView showing HTML text), written for this project.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.webkit.WebView;

public class WebViewWrapper extends ViewWrapper<WebView> {
    @Override
    protected WebView createView(Context c) {
        return new WebView(c);
    }

    public void LoadHtml(String html) {
        getObject().loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}
