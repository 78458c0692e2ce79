package cn.telvobex.support.component;

/**
 * 旧版页面使用的分页列表 Fragment，与 NewBaseRecyclerViewFragment 相同
 */
public abstract class BaseRecyclerViewFragment extends NewBaseRecyclerViewFragment {
}
