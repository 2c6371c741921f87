/*
 * Lets the user compose a post of text plus up to nine photos or one video for a chosen circle,
 * then publish it. The launch extra isPhoto fixes the media type; init loads any saved draft
 * through PublishModel and fetches the circle list, while FeedBackModel fetches upload
 * credentials. Picked media go into previewList and a grid with an add cell, choosing a circle
 * sets momentsDTO, and checkAllInput enables publishing only with a circle plus text or media.
 * Media are uploaded first and the returned URLs are published from the upload listener; leaving
 * with any input offers to save or clear the draft.
 */
package com.galdarix.iclass.find;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galdarix.iclass.R;
import com.galdarix.iclass.base.BaseViewModel;
import com.galdarix.iclass.base.BaseVmActivity;
import com.galdarix.iclass.databinding.ActivityPublishBinding;
import com.galdarix.iclass.find.adapter.CircleNameAdapter;
import com.galdarix.iclass.find.model.PublishModel;
import com.galdarix.iclass.global.DefaultConfig;
import com.galdarix.iclass.imagecheckbox.ImageCheckBox;
import com.galdarix.iclass.mine.adapter.PublishAdapter;
import com.galdarix.iclass.mine.viewmodel.FeedBackModel;
import com.galdarix.iclass.network.model.JSONObject;
import com.galdarix.iclass.network.model.MomentsDTO;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.utils.GlideEngine;
import com.galdarix.iclass.utils.MyOssUtils;
import com.galdarix.iclass.widget.Preview;
import com.galdarix.iclass.widget.PublishDialogFragment;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PublishActivity extends BaseVmActivity<PublishModel> implements View.OnClickListener {

    /**
     * Request codes passed to the picker and matched in onActivityResult to tell photo results
     * from video results.
     */
    public static final int REQ_CODE_PHOTOS = 18;
    public static final int REQ_CODE_VIDEO = 20;
    private ActivityPublishBinding publishBinding;
    TextView titleT, countT, circleNameT;
    Button publishBtn;
    EditText contentE;
    /**
     * Largest number of media items: init sets it to 9 for photo posts and 1 for video posts, and
     * the grid shows its add cell only while previewList holds fewer.
     */
    int maxCount = 1;
    /**
     * Media chosen so far, in display order. It is first assigned in showCahe from the draft;
     * picks append to it and the delete button removes from it by grid position.
     */
    public List<Preview> previewList;
    PublishAdapter publishAdapter;
    RecyclerView previewRV, recyclerView;
    ImageCheckBox circleImgCB;
    public List<MomentsDTO> circleList;
    /**
     * Selected circle, null until one is chosen; publishing reads its id, and publishBtn stays
     * disabled while it is null.
     */
    MomentsDTO momentsDTO;
    Dialog dialog;
    CircleNameAdapter circleNameAdapter;
    /**
     * Taken from the launch extra "isPhoto"; it chooses image or video picking, the request code,
     * and the draft slot used by getCache and writeCache.
     */
    boolean isPhoto;
    /**
     * Set when the user taps the circle row, so the next showCircleList opens the dialog; list
     * results from init arrive with it false and only restore the cached circle.
     */
    private boolean needShowPreview;
    /**
     * Circle id read from the draft, with -1 meaning none.
     */
    private long circleIdCached = -1;
    /**
     * Null until ossData delivers credentials.
     */
    private MyOssUtils myOssUtils;
    private FeedBackModel feedBackModel;
    /**
     * Kept as a field so the draft dialog's buttons can dismiss it.
     */
    AlertDialog alert;

    @Override
    protected View bindLayout() {
        publishBinding = ActivityPublishBinding.inflate(getLayoutInflater());
        return publishBinding.getRoot();
    }

    @Override
    protected void initView() {
        titleT = publishBinding.titlePublish.ivTitleText;
        publishBtn = publishBinding.publishBtn;
        contentE = publishBinding.contentE;
        countT = publishBinding.countT;
        previewRV = publishBinding.previewRV;
        circleImgCB = publishBinding.circleImgCB;
        circleNameT = publishBinding.circleNameT;
        // Starts fetching OSS credentials. feedBackModel is assigned in initViewModelClz, which
        // has to run before this. myOssUtils stays null until ossData delivers, so uploadFile
        // asks again until then.
        feedBackModel.mapGetossPost();

        init();
    }

    @Override
    protected void setListeners() {
        publishBinding.titlePublish.ivTitleReturn.setOnClickListener(this);
        publishBtn.setOnClickListener(this);
        publishBinding.circleLL.setOnClickListener(this);
        publishBinding.publishDialog.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTitleReturn:
                goback();
                break;
            case R.id.publishBtn:
                //判断是动态
                List<String> fileList = new ArrayList<>();
                for (Preview preview : previewList) {
                    fileList.add(preview.path);
                }
                if (hasMedia()) {
                    //提交阿里云上传成功,再提交服务端
                    showProgress();
                    uploadFile(fileList);
                } else {
                    // Text-only post, so there are no files and the cover is empty. momentsDTO is
                    // non-null here because the button is enabled only after a circle is chosen.
                    mViewModel.publish(null, "", contentE.getText().toString(), momentsDTO.id, isPhoto);
                }
                break;
            case R.id.circleLL:
                // Marks that the dialog should open once a list is available; when no list is
                // loaded yet, the fetched result reaches showCircleList through circleListData.
                needShowPreview = true;
                if (circleList == null || circleList.isEmpty()) {
                    mViewModel.getCircleList();
                } else {
                    showCircleList();
                }
                break;
            case R.id.publish_dialog:
                showInfo(true);
                break;
        }

    }

    /**
     * Sets the total before any upload begins, then uploads each path as a File in list order.
     * Results arrive later through the listener set in subscribeObservable.
     */
    private void uploadFile(List<String> fileList) {
        //上传文件
        if (myOssUtils != null) {
            myOssUtils.setTotal(fileList.size());
            for (String file : fileList) {
                myOssUtils.uploadFile(new File(file));
            }
        } else {
            // No upload credentials yet: ask for them again and let the user publish once more.
            hideProgress();
            ToastUtils.showShort(BaseViewModel.COMMFAILSTR);
            feedBackModel.mapGetossPost();
        }
    }

    /**
     * Reads the launch extras, so the intent must carry a Bundle; getExtras returning null would
     * make getBoolean throw.
     */
    protected void init() {
        circleImgCB.setClickable(false);
        titleT.setText("发布动态");
        contentE.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int count = s.length();
                // Shows the current length against 500, e.g. 12 characters gives 12/500. The
                // length is only displayed here, and every edit rechecks the publish button.
                countT.setText(count + "/500");
                checkAllInput();
            }
        });
        Bundle bundle = getIntent().getExtras();
        isPhoto = bundle.getBoolean("isPhoto");
        maxCount = isPhoto ? 9 : 1;
        //读取缓存
        mViewModel.getCache(isPhoto);
        //请求接口,获取最新数据
        mViewModel.getCircleList();
        // The notice flag lives in a preferences file named by the user id, under a key equal to
        // that same id. A missing or empty value shows the notice without a back option.
        String spKey = String.valueOf(AccountUtils.getUserInfo().id);
        SharedPreferences sp = getSharedPreferences(spKey, Context.MODE_PRIVATE);
        String localPermission = sp.getString(spKey, "");
        if (localPermission.isEmpty()) {
            //本地没有记录时,提示用户
            showInfo(false);
        }
    }

    /**
     * Applies a draft from cacheData. A null list becomes empty so later picks can append, and the
     * cached circle id is only stored here; showCircleList matches it against the circle list.
     */
    public void showCahe(String content, List<Preview> list, long circleId) {
        contentE.setText(content);
        previewList = list == null ? new ArrayList<>() : list;
        showPreview();
        this.circleIdCached = circleId;
    }

    /**
     * Rebuilds the grid from previewList: showList copies the real items and appends an add cell
     * (Preview(1)) while there are fewer than maxCount, so 9 photos or 1 video leave no add cell.
     * The button state is refreshed first.
     */
    private void showPreview() {
        checkAllInput();
        List<Preview> showList = new ArrayList<>();
        if (previewList != null) showList.addAll(previewList);
        if (showList.size() < maxCount) showList.add(new Preview(1));
        if (publishAdapter == null) {
            GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 3);
            previewRV.setLayoutManager(manager);
            //每次重新创建适配器,保证末尾的添加按钮
            PublishAdapter adapter = new PublishAdapter(showList);
            previewRV.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Only the add cell, which follows the real items, opens the picker. With it
                    // present, showList.size() - 1 is the number of real items. For example,
                    // 9 - (8 - 1) = 2 more photos may be picked.
                    if (position == previewList.size())
                        select(true, isPhoto ? PictureMimeType.ofImage() : PictureMimeType.ofVideo(), maxCount - (showList.size() - 1), isPhoto ? REQ_CODE_PHOTOS : REQ_CODE_VIDEO);
                }
            });
            adapter.addChildClickViewIds(R.id.deleteImgBtn);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Removes by grid position, which equals the previewList index because real
                    // items come before the add cell, then rebuilds the grid.
                    previewList.remove(position);
                    showPreview();
                }
            });
        } else {
            publishAdapter.setNewData(previewList);
        }
    }

    /**
     * from chooses the gallery (true) or the camera (false). A count of zero or less is raised to
     * 1 so the picker allows one item, and a count of exactly 1 switches it to single selection.
     */
    private void select(boolean from, int mimeType, int count, int req_code) {
        if (count <= 0) count = 1;
        PictureSelectionModel model = from ? PictureSelector.create(PublishActivity.this)
                .openGallery(mimeType)
                .imageEngine(GlideEngine.createGlideEngine()) :
                PictureSelector.create(PublishActivity.this)
                        .openCamera(mimeType)
                        .imageEngine(GlideEngine.createGlideEngine());

        model.maxSelectNum(count)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(count == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)// 多选or单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .isPreviewImage(true)// 是否可预览图片 true or false
                .isCamera(false)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(false)// 是否裁剪 true or false
                .isCompress(true)// 是否压缩 true or false
                .withAspectRatio(1, 1)// int 裁剪比例
                .cutOutQuality(1)// 裁剪输出质量
                .videoMaxSecond(60)// 显示多少秒以内的视频 int
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .forResult(req_code);//结果回调onActivityResult code
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_CODE_PHOTOS) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                List<String> compressPathList = new ArrayList<>();
                for (LocalMedia media : selectList) {
                    compressPathList.add(media.getCompressPath());
                    previewList.add(new Preview(media.getCompressPath(), false, 0));
                }
                showPreview();
            } else if (requestCode == REQ_CODE_VIDEO) {
                // Videos are stored by their real file path.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                List<String> videoPathList = new ArrayList<>();
                for (LocalMedia media : selectList) {
                    videoPathList.add(media.getRealPath());
                    previewList.add(new Preview(media.getRealPath(), true, 0));
                }
                showPreview();
            }
        }
    }

    /**
     * Called after each circle list fetch and from the circle row. It first restores the draft
     * circle when its id is in the list, then opens the bottom dialog only if the row was tapped.
     * The dialog and its adapter are built once and reused with the new list.
     */
    public void showCircleList() {
        if (circleIdCached != -1) {
            if (circleList != null) {
                for (MomentsDTO momentsDTO : circleList) {
                    if (momentsDTO.id == circleIdCached) {
                        this.momentsDTO = momentsDTO;
                        showCircleSelected();
                        break;
                    }
                }
            }
        }
        // Clearing the flag keeps later list results from reopening the dialog.
        if (!needShowPreview) return;
        needShowPreview = false;
        if (circleList == null) circleList = new ArrayList<>();
        if (dialog == null) {
            dialog = new Dialog(this, R.style.AlertDialogStyle);
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.alert_circlelist, null);
            dialog.addContentView(view, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
            if (dialog != null && dialog.getWindow() != null) {
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setAttributes(lp);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
            }
            view.findViewById(R.id.finishBtn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter's momentsDTO is the pending pick; closing with no pick leaves
                    // the current circle unchanged.
                    if (circleNameAdapter.momentsDTO != null) {
                        momentsDTO = ((CircleNameAdapter) circleNameAdapter).momentsDTO;
                        showCircleSelected();
                    }
                    dialog.dismiss();
                }
            });
            recyclerView = view.findViewById(R.id.circleNameRV);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            circleNameAdapter = new CircleNameAdapter(circleList);
            circleNameAdapter.setOnItemClickListener(new OnItemClickListener() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    ((CircleNameAdapter) circleNameAdapter).momentsDTO = circleList.get(position);
                    ((CircleNameAdapter) circleNameAdapter).notifyDataSetChanged();
                }
            });
            recyclerView.setAdapter(circleNameAdapter);
        } else {
            circleNameAdapter.setNewData(circleList);
        }
        ((CircleNameAdapter) circleNameAdapter).momentsDTO = null;
        // After the pending pick is reset, the row whose id equals the current circle's is marked,
        // so the dialog opens with the current choice shown. Objects.equals compares the boxed
        // ids.
        if (momentsDTO != null) {
            for (MomentsDTO momentsDTO : circleList) {
                if (Objects.equals(this.momentsDTO.id, momentsDTO.id)) {
                    ((CircleNameAdapter) circleNameAdapter).momentsDTO = momentsDTO;
                    break;
                }
            }
        }
        dialog.show();
    }

    /**
     * Checks the indicator, shows the chosen circle's name in the primary color, and rechecks the
     * publish button.
     */
    private void showCircleSelected() {
        circleImgCB.setChecked(true);
        circleNameT.setText(momentsDTO.momentsName);
        circleNameT.setTextColor(getResources().getColor(R.color.colorPrimary));
        checkAllInput();
    }

    /**
     * True when any of text, media or circle is present; goback uses it to decide whether to offer
     * saving a draft.
     */
    private boolean hasInput() {
        boolean hasContent = !TextUtils.isEmpty(contentE.getText().toString());
        boolean hasMedia = previewList != null && !previewList.isEmpty();
        boolean hasCircle = momentsDTO != null;
        return hasMedia || hasCircle || hasContent;
    }

    private boolean hasEdit() {
        return !TextUtils.isEmpty(contentE.getText().toString());
    }

    private boolean hasMedia() {
        return previewList != null && !previewList.isEmpty();
    }

    /**
     * Enables publishing only with a circle plus text or media. With a circle the background turns
     * blue or gray; without one the button is disabled and its background is left as it was.
     */
    @SuppressLint("ResourceAsColor")
    private void checkAllInput() {
        boolean enable = false;
        if (momentsDTO != null) {
            if (hasEdit() || hasMedia()) {
                enable = true;
                publishBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.blue_e1));
            } else {
                publishBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.gray));
            }
        }
        publishBtn.setEnabled(enable);
    }

    /**
     * Clears the saved draft with empty text, no media and circle -1 before closing.
     */
    public void onPublishSuccess() {
        mViewModel.writeCache(isPhoto, "", null, -1L);
        finish();
    }


    @Override
    public void onHandleMessage(Message msg) {

    }


    /**
     * Consumes the back key so goback decides whether to confirm; returning true stops the default
     * finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void goback() {
        if (hasInput()) {
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.alert_save_edit, null);
            view.findViewById(R.id.yesT).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Yes saves the current text, media and circle id, or -1 without a circle, as
                    // the draft.
                    mViewModel.writeCache(isPhoto, contentE.getText().toString(), previewList, momentsDTO != null ? momentsDTO.id.longValue() : -1L);
                    alert.dismiss();
                    finish();
                }
            });
            view.findViewById(R.id.cancelT).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel discards the work by overwriting the draft with empty values before
                    // closing.
                    mViewModel.writeCache(isPhoto, "", null, -1L);
                    alert.dismiss();
                    finish();
                }
            });
            AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(view);
            alert = builder.create();
            alert.show();
        } else {
            finish();
        }
    }

    /**
     * canBack is passed to PublishDialogFragment under DefaultConfig.canback. init shows it with
     * false on first use, and the notice button shows it with true.
     */
    private void showInfo(boolean canBack) {
        PublishDialogFragment toolTipFragment = new PublishDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(DefaultConfig.canback, canBack);
        toolTipFragment.setArguments(bundle);
        toolTipFragment.show(getSupportFragmentManager(), "");
    }

    @Override
    protected Class<PublishModel> initViewModelClz() {
        // Obtained from this activity's ViewModelProvider, next to the PublishModel class returned
        // for mViewModel.
        feedBackModel = new ViewModelProvider(this).get(FeedBackModel.class);
        return PublishModel.class;
    }

    @Override
    public void subscribeObservable() {
        super.subscribeObservable();
        // Each fetched list replaces circleList and goes through showCircleList, which restores
        // the cached circle and opens the dialog only after a tap.
        mViewModel.circleListData.observe(this, circleList -> {
            PublishActivity.this.circleList = circleList;
            showCircleList();
        });
        mViewModel.failData.observe(this, ToastUtils::showShort);
        mViewModel.showHideProgressData.observe(this, show -> {
            if (show) showProgress();
            else hideProgress();
        });
        // Hides the progress and clears the draft before finishing.
        mViewModel.publishSuccessData.observe(this, success -> {
            hideProgress();
            onPublishSuccess();
        });
        mViewModel.cacheData.observe(this, hashMap -> {
            // The map must hold a non-null Long under circleId, since showCahe takes a primitive
            // long and unboxing null would throw.
            showCahe((String) hashMap.get("content"), (List<Preview>) hashMap.get("previewList"), (Long) hashMap.get("circleId"));
        });
        feedBackModel.ossData.observe(this, restResponseJSONObject -> {
            if (restResponseJSONObject != null && restResponseJSONObject.data != null) {
                JSONObject jsonObject = restResponseJSONObject.data;
                // Each credential response replaces myOssUtils with a new instance and listener;
                // uploadFile uses whichever instance is current.
                myOssUtils = new MyOssUtils(getApplicationContext());
                myOssUtils.initOSS(jsonObject.endpoint, jsonObject.accessKeyId, jsonObject.secretAccessKey, jsonObject.bucket, jsonObject.host);
                myOssUtils.setOssUploadListener(new MyOssUtils.OssUploadListener() {
                    @Override
                    public void success(List<String> list) {
                        //取第一个文件的截帧作为封面
                        String cover = "";
                        // The cover is the first uploaded URL with an OSS video snapshot request
                        // appended, and the suffix is added for photo posts as well.
                        if (list.size() > 0) {
                            cover = list.get(0) + "?x-oss-process=video/snapshot,t_1000,m_fast";
                        }
                        // Runs after the uploads succeed and reads the text and circle at that
                        // moment; momentsDTO was non-null when publish was tapped.
                        mViewModel.publish(list, cover, contentE.getText().toString(), momentsDTO.id, isPhoto);
                    }

                    @Override
                    public void localFail(String msg) {
                        // Progress is hidden through runOnUiThread, so this listener can be called
                        // off the main thread.
                        runOnUiThread(() -> hideProgress());
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void serviceFail(String msg) {
                        runOnUiThread(() -> hideProgress());
                        ToastUtils.showShort(msg);
                    }
                });
            }
        });
    }
}
