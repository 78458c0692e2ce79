package cn.telvobex.content;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.telvobex.TestApp;
import cn.telvobex.feparks.R;
import cn.telvobex.feparks.function.main.utils.PRouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {

    @After
    public void tearDown() throws Exception {
        TestApp.reset();
    }

    private static Activity open(int code, String bizId) throws Exception {
        new PRouter.Builder(RuntimeEnvironment.getApplication()).setItemCodes(code).setBizIds(bizId).go();
        return TestApp.follow(null);
    }

    private static View byId(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = byId(((ViewGroup) v).getChildAt(i), id);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static View byText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = byText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static void tap(View v) throws Exception {
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof android.widget.AdapterView)) {
            v = (View) v.getParent();
        }
        if (v.hasOnClickListeners()) {
            v.performClick();
        } else {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
            list.performItemClick(v, list.getPositionForView(v), 0);
        }
        TestApp.settle();
    }

    private static void show(String what, Activity a) throws Exception {
        TestApp.settle();
        System.out.println("SCREEN " + what + " " + a.getClass().getSimpleName() + " " + TestApp.texts(a.getWindow().getDecorView())
                + " toast=" + ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void activityEnrol() throws Exception {
        TestApp.start();
        TestApp.login("13800138000", "123456");
        Activity a = open(3, null);
        show("3", a);
        tap(byText(a.getWindow().getDecorView(), "园区春季运动会"));
        TestApp.settle();
        Activity d = TestApp.follow(a);
        show("detail", d);
        d.getWindow().getDecorView().findViewById(R.id.join_btn).performClick();
        TestApp.settle();
        Activity j = TestApp.follow(d);
        show("join", j);
        j.getWindow().getDecorView().findViewById(R.id.add_btn).performClick();
        android.content.Intent req = org.robolectric.Shadows.shadowOf(j).getNextStartedActivity();
        Activity add = TestApp.launch(req);
        show("add", add);
        View r = add.getWindow().getDecorView();
        ((EditText) r.findViewById(R.id.name)).setText("王五");
        ((EditText) r.findViewById(R.id.phone_no)).setText("13700137000");
        r.findViewById(R.id.recharge_btn).performClick();
        org.robolectric.shadows.ShadowActivity sa = org.robolectric.Shadows.shadowOf(add);
        System.out.println("RESULT " + sa.getResultCode() + " " + sa.getResultIntent());
        org.robolectric.Shadows.shadowOf(j).receiveResult(req, sa.getResultCode(), sa.getResultIntent());
        show("join2", j);
        j.getWindow().getDecorView().findViewById(R.id.submit_btn).performClick();
        show("submitted", j);
        System.out.println("FINISHING " + j.isFinishing());
        show("detail again", d);
        show("804", open(804, null));
    }

    @Test
    public void newsAndMessages() throws Exception {
        TestApp.start();
        TestApp.login("13800138000", "123456");
        Activity a = open(8, null);
        tap(byText(a.getWindow().getDecorView(), "园区开通夜间班车"));
        show("news detail", TestApp.follow(a));
        Activity n = open(6, null);
        tap(byText(n.getWindow().getDecorView(), "停水通知"));
        show("notice detail", TestApp.follow(n));
        show("800", open(800, null));
        show("81", open(81, null));
    }

    @Test
    public void mall() throws Exception {
        TestApp.start();
        TestApp.login("13800138000", "123456");
        Activity a = open(19, null);
        View root = a.getWindow().getDecorView();
        root.findViewById(R.id.check_in_tv).performClick();
        show("checked", a);
        System.out.println("DIALOGS " + ShadowDialog.getLatestDialog());
        tap(byText(root, "咖啡兑换券"));
        Activity g = TestApp.follow(a);
        show("goods", g);
        g.getWindow().getDecorView().findViewById(R.id.exchange_btn).performClick();
        TestApp.settle();
        Activity o = TestApp.follow(g);
        show("orders", o);
        root.findViewById(R.id.point_list_btn).performClick();
        show("records", TestApp.follow(a));
        show("16", open(16, null));
    }

    @Test
    public void topicDelete() throws Exception {
        TestApp.start();
        TestApp.login("13800138000", "123456");
        Activity a = open(701, null);
        show("701", a);
        View del = byId(a.getWindow().getDecorView(), R.id.del_btn);
        System.out.println("DEL " + del);
        del.performClick();
        TestApp.settle();
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("DIALOG " + d);
        ((android.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        show("after del", a);
        Activity b = open(701, null);
        show("701 again", b);
    }

    @Test
    public void topicDetailComment() throws Exception {
        TestApp.start();
        TestApp.login("13800138000", "123456");
        Activity a = open(701, null);
        byId(a.getWindow().getDecorView(), R.id.container).performClick();
        Activity d = TestApp.follow(a);
        show("detail", d);
        View root = d.getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.reply_edt)).setText("好评！");
        root.findViewById(R.id.reply_btn).performClick();
        show("after comment", d);
        tap(byText(root, "点赞"));
        show("after follow", d);
        show("my topics", open(702, null));
    }

    @Test
    public void topicPost() throws Exception {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestApp.start();
        TestApp.login("13800138000", "123456");
        Activity a = open(701, null);
        a.getWindow().getDecorView().findViewById(R.id.add_topic).performClick();
        Activity add = TestApp.follow(a);
        show("add", add);
        View root = add.getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.topic_content)).append("周末一起爬山");
        View radio = byText(root, "#园区生活");
        System.out.println("RADIO " + radio);
        radio.performClick();
        show("add2", add);
        root.findViewById(R.id.publish_btn).performClick();
        show("posted", add);
        System.out.println("FINISHING " + add.isFinishing());
        show("701 after post", a);
    }
}
