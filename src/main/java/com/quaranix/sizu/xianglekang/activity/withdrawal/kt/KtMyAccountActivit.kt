/*
 * Shows the user's account screen: a row of selectable member accounts, two balances for the
 * selected account, and a two-page pager of lists under a tab indicator. onCreate builds the
 * views, then observers on the view model's LiveData drive all later updates: a new account list
 * rebuilds the rows, a new current account rewrites the balances, and a tab or index change
 * reloads the visible page. The withdrawal button asks the view model whether a withdrawal account
 * is bound. If none is bound, it starts WeChat authorization, whose result returns through
 * EventBus to onEvent. If one is bound, it opens WithdrawalActivity.
 */
package com.quaranix.sizu.xianglekang.activity.withdrawal.kt

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.quaranix.sizu.xianglekang.Event.WXAuthEvent
import com.quaranix.sizu.xianglekang.R
import com.quaranix.sizu.xianglekang.adapter.GroupFragmentPagerAdapter
import com.quaranix.sizu.xianglekang.activity.withdrawal.WithdrawalActivity
import com.quaranix.sizu.xianglekang.dialogs.CallDialog
import com.quaranix.sizu.xianglekang.fragment.withdrawal.AccountDetailsListFragment
import com.quaranix.sizu.xianglekang.fragment.withdrawal.PirceListFragment
import com.quaranix.sizu.xianglekang.fragment.withdrawal.ScaleTransitionPagerTitleView
import com.quaranix.sizu.xianglekang.global.App
import com.quaranix.sizu.xianglekang.dialogs.ItemClickListener
import com.quaranix.sizu.xianglekang.utils.ToastUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.android.synthetic.main.activity_my_account_layout.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

class KtMyAccountActivit : AppCompatActivity() {

    /**
     * Created on first access and scoped to this activity, so the same view model and its LiveData
     * survive configuration changes.
     */
    val myAccountViewModel: MyAccountViewModel by lazy {
        ViewModelProviders.of(this).get(MyAccountViewModel::class.java)
    }

    /**
     * Assigned in onCreate; the row click listener and resreshBottomList call into it, so neither
     * may run before onCreate.
     */
    lateinit var fragment1: AccountDetailsListFragment

    lateinit var fragment2: PirceListFragment

    lateinit var fragmentList:ArrayList<Fragment>
    lateinit var adapter:GroupFragmentPagerAdapter

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so onEvent is not delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        setContentView(R.layout.activity_my_account_layout)

        // From API 21 the layout extends under a transparent status bar, so content draws behind
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.systemUiVisibility = option
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        }

        // Reads title and tabs from the view model; the tab order must match the order fragments
        // are added below.
        findViewById<TextView>(R.id.textView_name).text = myAccountViewModel.title
        findViewById<ImageButton>(R.id.im_info).visibility = View.GONE

        initTabLayout()

        fragment1 = AccountDetailsListFragment()
        fragment2 = PirceListFragment()
        fragmentList = ArrayList()
        fragmentList.add(fragment1)
        fragmentList.add(fragment2)
        // The adapter takes the tab titles together with the fragment list, so both lists must
        // have the same length and order.
        adapter = GroupFragmentPagerAdapter(supportFragmentManager, fragmentList, myAccountViewModel.tabs)
        kanglecirec_viewPager.adapter = adapter
        kanglecirec_viewPager.setCurrentItem(0)

        findViewById<TextView>(R.id.tv_return).setOnClickListener {
            finish()
        }

        // Does nothing until an account is current.
        findViewById<Button>(R.id.btnWithdrawal).setOnClickListener {
            // The "0" argument is passed through unchanged; the answer arrives through the
            // cashBindBean observer rather than as a return value.
            myAccountViewModel.mCurrentAccount.value?.let { account ->
                myAccountViewModel.getCashBind(account.mainMemberId, "0");
            }
        }
        oboserverModel()
    }


    private fun initTabLayout() {
        val commonNavigator = CommonNavigator(this)
        // Sets the scroll pivot to 0.8 so that, while scrolling, the selected title sits toward
        // the right of the strip.
        commonNavigator.scrollPivotX = 0.8f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                // Returns 0 tabs when the list is null, so the navigator builds no titles instead
                // of failing.
                return if (myAccountViewModel.tabs == null) 0 else myAccountViewModel.tabs.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)

                simplePagerTitleView.normalColor = resources.getColor(R.color.text_ADADAD)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.text_3D3D3D)
                simplePagerTitleView.text = myAccountViewModel.tabs[index]
                simplePagerTitleView.setOnClickListener {
                    kanglecirec_viewPager.setCurrentItem(index)
                    // Swiping pages does not pass through this listener. In this class, index
                    // changes only on a title tap or on the first selection in
                    // showChildAccountList.
                    myAccountViewModel.index.value = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.lineWidth = SizeUtils.dp2px(30f).toFloat()
                indicator.lineHeight = SizeUtils.dp2px(2f).toFloat()
                indicator.setColors(resources.getColor(R.color.indicator_under_line))
                indicator.roundRadius = 5f
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                return indicator
            }
        }
        magic_indicator.navigator = commonNavigator
        // Binds the indicator so it follows the pager's scrolling.
        ViewPagerHelper.bind(magic_indicator, kanglecirec_viewPager)
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen becomes visible, including a return from WithdrawalActivity,
        // so balances and lists are reloaded.
        myAccountViewModel.refresh()
    }

    //数据监听，刷新
    private fun oboserverModel() {


        myAccountViewModel.resultList.observe(this, Observer {
            showChildAccountList()
        })

        myAccountViewModel.mCurrentAccount.observe(this, Observer {
            // A null reward or balance becomes "0", which shows as "0.00". Values are stored in
            // hundredths and converted by calcMoneyResult.
            tv1.text = calcMoneyResult(myAccountViewModel.mCurrentAccount.value?.consumptionReward?.balance?.toString() ?: "0")
            tv2.text = calcMoneyResult(myAccountViewModel.mCurrentAccount.value?.promotionReward?.balance?.toString() ?: "0")
        })

        myAccountViewModel.index.observe(this, Observer {
            resreshBottomList()
        })

        myAccountViewModel.cashBindBean.observe(this, Observer {
            // A response whose code is not 200 shows nothing at all, neither a dialog nor a
            // navigation.
            if (myAccountViewModel.cashBindBean.value != null) {
                if (myAccountViewModel.cashBindBean.value!!.code == 200) {
                    if (myAccountViewModel.cashBindBean.value!!.data == null) {//没绑定
                        val callDialog = CallDialog(this, "是否去绑定提现账号！")
                        callDialog.setClickListener(object : ItemClickListener<Any> {
                            override fun onItemClick(postition: Any?, code: Int, view: View?) {
                                when (code) {
                                //绑定
                                    2 -> {
                                        // Dialog code 2 is the bind choice. It sends a WeChat
                                        // authorization request, and the returned code comes back
                                        // later as a WXAuthEvent in onEvent.
                                        val api = WXAPIFactory.createWXAPI(this@KtMyAccountActivit, App.appid)
                                        val req = SendAuth.Req()
                                        req.scope = "snsapi_userinfo"
                                        req.state = "wechat_sdk_demo_test"
                                        api.sendReq(req)
                                    }
                                }
                            }

                        })
                        callDialog.show()
                    } else {
                        // When data is non-null, the first bound entry is passed along with the
                        // current account and that entry's gid.
                        val bean = myAccountViewModel.cashBindBean.value!!.data!![0]
                        WithdrawalActivity.startActivity(
                            this,
                            bean,
                            myAccountViewModel.mCurrentAccount.value,
                            bean.gid
                        )
                    }
                }
            }
        })

    }

    fun showChildAccountList() {
        // Rebuilds every row from scratch on each new list, so the rows never duplicate.
        llUser.removeAllViews()
        myAccountViewModel.resultList.value!!.forEach { dataBean ->
            val params =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            //动态
            val inflater = LayoutInflater.from(this)
            val linearLayout = inflater.inflate(R.layout.item_my_account_user, null)
            val tvName = linearLayout.findViewById<TextView>(R.id.tvName)
            val ivHead = linearLayout.findViewById<ImageView>(R.id.ivHead)
            val llTop = linearLayout.findViewById<LinearLayout>(R.id.llTop)
            // With no current account yet, the first entry becomes current. Setting it fires the
            // balance observer, and setting index to 0 fires a reload of the visible page.
            if (myAccountViewModel.mCurrentAccount.value == null) {
                myAccountViewModel.mCurrentAccount.value = dataBean
                llTop.alpha = 1f
                myAccountViewModel.index.value = 0
            } else {
                // On later rebuilds, only the row whose memberid matches the current account is
                // highlighted.
                if (dataBean.memberid == myAccountViewModel.mCurrentAccount.value?.memberid) {
                    llTop.alpha = 1f
                }
            }

            llTop.setOnClickListener {
                myAccountViewModel.mCurrentAccount.value = dataBean
                // Both fragments are cleared, not only the visible one, so the hidden page shows
                // no data from the previous account.
                fragment1.clearData()
                fragment2.clearData()
                val childCount = llUser.childCount
                for (i in 0 until childCount) {
                    // Dims every row to 0.4 before restoring full alpha on the tapped one, so
                    // exactly one row appears selected.
                    llUser.getChildAt(i).alpha = 0.4f
                }
                llTop.alpha = 1f
                resreshBottomList()
            }
            tvName.text = dataBean.username
            ivHead.setScaleType(ImageView.ScaleType.FIT_XY)
            llUser.addView(linearLayout, params)
        }
    }



    /**
     * Delivered on the main thread, so the view model can be called and a toast shown directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(wxAuthEvent: WXAuthEvent) {

        // An empty code means authorization was cancelled and only shows a toast. A non-empty code
        // fetches the open id unless isModifyWX() returns the string "true".
        if (wxAuthEvent.code.isNotEmpty()) {
            if (wxAuthEvent.isModifyWX() != "true") {
                myAccountViewModel.getOpenId(wxAuthEvent.code)
            }
        } else {
            ToastUtil.showToast("取消微信授权")
        }
    }

    companion object {
        /**
         * Starts the activity with no extras; all of its data is loaded through the view model.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, KtMyAccountActivit::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * The visible page 0 maps to fragment1 and any other page to fragment2, matching the order they
     * are added to fragmentList.
     */
    private fun resreshBottomList() {
        if (kanglecirec_viewPager.currentItem == 0) {
            // With no current account, the memberid passed is null; the extra arguments differ per
            // fragment and are passed through unchanged.
            fragment1.getCashlist(myAccountViewModel.mCurrentAccount.value?.memberid, 1, "")
        } else {
            fragment2.getCashlist(myAccountViewModel.mCurrentAccount.value?.memberid, 0)
        }
    }

    private fun calcMoneyResult(money: String): String {
        // Divides by 100 and rounds half up to two places. For example, "12345" becomes "123.45",
        // "5" becomes "0.05", and "0" becomes "0.00". A non-numeric string makes BigDecimal throw
        // NumberFormatException.
        return BigDecimal(money).divide(BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP).toString()
    }
}
