/*
 * Maps layout resource ids and root-view tag strings to the binding classes that wrap inflated
 * views, so the androidx data binding library can call it. A layout id is first turned into a
 * dense local number from 1 to 98 through a static sparse table. That number selects one switch
 * case, which checks the root view's tag string and builds one binding object. Tag strings map
 * back to layout ids, and small binding-variable ids map to variable names, through two holder
 * classes whose tables fill on first use. Two further mappers are returned as dependencies so
 * their layouts and ids are covered too.
 */
package app.databinding;

import app.databinding2.ActivityGameDetailsBindingImpl;
import app.databinding2.FragmentPasswordLoginLayoutBindingImpl;
import app.databinding2.ActivityLoginGuideBindingImpl;
import app.databinding2.ActivitySearchBindingImpl;
import app.databinding2.ActivitySplashBindingImpl;
import app.databinding2.ActivityVoucherBindingImpl;
import app.databinding2.BannerBinding;
import app.databinding2.ActivityBindPhoneBindingImpl;
import app.databinding2.BindPhoneBindingImpl;
import app.databinding2.ChangePasswordBinding;
import app.databinding2.ActivityServiceBindingImpl;
import app.databinding2.ContainerBindingImpl;
import app.databinding2.DialogRedPacketBindingImpl;
import app.databinding2.EmailBinding;
import app.databinding2.LayoutInfoEmptyBindingImpl;
import app.databinding2.FragmentGiftClassifyBindingImpl;
import app.databinding2.ItemHomeType2BindingImpl;
import app.databinding2.FragmentInfoChildBindingImpl;
import app.databinding2.FragmentSearchDetailBindingImpl;
import app.databinding2.FragmentSearchGiftBindingImpl;
import app.databinding2.FragmentSearchHomeBindingImpl;
import app.databinding2.FrameBindingImpl;
import app.databinding2.GameCardBinding;
import app.databinding2.GameCategoryBindingImpl;
import app.databinding2.ItemSearchGameBindingImpl;
import app.databinding2.GameDownloadItemBinding;
import app.databinding2.ItemCatalogGameBindingImpl;
import app.databinding2.GameIconBindingImpl;
import app.databinding2.GameIconItemBinding;
import app.databinding2.GameImageBinding;
import app.databinding2.ItemMyDownloadBindingImpl;
import app.databinding2.ItemSearchGameFirstBindingImpl;
import app.databinding2.ItemType4FirstBindingImpl;
import app.databinding2.ItemType4OthersBindingImpl;
import app.databinding2.GameItemBindingImpl;
import app.databinding2.GameLogoBinding;
import app.databinding2.ItemMyDownloadH5BindingImpl;
import app.databinding2.GameNameBinding;
import app.databinding2.GiftAlreadyItemBinding;
import app.databinding2.GiftCodeDetailBinding;
import app.databinding2.GiftCodeItemBinding;
import app.databinding2.GiftDetailBinding;
import app.databinding2.ItemGiftDetailChildBindingImpl;
import app.databinding2.ItemGiftClassifyBindingImpl;
import app.databinding2.GiftItemBindingImpl;
import app.databinding2.HistoryTagBindingImpl;
import app.databinding2.DialogHomeAdBindingImpl;
import app.databinding2.HomeFragmentBindingImpl;
import app.databinding2.FragmentHomeRecommendBindingImpl;
import app.databinding2.FragmentGiftBindingImpl;
import app.databinding2.ActivityInfoWebviewBindingImpl;
import app.databinding2.InfoDetailBinding;
import app.databinding2.ItemInfoCenterBindingImpl;
import app.databinding2.ItemInfoRecommendBindingImpl;
import app.databinding2.ItemGamedetailInfoBindingImpl;
import app.databinding2.InfoItemBinding;
import app.databinding2.ItemHomeBannerImageBindingImpl;
import app.databinding2.ItemVoucherBindingImpl;
import app.databinding2.LoadingBinding;
import app.databinding2.FragmentValidateCodeLoginLayoutBindingImpl;
import app.databinding2.LoginPageBinding;
import app.databinding2.ActivityCatalogBindingImpl;
import app.databinding2.FragmentInfoBindingImpl;
import app.databinding2.MainTabsBindingImpl;
import app.databinding2.ModularItemBinding;
import app.databinding2.PictureItemBinding;
import app.databinding2.QuickRegisterBinding;
import app.databinding2.RecyclerLayoutBindingImpl;
import app.databinding2.ActivityGamePlayRecordBindingImpl;
import app.databinding2.ActivityGiftAlreadyBindingImpl;
import app.databinding2.RecyclerPageBindingImpl;
import app.databinding2.ItemHomeType4BindingImpl;
import app.databinding2.RefreshListBindingImpl;
import app.databinding2.RegisterBindingImpl;
import app.databinding2.FragmentValidateCodeRegisterLayoutBindingImpl;
import app.databinding2.ReloadLayoutBindingImpl;
import app.databinding2.FragmentResetPasswordBindingImpl;
import app.databinding2.ActivityAboutBindingImpl;
import app.databinding2.SettingBindingImpl;
import app.databinding2.DialogShareBindingImpl;
import app.databinding2.DialogJgshareBindingImpl;
import app.databinding2.ShareItemBinding;
import app.databinding2.ActivityPermissionBindingImpl;
import app.databinding2.TabPageBindingImpl;
import app.databinding2.TextItemBindingImpl;
import app.databinding2.TipDialogBinding;
import app.databinding2.TopBarBindingImpl;
import app.databinding2.DialogGameInstallBindingImpl;
import app.databinding2.DialogUpdateBindingImpl;
import app.databinding2.FragmentUserCenterBindingImpl;
import app.databinding2.WebViewLayoutBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.qt.wfsy.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and keeps no instance state, because every table is
 * static and filled once, so separate instances answer identically. Layout ids arrive as R.layout
 * resource values, which are arbitrary, and leave as the local constants below, which are dense so
 * the switch in getDataBinder can dispatch on them. Adding a layout takes four matching edits: a
 * new constant, a put in the static block, a switch case, and a put in InnerLayoutIdLookup, all
 * spelled with the same layout name.
 */
public class ViewDataBinderMapper extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 98 with no gaps and follow the alphabetical order of the
   * layout file names. Zero is never used, because SparseIntArray.get returns 0 for a key it lacks
   * and getDataBinder relies on that to recognise layouts that are not its own. The activity
   * layouts take 1 through 24.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Pairs with activity_account, yet the switch builds a LoginPageBinding for it. The binding
   * class is chosen by the case body and not by matching names, so renaming this constant would
   * not change which class is built.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 3;

  private static final int LAYOUT_ACTIVITYCATALOG = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYEMAILCENTER = 6;

  private static final int LAYOUT_ACTIVITYGAMEDETAILS = 7;

  private static final int LAYOUT_ACTIVITYGAMEPLAYRECORD = 8;

  private static final int LAYOUT_ACTIVITYGIFTALREADY = 9;

  private static final int LAYOUT_ACTIVITYGIFTCLASSIFY = 10;

  private static final int LAYOUT_ACTIVITYGIFTDETAIL = 11;

  private static final int LAYOUT_ACTIVITYINFOWEBVIEW = 12;

  private static final int LAYOUT_ACTIVITYLOGINGUIDE = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMYDOWNLOAD = 15;

  private static final int LAYOUT_ACTIVITYPERMISSION = 16;

  /**
   * Pairs with activity_real_name, whose case builds BindPhoneBindingImpl, while
   * LAYOUT_ACTIVITYBINDPHONE at 3 builds ActivityBindPhoneBindingImpl. These are two distinct
   * classes, so the two phone-related screens do not share a binding type.
   */
  private static final int LAYOUT_ACTIVITYREALNAME = 17;

  private static final int LAYOUT_ACTIVITYSEARCH = 18;

  private static final int LAYOUT_ACTIVITYSERVICE = 19;

  private static final int LAYOUT_ACTIVITYSETTING = 20;

  private static final int LAYOUT_ACTIVITYSPLASH = 21;

  private static final int LAYOUT_ACTIVITYVOUCHER = 22;

  private static final int LAYOUT_ACTIVITYWEBVIEWBROWSER = 23;

  private static final int LAYOUT_ACTIVITYWELFARE = 24;

  /**
   * Dialog layouts take 25 through 35. What must hold here is that each value is distinct and
   * positive, since the switch needs exactly one case per value and 0 is reserved for a missing
   * lookup.
   */
  private static final int LAYOUT_DIALOGBOTTOMLIST = 25;

  private static final int LAYOUT_DIALOGGAMEINSTALL = 26;

  private static final int LAYOUT_DIALOGGIFTRECEIVE = 27;

  private static final int LAYOUT_DIALOGHOMEAD = 28;

  private static final int LAYOUT_DIALOGJGSHARE = 29;

  private static final int LAYOUT_DIALOGJGSHAREITEM = 30;

  private static final int LAYOUT_DIALOGLOADING = 31;

  private static final int LAYOUT_DIALOGREDPACKET = 32;

  private static final int LAYOUT_DIALOGSHARE = 33;

  private static final int LAYOUT_DIALOGTIP = 34;

  private static final int LAYOUT_DIALOGUPDATE = 35;

  /**
   * Fragment layouts take 36 through 54. This range includes the login and register variants at
   * 44, 45, 52, 53 and 54, and the switch builds a different binding class for each of those five.
   */
  private static final int LAYOUT_FRAGMENTGIFT = 36;

  private static final int LAYOUT_FRAGMENTGIFTCLASSIFY = 37;

  private static final int LAYOUT_FRAGMENTGIFTNEWEST = 38;

  private static final int LAYOUT_FRAGMENTGIFTVIP = 39;

  private static final int LAYOUT_FRAGMENTHOME = 40;

  private static final int LAYOUT_FRAGMENTHOMERECOMMEND = 41;

  private static final int LAYOUT_FRAGMENTINFO = 42;

  private static final int LAYOUT_FRAGMENTINFOCHILD = 43;

  private static final int LAYOUT_FRAGMENTPASSWORDLOGINLAYOUT = 44;

  private static final int LAYOUT_FRAGMENTPASSWORDREGISTERLAYOUT = 45;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 46;

  private static final int LAYOUT_FRAGMENTSEARCHDETAIL = 47;

  private static final int LAYOUT_FRAGMENTSEARCHGIFT = 48;

  private static final int LAYOUT_FRAGMENTSEARCHHOME = 49;

  private static final int LAYOUT_FRAGMENTSEARCHINFO = 50;

  private static final int LAYOUT_FRAGMENTUSERCENTER = 51;

  private static final int LAYOUT_FRAGMENTVALIDATECODELOGINLAYOUT = 52;

  private static final int LAYOUT_FRAGMENTVALIDATECODEREGISTERLAYOUT = 53;

  private static final int LAYOUT_FRAGMENTVISITORREGISTERLAYOUT = 54;

  /**
   * Item layouts take 55 through 96. Several of them share a binding class in the switch: the home
   * type 3, 7, 8, 9 and 10 items all build RecyclerLayoutBindingImpl. A change to that class
   * therefore reaches all five layouts at once.
   */
  private static final int LAYOUT_ITEMCATALOGGAME = 55;

  private static final int LAYOUT_ITEMCATALOGTAB = 56;

  private static final int LAYOUT_ITEMGAMEPIC = 57;

  private static final int LAYOUT_ITEMGAMETAB = 58;

  private static final int LAYOUT_ITEMGAMEDETAILGIFT = 59;

  private static final int LAYOUT_ITEMGAMEDETAILINFO = 60;

  private static final int LAYOUT_ITEMGAMEDETAILRECOMMEND = 61;

  private static final int LAYOUT_ITEMGIFTALREADY = 62;

  private static final int LAYOUT_ITEMGIFTALREADYCHILD = 63;

  private static final int LAYOUT_ITEMGIFTCLASSIFY = 64;

  private static final int LAYOUT_ITEMGIFTDETAILCHILD = 65;

  private static final int LAYOUT_ITEMGIFTNEWEST = 66;

  private static final int LAYOUT_ITEMGIFTRECOMMEND = 67;

  private static final int LAYOUT_ITEMHOMEBANNER = 68;

  private static final int LAYOUT_ITEMHOMEBANNERIMAGE = 69;

  /**
   * item_home_type10 sorts before item_home_type2 because the order is by text, not by the number
   * in the name, so it takes 70 and type2 takes 71. The same happens with item_type10 at 87 and
   * item_type2 at 88.
   */
  private static final int LAYOUT_ITEMHOMETYPE10 = 70;

  private static final int LAYOUT_ITEMHOMETYPE2 = 71;

  private static final int LAYOUT_ITEMHOMETYPE3 = 72;

  private static final int LAYOUT_ITEMHOMETYPE4 = 73;

  private static final int LAYOUT_ITEMHOMETYPE5 = 74;

  private static final int LAYOUT_ITEMHOMETYPE6 = 75;

  private static final int LAYOUT_ITEMHOMETYPE7 = 76;

  private static final int LAYOUT_ITEMHOMETYPE8 = 77;

  private static final int LAYOUT_ITEMHOMETYPE9 = 78;

  private static final int LAYOUT_ITEMINFOBANNERIMAGE = 79;

  private static final int LAYOUT_ITEMINFOCENTER = 80;

  private static final int LAYOUT_ITEMINFORECOMMEND = 81;

  private static final int LAYOUT_ITEMINFOTOP = 82;

  private static final int LAYOUT_ITEMMYDOWNLOAD = 83;

  private static final int LAYOUT_ITEMMYDOWNLOADH5 = 84;

  private static final int LAYOUT_ITEMSEARCHGAME = 85;

  private static final int LAYOUT_ITEMSEARCHGAMEFIRST = 86;

  private static final int LAYOUT_ITEMTYPE10 = 87;

  private static final int LAYOUT_ITEMTYPE2 = 88;

  private static final int LAYOUT_ITEMTYPE4FIRST = 89;

  private static final int LAYOUT_ITEMTYPE4OTHERS = 90;

  private static final int LAYOUT_ITEMTYPE6 = 91;

  private static final int LAYOUT_ITEMTYPE6CHILD = 92;

  private static final int LAYOUT_ITEMTYPE7 = 93;

  private static final int LAYOUT_ITEMTYPE8 = 94;

  private static final int LAYOUT_ITEMTYPE9 = 95;

  private static final int LAYOUT_ITEMVOUCHER = 96;

  /**
   * The last two layouts take 97 and 98. The value 98 is also the capacity passed to both layout
   * tables, matching the number of layouts each of them holds.
   */
  private static final int LAYOUT_LAYOUTINFOEMPTY = 97;

  private static final int LAYOUT_LAYOUTRELOAD = 98;

  /**
   * Maps each R.layout resource id to its local number. It is filled once in the static block
   * below when the class initialises and is only read afterwards. A lookup for an id it lacks
   * yields 0, which getDataBinder treats as a layout handled elsewhere. Example:
   * R.layout.item_voucher maps to 96, which is LAYOUT_ITEMVOUCHER.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(98);

  static {
    // Each put pairs a layout resource with the constant of the same name, giving 98 puts for 98
    // constants. If two layouts were given one constant, both would reach the same switch case,
    // and the tag check there would throw for whichever layout's tag it does not name. For that
    // reason each constant must appear exactly once here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_catalog, LAYOUT_ACTIVITYCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_center, LAYOUT_ACTIVITYEMAILCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_details, LAYOUT_ACTIVITYGAMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_play_record, LAYOUT_ACTIVITYGAMEPLAYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_already, LAYOUT_ACTIVITYGIFTALREADY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_classify, LAYOUT_ACTIVITYGIFTCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_detail, LAYOUT_ACTIVITYGIFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_webview, LAYOUT_ACTIVITYINFOWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_guide, LAYOUT_ACTIVITYLOGINGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_download, LAYOUT_ACTIVITYMYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name, LAYOUT_ACTIVITYREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service, LAYOUT_ACTIVITYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voucher, LAYOUT_ACTIVITYVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_browser, LAYOUT_ACTIVITYWEBVIEWBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welfare, LAYOUT_ACTIVITYWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_list, LAYOUT_DIALOGBOTTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_install, LAYOUT_DIALOGGAMEINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_receive, LAYOUT_DIALOGGIFTRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_ad, LAYOUT_DIALOGHOMEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_jgshare, LAYOUT_DIALOGJGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_jgshare_item, LAYOUT_DIALOGJGSHAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_packet, LAYOUT_DIALOGREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift, LAYOUT_FRAGMENTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_classify, LAYOUT_FRAGMENTGIFTCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_newest, LAYOUT_FRAGMENTGIFTNEWEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_vip, LAYOUT_FRAGMENTGIFTVIP);
    // fragment_home gets 40 and fragment_home_recommend gets 41, again following text order. The
    // value stored here is exactly what the switch in getDataBinder compares against.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_recommend, LAYOUT_FRAGMENTHOMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_child, LAYOUT_FRAGMENTINFOCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_login_layout, LAYOUT_FRAGMENTPASSWORDLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_register_layout, LAYOUT_FRAGMENTPASSWORDREGISTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_detail, LAYOUT_FRAGMENTSEARCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_gift, LAYOUT_FRAGMENTSEARCHGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_home, LAYOUT_FRAGMENTSEARCHHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_info, LAYOUT_FRAGMENTSEARCHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_center, LAYOUT_FRAGMENTUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_validate_code_login_layout, LAYOUT_FRAGMENTVALIDATECODELOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_validate_code_register_layout, LAYOUT_FRAGMENTVALIDATECODEREGISTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visitor_register_layout, LAYOUT_FRAGMENTVISITORREGISTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog_game, LAYOUT_ITEMCATALOGGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog_tab, LAYOUT_ITEMCATALOGTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_pic, LAYOUT_ITEMGAMEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_tab, LAYOUT_ITEMGAMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gamedetail_gift, LAYOUT_ITEMGAMEDETAILGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gamedetail_info, LAYOUT_ITEMGAMEDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gamedetail_recommend, LAYOUT_ITEMGAMEDETAILRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_already, LAYOUT_ITEMGIFTALREADY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_already_child, LAYOUT_ITEMGIFTALREADYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_classify, LAYOUT_ITEMGIFTCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_detail_child, LAYOUT_ITEMGIFTDETAILCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_newest, LAYOUT_ITEMGIFTNEWEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_recommend, LAYOUT_ITEMGIFTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner_image, LAYOUT_ITEMHOMEBANNERIMAGE);
    // item_home_type10 is put before item_home_type2, matching the numbering of the constants. The
    // order of puts has no effect on lookups, which go by key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_type10, LAYOUT_ITEMHOMETYPE10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_type2, LAYOUT_ITEMHOMETYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_type3, LAYOUT_ITEMHOMETYPE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_type4, LAYOUT_ITEMHOMETYPE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_type5, LAYOUT_ITEMHOMETYPE5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_type6, LAYOUT_ITEMHOMETYPE6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_type7, LAYOUT_ITEMHOMETYPE7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_type8, LAYOUT_ITEMHOMETYPE8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_type9, LAYOUT_ITEMHOMETYPE9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_banner_image, LAYOUT_ITEMINFOBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_center, LAYOUT_ITEMINFOCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_recommend, LAYOUT_ITEMINFORECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_top, LAYOUT_ITEMINFOTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_download, LAYOUT_ITEMMYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_download_h5, LAYOUT_ITEMMYDOWNLOADH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_game, LAYOUT_ITEMSEARCHGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_game_first, LAYOUT_ITEMSEARCHGAMEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type10, LAYOUT_ITEMTYPE10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type2, LAYOUT_ITEMTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type4_first, LAYOUT_ITEMTYPE4FIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type4_others, LAYOUT_ITEMTYPE4OTHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type6, LAYOUT_ITEMTYPE6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type6_child, LAYOUT_ITEMTYPE6CHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type7, LAYOUT_ITEMTYPE7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type8, LAYOUT_ITEMTYPE8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type9, LAYOUT_ITEMTYPE9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher, LAYOUT_ITEMVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_info_empty, LAYOUT_LAYOUTINFOEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reload, LAYOUT_LAYOUTRELOAD);
  }

  /**
   * Builds the binding object for a single root view inflated from layoutId. It returns null when
   * layoutId is not one of the 98 layouts listed above, leaving that layout to other mappers. It
   * throws when the layout is known but the root view carries no tag or the wrong tag. The view is
   * only touched after the layout id is recognised, so an unknown id with a null view still
   * returns null rather than failing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get falls back to 0 for a missing key. Example: a layoutId equal to
    // R.layout.dialog_tip gives 34, while any resource id not put in the static block gives 0 and
    // skips straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this mapper. A 0 from a missing key means the layout belongs
    // elsewhere, so control drops to the final return null without reading the tag.
    if(localizedLayoutId > 0) {
      // The tag is read as an Object and compared with String.equals called on the literal. A tag
      // of any other type, such as an Integer, therefore fails every match and lands on the
      // IllegalArgumentException rather than a ClassCastException.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch with a plain RuntimeException. Callers thus see a
      // different exception type for a missing tag than for a mismatched one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and builds one binding class. Any other tag, even
      // one differing only in the trailing _0, throws IllegalArgumentException with the received
      // tag in its message. The class built per case is fixed by this pairing.
      switch(localizedLayoutId) {
        // Trace: a layoutId of R.layout.activity_about gives local 1 and reaches this case. A tag
        // of exactly layout/activity_about_0 returns a new ActivityAboutBindingImpl; a string with
        // different letter case, or with a leading or trailing space, throws.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // The class built here is LoginPageBinding, not one named after activity_account. Code
        // that binds this layout and casts the result must cast to LoginPageBinding.
        case  LAYOUT_ACTIVITYACCOUNT: {
          if ("layout/activity_account_0".equals(tag)) {
            return new LoginPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        // activity_bind_phone builds ActivityBindPhoneBindingImpl. Compare the activity_real_name
        // case, which builds the similarly named but separate BindPhoneBindingImpl.
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATALOG: {
          if ("layout/activity_catalog_0".equals(tag)) {
            return new ActivityCatalogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ChangePasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        // activity_email_center builds EmailBinding, whose name shares nothing with the layout
        // name, so a cast on this layout's result must use EmailBinding.
        case  LAYOUT_ACTIVITYEMAILCENTER: {
          if ("layout/activity_email_center_0".equals(tag)) {
            return new EmailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEDETAILS: {
          if ("layout/activity_game_details_0".equals(tag)) {
            return new ActivityGameDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEPLAYRECORD: {
          if ("layout/activity_game_play_record_0".equals(tag)) {
            return new ActivityGamePlayRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_play_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTALREADY: {
          if ("layout/activity_gift_already_0".equals(tag)) {
            return new ActivityGiftAlreadyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_already is invalid. Received: " + tag);
        }
        // activity_gift_classify builds TabPageBindingImpl, not FragmentGiftClassifyBindingImpl,
        // which is built only for fragment_gift_classify at local 37.
        case  LAYOUT_ACTIVITYGIFTCLASSIFY: {
          if ("layout/activity_gift_classify_0".equals(tag)) {
            return new TabPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_classify is invalid. Received: " + tag);
        }
        // activity_gift_detail builds GiftDetailBinding, while item_gift_detail_child builds
        // ItemGiftDetailChildBindingImpl. The activity and its list item use unrelated classes.
        case  LAYOUT_ACTIVITYGIFTDETAIL: {
          if ("layout/activity_gift_detail_0".equals(tag)) {
            return new GiftDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOWEBVIEW: {
          if ("layout/activity_info_webview_0".equals(tag)) {
            return new ActivityInfoWebviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINGUIDE: {
          if ("layout/activity_login_guide_0".equals(tag)) {
            return new ActivityLoginGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_guide is invalid. Received: " + tag);
        }
        // activity_main builds MainTabsBindingImpl, so the main screen's binding type is named
        // after its tabs rather than after the layout.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainTabsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // activity_my_download builds RecyclerPageBindingImpl. Its list rows, item_my_download and
        // item_my_download_h5, each get their own class further down.
        case  LAYOUT_ACTIVITYMYDOWNLOAD: {
          if ("layout/activity_my_download_0".equals(tag)) {
            return new RecyclerPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        // activity_real_name builds BindPhoneBindingImpl. Code expecting
        // ActivityBindPhoneBindingImpl here would fail its cast, because the two classes are built
        // by different cases.
        case  LAYOUT_ACTIVITYREALNAME: {
          if ("layout/activity_real_name_0".equals(tag)) {
            return new BindPhoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICE: {
          if ("layout/activity_service_0".equals(tag)) {
            return new ActivityServiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new SettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOUCHER: {
          if ("layout/activity_voucher_0".equals(tag)) {
            return new ActivityVoucherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_voucher is invalid. Received: " + tag);
        }
        // activity_webview_browser builds TopBarBindingImpl. activity_info_webview, the other
        // web-view screen, builds ActivityInfoWebviewBindingImpl, so the two screens do not share
        // a binding type.
        case  LAYOUT_ACTIVITYWEBVIEWBROWSER: {
          if ("layout/activity_webview_browser_0".equals(tag)) {
            return new TopBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview_browser is invalid. Received: " + tag);
        }
        // activity_welfare builds FrameBindingImpl, a name taken from neither the layout nor any
        // other case in this switch.
        case  LAYOUT_ACTIVITYWELFARE: {
          if ("layout/activity_welfare_0".equals(tag)) {
            return new FrameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_welfare is invalid. Received: " + tag);
        }
        // dialog_bottom_list builds ContainerBindingImpl. It is the first of the dialog cases,
        // which run from local 25 to 35.
        case  LAYOUT_DIALOGBOTTOMLIST: {
          if ("layout/dialog_bottom_list_0".equals(tag)) {
            return new ContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMEINSTALL: {
          if ("layout/dialog_game_install_0".equals(tag)) {
            return new DialogGameInstallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_install is invalid. Received: " + tag);
        }
        // dialog_gift_receive builds GiftCodeDetailBinding, while item_gift_already_child builds
        // GiftCodeItemBinding. The two similar names belong to separate classes.
        case  LAYOUT_DIALOGGIFTRECEIVE: {
          if ("layout/dialog_gift_receive_0".equals(tag)) {
            return new GiftCodeDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMEAD: {
          if ("layout/dialog_home_ad_0".equals(tag)) {
            return new DialogHomeAdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGJGSHARE: {
          if ("layout/dialog_jgshare_0".equals(tag)) {
            return new DialogJgshareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_jgshare is invalid. Received: " + tag);
        }
        // dialog_jgshare_item builds ShareItemBinding. dialog_jgshare builds
        // DialogJgshareBindingImpl and dialog_share builds DialogShareBindingImpl, so the three
        // share-related layouts use three different classes.
        case  LAYOUT_DIALOGJGSHAREITEM: {
          if ("layout/dialog_jgshare_item_0".equals(tag)) {
            return new ShareItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_jgshare_item is invalid. Received: " + tag);
        }
        // dialog_loading builds LoadingBinding, and dialog_tip below builds TipDialogBinding.
        // Neither class has the Impl suffix, but both are constructed with the same two arguments
        // as every other case.
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new LoadingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREDPACKET: {
          if ("layout/dialog_red_packet_0".equals(tag)) {
            return new DialogRedPacketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIP: {
          if ("layout/dialog_tip_0".equals(tag)) {
            return new TipDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFT: {
          if ("layout/fragment_gift_0".equals(tag)) {
            return new FragmentGiftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTCLASSIFY: {
          if ("layout/fragment_gift_classify_0".equals(tag)) {
            return new FragmentGiftClassifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_classify is invalid. Received: " + tag);
        }
        // fragment_gift_newest builds RefreshListBindingImpl, and fragment_gift_vip below builds
        // WebViewLayoutBinding. The gift fragments therefore each get a class of their own rather
        // than one shared type.
        case  LAYOUT_FRAGMENTGIFTNEWEST: {
          if ("layout/fragment_gift_newest_0".equals(tag)) {
            return new RefreshListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_newest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTVIP: {
          if ("layout/fragment_gift_vip_0".equals(tag)) {
            return new WebViewLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMERECOMMEND: {
          if ("layout/fragment_home_recommend_0".equals(tag)) {
            return new FragmentHomeRecommendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFO: {
          if ("layout/fragment_info_0".equals(tag)) {
            return new FragmentInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFOCHILD: {
          if ("layout/fragment_info_child_0".equals(tag)) {
            return new FragmentInfoChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDLOGINLAYOUT: {
          if ("layout/fragment_password_login_layout_0".equals(tag)) {
            return new FragmentPasswordLoginLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_login_layout is invalid. Received: " + tag);
        }
        // fragment_password_register_layout builds RegisterBindingImpl, while the password login
        // layout above builds FragmentPasswordLoginLayoutBindingImpl. Login and register screens
        // never share a binding class here.
        case  LAYOUT_FRAGMENTPASSWORDREGISTERLAYOUT: {
          if ("layout/fragment_password_register_layout_0".equals(tag)) {
            return new RegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_register_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHDETAIL: {
          if ("layout/fragment_search_detail_0".equals(tag)) {
            return new FragmentSearchDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHGIFT: {
          if ("layout/fragment_search_gift_0".equals(tag)) {
            return new FragmentSearchGiftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHHOME: {
          if ("layout/fragment_search_home_0".equals(tag)) {
            return new FragmentSearchHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_home is invalid. Received: " + tag);
        }
        // fragment_search_info builds HistoryTagBindingImpl. The other search fragments, detail,
        // gift and home, each build a class named after their layout.
        case  LAYOUT_FRAGMENTSEARCHINFO: {
          if ("layout/fragment_search_info_0".equals(tag)) {
            return new HistoryTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCENTER: {
          if ("layout/fragment_user_center_0".equals(tag)) {
            return new FragmentUserCenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALIDATECODELOGINLAYOUT: {
          if ("layout/fragment_validate_code_login_layout_0".equals(tag)) {
            return new FragmentValidateCodeLoginLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_validate_code_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALIDATECODEREGISTERLAYOUT: {
          if ("layout/fragment_validate_code_register_layout_0".equals(tag)) {
            return new FragmentValidateCodeRegisterLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_validate_code_register_layout is invalid. Received: " + tag);
        }
        // fragment_visitor_register_layout builds QuickRegisterBinding. It closes the fragment
        // range at local 54.
        case  LAYOUT_FRAGMENTVISITORREGISTERLAYOUT: {
          if ("layout/fragment_visitor_register_layout_0".equals(tag)) {
            return new QuickRegisterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visitor_register_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATALOGGAME: {
          if ("layout/item_catalog_game_0".equals(tag)) {
            return new ItemCatalogGameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_catalog_game is invalid. Received: " + tag);
        }
        // item_catalog_tab builds ModularItemBinding, while item_catalog_game above builds
        // ItemCatalogGameBindingImpl. The two catalog rows use different types.
        case  LAYOUT_ITEMCATALOGTAB: {
          if ("layout/item_catalog_tab_0".equals(tag)) {
            return new ModularItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_catalog_tab is invalid. Received: " + tag);
        }
        // item_game_pic builds PictureItemBinding, and item_game_tab below builds
        // TextItemBindingImpl.
        case  LAYOUT_ITEMGAMEPIC: {
          if ("layout/item_game_pic_0".equals(tag)) {
            return new PictureItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_game_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMETAB: {
          if ("layout/item_game_tab_0".equals(tag)) {
            return new TextItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_game_tab is invalid. Received: " + tag);
        }
        // item_gamedetail_gift builds ItemGiftDetailChildBindingImpl, the same class that
        // item_gift_detail_child builds at local 65. One class therefore serves two layouts, and a
        // change to it affects both.
        case  LAYOUT_ITEMGAMEDETAILGIFT: {
          if ("layout/item_gamedetail_gift_0".equals(tag)) {
            return new ItemGiftDetailChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gamedetail_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEDETAILINFO: {
          if ("layout/item_gamedetail_info_0".equals(tag)) {
            return new ItemGamedetailInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gamedetail_info is invalid. Received: " + tag);
        }
        // item_gamedetail_recommend builds GameIconItemBinding. This is a different class from
        // GameIconBindingImpl, which item_type6_child builds, despite the similar names.
        case  LAYOUT_ITEMGAMEDETAILRECOMMEND: {
          if ("layout/item_gamedetail_recommend_0".equals(tag)) {
            return new GameIconItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gamedetail_recommend is invalid. Received: " + tag);
        }
        // item_gift_already builds GiftAlreadyItemBinding, and its child row
        // item_gift_already_child builds GiftCodeItemBinding.
        case  LAYOUT_ITEMGIFTALREADY: {
          if ("layout/item_gift_already_0".equals(tag)) {
            return new GiftAlreadyItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_already is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTALREADYCHILD: {
          if ("layout/item_gift_already_child_0".equals(tag)) {
            return new GiftCodeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_already_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTCLASSIFY: {
          if ("layout/item_gift_classify_0".equals(tag)) {
            return new ItemGiftClassifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_classify is invalid. Received: " + tag);
        }
        // The second layout that builds ItemGiftDetailChildBindingImpl. The tag still has to be
        // this layout's own tag; the gamedetail gift tag is rejected here even though it would
        // yield the same class.
        case  LAYOUT_ITEMGIFTDETAILCHILD: {
          if ("layout/item_gift_detail_child_0".equals(tag)) {
            return new ItemGiftDetailChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_detail_child is invalid. Received: " + tag);
        }
        // item_gift_newest builds GiftItemBindingImpl, while item_gift_recommend below builds
        // GameDownloadItemBinding.
        case  LAYOUT_ITEMGIFTNEWEST: {
          if ("layout/item_gift_newest_0".equals(tag)) {
            return new GiftItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_newest is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTRECOMMEND: {
          if ("layout/item_gift_recommend_0".equals(tag)) {
            return new GameDownloadItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_recommend is invalid. Received: " + tag);
        }
        // item_home_banner builds BannerBinding, which is also built by item_home_type5 at local
        // 74.
        case  LAYOUT_ITEMHOMEBANNER: {
          if ("layout/item_home_banner_0".equals(tag)) {
            return new BannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNERIMAGE: {
          if ("layout/item_home_banner_image_0".equals(tag)) {
            return new ItemHomeBannerImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner_image is invalid. Received: " + tag);
        }
        // item_home_type10 builds RecyclerLayoutBindingImpl. Home types 3, 7, 8 and 9 build the
        // same class, so five layouts share it.
        case  LAYOUT_ITEMHOMETYPE10: {
          if ("layout/item_home_type10_0".equals(tag)) {
            return new RecyclerLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_type10 is invalid. Received: " + tag);
        }
        // item_home_type2 builds ItemHomeType2BindingImpl. It is one of only two home type cases,
        // with type4, that get a class named after the layout.
        case  LAYOUT_ITEMHOMETYPE2: {
          if ("layout/item_home_type2_0".equals(tag)) {
            return new ItemHomeType2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_type2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETYPE3: {
          if ("layout/item_home_type3_0".equals(tag)) {
            return new RecyclerLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_type3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETYPE4: {
          if ("layout/item_home_type4_0".equals(tag)) {
            return new ItemHomeType4BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_type4 is invalid. Received: " + tag);
        }
        // The second layout that builds BannerBinding, alongside item_home_banner.
        case  LAYOUT_ITEMHOMETYPE5: {
          if ("layout/item_home_type5_0".equals(tag)) {
            return new BannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_type5 is invalid. Received: " + tag);
        }
        // item_home_type6 builds GameCategoryBindingImpl, the same class that item_type6 builds at
        // local 91.
        case  LAYOUT_ITEMHOMETYPE6: {
          if ("layout/item_home_type6_0".equals(tag)) {
            return new GameCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_type6 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETYPE7: {
          if ("layout/item_home_type7_0".equals(tag)) {
            return new RecyclerLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_type7 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETYPE8: {
          if ("layout/item_home_type8_0".equals(tag)) {
            return new RecyclerLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_type8 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETYPE9: {
          if ("layout/item_home_type9_0".equals(tag)) {
            return new RecyclerLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_type9 is invalid. Received: " + tag);
        }
        // item_info_banner_image builds InfoItemBinding, while item_home_banner_image builds
        // ItemHomeBannerImageBindingImpl. The two banner image rows use different types.
        case  LAYOUT_ITEMINFOBANNERIMAGE: {
          if ("layout/item_info_banner_image_0".equals(tag)) {
            return new InfoItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_info_banner_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFOCENTER: {
          if ("layout/item_info_center_0".equals(tag)) {
            return new ItemInfoCenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_info_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFORECOMMEND: {
          if ("layout/item_info_recommend_0".equals(tag)) {
            return new ItemInfoRecommendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_info_recommend is invalid. Received: " + tag);
        }
        // item_info_top builds InfoDetailBinding, which is not the class built for any other info
        // row.
        case  LAYOUT_ITEMINFOTOP: {
          if ("layout/item_info_top_0".equals(tag)) {
            return new InfoDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_info_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYDOWNLOAD: {
          if ("layout/item_my_download_0".equals(tag)) {
            return new ItemMyDownloadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYDOWNLOADH5: {
          if ("layout/item_my_download_h5_0".equals(tag)) {
            return new ItemMyDownloadH5BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_download_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHGAME: {
          if ("layout/item_search_game_0".equals(tag)) {
            return new ItemSearchGameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHGAMEFIRST: {
          if ("layout/item_search_game_first_0".equals(tag)) {
            return new ItemSearchGameFirstBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_game_first is invalid. Received: " + tag);
        }
        // item_type10 builds GameCardBinding, unlike item_home_type10, which builds
        // RecyclerLayoutBindingImpl.
        case  LAYOUT_ITEMTYPE10: {
          if ("layout/item_type10_0".equals(tag)) {
            return new GameCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_type10 is invalid. Received: " + tag);
        }
        // item_type2 builds GameItemBindingImpl, while item_home_type2 builds
        // ItemHomeType2BindingImpl.
        case  LAYOUT_ITEMTYPE2: {
          if ("layout/item_type2_0".equals(tag)) {
            return new GameItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_type2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPE4FIRST: {
          if ("layout/item_type4_first_0".equals(tag)) {
            return new ItemType4FirstBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_type4_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPE4OTHERS: {
          if ("layout/item_type4_others_0".equals(tag)) {
            return new ItemType4OthersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_type4_others is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPE6: {
          if ("layout/item_type6_0".equals(tag)) {
            return new GameCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_type6 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPE6CHILD: {
          if ("layout/item_type6_child_0".equals(tag)) {
            return new GameIconBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_type6_child is invalid. Received: " + tag);
        }
        // item_type7, item_type8 and item_type9 build GameNameBinding, GameImageBinding and
        // GameLogoBinding in turn. Their home counterparts all build RecyclerLayoutBindingImpl.
        case  LAYOUT_ITEMTYPE7: {
          if ("layout/item_type7_0".equals(tag)) {
            return new GameNameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_type7 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPE8: {
          if ("layout/item_type8_0".equals(tag)) {
            return new GameImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_type8 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPE9: {
          if ("layout/item_type9_0".equals(tag)) {
            return new GameLogoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_type9 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOUCHER: {
          if ("layout/item_voucher_0".equals(tag)) {
            return new ItemVoucherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINFOEMPTY: {
          if ("layout/layout_info_empty_0".equals(tag)) {
            return new LayoutInfoEmptyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_info_empty is invalid. Received: " + tag);
        }
        // The last case, local 98. Together with the 97 cases above, every value the lookup table
        // can yield has a case that either returns or throws.
        case  LAYOUT_LAYOUTRELOAD: {
          if ("layout/layout_reload_0".equals(tag)) {
            return new ReloadLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_reload is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local number is 0 or less, that is, for a layout id missing from
    // INTERNAL_LAYOUT_ID_LOOKUP, because every positive value hits a case above.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array before any lookup. For a
   * recognised layout it reads only the first view's tag and throws if that tag is null. With a
   * tag present, or with an unrecognised layout, it returns null, so no case here builds a binding
   * from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The length check comes first, so the read of views[0] below never hits an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-for-missing rule as the single-view method, so only the
    // 98 known layouts reach the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag string back into the R.layout resource id, the same kind of value
   * getDataBinder takes as layoutId. Null and unknown tags both give 0. Example:
   * layout/item_voucher_0 gives R.layout.item_voucher, which getDataBinder then maps to local 96.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here runs its static initialiser, so the 98-entry map
    // is built on the first call rather than when this class loads. The Integer is checked before
    // being returned as an int, since unboxing a null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored under a binding-variable id, or null for an id not in
   * InnerBrLookup, since SparseArray.get returns null for a missing key. Example: 13 gives vm, 0
   * gives _all, and 17 or -1 give null. The first call loads InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on, in a fresh list with fresh instances on each call. The
   * library's base-adapters mapper comes first, then a mapper with the same simple name from
   * another package. That second one must be written fully qualified, because the import already
   * binds the simple name DataBinderMapperImpl. The data binding library consults these mappers
   * alongside this one for layouts and ids it does not cover.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new DataBinderMapperImpl());
    result.add(new com.telvatia.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from binding-variable ids to their names. As a static nested class it is
   * initialised only when first touched, which happens in convertBrIdToString. The ids run from 0
   * to 16 with no gaps.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 18 is one more than the 17 entries put below. SparseArray grows if more are added,
     * so the number only sizes the initial storage.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // In the data binding library, id 0 named _all stands for every variable at once rather than
      // a single one.
      sKeys.put(0, "_all");
      sKeys.put(1, "jietu");
      sKeys.put(2, "giftAlreadyBean");
      sKeys.put(3, "tabName");
      sKeys.put(4, "redPacketAdsBean");
      sKeys.put(5, "gameBean");
      sKeys.put(6, "infoBean");
      sKeys.put(7, "giftCodeBean");
      sKeys.put(8, "modularBean");
      sKeys.put(9, "categoryBean");
      sKeys.put(10, "homeAdBean");
      sKeys.put(11, "infoDetailBean");
      sKeys.put(12, "adBean");
      sKeys.put(13, "vm");
      sKeys.put(14, "giftBean");
      sKeys.put(15, "voucherBean");
      // GameBean at 16 and gameBean at 5 differ only in the case of the first letter. They are
      // separate ids with separate names, and a lookup returns exactly the spelling stored for its
      // id.
      sKeys.put(16, "GameBean");
    }
  }

  /**
   * Holds the reverse direction of the switch tags: each tag literal accepted in getDataBinder
   * maps to the R.layout id of its layout. It is initialised on first use from getLayoutId. The
   * keys must be spelled exactly as in the switch, or getLayoutId and getDataBinder would disagree
   * about which tags exist.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap lookups here are exact and case-sensitive. A key differing in case or suffix returns
     * null, which getLayoutId turns into 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(98);

    static {
      // Worked round trip: layout/activity_about_0 gives R.layout.activity_about,
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into 1, and case LAYOUT_ACTIVITYABOUT accepts the
      // same tag and builds ActivityAboutBindingImpl.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_catalog_0", R.layout.activity_catalog);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_email_center_0", R.layout.activity_email_center);
      sKeys.put("layout/activity_game_details_0", R.layout.activity_game_details);
      sKeys.put("layout/activity_game_play_record_0", R.layout.activity_game_play_record);
      sKeys.put("layout/activity_gift_already_0", R.layout.activity_gift_already);
      sKeys.put("layout/activity_gift_classify_0", R.layout.activity_gift_classify);
      sKeys.put("layout/activity_gift_detail_0", R.layout.activity_gift_detail);
      sKeys.put("layout/activity_info_webview_0", R.layout.activity_info_webview);
      sKeys.put("layout/activity_login_guide_0", R.layout.activity_login_guide);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_download_0", R.layout.activity_my_download);
      sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
      sKeys.put("layout/activity_real_name_0", R.layout.activity_real_name);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_service_0", R.layout.activity_service);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_voucher_0", R.layout.activity_voucher);
      sKeys.put("layout/activity_webview_browser_0", R.layout.activity_webview_browser);
      sKeys.put("layout/activity_welfare_0", R.layout.activity_welfare);
      sKeys.put("layout/dialog_bottom_list_0", R.layout.dialog_bottom_list);
      sKeys.put("layout/dialog_game_install_0", R.layout.dialog_game_install);
      sKeys.put("layout/dialog_gift_receive_0", R.layout.dialog_gift_receive);
      sKeys.put("layout/dialog_home_ad_0", R.layout.dialog_home_ad);
      sKeys.put("layout/dialog_jgshare_0", R.layout.dialog_jgshare);
      sKeys.put("layout/dialog_jgshare_item_0", R.layout.dialog_jgshare_item);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_red_packet_0", R.layout.dialog_red_packet);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_tip_0", R.layout.dialog_tip);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/fragment_gift_0", R.layout.fragment_gift);
      sKeys.put("layout/fragment_gift_classify_0", R.layout.fragment_gift_classify);
      sKeys.put("layout/fragment_gift_newest_0", R.layout.fragment_gift_newest);
      sKeys.put("layout/fragment_gift_vip_0", R.layout.fragment_gift_vip);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_recommend_0", R.layout.fragment_home_recommend);
      sKeys.put("layout/fragment_info_0", R.layout.fragment_info);
      sKeys.put("layout/fragment_info_child_0", R.layout.fragment_info_child);
      sKeys.put("layout/fragment_password_login_layout_0", R.layout.fragment_password_login_layout);
      sKeys.put("layout/fragment_password_register_layout_0", R.layout.fragment_password_register_layout);
      sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_search_detail_0", R.layout.fragment_search_detail);
      sKeys.put("layout/fragment_search_gift_0", R.layout.fragment_search_gift);
      sKeys.put("layout/fragment_search_home_0", R.layout.fragment_search_home);
      sKeys.put("layout/fragment_search_info_0", R.layout.fragment_search_info);
      sKeys.put("layout/fragment_user_center_0", R.layout.fragment_user_center);
      sKeys.put("layout/fragment_validate_code_login_layout_0", R.layout.fragment_validate_code_login_layout);
      sKeys.put("layout/fragment_validate_code_register_layout_0", R.layout.fragment_validate_code_register_layout);
      sKeys.put("layout/fragment_visitor_register_layout_0", R.layout.fragment_visitor_register_layout);
      sKeys.put("layout/item_catalog_game_0", R.layout.item_catalog_game);
      sKeys.put("layout/item_catalog_tab_0", R.layout.item_catalog_tab);
      sKeys.put("layout/item_game_pic_0", R.layout.item_game_pic);
      sKeys.put("layout/item_game_tab_0", R.layout.item_game_tab);
      sKeys.put("layout/item_gamedetail_gift_0", R.layout.item_gamedetail_gift);
      sKeys.put("layout/item_gamedetail_info_0", R.layout.item_gamedetail_info);
      sKeys.put("layout/item_gamedetail_recommend_0", R.layout.item_gamedetail_recommend);
      sKeys.put("layout/item_gift_already_0", R.layout.item_gift_already);
      sKeys.put("layout/item_gift_already_child_0", R.layout.item_gift_already_child);
      sKeys.put("layout/item_gift_classify_0", R.layout.item_gift_classify);
      sKeys.put("layout/item_gift_detail_child_0", R.layout.item_gift_detail_child);
      sKeys.put("layout/item_gift_newest_0", R.layout.item_gift_newest);
      sKeys.put("layout/item_gift_recommend_0", R.layout.item_gift_recommend);
      sKeys.put("layout/item_home_banner_0", R.layout.item_home_banner);
      sKeys.put("layout/item_home_banner_image_0", R.layout.item_home_banner_image);
      // As in the main table, entries follow text order, so item_home_type10 sits before
      // item_home_type2. Order has no effect on a HashMap and only makes the two lists easier to
      // compare line by line.
      sKeys.put("layout/item_home_type10_0", R.layout.item_home_type10);
      sKeys.put("layout/item_home_type2_0", R.layout.item_home_type2);
      sKeys.put("layout/item_home_type3_0", R.layout.item_home_type3);
      sKeys.put("layout/item_home_type4_0", R.layout.item_home_type4);
      sKeys.put("layout/item_home_type5_0", R.layout.item_home_type5);
      sKeys.put("layout/item_home_type6_0", R.layout.item_home_type6);
      sKeys.put("layout/item_home_type7_0", R.layout.item_home_type7);
      sKeys.put("layout/item_home_type8_0", R.layout.item_home_type8);
      sKeys.put("layout/item_home_type9_0", R.layout.item_home_type9);
      sKeys.put("layout/item_info_banner_image_0", R.layout.item_info_banner_image);
      sKeys.put("layout/item_info_center_0", R.layout.item_info_center);
      sKeys.put("layout/item_info_recommend_0", R.layout.item_info_recommend);
      sKeys.put("layout/item_info_top_0", R.layout.item_info_top);
      sKeys.put("layout/item_my_download_0", R.layout.item_my_download);
      sKeys.put("layout/item_my_download_h5_0", R.layout.item_my_download_h5);
      sKeys.put("layout/item_search_game_0", R.layout.item_search_game);
      sKeys.put("layout/item_search_game_first_0", R.layout.item_search_game_first);
      sKeys.put("layout/item_type10_0", R.layout.item_type10);
      sKeys.put("layout/item_type2_0", R.layout.item_type2);
      sKeys.put("layout/item_type4_first_0", R.layout.item_type4_first);
      sKeys.put("layout/item_type4_others_0", R.layout.item_type4_others);
      sKeys.put("layout/item_type6_0", R.layout.item_type6);
      sKeys.put("layout/item_type6_child_0", R.layout.item_type6_child);
      sKeys.put("layout/item_type7_0", R.layout.item_type7);
      sKeys.put("layout/item_type8_0", R.layout.item_type8);
      sKeys.put("layout/item_type9_0", R.layout.item_type9);
      sKeys.put("layout/item_voucher_0", R.layout.item_voucher);
      sKeys.put("layout/layout_info_empty_0", R.layout.layout_info_empty);
      // 98 entries in all, one per local constant, so every local layout number has a tag that
      // getLayoutId can resolve.
      sKeys.put("layout/layout_reload_0", R.layout.layout_reload);
    }
  }
}
