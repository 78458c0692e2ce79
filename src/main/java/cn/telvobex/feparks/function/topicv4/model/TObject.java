/*
 * Holds the text of one topic tag. TEditText fills it through setObjectText while it scans its
 * input.
 */
package cn.telvobex.feparks.function.topicv4.model;

/**
 * 输入框里插入的话题标签，如 "#话题#"
 */
public class TObject {
    private String objectText;

    public String getObjectText() {
        return objectText;
    }

    public void setObjectText(String objectText) {
        this.objectText = objectText;
    }
}
