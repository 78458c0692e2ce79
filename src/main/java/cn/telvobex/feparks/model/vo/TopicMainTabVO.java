/*
 * Wraps one TopicMainListTabVO under the name columns, read-only.
 */
package cn.telvobex.feparks.model.vo;

/**
 * 话题标签
 */
public class TopicMainTabVO {

    private TopicMainListTabVO columns;

    public TopicMainListTabVO getColumns() {
        return columns;
    }
}
