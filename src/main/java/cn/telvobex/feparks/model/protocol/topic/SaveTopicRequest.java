/*
 * Publishes a topic with a type, text, topic name and attached images. The images are uploaded
 * before this request is built, because imgs takes their ids, all held in one string. Every field
 * except the open key stays null until its setter runs.
 */
package cn.telvobex.feparks.model.protocol.topic;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.utils.OpenKeyUtils;

/**
 * 发布话题，imgs 为上传后的附件 id
 */
public class SaveTopicRequest extends Request {
    private String openKey;
    private String type;
    private String content;
    private String topicV2Name;
    private String imgs;

    public SaveTopicRequest() {
        super.setNamespace("SaveTopicRequest");
        openKey = OpenKeyUtils.getOpenKey();
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTopicV2Name(String topicV2Name) {
        this.topicV2Name = topicV2Name;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }
}
