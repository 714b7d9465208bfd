package sa.com.brasafen.ui.webview;

/**
 * Entry point of the fragment component that injects WebViewFragment (cast in Hilt_WebViewFragment).
 */
public interface WebViewFragment_GeneratedInjector {
    void bind(WebViewFragment fragment);
}
