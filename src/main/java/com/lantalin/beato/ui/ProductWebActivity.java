package com.lantalin.beato.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lantalin.beato.R;

/**
 * Hosts ProductWebFragment. The launch extras ("url", "permalink", "clickid", "homerefferId",
 * "id") become the fragment's arguments; a deep link reaches it through the intent's data.
 */
public class ProductWebActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_web);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        if (savedInstanceState == null) {
            Fragment fragment = new ProductWebFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }
}
