package com.ellero.client.ui.web;

import android.content.Intent;
import android.net.Uri;

/** PDF export: the web page at the "url" extra; the file it offers opens outside the app. */
public class PDFExportWebActivity extends WebViewActivity {

    @Override
    public void initViews() {
        getIntent().putExtra("webUrl", getIntent().getStringExtra("url"));
        getIntent().putExtra("webTitle", "PDF导出");
        getIntent().putExtra("showShareBtn", false);
        super.initViews();
    }

    @Override
    public void initWebView() {
        super.initWebView();
        // Set after super.initWebView so it replaces any download listener set there; the url is
        // handed to whichever app handles ACTION_VIEW for it.
        wvM.setDownloadListener((url, userAgent, disposition, mimeType, length) ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
    }
}
