/*
 * Binds a tab-list widget into a TabLayout paired with a ViewPager, one fragment per tab.
 * onBindView picks the item list by widget type, and setupViewPager builds an Adapter for the
 * current position and caches it. The tabs are then linked to the pager and given custom views,
 * which a selection listener restyles. setAct must be called before the first bind, because
 * building an adapter reads the child FragmentManager of the stored fragment. A refresh flag on
 * the item drops the cached adapter and bumps a counter shared by all holders, so the next
 * adapter's item ids, and thus its fragments, differ from the old ones.
 */
package cn.telvobex.feparks.function.main.holder

import android.graphics.Typeface
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.WidgetTablistBinding
import cn.telvobex.feparks.function.main.base.DataVo
import cn.telvobex.feparks.function.main.base.TopicTagListVo
import cn.telvobex.feparks.function.main.base.WidgetTabList
import cn.telvobex.feparks.function.main.fragment.FindTopicRecycleViewFragment
import cn.telvobex.feparks.function.main.fragment.ShoppingListFragment
import cn.telvobex.feparks.function.main.fragment.ShoppingListRecycleViewFrament
import cn.telvobex.feparks.function.topicv4.fragment.NewTabGoodsListFragmentNew
import cn.telvobex.support.utils.ScreenUtils
import cn.telvobex.support.utils.StringUtils

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap

class WidgetTabListHolder private constructor(itemView: View) : WidgetHolder<WidgetTabList, WidgetTablistBinding>(itemView) {
    /**
     * The host fragment is held weakly. If it has been collected, get() returns null and the
     * adapter is built with a null FragmentManager.
     */
    private var weakReference: WeakReference<Fragment>? = null
    /**
     * Adapters are cached per position, so rebinding a position that is already cached leaves the
     * pager's existing adapter and fragments in place.
     */
    var adapterMap = HashMap<Int, Adapter?>()
    fun setAct(activity: Fragment?) {
        weakReference = WeakReference(activity)
    }

    override fun onBindView(item: WidgetTabList?, position: Int) {
        // A "life" widget pages over itemsTab and a "find" widget over itemsFindTab. If the
        // matching list is null, binding stops here. Any other type also stops binding here.
        val typeList: List<Any?>? = when (item?.params?.type?.value) {
            "life" -> {
                item?.itemsTab ?: return
            }
            "find" -> {
                item?.itemsFindTab  ?: return
            }
            else -> return
        }
        // With at least one item, one page on each side of the current page stays alive.
        if (typeList!!.size > 0) {
            binding!!.viewPager.offscreenPageLimit = 1
        }
        // A refresh removes the cached adapter and resets the flag, so later binds reuse the
        // adapter built here. Incrementing refreshCount gives that adapter a new idBase.
        val refresh = item!!.refresh
        if (refresh) {
            if (adapterMap.containsKey(position)) {
                adapterMap.remove(position)
            }
            item.refresh = false
            refreshCount++
        }
        setupViewPager(binding!!.viewPager, typeList,item.params?.parkList?.value,item.pageId)
        // Old listeners are removed first, so repeated binds do not stack them.
        binding!!.tabs.clearOnTabSelectedListeners()
        binding!!.tabs.setupWithViewPager(binding!!.viewPager)
        binding!!.tabs.setSelectedTabIndicatorHeight(0)
        val integer = binding!!.tabs.tabCount
        // This filter matches the one setupViewPager uses when adding fragments, so tab i lines up
        // with element i. For example, [DataVo(typeName=null), DataVo("A")] yields one tab,
        // matched to the second element.
        val pagedList = typeList.filter { it is TopicTagListVo || (it is DataVo && it.typeName != null) }
        (0 until integer).forEach { i ->
            val tabAt = binding!!.tabs.getTabAt(i);
            val o = pagedList[i]
            if (o is DataVo) {
                val typeName = o.typeName
                // A null name leaves the tab without a custom view, and updateTabTextView then
                // returns at once for that tab.
                tabAt!!.customView = if (typeName != null) getTabView(typeName,i,o) else null
            }
            if (o is TopicTagListVo) {
                val name = o.columns?.name
                tabAt!!.customView = if (name != null) getTabView(name,i,o) else null
            }
        }
        // The listener is added after setupWithViewPager has already selected tab 0, so the first
        // tab's style comes from getTabView rather than from here.
        binding!!.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true, item?.params?.type?.value)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false, item?.params?.type?.value)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Restyles a custom tab view. A selected tab gets bold text and a visible image, with the
     * drawable chosen by widget type; an unselected tab gets normal text and its image stops
     * drawing.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean,type:String?) {
        if (tab.customView == null) return
        if (isSelect) {
            val textView = tab.customView!!.findViewById<TextView>(R.id.textView)
            val imageView: ImageView = tab.customView!!.findViewById(R.id.imageView)
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textView.text = tab.text
            // setWillNotDraw toggles drawing without changing layout, so tab widths stay fixed
            // while the image shows only under the selected tab.
            imageView.setWillNotDraw(false)
            if (TextUtils.equals(type,"find")) {
                imageView.setImageDrawable(mContext?.resources?.getDrawable(R.drawable.tab_img_icon))
            }
            if (TextUtils.equals(type,"life")) {
                imageView.setImageDrawable(mContext?.resources?.getDrawable(R.drawable.tab_shop_img_icon))
            }
        } else {
            val textView = tab.customView!!.findViewById<TextView>(R.id.textView)
            val imageView: ImageView = tab.customView!!.findViewById(R.id.imageView)
            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            textView.text = tab.text
            imageView.setWillNotDraw(true)
        }
    }

    /**
     * Inflates one custom tab view. The image width follows the title length: a 4-character title
     * gives 4*15+10 = 70dp.
     */
    private fun getTabView(title: String, index: Int,  any: Any?): View? {
        val view = LayoutInflater.from(mContext).inflate(R.layout.view_custom_tab_2,null);
        val textView = view.findViewById<TextView>(R.id.textView)
        val imageView = view.findViewById<ImageView>(R.id.imageView)
        if (StringUtils.isNotBlank(title)) {
            val layoutParams = imageView.layoutParams as RelativeLayout.LayoutParams
            layoutParams.width = ScreenUtils.dp2px(title.length * 15 +10)
            imageView.layoutParams = layoutParams
        }
        textView.text = title;
        // Only the first tab starts bold with an image; a DataVo item gets the shop drawable and
        // anything else gets the topic drawable.
        if (index == 0) {
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            if (any is DataVo) {
                imageView.setImageDrawable(mContext?.resources?.getDrawable(R.drawable.tab_shop_img_icon))
            } else {
                imageView.setImageDrawable(mContext?.resources?.getDrawable(R.drawable.tab_img_icon))
            }

        }
        return view;
    }

    /**
     * Builds an adapter only when none is cached for position. Each DataVo with a typeName becomes
     * a shopping fragment, and each TopicTagListVo becomes a topic fragment, titled "" when it has
     * no name.
     */
    private fun setupViewPager(viewPager: ViewPager?, typeList: List<Any?>?,parksCode:String?,pageId:String?) {
        val adapter = adapterMap[position]
        if (typeList == null) return
        if (adapter == null) {
            val adapterA = Adapter(weakReference!!.get()?.childFragmentManager)
            // The refresh generation fills the upper 32 bits. With refreshCount 1, idBase is
            // 4294967296, so page 2 gets id 4294967298.
            adapterA.idBase = refreshCount shl 32
            typeList.forEachIndexed { index, any ->
                if (any is DataVo) {
                    val typeName = any.typeName
                    if (typeName != null) {
                        adapterA.addFragment(getShoppingRecyFragment(any, index,parksCode,pageId), typeName)
                    }
                }
                if (any is TopicTagListVo) {
                    val columns = any.columns
                    val fragment = getFindTopicRecycleViewFragment(any,index,pageId)
                    adapterA.addFragment(fragment, columns?.name ?: "")
                }
            }
            adapterMap[position] = adapterA
            viewPager!!.adapter = adapterA
        }
    }

    /**
     * Holds fragments and titles in parallel lists, indexed by page.
     */
    class Adapter(fm: FragmentManager?) : FragmentPagerAdapter(fm) {
        private val mFragments = ArrayList<Fragment>()
        private val mFragmentTitles = ArrayList<String>()
        var idBase = 0L
        /**
         * FragmentPagerAdapter tags fragments by item id. Offsetting ids by idBase keeps a
         * refreshed adapter from finding and reusing fragments left over from an earlier
         * generation.
         */
        override fun getItemId(position: Int): Long = idBase + position
        fun addFragment(fragment: Fragment, title: String) {
            mFragments.add(fragment)
            mFragmentTitles.add(title)
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitles[position]
        }

    }

    /**
     * Creates a ShoppingListFragment for the item's typeId with a listener that does nothing;
     * index is not read.
     */
    fun getShoppingListFragment(data: DataVo, index: Int): Fragment {
        val fragment = ShoppingListFragment.newInstance("1", data.typeId)
        fragment.setmListener { }
        return fragment
    }
    /**
     * Passes the park code and page id through to the new fragment, together with the item's
     * typeId.
     */
    fun getShoppingRecyFragment(data: DataVo, index: Int,parksCode: String?,pageId:String?): Fragment {
        val frament = ShoppingListRecycleViewFrament.newInstance("1", data.typeId,parksCode,pageId)

        return frament
    }
    /**
     * Passes the column id; it is null when columns is null.
     */
    fun getNewTabGoodsListFragmentNew(data: TopicTagListVo, index: Int): Fragment {
        val fragment = NewTabGoodsListFragmentNew.newInstance(1,data?.columns?.id)
        return fragment
    }
    /**
     * Passes the column id and the page id; the id is null when columns is null.
     */
    fun getFindTopicRecycleViewFragment(data: TopicTagListVo, index: Int,pageId:String?): Fragment {
        val fragment = FindTopicRecycleViewFragment.newInstance(1,data?.columns?.id,pageId)
        return fragment
    }
    companion object {
        /**
         * Shared by every holder instance, so a refresh in one holder changes idBase for adapters
         * built later in any holder.
         */
        private var refreshCount = 0L
        /**
         * Inflates widget_tablist through the base class's getDataBinding and wraps the result in
         * a new holder.
         */
        fun create(parent: ViewGroup): WidgetTabListHolder {
            return WidgetTabListHolder(getDataBinding(parent, R.layout.widget_tablist))
        }
    }
}
