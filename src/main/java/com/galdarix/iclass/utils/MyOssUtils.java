/*
 * Uploads local files to an Alibaba Cloud OSS bucket under the publish/ prefix and reports their
 * public URLs as one batch. A caller builds it with a Context and calls initOSS to create the
 * client with STS credentials, the bucket and the URL host. It then sets a listener, calls
 * setTotal with the expected count, and calls uploadFile once per file. Each successful async
 * upload appends host/publish/<name> to a shared list, and the listener's success receives the
 * whole list once its size reaches the total. Each failure is reported on its own through
 * localFail or serviceFail.
 */
package com.galdarix.iclass.utils;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyOssUtils {
    public static final String ACCESSKEYID = "YOUR_ACCESS_KEY_ID";
    public static final String SECRETKEYID = "YOUR_ACCESS_KEY_SECRET";
    private OSSClient oss;
    private String bucket;
    private Context context;
    /**
     * Number of successful uploads that completes a batch; it is compared with urls.size() after
     * every success.
     */
    private int total;
    /**
     * Filled from the async callbacks in completion order, so URL order can differ from the order
     * of uploadFile calls. setTotal clears it, so a batch counts only its own URLs.
     */
    private List<String> urls=new ArrayList<>();
    private OssUploadListener ossUploadListener;
    private String host;

    public int getTotal() {
        return total;
    }

    /**
     * Set this before starting the uploads; it starts a new batch. With 0, success never fires,
     * because the list already holds at least one URL when it is checked.
     */
    public void setTotal(int total) {
        this.total = total;
        urls.clear();
    }

    public MyOssUtils(Context context) {
        this.context = context;
    }

    /**
     * Stores bucket and host for later uploads and builds the OSSClient from an STS token
     * provider; it must run before uploadFile, which relies on oss, bucket and host set here.
     */
    public void initOSS(String ossEndPort,String securityToken,String secret,String bucket,String host) {
        this.host=host;
        this.bucket = bucket;
       OSSStsTokenCredentialProvider ossCredentialProvider = new OSSStsTokenCredentialProvider(securityToken, secret,"");
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，默认15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，默认15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，默认5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数，默认2次
        oss = new OSSClient(context, ossEndPort, ossCredentialProvider);

    }

    //上传对象
    public void uploadFile(File file) {

        Log.e("AAA", "上传文件尺寸:" + file.length());
        // 1.创建request请求对象
        final PutObjectRequest request = new PutObjectRequest(bucket, file.getName(), file.getPath());
        // 2.设置objectKey
        request.setObjectKey("publish/" + file.getName());
        // 3.设置回调上传进度
        request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.e("FeedBack", "onProgress  =  currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        // 4.调用异步上传
        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Rebuilds the URL from host plus the same publish/<name> key set on the request;
                // for example, host h and file a.jpg give h/publish/a.jpg. Two files with the same
                // name therefore share one object key and one URL.
                String url=host+"/publish/"+file.getName();
                urls.add(url);
                // Equality, not >=, so success fires once, on the upload that brings the count to
                // total; with one uploadFile call per counted file, a failed upload keeps the
                // count short of total and success does not fire for that batch.
                if (urls.size()==total){
                    if (ossUploadListener!=null){
                        ossUploadListener.success(urls);
                    }
                }
            }

            // The two checks are independent, so one failure can call both localFail and
            // serviceFail; nothing is added to urls here.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {

                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                    Log.e("AAA","本地异常，如网络异常等。"+clientException.getMessage());
                    if (ossUploadListener!=null){
                        ossUploadListener.localFail(clientException.getMessage());
                    }
                }
                if (serviceException != null) {
                    // 服务异常
                    if (ossUploadListener!=null){
                        ossUploadListener.serviceFail(serviceException.getMessage());
                    }
                }
            }
        });
    }

    public OssUploadListener getOssUploadListener() {
        return ossUploadListener;
    }

    public void setOssUploadListener(OssUploadListener ossUploadListener) {
        this.ossUploadListener = ossUploadListener;
    }

    public interface OssUploadListener{
        void success(List<String> urls);

        void localFail(String msg);
        void serviceFail(String msg);
    }


}
