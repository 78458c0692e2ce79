/*
 * Builds rows of single-line radio buttons from a list of key/value items, wrapping to a new row
 * when the next button would not fit in the width left. setViewContent stores the items, row
 * gravity and default key, then adds a MultiRowsRadioGroup. The buttons are only created after the
 * first global layout, when that group's width is known. Each button is measured, packed greedily
 * into horizontal rows, and recorded in allRadioBtn so setViewReadOnly can later disable all of
 * them.
 */
package cn.telvobex.support.view.radiogroup;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import cn.telvobex.changfu.R;
import cn.telvobex.support.utils.ResourceUtils;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.view.MultiRowsRadioGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowRadioGroup extends LinearLayout {

    private List<RadioVO> promptList;
    private String defaultSelectedId;
    MultiRowsRadioGroup group;
    int radioGroupWidth;
    /**
     * Width still free in the row being filled. It is reset to radioGroupWidth at each new row,
     * and goes negative when one button is wider than the whole row.
     */
    int _remainingWidth;//剩余宽度
    /**
     * Holds every button placed into a row, in order. It stays empty until the layout callback has
     * run, so setViewReadOnly called earlier disables nothing.
     */
    List<RadioButton> allRadioBtn;
    /**
     * Next view id to hand out. It starts at 0 and is never reset, so a second build on the same
     * instance keeps counting up.
     */
    int mIndex = 0;
    private int mGravity = Gravity.CENTER_HORIZONTAL;

    public FlowRadioGroup(Context context) {
        this(context,null);
    }

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public void init() {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        allRadioBtn = new ArrayList<>();
    }

    /**
     * promptList must be non-null by the time the layout callback fires, because
     * buildViewAfterParentDraw iterates it without a check.
     */
    public void setViewContent(List<RadioVO> promptList, int gravity, String defaultSelectedId) {
        this.promptList = promptList;
        this.mGravity = gravity;
        this.defaultSelectedId = defaultSelectedId;
        onBuildView();
    }

    public void onBuildView() {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(buildRadioLayout() , params);
    }

    private View buildRadioLayout() {
        group = new MultiRowsRadioGroup(getContext());
        group.setOrientation(LinearLayout.VERTICAL);
        group.setBackgroundResource(R.color.my_layout_bg_color);
        // The rows can only be laid out once the group's width is known
        group.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself so the rows are built once; later layout passes
                // would otherwise append another set of rows.
                group.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                radioGroupWidth =  group.getWidth();
                buildViewAfterParentDraw();
            }
        });

        return group;
    }
    private void buildViewAfterParentDraw(){
        Log.e("Test","radioGroupWidth=="+radioGroupWidth+" screenWidth=="+ ScreenUtils.getScreenWidth());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Example with a row width of 300 and button widths 120, 120 and 100: after two buttons 60
        // is left, so 100 does not fit. The two-button row is added, the width resets to 300, and
        // the third button leaves 200 for the final row.
        _remainingWidth = radioGroupWidth;
        List<RadioButton> rb_list = new ArrayList<>();
        for (int i=0;i<promptList.size();i++) {
            RadioButton radio=getRadio(promptList.get(i));
            // The unconstrained width plus 10dp on each side, matching the left and right margins
            // getRadioOneLine gives each button.
            int radio_width =  measureView(radio)[0] + (ScreenUtils.dp2px(10) * 2);//rb_width 加上左右的边距总宽度
            // The isEmpty check makes an oversized button start its own row instead of flushing an
            // empty one.
            if (radio_width > _remainingWidth && !rb_list.isEmpty()) {//不够一行显示
                group.addView(getRadioOneLine(rb_list),params);
                _remainingWidth = radioGroupWidth;
                rb_list.clear();
            }
            rb_list.add(radio);
            _remainingWidth = _remainingWidth - radio_width;
        }

        // Adds the last, partly filled row; an empty promptList produces no rows at all.
        if(rb_list.size()!=0){
            group.addView(getRadioOneLine(rb_list),params);
        }
    }

    private View getRadioOneLine(List<RadioButton> rb_list){
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(mGravity);
        // The 10dp bottom padding is the vertical gap between rows.
        linearLayout.setPadding(0, 0, 0,ScreenUtils.dp2px(10));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(ScreenUtils.dp2px(10), 0, ScreenUtils.dp2px(10), 0);
        for (RadioButton ra:rb_list
             ) {
            linearLayout.addView(ra, params);
            allRadioBtn.add(ra);
        }
        return linearLayout;
    }

    private RadioButton getRadio(RadioVO radioVO){
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getContext(),android.R.style.Theme_Holo_Light);
        RadioButton radioBtn = new RadioButton(contextThemeWrapper);
        // With the button drawable set to null no radio circle is shown, so the checked state
        // shows only through the selector background and the text colour list.
        radioBtn.setButtonDrawable(null);
        radioBtn.setTextColor(ResourceUtils.createColorStateList(getResources().getColor(R.color.my_layout_btn_uppress_bg_color), ResourceUtils.getPrimeColor()));
        radioBtn.setMaxLines(1);
        radioBtn.setEllipsize(TextUtils.TruncateAt.END);
        radioBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.topic_v4_selector_style));
        radioBtn.setPadding(ScreenUtils.dp2px(10), ScreenUtils.dp2px(5), ScreenUtils.dp2px(10), ScreenUtils.dp2px(5));
        radioBtn.setText(radioVO.getValue());
        radioBtn.setTextSize(14);
        // A button starts checked only for a non-blank key equal to defaultSelectedId; if several
        // keys match, each of those buttons is checked here.
        if(StringUtils.isNotBlank(radioVO.getKey())&&radioVO.getKey().equals(defaultSelectedId)){
            radioBtn.setChecked(true);
        }
        radioBtn.setId(mIndex++);
        return radioBtn;
    }

    public void setViewReadOnly(){
        for (int i=0;i<allRadioBtn.size();i++){
            allRadioBtn.get(i).setEnabled(false);
        }
    }

    /**
     * 测量view宽高
     */
    public int[] measureView(View child) {
        int[] result = new int[2];
        // UNSPECIFIED specs give the natural size with no parent limit, so the width is the full
        // single-line text plus its 10dp side padding.
        child.measure(View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));
        result[0] = child.getMeasuredWidth();
        result[1] = child.getMeasuredHeight();
        return result;
    }

    public List<RadioVO> getPromptList() {
        return promptList;
    }

    public MultiRowsRadioGroup getGroup() {
        return group;
    }

    public static class RadioVO{
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }


}
