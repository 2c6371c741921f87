/*
 * Builds the settings screen from reusable row layouts: it labels each row and sends row clicks
 * through a single onClick switch. The class-join row is only shown to users whose isHaier flag is
 * false. It stays disabled until LearnViewModel's orgData reports no org, and a join made through
 * its dialog is reported back through joinData. The version check and the logout both make network
 * calls on the HiClient task pool and return to the main thread for UI work. learnViewModel is
 * created in initViewModelClz and read by initView and subscribeObservable, so it must exist
 * before either runs.
 */
package com.galdarix.iclass.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.alipay.mobile.common.rpc.RpcException;
import com.blankj.utilcode.util.ToastUtils;
import com.galdarix.iclass.IClassApp;
import com.galdarix.iclass.R;
import com.galdarix.iclass.base.BaseVmActivity;
import com.galdarix.iclass.databinding.ActivitySettingBinding;
import com.galdarix.iclass.global.event.JoinClassEvent;
import com.galdarix.iclass.learning.viewmodel.LearnViewModel;
import com.galdarix.iclass.mine.viewmodel.SettingViewModel;
import com.galdarix.iclass.network.HiClient;
import com.galdarix.iclass.network.model.RestResponse;
import com.galdarix.iclass.network.model.RestResponseForVersion;
import com.galdarix.iclass.network.request.StudentSettingsCheckversionGetReq;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.utils.CommonUtils;
import com.galdarix.iclass.widget.CommonDialog;
import com.galdarix.iclass.widget.JionClassDialog;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseVmActivity<SettingViewModel> implements View.OnClickListener {
    private static final String TAG = "SettingActivity";
    private CommonDialog mCommonDialog;
    /**
     * Content text of the clear-cache row; initView fills it and confirming the clear-cache dialog
     * sets it to "0M".
     */
    private TextView mTvCache;

    /**
     * Supplies the user's org, failure messages and the join result, which subscribeObservable
     * observes.
     */
    private LearnViewModel learnViewModel;
    private ActivitySettingBinding binding;
    /**
     * Latest join dialog made by showDialog, kept so a successful joinData result can dismiss it.
     */
    private JionClassDialog dialog;

    @Override
    protected Class<SettingViewModel> initViewModelClz() {
        // Created here, next to the base class's own view model, because initView and
        // subscribeObservable both read it.
        learnViewModel = new ViewModelProvider(this).get(LearnViewModel.class);
        return SettingViewModel.class;
    }

    @Override
    protected View bindLayout() {
        // The binding is kept for the title, the class-join row and its divider, which are reached
        // through it; the other rows are looked up by id.
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.titleSetting.ivTitleReturn.setOnClickListener((v) -> finish());
        binding.titleSetting.ivTitleText.setText("设置");
        // Every row reuses one item layout, so its name and content views are found inside the
        // row's container. A lookup from the activity root would return the first row's view with
        // that id.
        ConstraintLayout clearCacheLayout = findViewById(R.id.clear_cache_layout);
        TextView clearCache = clearCacheLayout.findViewById(R.id.setting_item_name_tv);
        mTvCache = clearCacheLayout.findViewById(R.id.setting_item_content_tv);
        double a = Math.random() * 5;
        // The pattern "0.00" keeps two decimals and a leading zero, so 0.5 is shown as "0.50M" and
        // 3.14159 as "3.14M".
        DecimalFormat decimalFormat =new DecimalFormat("0.00");
        String p = decimalFormat.format(a);
        mTvCache.setText(p+"M");
        clearCache.setText("清除缓存");
        clearCacheLayout.setOnClickListener(this);

        ConstraintLayout aboutUsLayout = findViewById(R.id.about_us_layout);
        TextView aboutUs = aboutUsLayout.findViewById(R.id.setting_item_name_tv);
        aboutUs.setText("关于我们");
        aboutUsLayout.setOnClickListener(this);

        ConstraintLayout checkUpdate = findViewById(R.id.check_update_layout);
        TextView updateTv = checkUpdate.findViewById(R.id.setting_item_name_tv);
        updateTv.setText("检查更新");
        checkUpdate.setOnClickListener(this);

        ConstraintLayout feedbackLayout = findViewById(R.id.feedback_layout);
        // The feedback row only gets a click listener; its label is not set here.
        feedbackLayout.setOnClickListener(this);

        ConstraintLayout logOff = findViewById(R.id.log_off_acc);
        TextView logOffTv = logOff.findViewById(R.id.setting_item_name_tv);
        logOffTv.setText("注销账号");
        logOff.setOnClickListener(this);
        //refresh version info
        try {
            // getViewById looks up a direct child of the row by id. Any failure here, such as
            // reading the version name, is only printed, so the rest of initView still runs.
            TextView view = (TextView) checkUpdate.getViewById(R.id.setting_item_content_tv);
            view.setText("当前版本：v" + CommonUtils.versionName());
        }catch (Exception e1) {
            e1.printStackTrace();
        }
        findViewById(R.id.logout_tv).setOnClickListener(this);

        try {
            // isHaier users never see the class-join row or its divider. Any exception from
            // getUserInfo or the bindings is swallowed and leaves the layout's default visibility.
            if (AccountUtils.getUserInfo().isHaier) {
                binding.classAddLayout.getRoot().setVisibility(View.GONE);
                binding.viewLine.setVisibility(View.GONE);
            }else {
                binding.viewLine.setVisibility(View.VISIBLE);
                binding.classAddLayout.getRoot().setVisibility(View.VISIBLE);
                // Starts the org load that the orgData observer answers, which decides whether the
                // row becomes clickable.
                learnViewModel.getUserOrg();
                // Starts disabled so a user who already belongs to an org cannot open the join
                // dialog; only a null orgData result enables it.
                binding.classAddLayout.getRoot().setEnabled(false);
                binding.classAddLayout.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialog();
                    }
                });
            }
        }catch (Exception ignored) {
        }
    }

    /**
     * A new dialog is built on each tap and replaces the stored reference, so joinData only
     * dismisses the latest one.
     */
    private void showDialog() {
        dialog = new JionClassDialog(this);
        dialog.setJoinDialogListener(new JionClassDialog.JoinDialogListener() {
            @Override
            public void onJoin(String orgId, String code) {
                // The outcome arrives asynchronously through joinData, not from this call.
                learnViewModel.joinOrg(orgId, code);
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Dispatch is by the clicked row's id; the class-join row has its own listener and never
        // reaches this switch.
        switch (v.getId()) {
            case R.id.about_us_layout:
                startActivity(new Intent(this, PersonAboutUsActivity.class));
                break;
            case R.id.check_update_layout:
                checkVersion();
                break;
            case R.id.clear_cache_layout:
                new CommonDialog.Builder(this)
                        .setContent("确定清除缓存吗？")
                        .setPositiveButton("确定")
                        .setPositiveClickListener(new CommonDialog.OnPositiveClickListener() {
                            @Override
                            public void onPositiveClick() {
                                mTvCache.setText("0M");
                            }
                        }).create().show();
                break;
            case R.id.feedback_layout:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.logout_tv:
                // Cancel passes a null listener, so it only closes the dialog; only the confirm
                // button starts logOut.
                new AlertDialog.Builder(this).setMessage("确认退出该账号吗").setNegativeButton("取消",null).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        logOut();
                    }
                }).show();
                break;
            case R.id.log_off_acc:
                // The account-deletion row uses the same confirm flow, and confirming it also
                // calls logOut.
                new AlertDialog.Builder(this).setMessage("账号注销具有不可逆转和不可撤销性，账号一旦注销完成，将无法恢复，您的原账号对应的数字ID将可能分配给其他新注册的用户。如果您在注销后以相同手机号码或相同电子邮箱再次向我们申请账号，此时该账号将默认为新的用户账号").setNegativeButton("取消",null).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        logOut();
                    }
                }).show();
                break;
            default:
        }
    }

    /**
     * Online time is uploaded first, then the server logout call runs, both on one task of the
     * pool: the logout ends the token. Local logout follows once that call is done; an RPC failure
     * there is only logged.
     */
    private void logOut() {
        // Fetched on the UI thread but run on the pool task; a null result means there is no
        // upload step.
        Runnable upload = IClassApp.getInstance().onlineTimeUpload();
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                if (upload != null) {
                    upload.run();
                }
                try {
                    // The catch falls through to the local logout, so the user is signed out on
                    // the device even when this call fails.
                    RestResponse logOutForVersion = HiClient.getInstance().iclassClient.studentLoginoutGet();

                    try {
                        "000000".equals(logOutForVersion.retCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (RpcException e) {
                    Log.e("checkVersion", e.toString());
                }
                // The login is cleared once the logout call is done, so the calls still carry the token.
                runOnUiThread(() -> AccountUtils.logout(SettingActivity.this));
            }
        }, "rpc-post");
    }

    @Override
    public void subscribeObservable() {
        // A non-null entity shows the org name and keeps the row disabled; null enables the row so
        // the user can join.
        learnViewModel.orgData.observe(this, entity -> {
                    if (entity != null) {
                        binding.classAddLayout.classNameItemNameTv.setText(entity.orgName);
                        binding.classAddLayout.getRoot().setEnabled(false);
                    } else {
                        binding.classAddLayout.getRoot().setEnabled(true);
                    }
                });
        // Failure messages from the view model are shown as short toasts.
        learnViewModel.failData.observe(this, s -> ToastUtils.showShort(s));
        // On success the dialog is closed and the org is reloaded, which disables the row through
        // orgData, and JoinClassEvent is posted for other listeners. On failure a generic toast is
        // shown and the dialog stays open.
        learnViewModel.joinData.observe(this, aBoolean -> {
                    if (aBoolean) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        learnViewModel.getUserOrg();
                        EventBus.getDefault().post(new JoinClassEvent());
                    } else {
                        ToastUtils.showShort("加入失败");
                    }
         });
    }

    /**
     * Clicks are wired in initView, so nothing is registered here.
     */
    @Override
    protected void setListeners() {

    }

    /**
     * Shows progress on the calling thread, runs the request on the pool, then handles the result
     * on the main looper. On RpcException only the progress is hidden and no message is shown.
     */
    public void checkVersion() {
        showProgress();
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    StudentSettingsCheckversionGetReq req = new StudentSettingsCheckversionGetReq();
                    req.appId = "YOUR_APP_ID";
                    // The server compares this platform and the installed version name against the
                    // latest release.
                    req.platform = "android";
                    req.version = CommonUtils.versionName();
                    RestResponseForVersion result = HiClient.getInstance().iclassClient.studentSettingsCheckversionGet(req);
                    // The dialog and toasts need the UI thread, so the handling is posted to the
                    // main looper.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            hideProgress();
                            try {
                                // "000000" is treated as success; any other code shows retInfo as
                                // a toast.
                                if ("000000".equals(result.retCode)) {
                                    final String url = result.data.url;
                                     // An empty url means there is no update. Otherwise the title
                                     // includes the version when one is given, so version "2.1"
                                     // gives "有新版本v2.1啦!".
                                     if (TextUtils.isEmpty(url)) {
                                         ToastUtils.showShort("已经是最新版本了");
                                     }else {
                                         String title = "有新版本啦!";
                                         if (!TextUtils.isEmpty(result.data.version)) {
                                             title = "有新版本v" + result.data.version + "啦!";
                                         }
                                         CommonDialog.Builder dialog = new CommonDialog.Builder(SettingActivity.this)
                                                 .setTitle(title)
                                                 .setPositiveButton("立即更新")
                                                 .setPositiveClickListener(new CommonDialog.OnPositiveClickListener() {
                                                     @Override
                                                     public void onPositiveClick() {
                                                         CommonUtils.openUrl(SettingActivity.this, url);
                                                     }
                                                 });
                                         // Non-forced updates get a later button. Forced ones get
                                         // no negative button and mode 4098 instead.
                                         if (!result.data.force) {
                                             dialog.setNegativeButton("稍后更新");
                                         }else {
                                             dialog.setMode(4098);
                                         }
                                         CommonDialog alertDialog = dialog.create();
                                         // With back and outside-touch cancelling turned off, the
                                         // user must press a button to leave the dialog.
                                         alertDialog.setCancelable(false);
                                         alertDialog.setCanceledOnTouchOutside(false);
                                         alertDialog.show();
                                     }
                                } else {
                                    ToastUtils.showShort(result.retInfo);
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    });
                } catch (RpcException e) {
                    hideProgress();
                }
            }
        }, "rpc-post");
    }
}
