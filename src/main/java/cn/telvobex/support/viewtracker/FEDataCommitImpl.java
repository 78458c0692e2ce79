/*
 * Turns the view-tracking library's click callback into a click event. Four fields come from the
 * view's data map, the view name becomes the title, and FEDataCommit applies the tracker switch.
 */
package cn.telvobex.support.viewtracker;

import com.tmall.wireless.viewtracker.api.IDataCommit;

import java.util.HashMap;

/**
 * ViewTracker SDK 的点击回调，转为 FEDataCommit 点击事件
 */
public class FEDataCommitImpl implements IDataCommit {

    @Override
    public void commitClickEvent(HashMap<String, Object> commonInfo, String viewName, HashMap<String, Object> viewData) {
        // A null map becomes an empty one, so every field is then null.
        HashMap<String, Object> data = viewData == null ? new HashMap<>() : viewData;
        new FEDataCommit.Builder()
                .setPageName(value(data, "pageName"))
                .setModuleType(value(data, "moduleType"))
                .setBusiness_Type(value(data, "business_Type"))
                .setTags(value(data, "tags"))
                .setTitle(viewName)
                .create()
                .commitClickEvent();
    }

    /**
     * Any value type is read through toString(); an absent key gives null.
     */
    private static String value(HashMap<String, Object> data, String key) {
        Object value = data.get(key);
        return value == null ? null : value.toString();
    }
}
