/*
 * Lets the user post a reply to a topic, with text and up to nine photos. The topic id, topic type
 * and parent id come from the screen's bundle. Storage permissions are requested on start, and the
 * screen closes if they are refused. saveCom wraps a TopicReplyRequest in a FileRequest and passes
 * it to the base upload. The upload-result callback writes the attachment id into the request's
 * imgs. onUploadResponse then either reports a failure and keeps the input, or clears the form,
 * announces a new top-level comment and closes the screen shortly after.
 */
package cn.telvobex.feparks.function.topicv4.fragment

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import android.view.WindowManager
import cn.telvobex.feparks.R
import cn.telvobex.feparks.databinding.NewTakePhonetoFragmentBinding
import cn.telvobex.feparks.function.topicv4.base.TopicReplyRequest
import cn.telvobex.feparks.function.topicv4.base.TopicReplyResponse
import cn.telvobex.feparks.function.topicv4.event.NewTopicReplySuccessEvent
import cn.telvobex.feparks.model.eventbus.SubmitSuccessEvent
import cn.telvobex.feparks.utils.ToastUtils
import cn.telvobex.support.component.NewBaseFragment
import cn.telvobex.support.gallery.TakePhotoHandler
import cn.telvobex.support.http.base.Response
import cn.telvobex.support.http.multipart.AttachmentUpdateResponse
import cn.telvobex.support.http.multipart.FileRequest
import cn.telvobex.support.http.multipart.FileRequestContent
import cn.telvobex.support.utils.StringUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import de.greenrobot.event.EventBus
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 分享内容页面
 */
class NewAddTopicFragment : NewBaseFragment<NewTakePhonetoFragmentBinding>(), TakePhotoHandler.OpenGalleryListener {
    /**
     * These start as empty strings but are replaced in initFragment by the bundle values, which
     * may be null.
     */
    private var topicIds: String? = ""
    private var topicTypes: String? = ""
    private var parentIds: String? = ""//二级评论的id

    override fun initFragment() {
        setTitle("分享")
        // ADJUST_PAN pans the window so the focused input stays above the soft keyboard.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        topicIds = event.getBundleString("topicId")
        topicTypes = event.getBundleString("topicType")
        parentIds = event.getBundleString("parentId")

        binding.takePhotoGrid.takePhotoHandler.setCrop(false)
        binding.takePhotoGrid.takePhotoHandler.setOpenGalleryListener(this)
        binding.send.setOnClickListener { saveCom() }
        binding.takePhotoGrid.setMaxSize(9)
        //动态申请权限
        RxPermissions(activity!!).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { aBoolean ->
            if (!aBoolean) {
                // RxPermissions emits one combined result, true only when both permissions are
                // granted, so refusing either one closes the screen.
                ToastUtils.showToast("请进入系统->应用授予[文件]权限")
                activity!!.finish()
            }
        }
    }

    override fun onOpenGallery(intent: Intent?, requestCode: Int) {
        // The gallery intent goes through startActivityForResultBySuper so that its result comes
        // back to onActivityResult here.
        startActivityForResultBySuper(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, whatever its request code, goes to the photo handler together with the
        // activity.
        binding.takePhotoGrid.takePhotoHandler.afterTakePhoto(requestCode, resultCode, data, activity)
    }

    fun saveCom() {
        // The trimmed text is used only for the blank check. The untrimmed text is what gets sent.
        val trim = binding.topicContent.text.toString().trim { it <= ' ' }
        if (StringUtils.isBlank(trim)) {
            ToastUtils.showToast("请输入内容")
            return
        }
        val list = binding.takePhotoGrid.allPhotoPath
        val request = FileRequest()
        // With no photos, fileContent stays unset and only the text request is uploaded.
        if (list != null && list.isNotEmpty()) {
            val content = FileRequestContent()
            content.files = list
            request.fileContent = content
        }
        val requestContent = TopicReplyRequest()
        requestContent.topicId = topicIds
        requestContent.topicType = topicTypes
        requestContent.content = binding.topicContent.text.toString()
        requestContent.parentId = parentIds
        // imgs starts empty and is only filled when onUploadUrlReturn receives an attachment id.
        requestContent.imgs = ""
        request.requestContent = requestContent
        upload(request, TopicReplyResponse::class.java)
        // The dialog is shown after upload is started and is hidden again in onUploadResponse,
        // whatever the response type.
        showLoadingDialog()
    }

    override fun onUploadUrlReturn(request: FileRequest, uploadResult: AttachmentUpdateResponse) {
        val content = request.requestContent
        // Only a TopicReplyRequest payload receives the attachment id; any other request content
        // is left unchanged.
        if (content is TopicReplyRequest) {
            content.imgs = uploadResult.id
        }
    }

    override fun onUploadResponse(request: FileRequest, response: Response) {
        super.onUploadResponse(request, response)
        hiddenLoadingDialog()
        // Any other response type returns here, skipping the delayed finish, so the screen stays
        // open. The input is kept so the post can be retried.
        if (response !is TopicReplyResponse)
            return
        // An empty response shows "发布失败" and returns before clear, so the user can resend the same
        // text and photos.
        if (response.isEmpty()) {
            ToastUtils.showToast("发布失败")
            return
        } else {
            ToastUtils.showToast("发布成功")
            // Clearing before the delayed close means a new post cannot resend the same content.
            clear()
            val comments = response.results
            comments?.let {
                //如果是评论的话题
                if (TextUtils.isEmpty(it.commentParentId)) {
                    EventBus.getDefault().post(NewTopicReplySuccessEvent(it.commentId, 10, it))
                }
            }
        }
        // After 500 ms, SubmitSuccessEvent is posted and the screen closes. This only happens
        // after "发布成功".
        Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(object : Observer<Long> {
            // Timer errors are ignored, and only onComplete posts SubmitSuccessEvent and closes
            // the activity.
            override fun onError(e: Throwable) {}
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(aLong: Long) {}
            override fun onComplete() {
                EventBus.getDefault().post(SubmitSuccessEvent(12))
                activity?.finish()
            }
        })
    }

    private fun clear() {
        // Both the text field and the photo grid are reset, so no earlier photos are attached to a
        // later post.
        binding.topicContent.setText("")
        binding.takePhotoGrid.reset()
    }

    override fun getLayout(): Int {
        return R.layout.new_take_phoneto_fragment
    }
}
