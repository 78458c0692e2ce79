package cn.telvobex.feparks.model.protocol;

import cn.telvobex.support.http.base.Response;

import java.util.List;

public class ProgressListResponse extends Response {
    private List progressList;

    public List getProgressList() {
        return progressList;
    }
}
