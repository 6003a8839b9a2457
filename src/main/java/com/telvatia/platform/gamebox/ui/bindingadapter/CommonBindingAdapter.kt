/*
 * Supplies static DataBinding adapters that layouts call through custom XML attributes to set up
 * click navigation, visibility, images, the gift dialog, dates, download buttons, tag styling and
 * voucher display. No adapter keeps state between calls. Each one reads the bound value when
 * binding runs and then either sets view properties at once or installs a click listener. A
 * listener captures the value and chooses its destination only when tapped, so login checks
 * through AccountManager use the login state at tap time. Every listener-installing adapter
 * replaces any listener set earlier on the same view.
 */
package com.telvatia.platform.gamebox.ui.bindingadapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentActivity

import com.telvatia.common.utils.Utils
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.protocol.bean.AdBean
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.bean.VoucherBean
import com.telvatia.platform.gamebox.ui.activity.GameDetailActivity
import com.telvatia.platform.gamebox.ui.activity.GiftDetailActivity
import com.telvatia.platform.gamebox.ui.activity.LoginGuideActivity
import com.telvatia.platform.gamebox.ui.activity.web.GameWebViewActivity
import com.telvatia.platform.gamebox.ui.activity.web.InfoWebViewActivity
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.telvatia.platform.gamebox.ui.dialog.GiftReceiveDialog
import com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress
import com.telvatia.platform.gamebox.utils.ImageUtils
import com.telvatia.platform.gamebox.utils.TimeUtil
import com.qt.wfsy.R

/**
 * 公共自定义 DataBinding 绑定(一定要保持代码简洁)
 *
 * requireAll = false 时只需设置部分属性即可调用。
 * true 则是需要全部值(多个)一起设置才会调用
 */
object CommonBindingAdapter {

    /**
     * 广告跳转:游戏详情或网页
     */
    @JvmStatic
    @BindingAdapter("adJump", requireAll = false)
    fun adJump(view: View, adBean: AdBean?) {
        // A null adBean makes the subject null, so it falls to the else branch and opens the
        // browser with a null link. Only type 1 leads to game detail.
        when (adBean?.type) {
            1 -> {
                view.let {
                    // Inside this branch the type was 1, so adBean is known to be non-null and its
                    // appid can be read without a safe call.
                    it.setOnClickListener { view ->
                        GameDetailActivity.startThisActivity(view.context, adBean.appid)
                    }
                }
            }
            else -> {
                view.let {
                    it.setOnClickListener { view ->
                        WebViewBrowserActivity.startThisActivity(
                            view.context,
                            adBean?.link
                        )
                    }
                }
            }
        }
    }

    /**
     * 跳转游戏详情
     */
    @JvmStatic
    @BindingAdapter("goGameDetail", requireAll = false)
    fun goGameDetail(view: View, gameId: String?) {
        // A null gameId is passed through unchanged; the click is still installed.
        view.let {
            it.setOnClickListener { view ->
                GameDetailActivity.startThisActivity(view.context, gameId)
            }
        }
    }

    /**
     * 跳转资讯详情
     */
    @JvmStatic
    @BindingAdapter("goInfoDetail", requireAll = false)
    fun goInfoDetail(view: View, infoId: String?) {
        view.let {
            it.setOnClickListener { view ->
                InfoWebViewActivity.startThisActivity(view.context, infoId)
            }
        }
    }

    /**
     * 跳转礼包详情
     */
    @JvmStatic
    @BindingAdapter("goGiftDetail", requireAll = false)
    fun goGiftDetail(view: View, giftId: String?) {
        view.let {
            it.setOnClickListener { view ->
                GiftDetailActivity.startThisActivity(view.context, giftId)
            }
        }
    }

    /**
     * 是否显示
     */
    @JvmStatic
    @BindingAdapter("isVisible", requireAll = false)
    fun isVisible(view: View, isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }


    /**
     * 加载图片
     */
    @JvmStatic
    @BindingAdapter("imageUrl", requireAll = false)
    fun loadUrl(view: ImageView, url: String?) {
        // With a null url nothing is loaded, and the view keeps whatever image it already had.
        url?.let {
            ImageUtils.loadImage(view, url)
        }
    }




    /**
     * Because requireAll is false, any radius the layout leaves unset arrives as the Int default
     * 0, which gives a square corner.
     */
    @JvmStatic
    @BindingAdapter(
        "imageRoundedCornersUrl",
        "leftTopRadius",
        "rightTopRadius",
        "leftBottomRadius",
        "rightBottomRadius",
        requireAll = false
    )
    fun loadRoundedCornersImage(
        view: ImageView, url: String?,
        leftTopRadius: Int, rightTopRadius: Int, leftBottomRadius: Int, rightBottomRadius: Int
    ) {
        // A null url skips loading entirely, and all radii are then ignored.
        url?.let {
            ImageUtils.loadRoundedCornersImage(
                view,
                url,
                leftTopRadius,
                rightTopRadius,
                leftBottomRadius,
                rightBottomRadius
            )
        }
    }

    /**
     * 领取礼包弹窗绑定
     */
    @JvmStatic
    @BindingAdapter(
        "openGiftDialog",
        requireAll = false
    )
    fun openGiftDialog(view: TextView, giftId: String?) {
        view.let {
            it.setOnClickListener { _ ->
                //没登录
                if (!AccountManager.getInstance().isLogin()) {
                    // A logged-out user is sent to the login guide, and no dialog is created.
                    LoginGuideActivity.startThisActivity(view.context)
                } else {
                    // A null giftId yields no dialog, so the tap does nothing for a logged-in
                    // user.
                    val giftDialog = giftId?.let {
                        GiftReceiveDialog.Companion.newInstance(it, object : GiftReceiveDialog.DrawGiftListener {
                            //绘制文本信息
                            override fun drawGift() {
                                // The callback relabels this same TextView with a fixed label once
                                // the gift is drawn.
                                view.text = "查看"
                            }

                        })
                    }
                    // The context is cast to FragmentActivity to reach its fragment manager, and
                    // the dialog is shown with an empty tag.
                    giftDialog?.show(
                        (view.context as FragmentActivity).supportFragmentManager,
                        ""
                    )
                }
            }
        }
    }

    /**
     * 设置礼包日期
     */
    @JvmStatic
    @BindingAdapter(
        "setDate",
        requireAll = false
    )
    fun setDate(view: TextView, timeStr: String?) {
        val res =
            timeStr?.let {
                // The text must be a whole number; toLong throws NumberFormatException on anything
                // else, including an empty string. A null timeStr is formatted as timestamp 0.
                timeStr.toLong()
            } ?: 0L
        view.text = TimeUtil.timeStampToDate(res)
    }

    /**
     * 设置下载信息
     */
    @JvmStatic
    @BindingAdapter(
        "setDownloadInfo",
        requireAll = false
    )
    fun setDownloadInfo(view: DownLoadProgress, gameBean: GameBean?) {
        // This test is also true when gameBean is null, because null != 4, so the first branch
        // then receives only null fields.
        if (gameBean?.gtype_id != 4) {
            // The values reach the block as it[0] to it[3] in this order. The package name is
            // passed separately and may be null.
            Utils.whenAllNotNull(
                gameBean?.name,
                gameBean?.downurl,
                gameBean?.appid,
                gameBean?.logo
            ) {
                view.setDownloadInfo(
                    it[0],
                    it[1],
                    it[2],
                    it[3], gameBean?.gamePackName
                )
            }
        } else {
            // This branch runs only when gtype_id equals 4, so gameBean cannot be null here and
            // the !! cannot throw.
            Utils.whenAllNotNull(
                gameBean!!.appid,
                gameBean.float_url
            ) {
                view.setH5ButtonInfo(
                    it[0],
                    it[1],
                    gameBean.direction ?: 0
                )
            }
        }
    }


    @JvmStatic
    @BindingAdapter(
        "setGameGo",
        requireAll = false
    )
    fun setGameGo(view: View, gameBean: GameBean?) {
        view.let {
            it.setOnClickListener { view ->
                if ((gameBean?.link.isNullOrEmpty())) {

                    // A null gameBean gives a null migame, which is not 1, so this opens game
                    // detail with a null appid.
                    if (gameBean?.migame != 1) {
                        GameDetailActivity.startThisActivity(
                            view.context,
                            gameBean?.appid
                        )
                    } else {
                        // migame equal to 1 implies gameBean is non-null, so the !! holds.
                        GameWebViewActivity.startThisActivity(
                            view.context,
                            gameBean!!.float_url
                        )
                    }

                } else {
                    //没登录
                    if (!AccountManager.getInstance().isLogin()) {
                        LoginGuideActivity.startThisActivity(view.context)
                    } else {
                        WebViewBrowserActivity.startThisActivity(
                            view.context,
                            gameBean?.link, true
                        )
                    }
                }
            }
        }
    }


    /**
     * With requireAll true, this adapter runs only when the layout sets both type and typeName.
     */
    @JvmStatic
    @BindingAdapter(
        value = ["type", "typeName"],
        requireAll = true
    )
    fun setInfoBg(view: TextView, type: Int?, typeName: String?) {
        // For example, type 2 gives "#ff9300". A null or unlisted type gives "#1ca6d2".
        val appColor = when (type) {
            1 -> "#d81616"
            2 -> "#ff9300"
            3 -> "#49b84a"
            else -> "#1ca6d2"
        }
        val colorInt = Color.parseColor(appColor)

        // A fresh drawable is built on each bind with a 2-pixel stroke in the same color as the
        // text.
        val shape = GradientDrawable().apply {
            setStroke(2, colorInt)
        }
        view.background = shape
        view.text = typeName
        view.setTextColor(colorInt)

        // A null or empty typeName hides the tag, even though the background and color were
        // already set.
        if (TextUtils.isEmpty(typeName)) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }

    }

    /**
     * 设置代金券背景
     */
    @JvmStatic
    @BindingAdapter(
        value = ["voucherBackground"],
        requireAll = false
    )
    fun voucherBackground(view: View, status: Int) {
        // Only status 2 selects the overdue background; every other value, including the 0 an
        // unset Int receives, gets the normal one.
        if (status == 2) {
            view.setBackgroundResource(R.mipmap.bg_voucher_overdue)
        } else {
            view.setBackgroundResource(R.mipmap.bg_voucher)
        }
    }

    /**
     * 设置代金券图片
     */
    @JvmStatic
    @BindingAdapter(
        value = ["voucherImage"],
        requireAll = false
    )
    fun voucherImage(view: ImageView, status: Int) {

        // Status 1 shows the overdue icon and 3 the used icon. Every other value, 2 included,
        // hides the image.
        when (status) {
            1 -> {
                view.setVisibility(View.VISIBLE)
                view.setImageResource(R.mipmap.ic_voucher_overdue)
            }
            3 -> {
                view.setVisibility(View.VISIBLE)
                view.setImageResource(R.mipmap.ic_voucher_used)
            }
            else -> {
                view.setVisibility(View.GONE)
            }
        }
    }

    /**
     * 设置代金券价格
     */
    @JvmStatic
    @BindingAdapter(
        value = ["voucherPrice"],
        requireAll = false
    )
    fun voucherPrice(view: TextView, voucherBean: VoucherBean) {
        // The text size steps down by length, in sp: "100" (3 chars) gives 38, "1000" gives 32,
        // and "10000" gives 24.
        if (voucherBean.denomination!!.length <= 3) {
            view.textSize = 38f
        } else if (voucherBean.denomination!!.length <= 4) {
            view.textSize = 32f
        } else {
            view.textSize = 24f
        }
        view.text = voucherBean.denomination
    }


}
