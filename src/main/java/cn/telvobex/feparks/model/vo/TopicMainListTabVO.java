/*
 * One topic-square entry: id, name, content, type, star and release counts as ints, and a head
 * icon. It is Serializable, so the whole object can be written through Java serialization, and
 * every field except headIcon has a setter.
 */
package cn.telvobex.feparks.model.vo;

import java.io.Serializable;

/**
 * 话题广场
 */
public class TopicMainListTabVO implements Serializable {

    private String id;
    private String name;
    private String content;
    private String type;
    /**
     * The counts are ints and default to 0 when never set, while the string fields default to
     * null.
     */
    private int star_number;
    private int release_number;
    private String headIcon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getStar_number() {
        return star_number;
    }

    public void setStar_number(int star_number) {
        this.star_number = star_number;
    }

    public int getRelease_number() {
        return release_number;
    }

    public void setRelease_number(int release_number) {
        this.release_number = release_number;
    }

    public String getHeadIcon() {
        return headIcon;
    }
}
