/*
 * Activity that shows a PDF report from the path in the "file_path" extra and lets the user share
 * it. The share handler reads the same file field that onCreate sets after registering the
 * handler. If no path was given, file stays null, so nothing is loaded and a share tap does
 * nothing.
 */
package com.lantalin.beato.adapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.BaseActivity;

import java.io.File;

public class PDFViewer extends BaseActivity {
    PDFView pdfViewer;
    File file = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdf_viewer);
        pdfViewer = findViewById(R.id.pdfview);
        TextView tv_title=(TextView)findViewById(R.id.tv_title);
        tv_title.setText("Report");

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PDFViewer.this.finish();
            }
        });
        findViewById(R.id.blog_share_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (file == null) {
                    return;
                }
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("application/pdf");
                // FileProvider turns the local file into a content URI under the authority
                // "com.lantalin.beato.provider". That authority must match a provider declared in
                // the manifest, or getUriForFile throws IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(PDFViewer.this, "com.lantalin.beato.provider", file);
                // FLAG_GRANT_READ_URI_PERMISSION lets the app picked in the chooser read the
                // content URI.
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(shareIntent, "Share report"));
            }
        });
        // Both the extras bundle and the path string are checked for null before the File is
        // built.
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("file_path") != null) {
            file = new File(getIntent().getExtras().getString("file_path"));
        }
        if (file != null) {
            // Swiping between pages is enabled for the loaded document.
            pdfViewer.fromFile(file)
                    .enableSwipe(true)
                    .load();
        }
    }

}
