/*
 * Edits the private deployment server address. initView fills the domain, port and HTTPS port
 * fields from the cached park, if there is one. The confirm button saves the trimmed field values
 * through savePrivatePark, opens LoginActivity and closes this screen.
 */
package cn.telvobex.feparks.function.login.activity

import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.PrivateDeployMainActivityBinding
import cn.telvobex.feparks.function.login.base.PrivateDeployParksInfo
import cn.telvobex.feparks.function.login.utils.getPrivatePark
import cn.telvobex.feparks.function.login.utils.savePrivatePark
import cn.telvobex.support.component.NewBaseActivity

/**
 * 私有部署：填写园区服务器的地址和端口，保存后回到登录页
 */
class PrivateDeployActivity : NewBaseActivity<PrivateDeployMainActivityBinding>() {

    override fun getLayout(): Int = R.layout.private_deploy_main_activity

    override fun initView() {
        // getPrivatePark returns null when nothing is cached, so the fields stay empty on first
        // use.
        getPrivatePark()?.let {
            binding.etDomain.setText(it.domain)
            binding.etPort.setText(it.port)
            binding.etHttpsPort.setText(it.httpsPort)
        }
        binding.btnConfirm.setOnClickListener {
            // A new object is built on every confirm, so a cleared field is saved as an empty
            // string rather than keeping its old value.
            val info = PrivateDeployParksInfo()
            info.domain = binding.etDomain.text.toString().trim()
            info.port = binding.etPort.text.toString().trim()
            info.httpsPort = binding.etHttpsPort.text.toString().trim()
            savePrivatePark(info)
            startActivity(LoginActivity.newIntent(this))
            finish()
        }
    }
}
