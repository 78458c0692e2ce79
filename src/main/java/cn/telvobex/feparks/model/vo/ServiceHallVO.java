/*
 * One service-hall group: a display name and its ModuleVO children, both settable. The setter
 * stores the list as given, without copying it.
 */
package cn.telvobex.feparks.model.vo;

import java.util.List;

/**
 * 服务大厅分组
 */
public class ServiceHallVO {

    private String itemname;
    private List<ModuleVO> childList;

    public String getItemname() {
        return itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public List<ModuleVO> getChildList() {
        return childList;
    }

    public void setChildList(List<ModuleVO> childList) {
        this.childList = childList;
    }
}
