/*
 * Shows one course as either HTML text in a web view or a PDF downloaded into external storage,
 * with favourite and rating buttons and a two-column grid of related courses. initView asks the
 * view model for the course, and subscribeObservable reacts to each result it publishes. The
 * course callback renders the content and starts the follow-up requests for favourite status,
 * rating items, related courses, the video URL and a progress upload. A non-empty pptURL goes
 * through the generated permission dispatcher to showPPT, which opens a cached file or downloads
 * it first. The isFavourite, isRating and scoreList fields carry the state that the button
 * handlers and the rating dialog read.
 */
package com.galdarix.iclass.playvideo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alipay.mobile.nebula.util.H5FileUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.galdarix.iclass.R;
import com.galdarix.iclass.base.BaseVmActivity;
import com.galdarix.iclass.databinding.ActivityPlayPictxtBinding;
import com.galdarix.iclass.global.DefaultConfig;
import com.galdarix.iclass.global.PlayConst;
import com.galdarix.iclass.network.LoadFileModel;
import com.galdarix.iclass.network.model.ElearnCourseScoreItemEntity;
import com.galdarix.iclass.network.model.ElearnCourseScoreItemUserEntity;
import com.galdarix.iclass.network.model.ResourceCourseDTO;
import com.galdarix.iclass.playvideo.adapter.PlayLikeAdapter;
import com.galdarix.iclass.playvideo.model.PlayVideoViewModel;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.utils.GlideUtil;
import com.galdarix.iclass.utils.JumpUtils;
import com.galdarix.iclass.utils.Logg;
import com.galdarix.iclass.utils.MyItemDecoration;
import com.galdarix.iclass.utils.StatusBarUtils;
import com.galdarix.iclass.widget.PdfDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * 图文播放
 */
@RuntimePermissions
public class PlayPictxtActivity extends BaseVmActivity<PlayVideoViewModel> {

    private ActivityPlayPictxtBinding binding;
    /**
     * Stays -1 when the starting intent has no "courseId" extra; used for the favourite calls and
     * the rating submission.
     */
    private long courseId = -1;
    private boolean isRating = false;//判断该资源是否被评过分
    private boolean isFavourite = false;
    private float rating;
    /**
     * Mean of the per-item bars, recomputed by sumRating; submitting requires it to be above 0,
     * and it becomes item 0's score.
     */
    private float allRating = 0;
    /**
     * Index 0 is the overall item and indexes 1 and up are the items the user rates; child i of
     * ll_rat shows item i.
     */
    private List<ElearnCourseScoreItemEntity> scoreList;//评分项
    /**
     * Reassigned each time showRating builds a dialog, so sumRating always reads the bars of the
     * dialog most recently built.
     */
    private LinearLayout ll_rat;
    RatingBar rating_bar_all;
    /**
     * The latest rating dialog; dismissRating closes it when the submit result arrives.
     */
    private AlertDialog alertDialog;
    private PlayLikeAdapter adapter;
    /**
     * Set by openFile and handed to PdfDialog; null until a PDF has been opened.
     */
    private File pdfPath;

    @Override
    protected Class<PlayVideoViewModel> initViewModelClz() {
        return PlayVideoViewModel.class;
    }

    /**
     * The binding is created here, so any code that reads binding must run after this call.
     */
    @Override
    protected View bindLayout() {
        binding = ActivityPlayPictxtBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * The progress indicator shown here is hidden in the curseData observer. A missing or empty
     * "isMap" extra is sent as "0".
     */
    @Override
    protected void initView() {
        showProgress();
        Intent intent = getIntent();
        courseId = intent.getLongExtra("courseId", -1);
        String isMap = intent.getStringExtra("isMap");
        if (TextUtils.isEmpty(isMap)) {
            isMap = "0";
        }
        mViewModel.getCourse(courseId, "xs",isMap);
    }

    @Override
    protected void setStatusBar() {
        // Makes the activity full screen instead of keeping the default status bar.
        StatusBarUtils.fullScreen(this);
    }

    @Override
    protected void setListeners() {
        binding.ivBackPictxt.setOnClickListener(v -> finish());
        // The dialog opens read-only when the course has already been rated.
        binding.playCollpaseRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRating(isRating);
            }
        });

        binding.playCollpaseFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the request is sent here; the flag and icon change when seFavouriData or
                // cancelFavouriData reports back.
                if (isFavourite) {
                    mViewModel.cancelFavourite(String.valueOf(courseId));
                } else {
                    mViewModel.setFavourite(courseId);
                }
            }
        });

        // openFile sets pdfPath before it makes this button visible.
        binding.btnPdfMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PdfDialog(PlayPictxtActivity.this, pdfPath).show();
            }
        });
    }

    @Override
    public void subscribeObservable() {
        // Any exception in this block ends it silently, so the steps after the failing one do not
        // run.
        mViewModel.curseData.observe(this, currentCourse -> {
            hideProgress();
            try {
                GlideUtil.show(currentCourse.icon, binding.ivPictxt);
                binding.tvTitlePictxt.setText(currentCourse.name);
                binding.tvContentPictxt.setText(currentCourse.content);
                // An empty pptURL shows the detail HTML; otherwise the PDF frame is shown, and
                // storage permission must be granted before showPPT runs.
                if (TextUtils.isEmpty(currentCourse.pptURL)) {
                    binding.webPictxt.setVisibility(View.VISIBLE);
                    binding.framPictxt.setVisibility(View.GONE);
                    binding.webPictxt.loadDataWithBaseURL(null, getHtmlData(currentCourse.detail), "text/html", "utf-8", null);
                } else {
                    binding.webPictxt.setVisibility(View.GONE);
                    binding.framPictxt.setVisibility(View.VISIBLE);
                    PlayPictxtActivityPermissionsDispatcher.showPPTWithPermissionCheck(this, currentCourse.pptURL);
                }
                // These requests use the loaded course's id, so they can start only after
                // curseData has delivered it.
                mViewModel.getStatus(currentCourse.id.toString());
                mViewModel.getRatingListNew(currentCourse.id);
                // Published for other code to read; onDestroy calls PlayConst.release().
                PlayConst.currentCourse = currentCourse;
                mViewModel.getPlayLikes();
                // Only the first video entry is used, and the page reports 100 of 100 with the
                // finished flag set, so opening the course counts as complete.
                mViewModel.getUrl(currentCourse.courseVideoDTOList.get(0).videoId);
                mViewModel.uploadProgress(currentCourse.courseVideoDTOList.get(0).videoId, 100, 100, true);
            } catch (Exception e) {
            }
        });

        mViewModel.playLikeData.observe(this, this::showLikeList);
        mViewModel.failData.observe(this, ToastUtils::showShort);
        mViewModel.favouriData.observe(this, this::changeFavourite);
        mViewModel.failB.observe(this, b -> cancelRating());
        mViewModel.setRatingData.observe(this, pair -> dismissRating(pair.first, pair.second));
        mViewModel.cancelFavouriData.observe(this, s -> cancelFavourite());
        mViewModel.seFavouriData.observe(this, s -> setFavourite());
        // A first value above 0 means the user has already rated the course; the item list
        // replaces scoreList and the rating icon is refreshed.
        mViewModel.elearnCourseScoreListData.observe(this, pair -> {
            isRating = pair.first > 0;
            scoreList = pair.second;
            changeRating();
        });
    }

    public void showLikeList(final List<ResourceCourseDTO> likeList) {
        // The layout manager, item decoration and adapter are set up only on the first call, so
        // the decoration is not stacked on later calls; later calls only replace the adapter's
        // data.
        if (adapter == null) {
            adapter = new PlayLikeAdapter();
            binding.playLikeRV.setLayoutManager(new GridLayoutManager(binding.playLikeRV.getContext(), 2));
            MyItemDecoration spaceItemDecoration = new MyItemDecoration(this, 20, 20, 0, 20, 20, 20);
            binding.playLikeRV.addItemDecoration(spaceItemDecoration);
            binding.playLikeRV.setAdapter(adapter);

            adapter.setOnItemClickListener((adapter1, view, position) -> {
                ResourceCourseDTO courseDTO = likeList.get(position);
                JumpUtils.jump(this, courseDTO.link, courseDTO.id, courseDTO.source,
                        courseDTO.sourceType, "", false);
            });

        }
        adapter.setNewInstance(likeList);
    }

    /**
     * "1" marks the course as a favourite, and any other string clears it.
     */
    void changeFavourite(String isFavourite) {
        Log.e("AAA", "changeFavourite，成功 " + isFavourite);
        if (isFavourite.equals("1")) {
            setFavourite();
        } else {
            cancelFavourite();
        }
    }

    void cancelFavourite() {
        // The flag changes at once, and the icon change is posted to the UI thread.
        isFavourite = false;
        Drawable drawable = getResources().getDrawable(R.mipmap.favourite_false);
        // setCompoundDrawables draws with the drawable's bounds, so they are set to its intrinsic
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.playCollpaseFavourite.setCompoundDrawables(null, drawable, null, null);
            }
        });
    }

    void setFavourite() {
        isFavourite = true;
        Drawable drawable = getResources().getDrawable(R.mipmap.favourite_true);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.playCollpaseFavourite.setCompoundDrawables(null, drawable, null, null);
            }
        });
    }


    /**
     * Called once the rating items are loaded, to sync the icon with the rated state from the
     * server.
     */
    void changeRating() {
        Log.e("AAA", "changeRating，成功 " + rating);
        if (isRating) {
            setRating(isRating);
        } else {
            cancelRating();
        }
    }

    /**
     * Also reached through failB, which resets the rated flag to false.
     */
    void cancelRating() {
        isRating = false;
        Drawable drawable = getResources().getDrawable(R.mipmap.rating_false);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.playCollpaseRating.setCompoundDrawables(null, drawable, null, null);
            }
        });
    }

    void setRating(boolean isRating) {
        this.isRating = isRating;
        Drawable drawable = getResources().getDrawable(R.mipmap.rating_true);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.playCollpaseRating.setCompoundDrawables(null, drawable, null, null);
            }
        });
    }


    /**
     * The server message is shown whether or not the rating succeeded; only success switches the
     * icon to rated.
     */
    void dismissRating(boolean success, String msg) {
        alertDialog.dismiss();
        com.galdarix.iclass.aliplayercomm.utils.ToastUtils.show(this, msg);
        if (success) {
            setRating(true);
        }
    }

    /**
     * 更新总评。
     * 更新所有的评分项
     *
     * @param scoreList 评分项
     */
    private void sumRating(List<ElearnCourseScoreItemEntity> scoreList) {
        // Child 0 is the read-only overall bar, so the loop starts at 1 and writes each bar's
        // value back into scoreList at the same index.
        float sum = 0;
        for (int i = 1; i < ll_rat.getChildCount(); i++) {
            View inflate = ll_rat.getChildAt(i);
            RatingBar rating_bar = inflate.findViewById(R.id.rating_bar);
            scoreList.get(i).score = (double) rating_bar.getRating();
            sum = sum + rating_bar.getRating();
        }
        // With no item rows the mean is 0, which also prevents a division by zero.
        allRating = ll_rat.getChildCount() > 1 ? sum / (ll_rat.getChildCount() - 1) : 0;
        Log.e("all", "all==" + sum);
        Log.e("allrating", "allrating==" + allRating);
        // The mean is split into whole and fractional parts. For example, 4 + 3.5 + 4 = 11.5 over
        // 3 rows gives 3.8333333; the fraction 0.8333333 is above 0.5, so the bar shows 4. A mean
        // of 3.25 shows 3.5, and 3.0 shows 3.
        String replace = String.valueOf(allRating);
        String[] split = replace.split("\\.");
        float j = Float.parseFloat(split[0]);
        float k = Float.parseFloat("0." + split[1]);
        float z = 0;
        if (k == 0) {
            z = j;
        } else if (k > 0 && k <= 0.5) {
            z = (float) (j + 0.5);
        } else if (k > 0.5) {
            z = (float) (j + 1);
        }
        rating_bar_all.setRating(z);//平均分向上取整到半颗星
    }

    @SuppressLint("SetTextI18n")
    private void showRating(final boolean isRaters) {
        View collapseView = LayoutInflater.from(this).inflate(R.layout.play_collpase_rating, null);
        ll_rat = collapseView.findViewById(R.id.ll_rating_bar);
        ImageView submit_rating = collapseView.findViewById(R.id.submit_rating);
        ImageView rating_close = collapseView.findViewById(R.id.rating_close);
        TextView rating_text = collapseView.findViewById(R.id.rating_text);
        View inflate2 = LayoutInflater.from(this).inflate(R.layout.item_rating_bar, null);//总分
        rating_bar_all = inflate2.findViewById(R.id.rating_bar);
        TextView tvName2 = inflate2.findViewById(R.id.tvName);
        // The overall row is never editable; it only reflects the mean that sumRating computes.
        rating_bar_all.setIsIndicator(true);
        ll_rat.addView(inflate2);
        // Item 0 gives the overall row its label but no row of its own.
        if (null != scoreList && scoreList.size() > 0) {
            tvName2.setText(scoreList.get(0).name);
        }
        if (null != scoreList && scoreList.size() > 0) {
            // Each row starts at the stored score, and any change recomputes the overall bar
            // immediately.
            for (int i = 1; i < scoreList.size(); i++) {
                View inflate = LayoutInflater.from(this).inflate(R.layout.item_rating_bar, null);
                RatingBar rating_bar = inflate.findViewById(R.id.rating_bar);
                TextView tvName = inflate.findViewById(R.id.tvName);
                rating_bar.setRating(scoreList.get(i).score.floatValue());
                tvName.setText(scoreList.get(i).name);
                rating_bar.setIsIndicator(isRaters);
                rating_bar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                        sumRating(scoreList);
                    }
                });
                ll_rat.addView(inflate);
            }
            // Runs once at build time so the overall bar matches the stored scores before the user
            // touches anything.
            sumRating(scoreList);
        }
        if (isRaters) {
            rating_text.setText("已完成评分");
            submit_rating.setVisibility(View.GONE);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(collapseView);
        alertDialog = builder.create();
        // A transparent window background leaves only the inflated layout visible around the
        // dialog.
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
        submit_rating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allRating > 0) {//关键作用在于将所有的评分项进行赋值。而后提交评分项集。
                    if (null != scoreList && scoreList.size() > 0) {
                        scoreList.get(0).score = Double.parseDouble("" + allRating);//因为第一项就是总分。
                    }
                    // Builds one entry for every item, including item 0 carrying the mean, each
                    // with the course id and the current user's id; the result returns through
                    // setRatingData to dismissRating.
                    List<ElearnCourseScoreItemUserEntity> elearnCourseScoreItemUserEntities = new ArrayList<>();
                    for (int i = 0; i < scoreList.size(); i++) {
                        ElearnCourseScoreItemUserEntity item = new ElearnCourseScoreItemUserEntity();
                        item.courseId = courseId;
                        item.itemId = scoreList.get(i).id;
                        item.score = scoreList.get(i).score;
                        item.userId = AccountUtils.getUserInfo().id;
                        elearnCourseScoreItemUserEntities.add(item);
                    }
                    mViewModel.setRatingNew(courseId, elearnCourseScoreItemUserEntities);
                } else {
                    ToastUtils.showShort("评分不能为空");
                }
            }
        });
        rating_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Shared playback state is released before the activity's own teardown.
        PlayConst.release();
        super.onDestroy();
    }


    /**
     * Wraps the course's HTML fragment in a page with a viewport that disables zoom and a style
     * that scales images down to the screen width; the fragment is inserted unchanged.
     */
    private String getHtmlData(String bodyHTML) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: " +
                "100%; width:auto; height:auto!important;}</style></head><body>" + bodyHTML + "</body></html>";
    }

    /**
     * 打开显示PPT：缓存文件存在且非空则直接展示，否则删除空文件后重新下载。
     *
     * @param pptUrl PPT文件的网络地址，只处理以http开头的地址
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showPPT(final String pptUrl) {
        // An empty URL, or one not starting with "http", does nothing, and the progress bar stays
        // hidden.
        Log.e("AAA-pptFragment", "pptUrl = " + pptUrl);
        if (!TextUtils.isEmpty(pptUrl) && pptUrl.startsWith("http")) {
            File cacheFile = getCacheFile(pptUrl);
            if (cacheFile.exists() && cacheFile.length() > 0) {
                openFile(cacheFile);
            } else {
                Log.e("AAA-pptFragment", "删除空文件！！");
                // A zero-length file left by an earlier run is removed so the fresh download
                // starts clean.
                cacheFile.delete();
                downLoadFromNet(pptUrl);
            }
        }
    }

    /**
     * 下载文件到缓存目录，成功后展示；写入出错时删除缓存文件。
     *
     * @param url 文件地址
     */
    private void downLoadFromNet(String url) {
        //展示下载进度条
        binding.pdfProgress.setVisibility(View.VISIBLE);
        // The callback reads the whole response into the cache directory, then opens the file.
        LoadFileModel.loadPdfFile(url, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Logg.e("下载文件-->onResponse");
                InputStream is = null;
                // The body is copied in chunks of up to 2048 bytes.
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    long total = 0;
                    is = response.body().byteStream();
                    long contentLength = response.body().contentLength();
                    File file2 = getCacheDir(url);
                    //创建缓存目录文件夹
                    if (!file2.exists()) {
                        file2.mkdirs();
                        Logg.e("创建缓存目录： " + file2.toString());
                    }
                    File file = getCacheFile(url);
                    Logg.e("创建缓存文件： " + file.toString());
                    // The empty target file exists while the data goes to ".part"; if the process
                    // stops before the rename, showPPT's length check treats this empty file as
                    // missing.
                    if (!file.exists()) {
                        file.createNewFile();
                    }

                    // Written under another name until complete, so an interrupted download is
                    // never taken for the cached file.
                    File part = new File(file.getPath() + ".part");
                    fos = new FileOutputStream(part);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        total += len;
                        // Logged percentage is total over contentLength; for example, 1024 of 4096
                        // bytes logs 25.
                        Logg.e("写入缓存文件" + file.getName() + "进度: " + ((int) ((total * 1.0f / contentLength) * 100)));
                    }
                    fos.flush();
                    // The completed ".part" file takes the cache name, so openFile reads the full
                    // download.
                    part.renameTo(file);
                    Logg.e("文件下载成功,准备展示文件。");
                    openFile(file);
                } catch (Exception e) {
                    Logg.e("文件下载异常 = " + e.toString());
                    // Any exception while reading or writing removes the partial file and hides
                    // the progress bar, so the next showPPT call downloads again.
                    File failed = getCacheFile(url);
                    if (failed.exists()) {
                        failed.delete();
                    }
                    binding.pdfProgress.setVisibility(View.GONE);
                } finally {
                    // Both streams are closed whatever the outcome, and errors on close are
                    // ignored.
                    if (is != null)
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    if (fos != null)
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logg.e("文件下载失败");
                File file = getCacheFile(url);
                if (file.exists()) {
                    Logg.e("删除下载失败文件");
                    file.delete();
                }
            }
        });
    }

    //缓存的文件目录
    private File getCacheDir(String url) {
        // Every download shares this one directory under the external storage root.
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + DefaultConfig.pptPath);
    }


    //缓存文件
    private File getCacheFile(String url) {
        // The cache file name comes from the URL's file name, so a URL maps to the same path on
        // every call and the cache is found again.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                DefaultConfig.pptPath + H5FileUtil.getFileName(url));
        Logg.e("缓存文件 = " + file.toString());
        return file;
    }

    //展示文件！
    private void openFile(File file) {
        // Stored for PdfDialog before the button that opens it becomes visible.
        pdfPath = file;
        binding.btnPdfMore.setVisibility(View.VISIBLE);
        binding.pdfProgress.setVisibility(View.GONE);
        // Loads the PDF from page 0 with vertical scrolling, annotations and antialiasing, and
        // double-tap zoom disabled.
        binding.pdfPictxt.fromFile(file)
                .enableSwipe(true) // allows to block changing pages using swipe
                .swipeHorizontal(false)
                .enableDoubletap(false)
                .defaultPage(0)
                .enableAnnotationRendering(true)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                .spacing(1)
                .enableSwipe(true)
                .onPageChange(null)
                .load();
    }

    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRationaleForStorage(PermissionRequest request) {
        // Continues to the system permission prompt without showing the user an explanation first.
        request.proceed();
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onStorageDenied() {
        // The PDF is not shown; reopening the course asks again.
        ToastUtils.showShort("请打开文件相关权限");
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onStorageNeverAskAgain() {
        // The system will not prompt again, so the user is sent to the app settings.
        ToastUtils.showShort("请在设置打开应用的文件权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The generated dispatcher uses this result to call showPPT or one of the denied handlers
        // above.
        PlayPictxtActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
