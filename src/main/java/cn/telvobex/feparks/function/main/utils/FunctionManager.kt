/*
 * Maps integer module codes to class names and turns a WidgetEvent into a new NewBaseFragment
 * instance, bound to that event, by reflection. The single FunctionManager is built once through
 * the holder object and exposed by the companion. It fills its SparseArray in the init block, and
 * nothing in this class writes to the array afterwards. A lookup reads the event's item code,
 * finds the canonical name stored under that key, loads and instantiates the class, then hands it
 * the event with setEvent. hasFragment runs the same path and reports only whether an instance
 * came out; a missing key, a null event or a caught reflection failure all give null.
 */
package cn.telvobex.feparks.function.main.utils

import android.util.SparseArray

import cn.telvobex.feparks.function.bill.BillActivity
import cn.telvobex.feparks.function.bill.BillChartActivity
import cn.telvobex.feparks.function.bill.BillMainV4Activity
import cn.telvobex.feparks.function.bus.BusMainActivity
import cn.telvobex.feparks.function.bus.MyTicketTabMainActivity
import cn.telvobex.feparks.function.bus.RealLocationByMapActivity
import cn.telvobex.feparks.function.door.DoorListActivity
import cn.telvobex.feparks.function.expertonline.ExpereMainListTabFragmnet
import cn.telvobex.feparks.function.find.ActDetailActivity
import cn.telvobex.feparks.function.find.ArticleMainActivity
import cn.telvobex.feparks.function.find.fragment.ActListFragment
import cn.telvobex.feparks.function.guide.ServiceGuideListTabFragment
import cn.telvobex.feparks.function.login.fragment.VisitorLoginDialogActivity
import cn.telvobex.feparks.function.main.base.WidgetEvent
import cn.telvobex.feparks.function.main.fragment.FloorMainFragment
import cn.telvobex.feparks.function.main.fragment.ParticularFloorFragment
import cn.telvobex.feparks.function.main.fragment.PerHomeFragment
import cn.telvobex.feparks.function.main.fragment.PerMySettingFragmentV5
import cn.telvobex.feparks.function.main.fragment.ServiceMainFragment
import cn.telvobex.feparks.function.news.NewsDetailActivity
import cn.telvobex.feparks.function.news.NewsListTabFragment
import cn.telvobex.feparks.function.news.NoticeListActivity
import cn.telvobex.feparks.function.news.NoticeListTabFragment
import cn.telvobex.feparks.function.news.PolicesListTabFragment
import cn.telvobex.feparks.function.notification.NotificationDetailListFragment
import cn.telvobex.feparks.function.pay.CollectionRecordActivity
import cn.telvobex.feparks.function.pay.ConsumeListActivity
import cn.telvobex.feparks.function.pay.NewApplyCardActivity
import cn.telvobex.feparks.function.pay.NewApplyCardNextActivity
import cn.telvobex.feparks.function.pay.NewCollectionActivity
import cn.telvobex.feparks.function.pay.NewCollectionSetMoneyActivity
import cn.telvobex.feparks.function.pay.NewShowQRCardActivity
import cn.telvobex.feparks.function.pay.NewTransferHomePagerActivity
import cn.telvobex.feparks.function.pay.RechargeActivity
import cn.telvobex.feparks.function.pay.SettingActivity
import cn.telvobex.feparks.function.pay.TrafficMainActivity
import cn.telvobex.feparks.function.pay.TransferAccountsNewActivity
import cn.telvobex.feparks.function.pay.fragment.MyCardFragment
import cn.telvobex.feparks.function.pay.fragment.NewCaptureFragment
import cn.telvobex.feparks.function.perhomev4.NewServiceFragment
import cn.telvobex.feparks.function.pointmall.MallMainV2Activity
import cn.telvobex.feparks.function.progress.ProgressListActivity
import cn.telvobex.feparks.function.property.ComplaintMainActivity
import cn.telvobex.feparks.function.property.RepairPublishActivity
import cn.telvobex.feparks.function.resource.BusinessResPublishActivity
import cn.telvobex.feparks.function.resource.HotelListActivity
import cn.telvobex.feparks.function.resource.ResMainActivity
import cn.telvobex.feparks.function.resource.ResTabActivity
import cn.telvobex.feparks.function.resourcev5.OrderFragment
import cn.telvobex.feparks.function.resourcev5.ResourceTopListFragment
import cn.telvobex.feparks.function.rushbuy.OneYuanGoodsDetailMainActivity
import cn.telvobex.feparks.function.rushbuy.RushBuyMainActivity
import cn.telvobex.feparks.function.service.ContractListActivity
import cn.telvobex.feparks.function.service.DocDownloadMainActivity
import cn.telvobex.feparks.function.service.EnergyChartMainActivity
import cn.telvobex.feparks.function.service.OnlineAskPublishActivity
import cn.telvobex.feparks.function.service.ProviderListTabFragment
import cn.telvobex.feparks.function.service.PublicityMainActivity
import cn.telvobex.feparks.function.service.PublicityMainListActivity
import cn.telvobex.feparks.function.service.ReleaseGoodsMainActivity
import cn.telvobex.feparks.function.service.VisitingMainActivity
import cn.telvobex.feparks.function.service.form.FormMainActivity
import cn.telvobex.feparks.function.setting.AddressListFragment
import cn.telvobex.feparks.function.setting.MyActListFragment
import cn.telvobex.feparks.function.setting.SysSettingFragment
import cn.telvobex.feparks.function.setting.UserInfoFragment
import cn.telvobex.feparks.function.setting.yellowpage.YellowPageMainActivity
import cn.telvobex.feparks.function.topicv4.HotTopicListActivity
import cn.telvobex.feparks.function.topicv4.MyTopicMainFragment
import cn.telvobex.feparks.function.topicv4.TopicDetailActivity
import cn.telvobex.feparks.function.topicv4.fragment.NewAddTopicFragment
import cn.telvobex.feparks.function.topicv4.fragment.NewTabFragment
import cn.telvobex.feparks.function.topicv4.fragment.NewTopicDetailMainFragment
import cn.telvobex.feparks.function.topicv4.fragment.NewTopicListFragment
import cn.telvobex.feparks.function.topicv4.fragment.NewTopicMainFragment
import cn.telvobex.feparks.function.topicv4.fragment.NewTopicSpecialListFragment
import cn.telvobex.feparks.function.topicv4.fragment.TopicMainFragment
import cn.telvobex.feparks.function.topicv4.fragment.TopicTabMainFragment
import cn.telvobex.support.component.FullScreenShopWebViewActivity
import cn.telvobex.support.component.NewBaseFragment
import cn.telvobex.support.component.ShopWebViewActivity
import cn.telvobex.support.component.WebViewActivity
import cn.telvobex.support.download.view.DownloadManageMainActivity

/**
 * 按模块ID保存对应界面的类名，并通过反射创建对应的fragment
 */

class FunctionManager private constructor() {

    /**
     * Keys are module codes and values are canonical class names. SparseArray keeps its int keys
     * sorted and finds them by binary search, without boxing the key. Several classes sit under
     * more than one key, e.g. HotTopicListActivity under 5001, 705, 704 and 708, and every lookup
     * of any of those keys builds its own new instance.
     */
    private val sparseArray: SparseArray<String> = SparseArray()

    /**
     * These registrations run exactly once, when the singleton is constructed. append is cheapest
     * when each key is larger than all keys already present. A smaller key, such as 5000 after
     * 5003 or 705 after 5002, is still accepted because append falls back to an ordinary sorted
     * insert, so the listed order does not affect lookups. A key appended twice would keep only
     * the later name, since that insert replaces the existing value.
     */
    init {


        // Each value comes from ::class.java.canonicalName rather than a written string, so a
        // removed or renamed class breaks compilation here instead of failing at lookup time.
        sparseArray.append(
                560,
                PerHomeFragment::class.java.canonicalName
        )
        sparseArray.append(
                570,
                ServiceMainFragment::class.java.canonicalName
        )
        sparseArray.append(
                580,
                FloorMainFragment::class.java.canonicalName
        )
        sparseArray.append(
                701,
                TopicMainFragment::class.java.canonicalName
        )
        sparseArray.append(
                900,
                PerMySettingFragmentV5::class.java.canonicalName
        )
        // NewServiceFragment is registered here under 5003 and again under 10001 at the end of the
        // block.
        sparseArray.append(
                5003,
                NewServiceFragment::class.java.canonicalName
        )
        // 5000 is smaller than the 5003 appended just before, so this call takes append's
        // sorted-insert path rather than the tail append.
        sparseArray.append(
                5000,
                TopicTabMainFragment::class.java.canonicalName
        )
        sparseArray.append(
                5001,
                HotTopicListActivity::class.java.canonicalName
        )
        sparseArray.append(
                5002,
                NewTabFragment::class.java.canonicalName
        )
        // 705, 704 and 708 point to the same class as 5001; getFragment treats them as unrelated
        // keys and builds a separate instance for each request.
        sparseArray.append(
                705,
                HotTopicListActivity::class.java.canonicalName
        )
        sparseArray.append(
                704,
                HotTopicListActivity::class.java.canonicalName
        )
        sparseArray.append(
                708,
                HotTopicListActivity::class.java.canonicalName
        )
        sparseArray.append(
                1000,
                ParticularFloorFragment::class.java.canonicalName
        )
        sparseArray.append(
                600,
                NewShowQRCardActivity::class.java.canonicalName
        )
        sparseArray.append(
                601,
                NewApplyCardActivity::class.java.canonicalName
        )
        sparseArray.append(
                602,
                NewCaptureFragment::class.java.canonicalName
        )
        sparseArray.append(
                603,
                RechargeActivity::class.java.canonicalName
        )
        sparseArray.append(
                604,
                TransferAccountsNewActivity::class.java.canonicalName
        )

        // Four-digit keys such as 6041, 6070, 6071 and 6010 are independent int keys; nothing in
        // the lookup relates them to 604, 607 or 601.
        sparseArray.append(
                6041,
                NewTransferHomePagerActivity::class.java.canonicalName
        )
        sparseArray.append(
                605,
                SettingActivity::class.java.canonicalName
        )
        sparseArray.append(
                606,
                ConsumeListActivity::class.java.canonicalName
        )
        // Keys need not be grouped: 18 is listed among the 600s but is stored in numeric order
        // with the other small keys.
        sparseArray.append(
                18,
                MyCardFragment::class.java.canonicalName
        )
        sparseArray.append(
                607,
                NewCollectionActivity::class.java.canonicalName
        )
        sparseArray.append(
                6070,
                NewCollectionSetMoneyActivity::class.java.canonicalName
        )
        sparseArray.append(
                6071,
                CollectionRecordActivity::class.java.canonicalName
        )
        sparseArray.append(
                6010,
                NewApplyCardNextActivity::class.java.canonicalName
        )
        sparseArray.append(
                700,
                NewTopicMainFragment::class.java.canonicalName
        )
        sparseArray.append(
                762,
                NewTopicListFragment::class.java.canonicalName
        )
        sparseArray.append(
                763,
                NewTopicDetailMainFragment::class.java.canonicalName
        )
        sparseArray.append(
                764,
                NewTopicSpecialListFragment::class.java.canonicalName
        )
        sparseArray.append(
                10,
                ComplaintMainActivity::class.java.canonicalName
        )
        sparseArray.append(
                9,
                RepairPublishActivity::class.java.canonicalName
        )
        sparseArray.append(
                58,
                ContractListActivity::class.java.canonicalName
        )
        sparseArray.append(
                59,
                EnergyChartMainActivity::class.java.canonicalName
        )

        sparseArray.append(
                61,
                VisitingMainActivity::class.java.canonicalName
        )
        sparseArray.append(
                62,
                ReleaseGoodsMainActivity::class.java.canonicalName
        )
        sparseArray.append(
                101,
                FormMainActivity::class.java.canonicalName
        )
        // Key 0 is an ordinary entry: an event whose item code is 0 resolves to WebViewActivity's
        // name, and 903 maps to the same class.
        sparseArray.append(
                0,
                WebViewActivity::class.java.canonicalName
        )
        // Negative keys such as -789 and -104 are valid SparseArray keys and are sorted ahead of
        // all non-negative ones.
        sparseArray.append(
                -789,
                RealLocationByMapActivity::class.java.canonicalName
        )
        sparseArray.append(
                50,
                ShopWebViewActivity::class.java.canonicalName
        )
        sparseArray.append(
                1001,
                FullScreenShopWebViewActivity::class.java.canonicalName
        )
        sparseArray.append(
                19,
                MallMainV2Activity::class.java.canonicalName
        )
        sparseArray.append(
                733,
                NewAddTopicFragment::class.java.canonicalName
        )
        sparseArray.append(
                30,
                ResTabActivity::class.java.canonicalName
        )
        sparseArray.append(
                13,
                ResMainActivity::class.java.canonicalName
        )
        sparseArray.append(
                32,
                HotelListActivity::class.java.canonicalName
        )
        sparseArray.append(
                14,
                TrafficMainActivity::class.java.canonicalName
        )
        sparseArray.append(
                -104,
                BillActivity::class.java.canonicalName
        )
        sparseArray.append(
                41,
                BusMainActivity::class.java.canonicalName
        )
        sparseArray.append(
                71,
                MyTicketTabMainActivity::class.java.canonicalName
        )
        sparseArray.append(
                17,
                BillMainV4Activity::class.java.canonicalName
        )
        sparseArray.append(
                16,
                ProgressListActivity::class.java.canonicalName
        )
        sparseArray.append(
                53,
                BillChartActivity::class.java.canonicalName
        )
        sparseArray.append(
                54,
                DocDownloadMainActivity::class.java.canonicalName
        )
        sparseArray.append(
                55,
                OnlineAskPublishActivity::class.java.canonicalName
        )
        sparseArray.append(
                56,
                PublicityMainListActivity::class.java.canonicalName
        )
        sparseArray.append(
                57,
                PublicityMainActivity::class.java.canonicalName
        )
        // 63 and 64 both resolve to BusinessResPublishActivity.
        sparseArray.append(
                63,
                BusinessResPublishActivity::class.java.canonicalName)
        sparseArray.append(
                64,
                BusinessResPublishActivity::class.java.canonicalName
        )
        sparseArray.append(
                80,
                DoorListActivity::class.java.canonicalName
        )
        sparseArray.append(
                72,
                ResourceTopListFragment::class.java.canonicalName)

        sparseArray.append(
                4,
                YellowPageMainActivity::class.java.canonicalName)
        sparseArray.append(
                70,
                TopicDetailActivity::class.java.canonicalName)
        sparseArray.append(
                6,
                NoticeListActivity::class.java.canonicalName
        )
        sparseArray.append(
                40,
                ArticleMainActivity::class.java.canonicalName
        )
        sparseArray.append(
                6001,
                NewsDetailActivity::class.java.canonicalName
        )
        sparseArray.append(
                3001,
                ActDetailActivity::class.java.canonicalName
        )
        sparseArray.append(
                15,
                RushBuyMainActivity::class.java.canonicalName
        )
        sparseArray.append(
                1501,
                OneYuanGoodsDetailMainActivity::class.java.canonicalName
        )
        sparseArray.append(
                8,
                NewsListTabFragment::class.java.canonicalName
        )
        sparseArray.append(
                81,
                PolicesListTabFragment::class.java.canonicalName
        )
        sparseArray.append(
                82,
                DownloadManageMainActivity::class.java.canonicalName
        )
        sparseArray.append(
                1502,
                NoticeListTabFragment::class.java.canonicalName
        )
        sparseArray.append(
                5,
                ProviderListTabFragment::class.java.canonicalName
        )
        sparseArray.append(
                1,
                ExpereMainListTabFragmnet::class.java.canonicalName
        )
        sparseArray.append(
                2,
                ServiceGuideListTabFragment::class.java.canonicalName
        )
        sparseArray.append(
                3,
                ActListFragment::class.java.canonicalName
        )
        sparseArray.append(
                800,
                NotificationDetailListFragment::class.java.canonicalName
        )
        sparseArray.append(
                802,
                UserInfoFragment::class.java.canonicalName
        )
        sparseArray.append(
                806,
                SysSettingFragment::class.java.canonicalName
        )
        sparseArray.append(
                803,
                OrderFragment::class.java.canonicalName
        )
        sparseArray.append(
                804,
                MyActListFragment::class.java.canonicalName
        )
        sparseArray.append(
                805,
                AddressListFragment::class.java.canonicalName
        )
        // 702 and 703 both resolve to MyTopicMainFragment.
        sparseArray.append(
                702,
                MyTopicMainFragment::class.java.canonicalName
        )
        sparseArray.append(
                703,
                MyTopicMainFragment::class.java.canonicalName
        )
        // 901 repeats the class already registered under 41.
        sparseArray.append(
                901,
                BusMainActivity::class.java.canonicalName
        )
        sparseArray.append(
                902,
                VisitorLoginDialogActivity::class.java.canonicalName
        )
        sparseArray.append(
                903,
                WebViewActivity::class.java.canonicalName
        )
        // 10001 is larger than every earlier key, so append adds it at the tail without a search.
        sparseArray.append(
                10001,
                NewServiceFragment::class.java.canonicalName
        )
    }

    /**
     * 判断该模块ID是否能创建对应的fragment
     */
    fun hasFragment(event: WidgetEvent): Boolean {
        // Builds a complete instance through getFragment, including the reflection and the
        // setEvent call, and then discards it. Checking with this method and then fetching with
        // getFragment therefore instantiates the class twice.
        return getFragment(event) != null
    }

    /**
     * 根据模块ID创建一个新的fragment，并为其设置event
     */
    fun getFragment(event: WidgetEvent?): NewBaseFragment<*>? {
        // A null event yields null without touching the map.
        if (event == null) {
            return null
        }
        // indexOfKey returns a negative index for an absent key, so unknown codes fall through to
        // the final null. For example, 560 is found and goes on to instantiation, while 561
        // returns null.
        if (sparseArray.indexOfKey(event.getItemCodes()) >= 0) {
            val s = sparseArray.get(event.getItemCodes())
            // getFragmentObject can still return null when reflection fails; the safe call then
            // skips setEvent, and the null reaches the caller.
            val newBaseFragment = getFragmentObject(s)
            // The event is attached before the instance is returned, so the caller gets a fragment
            // already bound to the same event object that selected it.
            newBaseFragment?.setEvent(event)
            return newBaseFragment
        }
        return null
    }

    /**
     * The JVM initializes this holder class only once, even under concurrent access, so the
     * private constructor and the init block run a single time.
     */
    private object SignleHolder {
        val instance: FunctionManager = FunctionManager()
    }

    /**
     * The companion's instance reads the holder when the companion is initialized, which happens
     * together with FunctionManager's own class initialization, so the singleton is created at
     * that point.
     */
    companion object {
        @get:JvmName("getSingleInstance")
        val instance: FunctionManager = SignleHolder.instance
        fun getInstance(): FunctionManager = instance

        /**
         * Loads a class by name and creates it through its no-argument constructor. Class.forName
         * expects the binary name, which matches the canonical name only for top-level classes;
         * for a nested class the separators differ and the load throws ClassNotFoundException.
         * newInstance needs an accessible no-argument constructor, otherwise it throws
         * IllegalAccessException or InstantiationException.
         */
        private fun getFragmentObject(canonical: String): NewBaseFragment<*>? {
            try {
                // The cast requires the loaded class to extend NewBaseFragment. ClassCastException
                // is not among the caught types, so it propagates out through getFragment and
                // hasFragment.
                return Class.forName(canonical).newInstance() as NewBaseFragment<*>
            } catch (e: IllegalAccessException) {
                // Each caught reflection failure is printed and then falls through to the null
                // return at the end.
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }

            return null
        }
    }


}
