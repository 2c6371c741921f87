/*
 * Screen that loads the student's base profile, lets the user edit parts of it and saves it back,
 * with avatar uploads to object storage. initView wires the widgets and then fetches the profile
 * on a worker thread. It posts message 0x1001 so that showData fills the views on the main thread.
 * Text watchers and picker dialogs write edits into the shared mBaseData object, which the save
 * action serializes into an update request. Avatar changes pass through a choice dialog, an
 * optional permission request, the picture selector and onActivityResult. They then upload through
 * an OSS client that exists only after the view model delivers storage settings to initOSS.
 */
package com.galdarix.iclass.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alipay.mobile.common.rpc.RpcException;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galdarix.iclass.IClassApp;
import com.galdarix.iclass.R;
import com.galdarix.iclass.base.BaseVmActivity;
import com.galdarix.iclass.databinding.ActivityPersonalDataEditBinding;
import com.galdarix.iclass.global.UrlUtils;
import com.galdarix.iclass.mine.view.PersonalBaseDataEditItemView;
import com.galdarix.iclass.mine.view.dialog.CommonSingleDialog;
import com.galdarix.iclass.mine.view.dialog.SelectedDateDialog;
import com.galdarix.iclass.mine.view.dialog.SelectedNativeDialog;
import com.galdarix.iclass.mine.view.dialog.SelectedPhotoDialog;
import com.galdarix.iclass.mine.viewmodel.PersonalDataModel;
import com.galdarix.iclass.network.HiClient;
import com.galdarix.iclass.network.model.AreaInfoTreeResultBean;
import com.galdarix.iclass.network.model.StudentProfileResult;
import com.galdarix.iclass.network.model.StudentProfileResultBeanBase;
import com.galdarix.iclass.network.model.UpdateBaseRecordResponseBean;
import com.galdarix.iclass.network.model.UserDTO;
import com.galdarix.iclass.network.request.StudentUserinfoBasePutReq;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.utils.CommonUtils;
import com.galdarix.iclass.utils.DateUtil;
import com.galdarix.iclass.utils.GlideEngine;
import com.galdarix.iclass.utils.GlideUtil;
import com.galdarix.iclass.utils.Logg;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Uses PersonalDataModel as its view model and handles clicks on the avatar and on the email edit
 * icon itself; the other widgets get anonymous listeners in initView.
 */
public class PersonalDataEditActivity extends BaseVmActivity<PersonalDataModel>
        implements View.OnClickListener {
    private static final String TAG = "PersonalDataEditActivity";
    private PersonalBaseDataEditItemView mNameItemView;
    private PersonalBaseDataEditItemView mGenderItemView;
    /**
     * Read-only field; its watcher copies any text change into mBaseData.mobile.
     */
    private EditText mNumberDisplayTv; //手机号
    /**
     * Disabled for direct typing; changes reach it from showData, the clear icon or
     * onActivityResult, and its watcher mirrors them into mBaseData.email.
     */
    private EditText mEmailDisplayTv; //邮箱
    private ImageView mEmailEditIv; //编辑图标
    private PersonalBaseDataEditItemView mBirthItemView;
    private PersonalBaseDataEditItemView mNativePlaceItemView;
    private PersonalBaseDataEditItemView mIndustryItemView;
    private PersonalBaseDataEditItemView mIntentionItemView;
    private RoundedImageView mUserPortraitIv;

    /**
     * Passed back to onActivityResult to identify an email edit result, whose extra "edit_type"
     * carries the new address.
     */
    public final static int REQUEST_CODE_EMAIL = 0x1001;
    public final static int REQUEST_CODE_MOBILE = 0x1002;

    /**
     * Full profile response kept as returned; only its data.base section is edited.
     */
    private StudentProfileResult studentProfileResultBean;
    /**
     * Single editable copy of the base profile, shared by the text watchers, the picker dialogs,
     * the avatar upload callback and the save request. It is null until getStudentProfile has
     * finished.
     */
    private StudentProfileResultBeanBase mBaseData;

    /**
     * Created on the thread that builds the activity, so worker threads post message codes here to
     * run UI work on that thread: 0x1001 shows loaded data, 0x1010 reports a failed save, and
     * 0x1011 opens the native place picker.
     */
    private Handler mHander = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0x1001:
                    showData();
                    break;
                // Sent by updateBaseMessage both for a non-"000000" return code and for an
                // RpcException, so the progress shown before the request is always hidden here.
                case 0x1010:
                    hideProgress();
                    ToastUtils.showShort("个人资料修改失败");
                    break;
                case 0x1011:
                    showNativeDialog();
                    break;
            }
        }
    };

    /**
     * Set when the user taps the native place row before the area tree is cached, so that the
     * fetch started by that tap opens the picker once it succeeds.
     */
    private boolean autoShowNativeDialog;

    private ActivityPersonalDataEditBinding binding;

    @Override
    protected Class<PersonalDataModel> initViewModelClz() {
        return PersonalDataModel.class;
    }

    @Override
    protected View bindLayout() {
        binding = ActivityPersonalDataEditBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // The title bar's right button becomes the save action; it validates the email and then
        // submits mBaseData.
        binding.titlePerson.btnTxtTitleRight.setVisibility(View.VISIBLE);
        binding.titlePerson.btnTxtTitleRight.setText("保存");
        binding.titlePerson.btnTxtTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateBaseMessage();
            }
        });
        binding.titlePerson.ivTitleReturn.setOnClickListener(v -> {
            finish();
        });
        mUserPortraitIv = findViewById(R.id.person_data_edit_portrait_iv);
        mUserPortraitIv.setOnClickListener(this);
        mNameItemView = findViewById(R.id.person_edit_name_item);
        mGenderItemView = findViewById(R.id.person_edit_gender_item);
        mNumberDisplayTv = findViewById(R.id.person_edit_phone_number_tv);
        mEmailDisplayTv = findViewById(R.id.person_edit_email_content_tv);
        // The name field starts disabled; showData enables it only when the loaded user name is
        // empty.
        mEmailDisplayTv.setEnabled(false);
        mNameItemView.mContentEt.setEnabled(false);
        mEmailDisplayTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged fires for programmatic setText too, so filling the views in
                // showData also writes the same values back into mBaseData.
                mBaseData.email = mEmailDisplayTv.getText().toString();
            }
        });
        mNameItemView.addOnEditTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBaseData.userName = mNameItemView.getContentText();
            }
        });
        mNumberDisplayTv.setEnabled(false);
        mNumberDisplayTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBaseData.mobile = mNumberDisplayTv.getText().toString();
            }
        });
        mEmailEditIv = findViewById(R.id.person_edit_email_edit_tv);

        mBirthItemView = findViewById(R.id.person_edit_birth_item);
        mNativePlaceItemView = findViewById(R.id.person_edit_native_place_item);
        mIndustryItemView = findViewById(R.id.person_edit_industry_item);
        mIntentionItemView = findViewById(R.id.person_edit_intention_item);

        // Gender is display only on this screen; nothing here changes mBaseData.gender.
        mGenderItemView.setEnabled(false);
        mEmailEditIv.setOnClickListener(this);

        //出生日期
        mBirthItemView.setBaseRootClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectedDateDialog.Builder builder = new SelectedDateDialog.Builder(PersonalDataEditActivity.this)
                        .setPositiveButton("确认")
                        .setNegativeButton("取消")
                        .setDataList(Arrays.asList(CommonUtils.photoList))
                        .setSubmitListener(new SelectedDateDialog.SingleSubmitClickListener() {
                            @Override
                            public void onSubmitClick(String birthDate) {
                                try {
                                    // The chosen date must parse as yyyy-MM-dd and not lie in the
                                    // future. For example, "2000-01-15" is stored as is and shown
                                    // as "2000.01.15", while a date after today only shows a
                                    // toast. An unparsable string is caught and leaves the field
                                    // unchanged.
                                    long longTime = new SimpleDateFormat("yyyy-MM-dd").parse(birthDate).getTime();
                                    if (System.currentTimeMillis() >= longTime) {
                                        mBaseData.birthDate = birthDate;
                                        mBirthItemView.setContentText(birthDate.replace("-", "."));
                                    } else {
                                        ToastUtils.showShort("出生日期不能晚于当前时间");
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                builder.create().show();
            }
        });

        //籍贯
        mNativePlaceItemView.setBaseRootClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The area tree is cached app-wide on IClassApp. If it is missing, the tap only
                // flags the auto-open and starts a fetch, and getAreaInfoTree opens the dialog
                // through message 0x1011 when the data arrives.
                if (IClassApp.areaInfoTreeResultBean == null) {
                    autoShowNativeDialog = true;
                    getAreaInfoTree();
                } else {
                    showNativeDialog();
                }
            }
        });

        //求职意向
        mIntentionItemView.setBaseRootClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonSingleDialog.Builder builder = new CommonSingleDialog.Builder(PersonalDataEditActivity.this)
                        .setPositiveButton("确认")
                        .setNegativeButton("取消")
                        .setDataList(Arrays.asList(CommonUtils.attentionList))
                        .setSubmitListener(new CommonSingleDialog.SingleSubmitClickListener() {
                            @Override
                            public void onSubmitClick(String text) {
                                mBaseData.careerIntention = text;
                                mIntentionItemView.setContentText(text);
                            }
                        });
                builder.create().show();
            }
        });

        // Profile loading and the storage settings request start together; the OSS client needed
        // for avatar upload is configured later through the mapGetData observer.
        getStudentProfile();
        mViewModel.mapGetossPost();
    }

    /**
     * Picker for birth place; the selected string is stored in mBaseData.birthPlace and shown in
     * the row. It runs on the main thread, either from a tap or from handler message 0x1011.
     */
    private void showNativeDialog() {
        SelectedNativeDialog.Builder builder = new SelectedNativeDialog.Builder(PersonalDataEditActivity.this)
                .setPositiveButton("确认")
                .setNegativeButton("取消")
                .setSubmitListener(new SelectedNativeDialog.SingleSubmitClickListener() {
                    @Override
                    public void onSubmitClick(String birthPlace) {
                        mBaseData.birthPlace = birthPlace;
                        mNativePlaceItemView.setContentText(birthPlace);
                    }
                });

        builder.create().show();
    }

    /**
     * Runs the profile request on the task service's worker pool. An RpcException shows a toast
     * and closes the screen on the UI thread. Any other exception while reading data.base is only
     * printed, so no message is sent and the views stay empty.
     */
    private void getStudentProfile() {
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    studentProfileResultBean = HiClient.getInstance().iclassClient.studentUserinfoBaseinfoAllGet();
                    try {
                        mBaseData = studentProfileResultBean.data.base;
                        mHander.sendEmptyMessage(0x1001);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (RpcException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort("个人资料获取失败");
                            finish();
                        }
                    });
                }
            }
        }, "rpc-get");
    }

    /**
     * Runs on the main thread from message 0x1001 and needs mBaseData to be set. The avatar comes
     * from the cached login user rather than from the profile, and the birth date is reformatted
     * by DateUtil before display.
     */
    private void showData() {
        //头像
        GlideUtil.show(UrlUtils.addHttp(AccountUtils.getUserInfo().avatar), mUserPortraitIv, R.mipmap.ico_header_person_nomal);
        //基础信息
        mNameItemView.setContentText(mBaseData.userName);
        mGenderItemView.setContentText(mBaseData.gender);
        mNumberDisplayTv.setText(mBaseData.mobile);
        mEmailDisplayTv.setText(mBaseData.email);
        // Places the cursor after the last character of the loaded email.
        mEmailDisplayTv.setSelection(mBaseData.email.length());
        mBirthItemView.setContentText(DateUtil.dayStrFromLongStr(mBaseData.birthDate));
        mNativePlaceItemView.setContentText(mBaseData.birthPlace);
        mIndustryItemView.setContentText(mBaseData.industryKey);
        mIntentionItemView.setContentText(mBaseData.careerIntention);
        //获取所有地址列表
        if (IClassApp.areaInfoTreeResultBean == null) {
            getAreaInfoTree();
        }
        // A user name can be entered only while none is stored; once set it stays read-only.
        if (TextUtils.isEmpty(mBaseData.userName)) {
            mNameItemView.mContentEt.setEnabled(true);
        } else {
            mNameItemView.mContentEt.setEnabled(false);
        }
    }

    /**
     * Guards against overlapping area tree requests. It is set before the worker starts and
     * cleared after the request returns or throws RpcException.
     */
    private boolean getAreaInfoTree_ing;

    private void getAreaInfoTree() {
        if (getAreaInfoTree_ing) {
            return;
        }
        getAreaInfoTree_ing = true;

        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    AreaInfoTreeResultBean areaInfoTreeResultBean = HiClient.getInstance().iclassClient
                            .studentUserinfoGetareainfotreeGet();
                    Log.e("tag", "AreaInfoTreeResultBean" + "=" + areaInfoTreeResultBean);
                    // Only a return code of "000000" caches the tree; other codes leave the cache
                    // null so a later tap fetches again.
                    if (Objects.equals("000000", areaInfoTreeResultBean.retCode)) {
                        IClassApp.areaInfoTreeResultBean = areaInfoTreeResultBean;
                        // The picker is opened only if the screen is still alive and the user
                        // asked for it; the flag is cleared first so a single tap opens the dialog
                        // once.
                        if (!isFinishing()) {
                            if (autoShowNativeDialog) {
                                autoShowNativeDialog = false;
                                mHander.sendEmptyMessage(0x1011);
                            }
                        } else {
                            Log.e("PersonalDataEditActi_", "isFinishing");
                        }
                    }
                } catch (RpcException e) {
                    e.printStackTrace();
                }
                getAreaInfoTree_ing = false;
            }
        }, "getAreaInfoTree");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.person_edit_email_edit_tv:
                // Clearing the email text also empties mBaseData.email through its watcher, so
                // saving with an empty address passes the email check in updateBaseMessage.
                mEmailDisplayTv.setText("");
                break;
            case R.id.person_data_edit_portrait_iv:
                // The dialog returns the label of the chosen source, which selectPhotoFromMobile
                // compares against its two fixed labels.
                SelectedPhotoDialog.Builder builder = new SelectedPhotoDialog.Builder(this)
                        .setSubmitListener(new SelectedPhotoDialog.SingleSubmitClickListener() {
                            @Override
                            public void onSubmitClick(String text) {
                                selectPhotoFromMobile(PersonalDataEditActivity.this, text);
                            }
                        });
                builder.create().show();
                break;
            default:
                break;
        }
    }

    /**
     * Local file path of the last picked avatar image, cropped or compressed.
     */
    private String path;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code, so nothing in mBaseData
        // changes.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_EMAIL:
                if (data != null) {
                    mBaseData.email = data.getStringExtra("edit_type");
                    mEmailDisplayTv.setText(mBaseData.email);
                }
                break;
            case REQUEST_CODE_MOBILE:
                if (data != null) {
                    mBaseData.mobile = data.getStringExtra("edit_phone");
                    mNumberDisplayTv.setText(mBaseData.mobile);
                }
                break;
            // select always starts the picker with REQ_CODE_CAMERA, so album and camera results
            // share this branch.
            case REQ_CODE_CAMERA:
            case REQ_CODE_ALBUM:
                // Only the first selected item is used; the selector is configured for exactly one
                // image.
                LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                // 裁剪
                path = localMedia.getCutPath();

                if (localMedia.isCompressed()) { // 判断是否压缩
                    //压缩后的路径
                    path = localMedia.getCompressPath();
                }
                File uploadFile = new File(path);
                uploadPersonHeader(uploadFile);
                break;
            default:
                break;
        }
    }

    /**
     * 入库保存用户基础数据
     */
    private void updateBaseMessage() {
        // An empty email is allowed, while a non-empty one must match RegexUtils.isEmail. For
        // example, "abc" stops the save with a toast before any progress is shown.
        String mailAddress = mEmailDisplayTv.getText().toString();
        if (!TextUtils.isEmpty(mailAddress) && !RegexUtils.isEmail(mailAddress)) {
            ToastUtils.showShort("请输入合法的邮箱地址");
            return;
        }
        showProgress();
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    StudentUserinfoBasePutReq basePutReq = new StudentUserinfoBasePutReq();
                    // Converts the profile into the request body by a JSON round trip, so fields
                    // are copied by matching names between StudentProfileResultBeanBase and
                    // UpdateBaseRecordResponseBean.
                    basePutReq._requestBody = new Gson().fromJson(new Gson().toJson(mBaseData), UpdateBaseRecordResponseBean.class);
                    // On return code "000000" the cached login user receives the saved avatar,
                    // gender and email, and the screen closes with RESULT_OK for the caller.
                    if (Objects.equals("000000", HiClient.getInstance().iclassClient.studentUserinfoBasePut(basePutReq).retCode)) {
                        setResult(Activity.RESULT_OK);
                        UserDTO user = AccountUtils.getUserInfo();
                        user.avatar = mBaseData.avatar;
                        user.gender = mBaseData.gender;
                        user.email = mBaseData.email;
                        AccountUtils.cacheLoginInfo(user);
                        finish();
                    } else {
                        mHander.sendEmptyMessage(0x1010);
                    }
                } catch (RpcException e) {
                    Logg.e(e);
                    mHander.sendEmptyMessage(0x1010);
                }
            }
        }, "rpc-post");
    }

    /**
     * Set only by initOSS; used for the upload bucket and to build the public avatar URL.
     */
    private String host, bucket;

    /**
     * Uploads the avatar under the object key "user-avatar/" plus the local file name. If the user
     * is not logged in, or the OSS client has not been created yet, no upload is made.
     */
    private void uploadPersonHeader(File file) {
        Logg.e("上传文件尺寸:" + file.length());
        if (!AccountUtils.isLogin()) {
            ToastUtils.showShort("尚未登录");
            return;
        }

        PutObjectRequest put = new PutObjectRequest(bucket, file.getName(), file.getPath());
        put.setObjectKey("user-avatar/" + file.getName());
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Logg.e("onProgress  =  currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        if (oss != null) {
            OSSAsyncTask task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // The avatar URL is joined from the configured host and the object key. For
                    // example, host "H" and file "a.jpg" give "H/user-avatar/a.jpg". It is stored
                    // in mBaseData and in the cached user so the next save sends it to the server.
                    String avatarUrl = host + "/" + "user-avatar/" + file.getName();
                    mBaseData.avatar = avatarUrl;
                    UserDTO user = AccountUtils.getUserInfo();
                    user.avatar=avatarUrl;
                    AccountUtils.cacheLoginInfo(user);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The upload callback is not on the main thread, so the image view is
                            // updated through runOnUiThread.
                            Glide.with(getApplicationContext()).load(avatarUrl).into(mUserPortraitIv);
                        }
                    });
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    if (clientException != null) {
                        clientException.printStackTrace();
                        Logg.e("本地异常，如网络异常等。" + clientException.getMessage());
                    }
                    if (serviceException != null) {
                        Logg.e(serviceException.getErrorCode());
                        Logg.e(serviceException.getRequestId());
                        Logg.e(serviceException.getHostId());
                        Logg.e(serviceException.getRawMessage());
                    }
                }
            });
            try {
                // getResult waits for the asynchronous upload to finish, so the request id is
                // logged only once the upload is complete.
                String requestId = task.getResult().getRequestId();
                Logg.e("----------" + requestId + "==========");
            } catch (ClientException e) {
                e.printStackTrace();
            } catch (ServiceException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Null until the view model delivers storage settings; uploadPersonHeader skips the upload
     * while it is null.
     */
    private OSSClient oss;

    /**
     * 初始化oss
     */
    protected void initOSS(String endpoint, String imageID, String imageSECRET, String bucket, String host) {
        // Called from the mapGetData observer with the storage endpoint, key pair, bucket and
        // host; a later call replaces the client and settings.
        this.host = host;
        this.bucket = bucket;
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(imageID, imageSECRET, "");
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider);
    }

    // 拍照或从相册选择头像
    private void selectPhotoFromMobile(Activity mContext, String selectType) {
        // The labels must match the text the photo dialog returns; any other label does nothing.
        switch (selectType) {
            case "拍照":
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // Taking a photo needs external storage write access first. When that is missing,
                // the request's outcome continues in onRequestPermissionsResult with request code
                // 1.
                boolean b = checkPermissions(permissions, 1);
                if (b) {
                    //通过
                    select(false);
                }
                break;

            case "从相册中选择":
                select(true);
                break;
        }
    }

    /**
     * Collects the permissions not yet granted and returns true only when none are missing.
     * Otherwise it requests them on API 23 and above and returns false, so the caller waits for
     * onRequestPermissionsResult.
     */
    private boolean checkPermissions(String[] permissions, int requestCode) {
        List<String> unPermissionsList = new ArrayList<>();

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(PersonalDataEditActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
                unPermissionsList.add(permission);//动态申请
            }
        }

        if (unPermissionsList.isEmpty()) {
            return true;
        } else {
            String[] unPermissions = new String[unPermissionsList.size()];
            unPermissions = unPermissionsList.toArray(unPermissions);

            if (!unPermissionsList.isEmpty() && Build.VERSION.SDK_INT >= 23) {//API 23以上
                requestPermissions(unPermissions, requestCode);
            }
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Empty arrays can arrive when the request is interrupted, and are ignored.
        if (permissions == null || permissions.length == 0 || grantResults == null || grantResults.length == 0) {
            return;
        }
        if (requestCode == 1) {
            // Only one permission is ever requested with code 1, so the first entry decides
            // whether the camera picker opens.
            if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    select(false);
                } else {
                    ToastUtils.showShort("授权失败");
                }
            }
        }
    }

    /**
     * Both codes lead to the same handling in onActivityResult.
     */
    public final static int REQ_CODE_ALBUM = 39320;
    public final static int REQ_CODE_CAMERA = 39321;

    /**
     * Builds the picture selector for either the gallery or the camera, then applies shared
     * settings: one image, a 1:1 crop at full quality, compression, and no rotation.
     */
    private void select(boolean isAlbum) {
        PictureSelectionModel pictureSelector;
        if (isAlbum) {
            pictureSelector = PictureSelector.create(PersonalDataEditActivity.this)
                    .openGallery(PictureMimeType.ofImage())// 图片
                    .imageEngine(GlideEngine.createGlideEngine());// 图片加载引擎
        } else {
            pictureSelector = PictureSelector.create(PersonalDataEditActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine());// 图片加载引擎
        }
        pictureSelector.maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 单选
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(true)// 是否裁剪
                .isCompress(true)// 是否压缩
                .withAspectRatio(1, 1)// 裁剪比例
                .cutOutQuality(100)// 裁剪输出质量
                .rotateEnabled(false)// 裁剪是否可旋转图片
                .forResult(REQ_CODE_CAMERA);//结果回调onActivityResult code
    }

    @Override
    protected void setListeners() {

    }

    /**
     * mapGetData carries the storage settings that create the OSS client, while failData messages
     * are shown as toasts.
     */
    @Override
    public void subscribeObservable() {
        super.subscribeObservable();
        mViewModel.mapGetData.observe(this, postOssBean ->
                initOSS(postOssBean.endpoint, postOssBean.accessKeyId, postOssBean.secretAccessKey, postOssBean.bucket, postOssBean.host));

        mViewModel.failData.observe(this, (String s) -> {
            ToastUtils.showShort(s);
        });
    }


}
