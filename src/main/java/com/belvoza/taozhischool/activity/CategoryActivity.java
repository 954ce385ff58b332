/*
 * Screen subclass that returns 0 as its layout id and does nothing in init.
 */
package com.belvoza.taozhischool.activity;

import android.os.Bundle;

public class CategoryActivity extends BaseActivity {
    @Override
    protected int setLayoutResID() {
        return 0;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }
}
