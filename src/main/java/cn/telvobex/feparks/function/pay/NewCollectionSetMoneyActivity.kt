/*
 * A fragment where the user enters an amount and an optional remark for a collection, then hands
 * both back over EventBus. initFragment registers with the bus and starts with the next button
 * disabled. A TextWatcher on the amount field shows the clear button and enables next whenever the
 * field has text. Tapping next checks the remark length, finishes the host activity and posts a
 * CollectionEvent carrying both raw strings. The bus registration is undone in onDestroy.
 */
package cn.telvobex.feparks.function.pay

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.CollectionSetMoneyBinding
import cn.telvobex.feparks.function.pay.event.CollectionEvent
import cn.telvobex.feparks.utils.ToastUtils
import cn.telvobex.support.component.NewBaseFragment

import de.greenrobot.event.EventBus

/**
 * 描述: 收款时设置金额
 */
class NewCollectionSetMoneyActivity : NewBaseFragment<CollectionSetMoneyBinding>() {

    override fun getLayout(): Int {
        return R.layout.collection_set_money
    }

    override fun initFragment() {
        EventBus.getDefault().register(this)
        setTitle(getString(R.string.set_money))

        // The button starts disabled because the amount field is empty at creation, and the
        // watcher below only runs when the text changes.
        binding.tvNext!!.isEnabled = false
        // 设置按钮为不可点的样式
        binding.tvNext!!.setBackgroundResource(R.drawable.my_bg_blue_btn_unable)
        // 隐藏关闭按钮
        binding.close!!.visibility = View.GONE
        // 输入框内容改变时切换关闭按钮与下一步按钮的样式
        binding.etMoney!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(cs: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(cs: CharSequence?, i: Int, i1: Int, i2: Int) {
                // TextUtils.isEmpty treats null and "" alike, so deleting the last character (for
                // example "5" to "") returns both buttons to their disabled state.
                if (!TextUtils.isEmpty(cs)) {
                    binding.close!!.visibility = View.VISIBLE
                    binding.tvNext!!.isEnabled = true
                    binding.tvNext!!.setBackgroundResource(R.drawable.my_layout_btn_bg)
                } else {
                    binding.close!!.visibility = View.GONE
                    binding.tvNext!!.isEnabled = false
                    binding.tvNext!!.setBackgroundResource(R.drawable.my_bg_blue_btn_unable)
                }
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })
        // 关闭按钮的点击事件
        binding.close!!.setOnClickListener { binding.etMoney!!.setText("") }
        // 下一步点击事件
        binding.tvNext!!.setOnClickListener {
            // The length check counts characters: a 50-character remark passes, while 51 shows the
            // toast and keeps the screen open.
            if (binding.etRemark!!.text.length > 50) {
                ToastUtils.showToast("不能超过50个字")
            } else {
                activity!!.finish()
                // The amount is posted as the raw field text, with no numeric parsing. finish()
                // only schedules the activity's end, so the views can still be read here.
                EventBus.getDefault().post(CollectionEvent(binding.etMoney!!.text.toString(), binding.etRemark!!.text.toString()))
            }
        }
    }

    /**
     * The old greenrobot EventBus finds subscribers by their onEvent method names and rejects
     * register() for a class that has none, so this empty handler lets the register call in
     * initFragment succeed.
     */
    fun onEventMainThread(event: CollectionEvent) {

    }

    override fun onDestroy() {
        // This pairs with the register call in initFragment, so the bus no longer refers to this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
