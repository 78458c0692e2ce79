/*
 * Compose screen for publishing a topic post with text, an optional #tag# and photos. onCreate
 * fills in a starting tag from the launch extras, fetches the tag list and asks for camera and
 * storage permissions. The fetched tags are stored statically through TopicMainFragment and shown
 * in a radio group. Picking a radio rewrites the #tag# inside the text field. submit checks the
 * text and tag, then uploads a FileRequest that wraps a SaveTopicRequest together with any photos.
 * onUploadUrlReturn puts the uploaded attachment id on that request. onUploadResponse posts a type
 * 5 SubmitSuccessEvent and closes the screen.
 */
package cn.telvobex.feparks.function.topicv4;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.TopicV4AddBinding;
import cn.telvobex.feparks.function.main.base.WidgetEvent;
import cn.telvobex.feparks.function.topicv4.fragment.TopicAddSelectFragment;
import cn.telvobex.feparks.function.topicv4.fragment.TopicMainFragment;
import cn.telvobex.feparks.function.topicv4.model.TopicAddSelectVo;
import cn.telvobex.feparks.model.eventbus.SubmitSuccessEvent;
import cn.telvobex.feparks.model.protocol.TopicMainListTabResponse;
import cn.telvobex.feparks.model.protocol.topic.GetSquareTypeListResponse;
import cn.telvobex.feparks.model.protocol.topic.SaveTopicRequest;
import cn.telvobex.feparks.model.protocol.topic.TopicMainListTabRequest;
import cn.telvobex.feparks.model.vo.TopicMainTabVO;
import cn.telvobex.feparks.model.vo.square.SquareTypeVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.http.multipart.AttachmentUpdateResponse;
import cn.telvobex.support.http.multipart.FileRequest;
import cn.telvobex.support.http.multipart.FileRequestContent;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.view.radiogroup.FlowRadioGroup;

import com.tbruyelle.rxpermissions2.RxPermissions;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TopicAddActivity extends BaseActivity {
    private TopicV4AddBinding binding;
    private TopicAddSelectVo selectVo;
    /**
     * Optional widget event from "PARAM_1"; its attached selection can preset the tag.
     */
    private WidgetEvent event;


    /**
     * Tag id sent as the post's type in submit. It starts empty and is set from the launch extras
     * or the radio group.
     */
    private String chooseTypeId = "";
    private String selectType = "";

    public static Intent newIntent(Context context) {
        return new Intent(context, TopicAddActivity.class);
    }

    public static Intent newIntent(Context context, WidgetEvent event) {
        Intent intent = new Intent(context, TopicAddActivity.class);
        intent.putExtra("PARAM_1", event);
        return intent;
    }

    public static Intent newIntent(Context context, SquareTypeVO entity) {
        Intent intent = new Intent(context, TopicAddActivity.class);
        intent.putExtra("PARAM", entity);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.topic_v4_add);
        setupToolbar(binding, true);
        setToolbarTitle("发布话题");
        binding.takePhotoGrid.getTakePhotoHandler().setCrop(false, false);
        binding.takePhotoGrid.getTakePhotoHandler().setShowGif(true);
        SquareTypeVO vo = (SquareTypeVO) getIntent().getParcelableExtra("PARAM");
        event = getIntent().getParcelableExtra("PARAM_1");
        // A reload from the mask view retries the tag fetch.
        binding.loadingMaskView.setReloadListener(this::fetchTopicTypeList);
        if (vo != null) {
            chooseTypeId = vo.getId();
            selectType = vo.getName();
            // Example: a type named "Travel" puts "#Travel#" into the text field.
            binding.topicContent.setText("#" + vo.getName() + "#");
        }
        // This is checked after the "PARAM" type, so when both are present the widget selection
        // wins for the id, the name and the text.
        if (event != null) {
            if (event.getAttachSelected() != null) {
                chooseTypeId = event.getAttachSelected().getValue();
                selectType = event.getAttachSelected().getLabel();
                binding.topicContent.setText("#" + event.getAttachSelected().getLabel() + "#");
            }
        }
        // The reply arrives in onResponse, which stores the list and then builds the radio group.
        fetchTopicTypeList();
        binding.publishBtn.setOnClickListener(v -> submit());

        // RxPermissions emits false if any of the three permissions is denied; the screen then
        // shows a toast and closes.
        new RxPermissions(this).request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (!aBoolean) {
                        ToastUtils.showToast("请进入系统->应用授予[摄像头]和[文件]权限");
                        finish();
                    }
                });
        // Opens the selection fragment on top of this screen.
        binding.sendLayout.setOnClickListener(view -> startPayment("同步", 3));
    }

    private void initTypeRadioGroup() {
        // With no cached list it fetches one instead. onResponse stores the result and calls back
        // here.
        if (TopicMainFragment.getTypeList() == null) {
            fetchTopicTypeList();
            return;
        }
        binding.loadingMaskView.showFinishLoad();
        List<FlowRadioGroup.RadioVO> radioVOS = new ArrayList<>();

        for (SquareTypeVO squareTypeVO : TopicMainFragment.getTypeList()) {
            FlowRadioGroup.RadioVO radioVO = new FlowRadioGroup.RadioVO();
            radioVO.setKey(squareTypeVO.getId());
            radioVO.setValue("#" + squareTypeVO.getName());
            radioVOS.add(radioVO);
        }

        // The empty-list hint appears only when the cached list has no entries.
        if (radioVOS.size() == 0) {
            binding.noPublishTypeTip.setVisibility(View.VISIBLE);
        } else {
            binding.noPublishTypeTip.setVisibility(View.GONE);
        }

        binding.typeRadioGroup.setViewContent(radioVOS, 3, chooseTypeId);
        binding.typeRadioGroup.getGroup().setOnCheckedChangeListener((group, checkedId) -> {
            // checkedId is used directly as an index into getPromptList().
            FlowRadioGroup.RadioVO radioVO = binding.typeRadioGroup.getPromptList().get(checkedId);
            chooseTypeId = radioVO.getKey();
            String allContent;
            // Replace the existing topic tag in the text, or append the newly chosen one
            if (binding.topicContent.getObjects().size() > 0) {
                selectType = binding.topicContent.getObjects().get(0).getObjectText();
                // Example: text "#Food# nice" with object "#Food#", choosing "#Travel", becomes
                // "#Travel# nice". String.replace changes every copy of "#Food#" in the text.
                allContent = binding.topicContent.getText().toString().replace(selectType, radioVO.getValue() + "#");
            } else {
                // Example: "hello" with "#Travel" chosen becomes "hello#Travel#".
                allContent = binding.topicContent.getText().toString() + radioVO.getValue() + "#";
            }
            binding.topicContent.setText(allContent);
        });
    }

    private void fetchTopicTypeList() {
        binding.loadingMaskView.showLoading();
        // Asks for page 1 with a page size of "10"; the reply is a TopicMainListTabResponse.
        TopicMainListTabRequest request = new TopicMainListTabRequest(1);
        request.setPageSize("10");
        request(request, TopicMainListTabResponse.class);
    }


    private void submit() {
        if (StringUtils.isBlank(binding.topicContent.getText().toString().trim())) {
            ToastUtils.showToast("请输入内容");
            return;
        }
        // The tag checks run only when the text holds a tag object, so a post with no tag passes
        // them.
        if (binding.topicContent.getObjects().size() > 0) {
            // Rejects a tag that is empty or made only of '#', such as "##".
            if ((StringUtils.isBlank(binding.topicContent.getObjects().get(0).getObjectText()))
                    || (StringUtils.isBlank(binding.topicContent.getObjects().get(0).getObjectText().replace("#", "")))
            ) {
                ToastUtils.showToast("请选择一个话题,或者创建一个话题");
                return;
            }
            // The length includes the '#' marks: "#" plus 13 letters plus "#" is 15 and passes,
            // while 14 letters make 16 and are rejected.
            if (binding.topicContent.getObjects().get(0).getObjectText().length() > 15) {
                ToastUtils.showToast("话题字数请限制在15以内");
                return;
            }
        }
        List<String> imgs = binding.takePhotoGrid.getAllPhotoPath();
        FileRequest fileRequest = new FileRequest();
        // Photos are attached only when the grid has some; otherwise the save is still sent
        // through the upload path, with no files.
        if (imgs != null && imgs.size() > 0) {
            FileRequestContent fileRequestContent = new FileRequestContent();
            fileRequestContent.setFiles(imgs);
            fileRequestContent.setOpen(true);

            fileRequest.setFileContent(fileRequestContent);
        }
        SaveTopicRequest saveTopicRequest = new SaveTopicRequest();
        saveTopicRequest.setType(chooseTypeId);
        saveTopicRequest.setContent(binding.topicContent.getText().toString());
        if (binding.topicContent.getObjects().size() > 0) {
            // Every '#' is stripped, so "#Travel#" is sent as "Travel".
            saveTopicRequest.setTopicV2Name(binding.topicContent.getObjects().get(0).getObjectText().replace("#", ""));
        }
        fileRequest.setRequestContent(saveTopicRequest);
        // Because it goes through upload, the result arrives in onUploadResponse, not in
        // onResponse.
        upload(fileRequest, Response.class);
        showLoadingDialog();
    }

    private static int counter = 0;

    // Recursively counts occurrences of str2 in str1
    public static int countStr(String str1, String str2) {

        if (str1.indexOf(str2) == -1) {
            return 0;

        } else if (str1.indexOf(str2) != -1) {

            // Each step cuts str1 just after the first match, so matches cannot overlap. Example:
            // countStr("aaa", "aa") finds index 0, recurses on "a", gets 0, and returns 1.
            return 1 + countStr(str1.substring(str1.indexOf(str2)

                    + str2.length()), str2);

        }

        return 0;

    }

    /**
     * Puts the attachment id returned for the uploaded photos on the wrapped SaveTopicRequest.
     */
    @Override
    protected void onUploadUrlReturn(FileRequest fileRequest, AttachmentUpdateResponse attachmentUpdateResponse) {
        ((SaveTopicRequest) fileRequest.getRequestContent()).setImgs(attachmentUpdateResponse.getId());
    }

    @Override
    protected void onUploadResponse(FileRequest request, Response response) {
        super.onUploadResponse(request, response);
        hiddenLoadingDialog();
        // Type 5 is the event that makes NewTopicListActivity reload its list.
        EventBus.getDefault().post(new SubmitSuccessEvent(5));
        ToastUtils.showToast(response.getErrorMessage());
        finish();
    }

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        // Both reply types end the same way: the tag list is stored in TopicMainFragment and the
        // radio group is rebuilt.
        if (response instanceof GetSquareTypeListResponse) {
            TopicMainFragment.setTypeList(((GetSquareTypeListResponse) response).getSquareTypeList());
            initTypeRadioGroup();
        } else if (response instanceof TopicMainListTabResponse) {
            // Each tab's columns are turned into a SquareTypeVO holding only the id and the name.
            ArrayList<SquareTypeVO> squareTypeVOS = new ArrayList<>();
            List<TopicMainTabVO> topicTagList = ((TopicMainListTabResponse) response).getTopicTagList();
            for (int i = 0; i < topicTagList.size(); i++) {
                SquareTypeVO squareTypeVO = new SquareTypeVO();
                squareTypeVO.setId(topicTagList.get(i).getColumns().getId());
                squareTypeVO.setName(topicTagList.get(i).getColumns().getName());
                squareTypeVOS.add(squareTypeVO);
            }
            TopicMainFragment.setTypeList(squareTypeVOS);
            initTypeRadioGroup();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to the photo grid's handler so that taken or picked photos reach
        // the grid.
        binding.takePhotoGrid.getTakePhotoHandler().afterTakePhoto(requestCode, resultCode, data, this);
    }

    /**
     * Adds the selection fragment over the content view and puts it on the back stack, so Back
     * removes it. commitAllowingStateLoss commits even after the state has been saved.
     */
    private void startPayment(String title, int advFloor) {
        final TopicAddSelectFragment fragment = TopicAddSelectFragment.newInstance(title, advFloor);
        FragmentTransaction trasection = getSupportFragmentManager().beginTransaction();
        trasection.add(android.R.id.content, fragment);
        trasection.addToBackStack(null);
        trasection.commitAllowingStateLoss();
        // The listener is set after the commit. A non-null pick stores the choice and shows its
        // title in blue on chooseTypeBtn.
        fragment.setItemListener(selectVo -> {
            this.selectVo = selectVo;
            if (this.selectVo != null) {
                binding.chooseTypeBtn.setText(selectVo.getTitle());
                binding.chooseTypeBtn.setTextColor(Color.parseColor("#0080FF"));
            }

        });
    }
}
