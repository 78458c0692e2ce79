/*
 * Extracts topic tags from the field's text. getObjects runs a regex over the current text and
 * wraps each match in a new TObject, in order of appearance.
 */
package cn.telvobex.feparks.function.topicv4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.telvobex.feparks.function.topicv4.model.TObject;

/**
 * 发布话题的输入框，内容里的 "#话题#" 作为话题标签。
 */
public class TEditText extends EditText {

    /**
     * Matches '#', then any run of non-'#' characters (possibly none), then a closing '#'. For
     * "#a#b#c#" the matches are "#a#" and "#c#", because each search resumes after the previous
     * closing '#'. "##" also matches.
     */
    private static final Pattern TOPIC = Pattern.compile("#[^#]*#");

    public TEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<TObject> getObjects() {
        // When the text holds no tag, the result is an empty list, never null.
        List<TObject> objects = new ArrayList<>();
        Matcher m = TOPIC.matcher(getText().toString());
        while (m.find()) {
            TObject o = new TObject();
            o.setObjectText(m.group());
            objects.add(o);
        }
        return objects;
    }
}
