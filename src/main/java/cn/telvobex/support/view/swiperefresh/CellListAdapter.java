/*
 * Holds only the listener interface. BaseRecyclerViewAdapter calls it after a reset (SUCCESS or
 * EMPTY), an append (SOME) and a footer error (FAILED).
 */
package cn.telvobex.support.view.swiperefresh;

/**
 * 卡片列表的加载结果回调，由 BaseRecyclerViewAdapter 在装入数据或加载失败时通知。
 */
public class CellListAdapter {

    public interface CellListLayoutProviderListener {

        enum LoadStatus {
            LOAD_SUCCESS, LOAD_FAILED, LOAD_EMPTY, LOAD_SOME
        }

        void onLoadStatus(LoadStatus status);
    }
}
