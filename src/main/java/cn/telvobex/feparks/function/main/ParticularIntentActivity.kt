/*
 * Hosts one fragment chosen by a WidgetEvent passed in the intent extra "event". initView reads
 * that event and throws when it is missing, then showFragment either reuses a fragment the
 * FragmentManager has restored into the container or asks FunctionManager for a new one, finishing
 * the activity when it gets none. Activity results that carry data are forwarded to the hosted
 * fragment, and getInstance builds the intent that launches it.
 */
package cn.telvobex.feparks.function.main

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.ParticularIntentActivityLayoutBinding
import cn.telvobex.feparks.function.main.base.WidgetEvent
import cn.telvobex.feparks.function.main.utils.FunctionManager
import cn.telvobex.support.component.NewBaseActivity
import cn.telvobex.support.component.NewBaseFragment

class ParticularIntentActivity : NewBaseActivity<ParticularIntentActivityLayoutBinding>() {

    /**
     * Read from the intent in initView, then used to create the fragment or handed to a restored
     * one.
     */
    private var event: WidgetEvent? = null

    /**
     * Kept so that onActivityResult can forward results to the hosted fragment.
     */
    private var fragment: NewBaseFragment<*>? = null

    /**
     * An intent without the "event" extra makes this throw, so callers should build it with
     * getInstance.
     */
    override fun initView() {
        // 拿到传过来的WidgetEvent
        event = intent?.getParcelableExtra<Parcelable>("event") as WidgetEvent?

        if (event == null) throw TypeCastException("null cannot be cast to non-null type cn.telvobex.feparks.function.main.base.WidgetEvent")
        showFragment()
    }

    private fun showFragment() {

        val existing = supportFragmentManager.findFragmentById(binding!!.fragment.id)
        if (existing is NewBaseFragment<*>) {
            // A restored fragment has lost its event (a field, not saved state), so it gets it back
            // here, before its view is built.
            existing.setEvent(event)
            fragment = existing
            return
        }
        // The transaction is opened before the fragment lookup; when the lookup returns null, it
        // is never committed.
        val ft = supportFragmentManager.beginTransaction()
        fragment = FunctionManager.getInstance().getFragment(event)
        if (fragment == null) {
            finish()
            return
        }

        ft.add(binding!!.fragment.id, fragment!!)
        // Runs the add synchronously and does not throw when the activity state has already been
        // saved.
        ft.commitNowAllowingStateLoss()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with null data reach only super, not the fragment.
        if (data != null) {
            fragment?.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        fun getInstance(context: Context?, event: WidgetEvent?): Intent {
            val intent = Intent(context, ParticularIntentActivity::class.java)
            // Stored under the same "event" key that initView reads back as a Parcelable.
            intent.putExtra("event", event)
            return intent
        }
    }

    override fun getLayout(): Int {
        return R.layout.particular_intent_activity_layout
    }




}
