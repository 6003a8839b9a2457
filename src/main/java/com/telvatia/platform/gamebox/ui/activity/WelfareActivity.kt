/*
 * Hosts a GiftFragment in R.id.fl_welfare, built from the page id that one of the two starters
 * stores in the companion before launching. Both starters add FLAG_ACTIVITY_NEW_TASK when the
 * context is not an Activity, which Android requires for starting an activity from such a context.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.databinding2.FrameBinding
import com.telvatia.platform.gamebox.ui.fragment.GiftFragment
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel
import com.qt.wfsy.R

class WelfareActivity : DdtActivity<BaseViewModel,FrameBinding>(){

    companion object {

         /**
          * This is shared static state. The one-argument starter resets it to the default page.
          */
         var pageid: String = "0"
        fun startThisActivity(context: Context) {
            pageid = "0"
            val intent=Intent(context,WelfareActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
           context.startActivity(intent)
        }

        fun startThisActivity(context: Context,id: String?) {
             pageid = id?: "0"

            val intent=Intent(context,WelfareActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(intent)
        }
    }
    override fun layoutId(): Int = R.layout.activity_welfare

    override fun initView() {

    }

    override fun initData() {
        // pageid is read when initData runs, not when the intent is built. The fragment therefore
        // gets whatever value the most recent starter call stored.
        supportFragmentManager.beginTransaction().add(R.id.fl_welfare, GiftFragment.newInstance(pageid)).commit()
    }
}
