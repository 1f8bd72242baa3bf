package com.quaranix.sizu.xianglekang.utils;

/**
 * Html text from the server for a WebView: images and tables fit the screen width.
 */
public class HtmlTextHelper {

    public static String getNewContent(String html) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;} table{max-width:100%;}</style></head><body>"
                + (html == null ? "" : html) + "</body></html>";
    }
}
