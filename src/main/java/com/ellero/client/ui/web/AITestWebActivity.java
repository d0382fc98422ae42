package com.ellero.client.ui.web;

/** AI mock test: the web page at the "url" extra (it carries the token, so no share button). */
public class AITestWebActivity extends WebViewActivity {

    @Override
    public void initViews() {
        // The extras are moved to the keys WebViewActivity reads before super.initViews, so this
        // must come first.
        getIntent().putExtra("webUrl", getIntent().getStringExtra("url"));
        getIntent().putExtra("webTitle", "AI模考");
        getIntent().putExtra("showShareBtn", false);
        super.initViews();
    }
}
