/*
 * Builds a game detail page in code inside a scroll view placed in the binding's content
 * container. Each detail that arrives makes show() rebuild the header card, the tab strip and the
 * page container, and then selectTab() fills page for the current tab. tab keeps the chosen index
 * across rebuilds, and detail holds the bean that selectTab() renders. row(), text(), vertical()
 * and dp() are the shared builders for every row.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.Observer
import app.databinding2.ActivityGameDetailsBinding
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.protocol.bean.GameDetailBean
import com.telvatia.platform.gamebox.ui.activity.web.InfoWebViewActivity
import com.telvatia.platform.gamebox.ui.dialog.GiftReceiveDialog
import com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress
import com.telvatia.platform.gamebox.ui.viewmodel.GameDetailViewModel
import com.telvatia.platform.gamebox.utils.ImageUtils
import com.qt.wfsy.R

/**
 * A game's detail: its card and download button over three tabs, 0 详情 (intro, screenshots, recommended games),
 * 1 攻略 (articles) and 2 礼包 (gifts to claim; claiming needs sign-in).
 */
class GameDetailActivity : DdtActivity<GameDetailViewModel, ActivityGameDetailsBinding>() {
    /**
     * The index of the current tab, from 0 to 2. It is kept so that a new detail reopens the same
     * tab.
     */
    private var tab = 0
    /**
     * The last detail shown. selectTab() only updates tab colors until this is set.
     */
    private var detail: GameDetailBean? = null
    /**
     * The three tab labels in index order. They are rebuilt on every show() so that colors apply
     * to the views currently on screen.
     */
    private val tabViews = ArrayList<TextView>()
    private lateinit var body: LinearLayout
    /**
     * The container for the current tab's content. selectTab() clears it and refills it.
     */
    private lateinit var page: LinearLayout

    override fun layoutId(): Int = R.layout.activity_game_details

    override fun initView() {
        // Clamps the requested tab to a valid index. For example, 5 becomes 2 and -1 becomes 0.
        tab = intent.getIntExtra(KEY_TAB, 0).coerceIn(0, 2)
        val scroll = ScrollView(this)
        body = vertical()
        scroll.addView(body)
        mBinding.content.addView(scroll, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun initData() {
        mViewModel.gameDetailLiveData.observe(this, Observer { bean -> show(bean) })
        // With no id, or an empty one, no request is sent and the page stays blank.
        intent.getStringExtra(KEY_ID)?.takeIf { it.isNotEmpty() }?.let { mViewModel.getGameDetail(it) }
    }

    private fun show(bean: GameDetailBean) {
        detail = bean
        // Removes the previous card, tabs and page before rebuilding, so repeated details do not
        // stack up.
        body.removeAllViews()
        bean.name?.let { mBinding.topBarView.setTitle(it) }
        val card = LinearLayout(this)
        card.gravity = Gravity.CENTER_VERTICAL
        card.setPadding(dp(16), dp(16), dp(16), dp(16))
        card.setBackgroundColor(Color.WHITE)
        val logo = ImageView(this)
        bean.logo?.let { ImageUtils.loadRoundedImage(logo, it, dp(10)) }
        card.addView(logo, LinearLayout.LayoutParams(dp(64), dp(64)))
        val info = vertical()
        info.setPadding(dp(12), 0, dp(8), 0)
        info.addView(text(bean.name, 17f, "#333333"))
        // The meta line skips missing parts. For example, gtype "RPG", gamesize 500 and no downnum
        // give "RPG | 500M". If all three are missing, the empty string still shows, because
        // text() only hides null.
        info.addView(text(listOfNotNull(bean.gtype, bean.gamesize?.let { "${it}M" }, bean.downnum?.let { "${it}次下载" })
            .joinToString(" | "), 12f, "#999999"))
        card.addView(info, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val download = DownLoadProgress(this, null) // the constructor with attributes inflates the button
        download.findViewById<TextView>(R.id.download_tv).textSize = 12f // no layout sets dpTextSize here
        // gtype_id 4 uses the H5 button with float_url and direction, where direction defaults to
        // 0. Any other id needs name, downurl, appid and logo to all be present. Otherwise the
        // button is added without any download info.
        if (bean.gtype_id != 4) {
            if (bean.name != null && bean.downurl != null && bean.appid != null && bean.logo != null) {
                download.setDownloadInfo(bean.name!!, bean.downurl!!, bean.appid!!, bean.logo!!, bean.gamePackName)
            }
        } else if (bean.appid != null && bean.float_url != null) {
            download.setH5ButtonInfo(bean.appid!!, bean.float_url!!, bean.direction ?: 0)
        }
        card.addView(download, LinearLayout.LayoutParams(dp(72), dp(32)))
        body.addView(card)
        val tabs = LinearLayout(this)
        tabs.setBackgroundColor(Color.WHITE)
        tabViews.clear()
        listOf("详情", "攻略", "礼包").forEachIndexed { index, name ->
            val tv = text(name, 15f, "#333333")
            tv.gravity = Gravity.CENTER
            tv.setPadding(0, dp(10), 0, dp(10))
            tv.setOnClickListener { selectTab(index) }
            tabViews.add(tv)
            tabs.addView(tv, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        body.addView(tabs, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { topMargin = dp(8) })
        page = vertical()
        page.setPadding(dp(16), dp(12), dp(16), dp(16))
        page.setBackgroundColor(Color.WHITE)
        body.addView(page)
        // Reapplies the remembered tab to the new content.
        selectTab(tab)
    }

    private fun selectTab(index: Int) {
        tab = index
        // Colors are updated before the detail check, so a tap before any detail arrives still
        // moves the highlight.
        tabViews.forEachIndexed { i, tv -> tv.setTextColor(if (i == index) resources.getColor(R.color.main_color) else Color.parseColor("#333333")) }
        val bean = detail ?: return
        page.removeAllViews()
        when (index) {
            0 -> {
                // Tries introduce first, then jianjie, and uses the placeholder when both are
                // null.
                page.addView(text(bean.introduce ?: bean.jianjie ?: "暂无简介", 14f, "#666666"))
                // Screenshots without a URL are dropped. When none remain, the whole strip is
                // skipped.
                val shots = bean.jietu.orEmpty().mapNotNull { it.img_url }
                if (shots.isNotEmpty()) {
                    val row = LinearLayout(this)
                    shots.forEach { url ->
                        val iv = ImageView(this)
                        iv.scaleType = ImageView.ScaleType.CENTER_CROP
                        ImageUtils.loadRoundedImage(iv, url, dp(6))
                        row.addView(iv, LinearLayout.LayoutParams(dp(120), dp(200)).apply { rightMargin = dp(8) })
                    }
                    val strip = HorizontalScrollView(this)
                    strip.addView(row)
                    page.addView(strip, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(200)).apply { topMargin = dp(12) })
                }
                val recommend = bean.recommend.orEmpty()
                if (recommend.isNotEmpty()) {
                    page.addView(text("相关推荐", 16f, "#333333").apply { setPadding(0, dp(16), 0, dp(8)) })
                    recommend.forEach { game ->
                        page.addView(row(game.name, game.gtype) { startThisActivity(this, game.appid) })
                    }
                }
            }
            1 -> {
                val infos = bean.infos.orEmpty()
                if (infos.isEmpty()) page.addView(text("暂无攻略", 14f, "#999999"))
                infos.forEach { article ->
                    page.addView(row(article.title, article.publish_time) { InfoWebViewActivity.startThisActivity(this, article.id) })
                }
            }
            else -> {
                val gifts = bean.gifts.orEmpty()
                if (gifts.isEmpty()) page.addView(text("暂无礼包", 14f, "#999999"))
                gifts.forEach { gift ->
                    val line = row(gift.gift_name ?: gift.name, gift.detail, null)
                    // checked == 1 marks a gift as already claimed, and its button shows 查看
                    // instead of 领取.
                    val claim = text(if (gift.checked == 1) "查看" else "领取", 14f, "#FFFFFF")
                    claim.setBackgroundResource(R.drawable.btn_main_rectangle)
                    claim.gravity = Gravity.CENTER
                    claim.setOnClickListener {
                        // Sign-in is checked at tap time, so signing in later works without
                        // reloading the page. A gift with no id does nothing when tapped.
                        if (!AccountManager.getInstance().isLogin()) {
                            LoginGuideActivity.startThisActivity(this)
                        } else gift.id?.let { id ->
                            GiftReceiveDialog.newInstance(id, object : GiftReceiveDialog.DrawGiftListener {
                                // A successful claim updates the gift and the button, so a later
                                // re-render of this tab also shows 查看.
                                override fun drawGift() {
                                    gift.checked = 1
                                    claim.text = "查看"
                                }
                            }).show(supportFragmentManager, "")
                        }
                    }
                    line.addView(claim, LinearLayout.LayoutParams(dp(64), dp(30)))
                    page.addView(line)
                }
            }
        }
    }

    /**
     * Builds a horizontal line with a weighted title column. sub is added only when it is
     * non-empty, and onClick, if given, makes the whole line clickable.
     */
    private fun row(title: String?, sub: String?, onClick: (() -> Unit)?): LinearLayout {
        val line = LinearLayout(this)
        line.gravity = Gravity.CENTER_VERTICAL
        line.setPadding(0, dp(8), 0, dp(8))
        val texts = vertical()
        texts.addView(text(title, 15f, "#333333"))
        if (!TextUtils.isEmpty(sub)) texts.addView(text(sub, 12f, "#999999"))
        line.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        onClick?.let { click -> line.setOnClickListener { click() } }
        return line
    }

    private fun vertical() = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }

    private fun text(value: String?, size: Float, color: String) = TextView(this).apply {
        text = value
        textSize = size
        setTextColor(Color.parseColor(color))
        // A null value leaves the view GONE, so optional fields take up no space.
        visibility = if (value == null) View.GONE else View.VISIBLE
    }

    /**
     * Converts dp to pixels and truncates the result. For example, dp(10) at density 2.625 gives
     * 26.25, which becomes 26.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    companion object {
        private const val KEY_ID = "id"
        private const val KEY_TAB = "tab"

        fun startThisActivity(context: Context, id: String?) {
            // The one-argument start opens tab 0, 详情.
            startThisActivity(context, id, 0)
        }

        fun startThisActivity(context: Context, id: String?, tab: Int) {
            val intent = Intent(context, GameDetailActivity::class.java)
            intent.putExtra(KEY_ID, id)
            intent.putExtra(KEY_TAB, tab)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
