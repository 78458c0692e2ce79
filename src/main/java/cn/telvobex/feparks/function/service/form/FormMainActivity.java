/*
 * Builds intents that open one form's list of filled-in records inside the shared host activity,
 * and fills that host when it starts. The id-and-title overload wraps both values in a ModuleVO
 * and then uses the module overload, which routes with item code 101. initFragment reads the
 * bundled moduleVO back, sets the page title, and adds a FormListFragment for the form id.
 */
package cn.telvobex.feparks.function.service.form;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.ParticularIntentActivityLayoutBinding;
import cn.telvobex.feparks.function.main.ParticularIntentActivity;
import cn.telvobex.feparks.function.main.utils.PRouter;
import cn.telvobex.feparks.model.vo.ModuleVO;
import cn.telvobex.support.component.NewBaseFragment;

/**
 * 表单（101）：显示一个表单的填报记录，表单 id 是 moduleVO 的 itemcod
 */
public class FormMainActivity extends NewBaseFragment<ParticularIntentActivityLayoutBinding> {

    public static Intent newIntent(Context context, ModuleVO module) {
        // Both the item code and the module travel through the PRouter builder, and
        // ParticularIntentActivity turns the built route into the intent.
        return ParticularIntentActivity.Companion.getInstance(context, new PRouter().create(new PRouter.Builder(context)
                .setItemCodes(101).setModuleVOs(module)));
    }

    public static Intent newIntent(Context context, String formId, String title) {
        // A bare ModuleVO carries only the form id as itemcod and the title as itemname, which are
        // the two fields initFragment reads back.
        ModuleVO module = new ModuleVO();
        module.setItemcod(formId);
        module.setItemname(title);
        return newIntent(context, module);
    }

    @Override
    public int getLayout() {
        return R.layout.particular_intent_activity_layout;
    }

    @Override
    public void initFragment() {
        // 没有带 moduleVO 时（网页、推送按编号打开）表单 id 取 bizId
        ModuleVO module = event.getBundleData("moduleVO");
        String title = module != null ? module.getItemname() : null;
        // A null module or an empty item name both give the fixed title "表单".
        setTitle(TextUtils.isEmpty(title) ? "表单" : title);
        // The synchronous commit puts the list fragment in the container before initFragment
        // returns, and the state-loss variant does not throw if the host's state has already been
        // saved.
        getChildFragmentManager().beginTransaction()
                .add(binding.fragment.getId(), FormListFragment.newInstance(module != null ? module.getItemcod() : event.getBizId()))
                .commitNowAllowingStateLoss();
    }
}
