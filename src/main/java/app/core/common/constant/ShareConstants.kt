package app.core.common.constant

object ShareConstants {
    /** Intent extra: the URL WebViewActivity shows. */
    const val WEB_URL = "web_url"
}
