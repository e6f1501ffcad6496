/*
 * Checks for an active network and percent-encodes the path and query of a URL, leaving the
 * scheme, host and port as they are.
 */
package com.torrivio.health.huashan.Utils.ImageLoader;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.URLEncoder;

public class HttpUtil
{
    public static boolean hasInternet(Context context)
    {
        ConnectivityManager conn = (ConnectivityManager)context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if( null == conn ) {
            return  false;
        }
        NetworkInfo network = conn.getActiveNetworkInfo();
        return null != network && network.isAvailable();
    }

    private static String encodeUrlSegments(String urlPart) throws Exception {
        String[] segments = urlPart.split("[/&=? ]");
        String urlAlike = urlPart;
        for (String seg : segments) {
            // Already-escaped sequences are kept: "x%20y" encodes to "x%2520y", and the %25XX
            // rewrite turns it back into "x%20y".
            urlAlike = urlAlike.replace(seg, URLEncoder.encode(seg, "UTF-8").replaceAll("%25([0-9A-Fa-f]{2})", "%$1"));
        }
        urlAlike = urlAlike.replaceAll(" ", "%20");
        return urlAlike;
    }

    public static String encodeUTF8(String url)
    {
        String[] urlParts = url.split("^(https?://)?[^/]+(:\\d+)?/");
        if (urlParts != null && urlParts.length > 1)
        {
            int len = url.length() - urlParts[1].length();
            try {
                url = url.substring(0, len)
                        + HttpUtil.encodeUrlSegments(urlParts[1]);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else
            url = null;
        return url;
    }

}
