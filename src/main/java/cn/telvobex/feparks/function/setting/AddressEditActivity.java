/*
 * Creates a shipping address or edits an existing one. An AddressVO in the start intent picks edit
 * mode, and no AddressVO picks create mode. On save, the form is checked field by field, and then
 * editAddress sends either an add request or an update request. In edit mode the menu also offers
 * deletion behind a confirm dialog. Region ids come first from the passed address and later from
 * the picker fragment. The default flag is a "0"/"1" string kept in step with the checkbox. Any
 * reply that reaches onResponse closes the screen with RESULT_OK.
 */
package cn.telvobex.feparks.function.setting;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.SettingAddressEditBinding;
import cn.telvobex.feparks.function.main.utils.CheckUtil;
import cn.telvobex.feparks.model.eventbus.ContactDeleteEvent;
import cn.telvobex.feparks.model.protocol.setting.AddAddressRequest;
import cn.telvobex.feparks.model.protocol.setting.DelAddressRequest;
import cn.telvobex.feparks.model.protocol.setting.UpdateAddressRequest;
import cn.telvobex.feparks.model.vo.rushbuy.AreaVO;
import cn.telvobex.feparks.model.vo.setting.AddressVO;
import cn.telvobex.feparks.utils.ToastUtils;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.SystemUtils;
import cn.telvobex.support.view.dialog.ConfirmDialogFragment;
import cn.telvobex.support.view.picker.AddressPicker;

import de.greenrobot.event.EventBus;

/**
 * 功能：新增/编辑地址
 */
public class AddressEditActivity extends BaseActivity {

    private SettingAddressEditBinding binding;
    /**
     * Checked in onActivityResult. Only a result with this code and RESULT_OK fills the name and
     * phone fields.
     */
    public static final int CONTACT_REQUEST_CODE = 101;
    /**
     * Sent as is_default. It holds "0" or "1" and changes only together with lockCheckbox, so the
     * box and the request agree.
     */
    private String isDefaultAddress = "0";
    /**
     * Null means create mode. When set, it gives the record id for update and delete, and it
     * decides whether the delete menu item shows.
     */
    private AddressVO addressVO;
    /**
     * pId, cityId and cId are filled from the passed address or from the picker. Only cityId and
     * cId go into the save requests, while pId is only handed to AddressPicker.
     */
    private String pId;
    private String cId;
    private String cityId;

    private ConfirmDialogFragment dialogFragment;

    public static Intent newIntent(Context context, AddressVO addressVO) {
        Intent intent = new Intent(context, AddressEditActivity.class);
        intent.putExtra("PARAM", addressVO);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(AddressEditActivity.this, R.layout.setting_address_edit);
        setupToolbar(binding,true);

        // The key must match the one used in newIntent. A missing or null extra gives null here,
        // which selects create mode.
        addressVO = getIntent().getParcelableExtra("PARAM");
        // The checkbox starts unchecked and isDefaultAddress starts at "0". The branch below sets
        // both to "default" only for a stored default address.
        binding.lockCheckbox.setChecked(false);

        if (addressVO != null) {
            setToolbarTitle("修改地址");
            binding.setVo(addressVO);
            // Seeds the ids from the stored address, so a save without reopening the picker keeps
            // the old region.
            pId = addressVO.getArea_parent_id();
            cityId = addressVO.getCity_id();
            cId = addressVO.getArea_id();
            if ("1".equals(addressVO.getIs_default())) {
                binding.lockCheckbox.setChecked(true);
                isDefaultAddress = "1";
            } else {
                binding.lockCheckbox.setChecked(false);
            }
        }else {
            setToolbarTitle("新增地址");
        }

        // The checks run in this order: name, phone present, phone format, region text, detail
        // text. The first failure shows its toast and stops, so editAddress only runs on a fully
        // filled form. The region check reads the picker's result text, not the ids.
        binding.saveBtn.setOnClickListener(v -> {
            if (StringUtils.isBlank(binding.userNameEdt.getText().toString().trim())) {
                ToastUtils.showToast("请填写收货人");
                return;
            }
            String phone = binding.phoneEdt.getText().toString().trim();

            if (StringUtils.isBlank(phone)) {
                ToastUtils.showToast("请填写手机号码");
                return;
            }
            if (!CheckUtil.isMobileNO(phone)) {
                ToastUtils.showToast("请填写正确的手机号码");
                return;
            }
            if (StringUtils.isBlank(binding.addressPickResultTv.getText().toString().trim())) {
                ToastUtils.showToast("请选择所在地区");
                return;
            }
            if (StringUtils.isBlank(binding.addressDetailEdt.getText().toString().trim())) {
                ToastUtils.showToast("请填写详细地址");
                return;
            }
            editAddress();
        });
        // The detail field is capped at 50 characters and the name field at 10. Each field gets
        // its tip text and button label before its cap is set.
        binding.addressDetailEdt.setTipMessage("门牌号超长了，请尽量简洁");
        binding.addressDetailEdt.setPositiveButton("我知道了");
        binding.addressDetailEdt.setMaxLength(this, 50);
        binding.userNameEdt.setTipMessage("收货人名字超长了，请尽量简洁");
        binding.userNameEdt.setPositiveButton("我知道了");
        binding.userNameEdt.setMaxLength(this, 10);
        // The clear icon and its divider start hidden. The watcher below shows them only while the
        // detail field has text, and tapping the icon empties the field, which hides them again.
        binding.cleanImg.setVisibility(View.GONE);
        binding.vLineAddress.setVisibility(View.GONE);
        binding.cleanImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.addressDetailEdt.setText("");
            }
        });
        binding.addressDetailEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence)) {
                    binding.cleanImg.setVisibility(View.VISIBLE);
                    binding.vLineAddress.setVisibility(View.VISIBLE);
                } else {
                    binding.cleanImg.setVisibility(View.GONE);
                    binding.vLineAddress.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The delete item is always inflated, but it is enabled and visible only in edit mode.
        getMenuInflater().inflate(R.menu.menu_address_edit_delect, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_delect);
        menuItem.setEnabled(addressVO != null);
        menuItem.setVisible(addressVO != null);

        // Item 0 gets a plain TextView as its action view, showing the delete item's title in a
        // fixed color with right padding. Taps on this view, not on the menu item itself, open the
        // confirm dialog.
        MenuItem menuItem2 = menu.getItem(0);
        TextView textView = new TextView(this);
        textView.setTextColor(Color.parseColor("#ff44baf1"));
        textView.setText(menuItem.getTitle());
        menuItem2.setActionView(textView);
        textView.setPadding(0, 0, 34, 0);
        textView.setOnClickListener(v-> showDelCommentDialog(addressVO));
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The delete request is sent only from the confirm callback, using the address passed in. The
     * dialog is kept in a field so onDestroy can drop the reference.
     */
    private void showDelCommentDialog(AddressVO addressVO) {
        dialogFragment = new ConfirmDialogFragment().setContent("删除信息后无法撤销\n请再次确认")
                .setShowCancel(true)
                .setLisetner(() -> {
                    DelAddressRequest delAddressRequest = new DelAddressRequest();
                    delAddressRequest.setId(addressVO.getId());
                    request(delAddressRequest, Response.class);
                    showLoadingDialog();
                });
        dialogFragment.show(getSupportFragmentManager(), "addressEdit");
    }

    //设置为默认地址
    public void changeAddressStatus(View view) {
        if ("1".equals(isDefaultAddress)) {
            binding.lockCheckbox.setChecked(false);
            isDefaultAddress = "0";
        } else {
            binding.lockCheckbox.setChecked(true);
            isDefaultAddress = "1";
        }
    }

    /**
     * 新增地址和编辑地址
     */
    private void editAddress() {
        // Both branches send the same form fields. The update also sends the stored id, so the
        // server changes that record instead of adding a new one.
        if (addressVO == null) {
            AddAddressRequest addAddressRequest = new AddAddressRequest();
            addAddressRequest.setCity_id(cityId);
            addAddressRequest.setArea_id(cId);
            addAddressRequest.setAddress(binding.addressDetailEdt.getText().toString());
            addAddressRequest.setTrue_name(binding.userNameEdt.getText().toString());
            addAddressRequest.setMob_phone(binding.phoneEdt.getText().toString());
            addAddressRequest.setIs_default(isDefaultAddress);
            request(addAddressRequest, Response.class);
        } else {
            UpdateAddressRequest updateAddressRequest = new UpdateAddressRequest();
            updateAddressRequest.setId(addressVO.getId());
            updateAddressRequest.setCity_id(cityId);
            updateAddressRequest.setArea_id(cId);
            updateAddressRequest.setAddress(binding.addressDetailEdt.getText().toString());
            updateAddressRequest.setTrue_name(binding.userNameEdt.getText().toString());
            updateAddressRequest.setMob_phone(binding.phoneEdt.getText().toString());
            updateAddressRequest.setIs_default(isDefaultAddress);
            request(updateAddressRequest, Response.class);
        }

        // The loading dialog shows once the request is out, and the screen stays on it until
        // onResponse finishes the activity.
        showLoadingDialog();
    }

    @Override
    protected void onResponse(Request request, Response response) {
        // Every reply that reaches here closes the screen with RESULT_OK, whether it came from
        // add, update or delete. Only a delete also posts ContactDeleteEvent.
        super.onResponse(request, response);

        Intent intent = new Intent();
        if (request instanceof DelAddressRequest){
            EventBus.getDefault().post(new ContactDeleteEvent());
        }
        setResult(RESULT_OK,intent);
        AddressEditActivity.this.finish();
    }

    // 选择地址
    public void showAddressPick(View view) {
        //显示地址选择器
        AddressPicker addressPicker = AddressPicker.newInstance(false, pId, cityId, cId);
        // When a region is chosen, all three ids are replaced. The result text joins the three
        // names with no separator; for example, names A, B and C show as "ABC".
        addressPicker.setOnAddressChooseListener(new AddressPicker.OnAddressChooseListener() {
            @Override
            public void oAddressChoose(AreaVO province, AreaVO city, AreaVO area) {
                pId = province.getId();
                cityId = city.getId();
                cId = area.getId();
                binding.addressPickResultTv.setText(province.getArea_name() + city.getArea_name() + area.getArea_name());
            }
        });
        // The picker is added over the whole content view and onto the framework back stack, so
        // onBackPressed can remove it. commitAllowingStateLoss lets the commit go through even
        // after the state has been saved.
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(android.R.id.content, addressPicker);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /***
     * 选择联系人
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a contact pick with RESULT_OK is handled here, and data must then carry the contact
        // URI.
        if (requestCode == CONTACT_REQUEST_CODE && resultCode == RESULT_OK) {
            // Get the URI and query the content provider for the contact
            Uri contactUri = data.getData();
            // managedQuery ties the cursor to this activity's lifecycle. SystemUtils reads the
            // name and phone from that cursor.
            Cursor cursor = managedQuery(contactUri, null, null, null, null);
            SystemUtils.Contact contact = SystemUtils.getContactInfo(cursor, this);
            // The toast shows only when both values are blank; if just one is blank, both are
            // still copied into their fields.
            if (StringUtils.isBlank(contact.phoneNo) && StringUtils.isBlank(contact.userName)) {
                ToastUtils.showToast("该联系人为空或获取联系人权限失败");
            } else {
                binding.userNameEdt.setText(contact.userName);
                // Every whitespace character is removed from the phone before the save check sees
                // it. For example, "12 34 56" becomes "123456".
                binding.phoneEdt.setText(contact.phoneNo.replaceAll(" ", "").replaceAll("\\s*", ""));
            }
        }

    }

    @Override
    public void onBackPressed() {
        // An open AddressPicker sits on the framework back stack, so Back closes it first. The
        // screen itself is left only when that stack is empty.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the reference to the confirm dialog.
        if (dialogFragment != null) dialogFragment = null;
    }
}
