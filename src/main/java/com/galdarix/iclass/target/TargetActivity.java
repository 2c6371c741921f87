/*
 * Hosts the small-target screens as fragments stacked in one container. The main fragment is added
 * first without a back-stack entry. Each other screen is added on top with addToBackStack, so
 * goBack pops it instead of finishing the activity. Because fragments are added rather than
 * replaced, a back-stack listener finds the top fragment and calls its onResume directly, letting
 * the revealed screen refresh. On first entry, tracked by the "seenLaunch" flag in the
 * "sp_iclass_app" preferences, it also stacks the add screen and the launch screen. Fragments
 * drive navigation through the open methods and goBack.
 */
package com.galdarix.iclass.target;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.SPUtils;
import com.galdarix.iclass.base.BaseVmActivity;
import com.galdarix.iclass.databinding.ActivityTargetBinding;
import com.galdarix.iclass.network.model.SmallTargetWeekDTO;
import com.galdarix.iclass.target.model.TargetViewModel;
import com.galdarix.iclass.utils.Logg;

import java.util.List;

/**
 * 小目标页面，承载目标首页、启动页、新增目标页等 Fragment
 */
public class TargetActivity extends BaseVmActivity<TargetViewModel> {

    private ActivityTargetBinding targetBinding;
    /**
     * The main and clock fragments are created once and reused for the activity's lifetime. The
     * sign, add and my screens get a fresh instance each time they are opened.
     */
    TargetMainFragment targetMainFragment = new TargetMainFragment();
    TargetLaunchFragment targetLaunchFragment = new TargetLaunchFragment();
    TargetClockFragment targetClockFragment = new TargetClockFragment();

    @Override
    protected void initView() {
        targetBinding.titleTarget.ivTitleText.setText("小目标");
        // setListeners assigns another listener to this same view, and whichever runs last is the
        // one kept.
        targetBinding.titleTarget.ivTitleReturn.setOnClickListener(v -> finish());
        //监听返回上一个Fragment
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                FragmentManager fragmentManager = getSupportFragmentManager();
                if (fragmentManager != null) {
                    // findFragmentById returns the most recently added fragment in the container.
                    // After a pop, that is the screen just revealed.
                    Fragment fragment = fragmentManager.findFragmentById(targetBinding.fragmentContainer.getId());
                    // This is a plain method call, not a lifecycle transition. TargetAddFragment,
                    // for example, clears its name field and hot-item selection in onResume.
                    fragment.onResume();
                }
            }
        });
        //显示目标首页，首次进入时再打开新增页和启动页
        getSupportFragmentManager().beginTransaction()
                .add(targetBinding.fragmentContainer.getId(), targetMainFragment)
                .show(targetMainFragment)
                .commit();
        // getBoolean yields false when the key is absent, so this runs only on the very first
        // visit. The flag is written before anything is shown.
        if (SPUtils.getInstance("sp_iclass_app").getBoolean("seenLaunch") == false) {
            SPUtils.getInstance("sp_iclass_app").put("seenLaunch", true);
            // The add screen is stacked first and the launch screen on top of it, so launch is
            // shown and its start button pops back to the add screen. This leaves two back-stack
            // entries.
            openAddFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(targetBinding.fragmentContainer.getId(), targetLaunchFragment)
                    .addToBackStack("launch")
                    .show(targetLaunchFragment)
                    .commit();
        }
    }

    @Override
    public void onHandleMessage(Message msg) {
    }


    @Override
    protected Class<TargetViewModel> initViewModelClz() {
        return TargetViewModel.class;
    }

    @Override
    protected View bindLayout() {
        targetBinding = ActivityTargetBinding.inflate(getLayoutInflater());
        return targetBinding.getRoot();
    }

    @Override
    protected void setListeners() {
        targetBinding.titleTarget.ivTitleReturn.setOnClickListener(v -> goBack());
    }

    public void goBack() {
        // The main fragment has no back-stack entry, so a count of 0 means only it remains and the
        // activity finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
            //如果打开了多个fragment pop显示上一个fragment 而不是finish销毁
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    /**
     * 点击编辑框外软键盘隐藏
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
/*获取InputMethodManager，隐藏软键盘*/
        try {
            // Only touches that no child view consumed reach here. If nothing has focus,
            // getCurrentFocus returns null and the resulting exception is caught and printed.
            InputMethodManager manager = ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE));
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (getCurrentFocus().getWindowToken() != null) {
                    manager.hideSoftInputFromWindow(TargetActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onTouchEvent(event);
    }

    public void openSignFragment() {
        // A new instance each call, so repeated opens stack separate copies, each with its own
        // back-stack entry.
        TargetSignFragment targetSignFragment = new TargetSignFragment();
        getSupportFragmentManager().beginTransaction()
                .add(targetBinding.fragmentContainer.getId(), targetSignFragment)
                .addToBackStack("sign")
                .show(targetSignFragment)
                .commit();
    }

    public void openAddFragment() {
        TargetAddFragment targetAddFragment = new TargetAddFragment();
        getSupportFragmentManager().beginTransaction()
                .add(targetBinding.fragmentContainer.getId(), targetAddFragment)
                .addToBackStack("add")
                .show(targetAddFragment)
                .commit();
    }

    /**
     * The arguments are read back in TargetAddFragment.initView. A non-empty targetContent makes
     * its save call update instead of add, with the id passed along.
     */
    public void openAddFragment(SmallTargetWeekDTO targetWeekDTO) {
        TargetAddFragment targetAddFragment = new TargetAddFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", targetWeekDTO.id);
        bundle.putString("targetContent", targetWeekDTO.targetContent);
        targetAddFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .add(targetBinding.fragmentContainer.getId(), targetAddFragment)
                .addToBackStack("add")
                .show(targetAddFragment)
                .commit();
    }

    public void openMyFragment() {
        TargetMyFragment targetAddFragment = new TargetMyFragment();
        getSupportFragmentManager().beginTransaction()
                .add(targetBinding.fragmentContainer.getId(), targetAddFragment)
                .addToBackStack("my")
                .show(targetAddFragment)
                .commit();
    }

    /**
     * Adds the single held clock instance rather than a new one.
     */
    public void openClockFragment() {
        getSupportFragmentManager().beginTransaction()
                .add(targetBinding.fragmentContainer.getId(), targetClockFragment)
                .addToBackStack("clock")
                .show(targetClockFragment)
                .commit();
    }

    /**
     * Hides every currently visible fragment in one transaction, logging the hidden state of each.
     * The commit runs even when the list is empty.
     */
    private void hideOtherFragments() {
        List<Fragment> list = getSupportFragmentManager().getFragments();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (null != list) {
            Logg.e("fragments.size()=" + list.size());
            for (Fragment alreadyFragment : list) {
                if (!alreadyFragment.isHidden()) {
                    Logg.e("fragment.isHidden()=" + alreadyFragment.isHidden() + alreadyFragment);
                    transaction.hide(alreadyFragment);
                } else {
                    Logg.e("fragment.isHidden()=" + alreadyFragment.isHidden() + alreadyFragment);
                }
            }
        }
        transaction.commit();
    }
}
