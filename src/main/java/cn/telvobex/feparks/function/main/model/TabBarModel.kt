/*
 * Supplies the tab bar configuration in one of three ways: fetched from the server, read back from
 * the local cache, or built from five built-in entries. getTabBar fetches using the current open
 * key and maps the result through getCacheTabBar. An empty result is replaced by a default bar,
 * with the icon set chosen by the user's isNewParks flag. A non-empty result is normalized into a
 * fresh TabBarVo and saved to the cache as JSON, which getCacheData later reads back under the
 * same key. Default bars are never cached.
 */
package cn.telvobex.feparks.function.main.model

import android.text.TextUtils

import cn.telvobex.MyApplication
import cn.telvobex.feparks.R
import cn.telvobex.feparks.api.BaseLoader
import cn.telvobex.feparks.function.main.base.TabBarItem
import cn.telvobex.feparks.function.main.base.TabBarVo
import cn.telvobex.feparks.function.main.base.WidgetEvent
import cn.telvobex.feparks.function.pay.bean.RechargeDemoResponse
import cn.telvobex.feparks.model.vo.pointmall.HomePageBean
import cn.telvobex.support.http.RetrofitManager
import cn.telvobex.support.http.XHttpClient
import cn.telvobex.support.utils.CommonUtil
import cn.telvobex.support.utils.GsonUtils
import cn.telvobex.support.utils.OpenKeyUtils
import cn.telvobex.support.utils.UserVOHelper

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

class TabBarModel : BaseLoader() {

    private interface TabBarApi {
        @GET("/mobile/tabbar/getTabBar")
        fun getTabBarData(@Query("openKey") openkey: String): Observable<TabBarVo>

        @Streaming
        @GET()
        fun downloadImg(@Url imgUrl: String): Observable<ResponseBody>

        @GET("/public/dev.json")
        fun getDevJson(): Observable<RechargeDemoResponse>

        @GET("/mobilev2/integral/homePage")
        fun integralHomePage(@Query("openKey") openKey: String, @Query("pageNumber") pageNumber: Int): Observable<HomePageBean>
    }

    private val tabBarApi: TabBarApi = RetrofitManager.getInstance().create(TabBarApi::class.java)

    companion object {
        // Because the key embeds the open key, each open key gets its own cached bar. A null open
        // key is concatenated as the text "null".
        fun getCacheKey(openKey: String?): String = XHttpClient.getBASE_URL() + "/mobile/tabbar/getTabBar/openKey=" + openKey
    }

    /**
     * The title, itemCount and four icon arrays are parallel: index i of each describes tab i. The
     * default builders index all of them by title index, so they must stay the same length.
     */
    private val title = arrayOf("首页", "服务", "服务+", "广场", "我的")
    private val itemCount = intArrayOf(560, 570, 580, 701, 900)

    private val cDefIcon = intArrayOf(R.drawable.tab_per_home_on,
            R.drawable.tab_all_function_on,
            R.drawable.tab_per_service_plus_on,
            R.drawable.tab_per_found_on,
            R.drawable.tab_per_my_on)
    private val nDefIcon = intArrayOf(R.drawable.tab_per_home,
            R.drawable.tab_all_function,
            R.drawable.tab_per_service_plus,
            R.drawable.tab_per_found,
            R.drawable.tab_per_my)
    private val cDefIconNew = intArrayOf(R.drawable.tab_per_home_on_new,
            R.drawable.tab_all_function_on_new,
            R.drawable.tab_per_service_plus_on_new,
            R.drawable.tab_per_found_on_new,
            R.drawable.tab_per_my_on_new)
    private val nDefIconNew = intArrayOf(R.drawable.tab_per_home_new,
            R.drawable.tab_all_function_new,
            R.drawable.tab_per_service_plus_new,
            R.drawable.tab_per_found_new,
            R.drawable.tab_per_my_new)

    /**
     * The mapping runs on each response before observer wraps it, so subscribers receive either a
     * default bar or the normalized, cached one.
     */
    fun getTabBar(): Observable<TabBarVo> = observer(tabBarApi.getTabBarData(OpenKeyUtils.getOpenKey()).map{
        vo -> getCacheTabBar(vo)
    })

    fun getDevJson(): Observable<RechargeDemoResponse> = observer(tabBarApi.getDevJson())

    fun getDemoApi():Observable<HomePageBean> = observer(tabBarApi.integralHomePage(OpenKeyUtils.getOpenKey(), 1))

    /**
     * Each item gets its index as id, its title, the older selected and unselected icons, and a
     * WidgetEvent whose third argument is the matching itemCount as a string. For example, tab 0
     * gets "560".
     */
    fun getDefaultTabBar(): TabBarVo {
        val vo = TabBarVo()
        vo.backgroundColor = "#ffffff"
        vo.nTitleColor = "#999999"
        vo.cTitleColor = "#000000"

        val list = mutableListOf<TabBarItem>()
        title.forEachIndexed { index, s ->
            list.add(TabBarItem(index, s, cDefIcon[index], nDefIcon[index], WidgetEvent(null,null, itemCount[index].toString())))
        }
        vo.items = list

        return vo
    }

    fun getDefaultNewTabBar(): TabBarVo {
        val vo = TabBarVo()
        vo.backgroundColor = "#ffffff"
        vo.nTitleColor = "#999999"
        vo.cTitleColor = "#000000"

        val list = mutableListOf<TabBarItem>()
        title.forEachIndexed { index, s ->
            list.add(TabBarItem(index, s, cDefIconNew[index], nDefIconNew[index], WidgetEvent(null,null, itemCount[index].toString())))
        }
        vo.items = list

        return vo
    }

    /**
     * Returns null when the key is absent or the stored string is empty. Otherwise it returns the
     * VO parsed from the cached JSON.
     */
    fun getCacheData(): TabBarVo? {
        if (!MyApplication.getCache().contains(TabBarModel.getCacheKey(OpenKeyUtils.getOpenKey()))) {
            return null
        }

        val s = MyApplication.getCache().getString(TabBarModel.getCacheKey(OpenKeyUtils.getOpenKey()))!!.string
        if (TextUtils.isEmpty(s)) {
            return null
        }
        return GsonUtils.json2VO<TabBarVo>(s, TabBarVo::class.java) ?: null
    }

    private fun getCacheTabBar(curVo: TabBarVo?): TabBarVo =
            if (isTabBarEmpty(curVo)) {
                // An isNewParks value of exactly 0 selects the older icon arrays; any other value
                // selects the new ones.
                if (UserVOHelper.getInstance().currUserVO.isNewParks == 0){
                    getDefaultTabBar()
                } else {
                    getDefaultNewTabBar()
                }

            } else {
                uploadTabBar(curVo!!, TabBarVo())
            }

    private fun isTabBarEmpty(vo: TabBarVo?): Boolean = vo == null || CommonUtil.isEmptyList(vo.items)

    /**
     * Copies only the five display fields and the items into foreVo, so other fields of the server
     * VO are not cached. The items are the server's own objects, changed in place, and their ids
     * are reset to their list position.
     */
    private fun uploadTabBar(curVo: TabBarVo, foreVo: TabBarVo): TabBarVo {
        foreVo.backgroundColor = curVo.backgroundColor
        foreVo.backgroundImage = curVo.backgroundImage
        foreVo.cTitleColor = curVo.cTitleColor
        foreVo.nTitleColor = curVo.nTitleColor
        foreVo.timestamp = curVo.timestamp

        val list = mutableListOf<TabBarItem>()
        curVo.items?.forEachIndexed { index, it ->
            it.apply {
                id = index
                title = if(TextUtils.isEmpty(title)) "" else title
                // Items beyond the default icon count fall back to the first default icon
                cDefualtIcon = if (index >= cDefIcon.size) cDefIconNew[0] else cDefIconNew[index]
                // Both icon arrays hold five entries, so an item at index 5 gets index 0 of
                // nDefIconNew. Server items always get the new icon set, whatever the value of
                // isNewParks.
                nDefualtIcon = if (index >= nDefIcon.size) nDefIconNew[0] else nDefIconNew[index]
                event.pageNameH = title
            }
            list.add(it)
        }

        foreVo.items = list
        // Saving happens after normalization, so getCacheData returns items whose ids, titles and
        // icons are already filled in.
        MyApplication.getCache().put(TabBarModel.getCacheKey(OpenKeyUtils.getOpenKey()), GsonUtils.vo2Json(foreVo))
        return foreVo
    }
}
