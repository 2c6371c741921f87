/*
 * Feedback screen that collects a problem type, a text description and up to three images or
 * videos, uploads the media to Alibaba Cloud OSS and then submits the suggestion through
 * FeedBackModel. initView requests OSS credentials, and ossData delivers them to initOSS;
 * checkAllInput needs that client before any upload can start. Each successful upload appends a
 * public URL to urls, and when urls matches previewList in size the suggestion is posted.
 * suggestData then closes the screen or clears urls for a retry. previewList is the shared list
 * behind the grid, and showPreview rebuilds the adapter from it after picking, removing or loading
 * cached items.
 */
package com.galdarix.iclass.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galdarix.iclass.R;
import com.galdarix.iclass.base.BaseViewModel;
import com.galdarix.iclass.base.BaseVmActivity;
import com.galdarix.iclass.databinding.ActivityFeedbackBinding;
import com.galdarix.iclass.mine.adapter.PublishAdapter;
import com.galdarix.iclass.mine.viewmodel.FeedBackModel;
import com.galdarix.iclass.network.model.JSONObject;
import com.galdarix.iclass.utils.GlideEngine;
import com.galdarix.iclass.widget.Preview;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseVmActivity<FeedBackModel> implements View.OnClickListener {

    private static final String TAG = "FeedbackActivity";
    private ActivityFeedbackBinding feedbackBinding;
    /**
     * Upper limit of media items; showPreview and the picker limit both derive their counts from
     * it.
     */
    int maxCount = 3;
    boolean isPhoto;
    /**
     * hasContent and hasBug gate both the submit button colour and checkAllInput; hasBug is set by
     * any radio check and is never cleared.
     */
    boolean hasContent = false;
    boolean hasBug = false;
    /**
     * Selected media in display order; the grid shows these followed by one add tile while there
     * is room.
     */
    public List<Preview> previewList = new ArrayList<>();

    /**
     * 相册选择的请求码
     */
    private final int REQ_CODE_ALL = 0x0014;
    /**
     * Public URLs of the uploads that succeeded in the current batch; its size is compared with
     * previewList to tell when all of them are done.
     */
    private List<String> urls = new ArrayList<>();
    /**
     * Stays null until ossData delivers credentials; checkAllInput reads null as not yet ready to
     * upload.
     */
    private OSSClient oss;
    private String host;
    private String bucket;

    /**
     * Maps the checked radio button to a 1-based type code by halving its child index: children at
     * 0, 2 and 4 give 1, 2 and 3, and a child at index 1 would also give 1. A negative index is
     * returned unchanged.
     */
    private int getCheckPosition() {
        int position = feedbackBinding.feedbackRgp.indexOfChild(feedbackBinding.feedbackRgp
                .findViewById(feedbackBinding.feedbackRgp.getCheckedRadioButtonId()));
        if (position >= 0) {
            position = position / 2 + 1;
        }
        return position;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result, whatever its request code, is read as picker output and appended
        // after the existing previews; the grid is rebuilt even when the result is not OK.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectList) {
                if (previewList != null) {
                    Preview preview = new Preview(getPath(media), getIsVideo(media), 0);
                    previewList.add(preview);
                }
            }
        }
        showPreview();
    }

    private String getPath(LocalMedia media) {
        String filePath;
        //判断是否有压缩后的地址
        if (media.getCompressPath() != null) {
            //压缩过后的地址
            filePath = media.getCompressPath();
        } else {
            //未压缩过的地址
            filePath = media.getPath();
        }
        return filePath;
    }

    private boolean getIsVideo(LocalMedia media) {
        // Returns true exactly when the picker gave no compressed path, the same test that makes
        // getPath fall back to the original path.
        return media.getCompressPath() == null;
    }

    private void showPreview() {
        // Works on a copy, so the add tile never enters previewList; the click handler's index
        // test depends on previewList holding previews only.
        List<Preview> showList = new ArrayList<>();
        if (previewList != null) {
            showList.addAll(previewList);
        }
        // Example: two previews give three cells with the add tile at index 2, while three
        // previews fill maxCount and no tile is added.
        if (showList.size() < maxCount) {
            showList.add(new Preview(1));
        }
        // A fresh layout manager and adapter are created on every call, so listeners bound to the
        // previous list are replaced.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.getApplicationContext(), 3);
        feedbackBinding.feedbackRv.setLayoutManager(gridLayoutManager);
        PublishAdapter adapter = new PublishAdapter(showList);
        feedbackBinding.feedbackRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the add tile, which follows the previews, opens the picker.
                if (position == previewList.size()) {
                    // Subtracting one removes the tile from the count: with one preview showList
                    // has two items, so 3 - 1 = 2 more may be picked.
                    int maxSelectNum = maxCount - (showList.size() - 1);
                    select(true, PictureMimeType.ofAll(), maxSelectNum, REQ_CODE_ALL);
                }
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //移除
                previewList.remove(position);
                showPreview();

            }
        });
    }

    /***
     * 校验输入，上传图片后提交反馈
     */
    private void checkAllInput() {
        // The checks run in a fixed order (problem type, then text, then credentials), and only
        // the first one that fails is reported.
        if (!hasBug) {
            ToastUtils.showShort("请选择一个问题类型");
        } else if (!hasContent) {
            ToastUtils.showShort("内容不能为空");
        } else {
            if (previewList.size() > 0 && oss == null) {
                // No upload credentials yet: ask for them again and let the user submit once more.
                ToastUtils.showShort(BaseViewModel.COMMFAILSTR);
                mViewModel.mapGetossPost();
            } else if (previewList.size() > 0) {
                // One progress dialog and no URLs from an earlier try for the whole batch.
                showProgress();
                clearUrls();
                // Each file uploads asynchronously, so the suggestion is submitted from onSuccess
                // once the last upload finishes, not from this loop.
                for (Preview preview : previewList) {
                    Log.e("AAA", "pathList = " + preview.path);
                    uploadFile(new File(preview.path));
                }
            } else {
                // With no media the suggestion is posted at once, using urls as currently held.
                mViewModel.suggestPost(getCheckPosition(), feedbackBinding.feedbackEt.getText().toString(), urls);
            }
        }
    }


    /**
     * previewList becomes the cached list object itself, so later edits change that list; a null
     * cache becomes an empty list.
     */
    public void showCahe(List<Preview> previewList, long circleId) {
        if (previewList == null) {
            previewList = new ArrayList<>();
        }
        this.previewList = previewList;
        showPreview();
    }

    //打开相册
    private void select(boolean showCamera, int mimeType, int maxSelectNum, int reqCode) {
        // A count of zero or less is raised to 1, so the picker always allows at least one item,
        // which matches minSelectNum.
        int selecteNum = maxSelectNum <= 0 ? 1 : maxSelectNum;
        PictureSelector.create(this)
                .openGallery(mimeType)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部
                .maxSelectNum(selecteNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .cutOutQuality(1)// 裁剪输出质量
                .videoMaxSecond(60)
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .forResult(reqCode);//结果回调onActivityResult code
    }

    /**
     * 初始化OSS上传
     */
    protected void initOSS(String endpoint, String accessKeyId, String secretAccessKey, String mbucket, String mhost) {
        // host and bucket are kept for uploadFile, which builds each request and each public URL
        // from them.
        host = mhost;
        bucket = mbucket;
        //设置访问凭证
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, secretAccessKey, "");
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15000);
        conf.setSocketTimeout(15000);
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        //初始化oss客户端
        oss = new OSSClient(this.getApplicationContext(), endpoint, credentialProvider);
    }


    /**
     * 上传到阿里云
     */
    private void uploadFile(File file) {
        Log.e("AAA", "上传文件尺寸:" + file.length());
        // 创建上传请求，
        PutObjectRequest put = new PutObjectRequest(bucket, file.getName(), file.getPath());
        // The object key is set to the feedback folder plus the file name, and onSuccess rebuilds
        // the same key to form the URL.
        put.setObjectKey("feedback/" + file.getName());
        // 设置上传过程回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.e("FeedBack", "onProgress  =  " + "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        // 异步上传，返回上传任务
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The URL is host, a slash and the same key, so it points to the object just
                // uploaded.
                String cutUrl = host + "/" + "feedback/" + file.getName();
                urls.add(cutUrl);
                // Uploads may finish in any order, so urls need not follow preview order; with
                // three previews the third success to arrive triggers the single suggestPost.
                if (urls.size() == previewList.size()) {
                    mViewModel.suggestPost(getCheckPosition(), feedbackBinding.feedbackEt.getText().toString(), urls);
                }
            }


            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常。
                if (clientException != null) {
                    // 本地异常，如网络异常等。
                    clientException.printStackTrace();
                    Log.e("AAA", "本地异常，如网络异常等。" + clientException.getMessage());
                }
                if (serviceException != null) {
                    // 服务异常。
                    Log.e(TAG, serviceException.getErrorCode());
                    Log.e(TAG, serviceException.getRequestId());
                    Log.e(TAG, serviceException.getHostId());
                    Log.e(TAG, serviceException.getRawMessage());
                }
                // hideProgress is posted to the UI thread. URLs from earlier successes stay in
                // urls until the next batch clears them.
                runOnUiThread(() -> hideProgress());
                ToastUtils.showShort(BaseViewModel.COMMFAILSTR);
            }
        });
    }


    /**
     * Called when an upload batch starts and after a rejected suggestion, so a resubmit starts
     * with no URLs and the count check in onSuccess can match again.
     */
    public void clearUrls() {
        urls.clear();
    }


    @Override
    protected Class<FeedBackModel> initViewModelClz() {
        return FeedBackModel.class;
    }

    @Override
    protected View bindLayout() {
        feedbackBinding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        return feedbackBinding.getRoot();
    }


    @Override
    protected void initView() {
        feedbackBinding.titleFeed.ivTitleReturn.setOnClickListener(view -> finish());
        feedbackBinding.titleFeed.ivTitleText.setText("意见反馈");
        // Credentials are requested as soon as the screen starts, so the client can be ready
        // before the user submits.
        mViewModel.mapGetossPost();
        feedbackBinding.feedbackEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The button turns active only when there is both text and a chosen type, and
                // emptying the text always greys it again; the counter shows the current length
                // against 200.
                if (charSequence.length() > 0) {
                    hasContent = true;
                    if (hasBug) {
                        feedbackBinding.submitBtn.setTextColor(ContextCompat.getColor(FeedbackActivity.this, R.color.white));
                        feedbackBinding.submitBtn.setBackgroundResource(R.drawable.feedback_blue_bg);
                    }
                } else {
                    hasContent = false;
                    feedbackBinding.submitBtn.setTextColor(ContextCompat.getColor(FeedbackActivity.this, R.color.gray));
                    feedbackBinding.submitBtn.setBackgroundResource(R.drawable.feedback_false_bg);
                }
                feedbackBinding.feedbackCount.setText(charSequence.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        feedbackBinding.feedbackRgp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any check counts, so once a type has been picked hasBug stays true.
                hasBug = true;
                if (hasContent) {
                    feedbackBinding.submitBtn.setTextColor(ContextCompat.getColor(FeedbackActivity.this, R.color.white));
                    feedbackBinding.submitBtn.setBackgroundResource(R.drawable.feedback_blue_bg);
                }
            }
        });
        // Cached previews come back through showCaheData and are drawn by showCahe.
        mViewModel.getCache(isPhoto);
    }

    @Override
    protected void setListeners() {
        feedbackBinding.submitBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.submit_btn) {
            checkAllInput();
        }
    }

    @Override
    public void subscribeObservable() {
        super.subscribeObservable();
        mViewModel.ossData.observe(this, restResponseBean -> {
            // On failure oss stays null, so a later submit with media asks for credentials again.
            if ("000000".equals(restResponseBean.retCode)) {
                JSONObject data = restResponseBean.data;
                initOSS(data.endpoint, data.accessKeyId, data.secretAccessKey, data.bucket, data.host);
            } else {
                Log.e(TAG, "getNews，失败:" + restResponseBean.retInfo);
            }
        });

        mViewModel.suggestData.observe(this, restResponseBean -> {
            // The dialog is hidden and retInfo is shown for every reply, and the screen closes
            // only when the server reports success.
            hideProgress();
            ToastUtils.showShort(restResponseBean.retInfo);
            if ("000000".equals(restResponseBean.retCode)) {
                finish();
            } else {
                clearUrls();
            }
        });
        mViewModel.showCaheData.observe(this,iCacheBean -> {
            showCahe(iCacheBean.previewList, iCacheBean.circleId);
        });
    }


}
