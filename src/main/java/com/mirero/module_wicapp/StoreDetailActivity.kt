/*
 * Shows the store detail screen: it logs the int "data" and string "status" extras it was started
 * with, and opens an AreaPop dropdown anchored under smart_go_view each time that view is tapped.
 */
package com.mirero.module_wicapp

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.mirero.module_wicapp.common.view.area.AreaPop
import logging.Logger

class StoreDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wic_activity_store_detail)

        // If the "data" extra is absent, this reads -1; a missing "status" gives null, and the log
        // line prints it as "null".
        val data = getIntent().getIntExtra("data", -1)
        val status = getIntent().getStringExtra("status")
        Logger.log("intent===1==>$data")
        Logger.log("intent===2==>$status")

        findViewById<View>(R.id.smart_go_view).setOnClickListener { view: View ->
            val pop = AreaPop(this)
            pop.showAsDropDown(findViewById(R.id.smart_go_view))
        }
    }
}
