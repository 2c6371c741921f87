/*
 * Shows the current course's slides as a PDF, fetching the file from its URL into external storage
 * the first time. onCreateView reads the URL from the shared PlayConst.currentCourse and starts
 * requestPermisson. Once both storage permissions are held, either at once or through
 * onRequestPermissionsResult, showPPT looks for a non-empty cached copy and either opens it or
 * downloads it with LoadFileModel. The download streams into a .part file, reports progress to the
 * hosting PlayVideoActivity, renames the file to the cache name and then opens it with openFile,
 * which hides the loading label.
 */
package com.galdarix.iclass.playvideo;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alipay.mobile.nebula.util.H5FileUtil;
import com.github.barteksc.pdfviewer.PDFView;
import com.galdarix.iclass.R;
import com.galdarix.iclass.global.DefaultConfig;
import com.galdarix.iclass.global.PlayConst;
import com.galdarix.iclass.network.LoadFileModel;
import com.galdarix.iclass.utils.Logg;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayPptFragment extends Fragment {
    private View view;
    private PDFView pdfView;
    private TextView loadingView;

    private String pptUrl;
    private boolean hasPermissionDismiss = false;//有权限没有通过
    /*所需的全部权限*/
    private final String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Rebuilt on each requestPermisson call to hold only the permissions not yet granted, so the
     * dialog asks just for those.
     */
    private final List<String> mPermissionList = new ArrayList<>();


    public PlayPptFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_play_ppt, container, false);
        // Read once per view creation, so a course change only takes effect when the view is
        // created again.
        pptUrl = PlayConst.currentCourse.pptURL;

        loadingView = view.findViewById(R.id.tvLoading);
        loadingView.setVisibility(View.VISIBLE);
        pdfView = view.findViewById(R.id.pdfView);

        requestPermisson();

        return view;
    }

    private void showPPT() {
        Log.e("AAA-pptFragment","pptUrl = " + pptUrl);
        // Anything not starting with http, which also admits https, stops here and leaves the
        // loading label showing.
        if (TextUtils.isEmpty(pptUrl)
                || !pptUrl.startsWith("http")) {
            return;
        }

        File cacheFile = getCacheFile(pptUrl);
        //步骤1、判断是否存在本地文件
        if (cacheFile.exists() && cacheFile.length() > 0) {//本地存在,直接展示文件
            openFile(cacheFile);
        } else {
            // Reached when the file is missing or zero bytes long; deleting it clears, for
            // example, the empty placeholder that the download creates before writing.
            Log.e("AAA-pptFragment","删除空文件！！");
            cacheFile.delete();
            downLoadFromNet(pptUrl);//下载文件
        }
    }

    //下载文件
    private void downLoadFromNet(final String url) {
        //Retrofit
        LoadFileModel.loadPdfFile(url, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Logg.e("下载文件-->onResponse");
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    ResponseBody body = response.body();
                    is = body.byteStream();

                    long total = body.contentLength();
                    long sum = 0;
                    File cacheDir = getCacheDir(url);
                    if (!cacheDir.exists()) {
                        cacheDir.mkdirs();
                        Logg.e("创建缓存目录： " + cacheDir.toString());
                    }
                    File file = getCacheFile(url);//分离url中的文件名
                    Logg.e("创建缓存文件： " + file.toString());
                    if (!file.exists()) {
                        // This empty file sits under the final name during the download; the
                        // length check in showPPT treats it as not cached.
                        file.createNewFile();//创建文件
                    }
                    // Written under another name until complete, so an interrupted download is
                    // never taken for the cached file.
                    File part = new File(file.getPath() + ".part");
                    fos = new FileOutputStream(part);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percent of the announced body length, for example 1024 of 4096 bytes
                        // gives (1024 / 4096) * 100 = 25; each chunk is reported to the hosting
                        // activity, which must be a PlayVideoActivity.
                        int progress = (int) ((sum * 1.0f / total) * 100);
                        // 下载中, 显示更新进度
                        Logg.e("写入缓存文件" + file.getName() + "进度: " + progress);
                        ((PlayVideoActivity) requireActivity()).setPro(progress);
                    }
                    fos.flush();
                    // The data takes the cached name that showPPT checks only after every byte has
                    // been written and flushed.
                    part.renameTo(file);
                    //下载完成
                    Logg.e("文件下载成功,准备展示文件。");
                    openFile(file);

                } catch (Exception e) {
                    Logg.e("文件下载异常 = " + e.toString());
                    // Any exception during the copy removes the file, as onFailure does, so the
                    // next showPPT downloads again.
                    File failed = getCacheFile(url);
                    if (failed.exists()) {
                        failed.delete();
                    }
                } finally {
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logg.e("文件下载失败");
                // Removes the file under the cached name so that the next showPPT call starts a
                // fresh download.
                File cacheFile = getCacheFile(url);
                if (cacheFile.exists()) {
                    Logg.e("删除下载失败文件");
                    cacheFile.delete();
                }
            }
        });

    }

    /**
     * 缓存文件夹
     */
    private File getCacheDir(String url) {
        File cacheDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + DefaultConfig.pptPath);
        return cacheDir;
    }

    /**
     * 缓存文件
     */
    private File getCacheFile(String url) {
        // The file name comes from H5FileUtil.getFileName(url), appended to the storage root and
        // DefaultConfig.pptPath, so URLs that yield the same file name share one cache entry.
        File cacheDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + DefaultConfig.pptPath + H5FileUtil.getFileName(url));
        Logg.e("缓存文件 = " + cacheDir.toString());
        return cacheDir;
    }

    /**************************
     *
     * 申请存储权限
     *
     *****************************/
    private void requestPermisson() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mPermissionList.clear();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(requireActivity(), permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(permission);
                }
            }
            // All permissions are already held, so no dialog is needed and the slides show at
            // once.
            if (mPermissionList.isEmpty()) {
                hasPermissionDismiss = false;
                showPPT();
            } else {
                String[] permissionsArr = mPermissionList.toArray(new String[mPermissionList.size()]);
                // Request code 100 is the one onRequestPermissionsResult accepts; asking through
                // the fragment routes the answer back to this fragment.
                requestPermissions(permissionsArr, 100);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, which the platform delivers when the request is interrupted, is
        // ignored, so nothing is shown.
        if (requestCode == 100 && grantResults.length > 0) {
            hasPermissionDismiss = false;
            // A single denied permission is enough to stop; the user sees a short toast and the
            // loading label stays.
            for (int i : grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    hasPermissionDismiss = true;
                    break;
                }
            }
            if (hasPermissionDismiss) {
                Toast.makeText(requireActivity(), "缺少权限", Toast.LENGTH_SHORT).show();
            } else {
                showPPT();
            }
        }
    }

    private void openFile(File pdfFile) {
        // Renders the file as a vertically scrolling PDF starting at the first page; it runs both
        // for a cached copy and right after a download.
        loadingView.setVisibility(View.GONE);
        pdfView.fromFile(pdfFile)
                .enableSwipe(true) // allows to block changing pages using swipe
                .swipeHorizontal(false)
                .enableDoubletap(false)
                .defaultPage(0)
                .enableAnnotationRendering(true)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                // spacing between pages in dp. To define spacing color, set view background
                .spacing(1)
                .enableSwipe(true)
                .onPageChange(null)
                .load();
    }
}
