/*
 * Bare AppCompat activity with no layout or logic; onCreate only defers to the superclass.
 */
package com.mirero.module_merchant.business.mine;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class LoaderActivity extends AppCompatActivity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}
}
