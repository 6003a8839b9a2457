/*
 * Shows one article by id: the view model's detail bean fills the bound layout, and its HTML body
 * is shown in a new WebView. The recommended items go to a RecyclerView. initView must create the
 * adapter first, because initData's observer fills it with the bean's recommend list. Tapping a
 * recommended item opens another InfoWebViewActivity for that item's id.
 */
package com.telvatia.platform.gamebox.ui.activity.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ActivityInfoWebviewBinding
import app.databinding2.ItemInfoRecommendBinding
import app.ui.adapter.SimpleBindingAdapter
import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean
import com.telvatia.platform.gamebox.model.protocol.bean.InfoDetailBean
import com.telvatia.platform.gamebox.ui.activity.DdtActivity
import com.telvatia.platform.gamebox.ui.view.webview.DdtWebView
import com.telvatia.platform.gamebox.ui.viewmodel.InfoDetailViewModel
import com.qt.wfsy.R
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

class InfoWebViewActivity : DdtActivity<InfoDetailViewModel, ActivityInfoWebviewBinding>()  {
    private var mAdapter: SimpleBindingAdapter<InfoBean, ItemInfoRecommendBinding>? = null
    var baseUrl = ""
    /**
     * headStart and headEnd wrap the article fragment in a full HTML document. The viewport meta
     * tag fixes scale at 1.0 and turns off user zoom, so text fits the device width.
     */
    private val headStart =
        """
            <!doctype html>
            <html lang="en">
            <head>
                <meta charset="UTF-8">
                <meta name="viewport"
                      content="width=device-width, user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0">
                <meta http-equiv="X-UA-Compatible" content="ie=edge">
                <title>Document</title>
            </head>
            <body>
            
            """.trimIndent()

    private val headEnd =
        """
            
            </body>
            </html>
            """.trimIndent()

    /**
     * Jsoup parses the text into a full document. Every img gets width 100% and height auto so
     * pictures shrink to the screen width and keep their aspect ratio. For example, an img with
     * only a src gains width="100%" and height="auto". The whole re-serialized document is
     * returned, not just the body.
     */
    fun HtmlToString(content: String): String {
        val body: Element = Jsoup.parse(content)

        //获取body中所有的img节点
        val imgs = body.getElementsByTag("img")
        for (img in imgs) {
            img.attr("width", "100%").attr("height", "auto")
        }
        return body.toString()
    }
    override fun initData() {
        mViewModel.loadData(intent.getStringExtra("id"))
        mViewModel.infoDetailLiveData.observe(this, object :
            Observer<InfoDetailBean> {
            // Each emission builds a fresh WebView and inserts it at index 0 of webContainer,
            // beneath any later children. Null content becomes an empty body.
            override fun onChanged(bean: InfoDetailBean) {
                mBinding.setInfoDetail(bean)
                val mWebView: WebView = DdtWebView(this@InfoWebViewActivity)
                mWebView.loadDataWithBaseURL(baseUrl, HtmlToString(headStart + (bean.data?.getContent() ?: "") + headEnd), "text/html", "UTF-8", null)
                mBinding.webContainer.addView(mWebView, 0, FrameLayout.LayoutParams(-1, -1))

                val recommend = bean.recommend
                // A null recommend list leaves the adapter's current items in place, but the list
                // is still redrawn.
                if(recommend != null){
                    mAdapter?.list = recommend
                }
                mAdapter?.notifyDataSetChanged()
            }
        })
    }
    override fun initView() {
        mAdapter = object : SimpleBindingAdapter<InfoBean, ItemInfoRecommendBinding>(
            this,
            R.layout.item_info_recommend
        ) {
            override fun onSimpleBindItem(
                binding: ItemInfoRecommendBinding,
                item: InfoBean,
                holder: RecyclerView.ViewHolder
            ) {
                binding.setInfo(item)
                // Opens a new activity on top of this one, so following several recommendations
                // builds up a stack of article screens.
                binding.root.setOnClickListener {
                    InfoWebViewActivity.startThisActivity(this@InfoWebViewActivity, item.id)
                }
            }
        }
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)

    }
    override fun layoutId(): Int {
        return R.layout.activity_info_webview
    }

    companion object {
        fun startThisActivity(context: Context, id : String?) {
            val intent = Intent(context, InfoWebViewActivity::class.java)
            // NEW_TASK is added because Android requires it when starting from a non-Activity
            // context. The id travels under the same "id" key that initData reads.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
