/*
 * Shared view model base that holds LiveData channels for failure messages and progress
 * visibility, plus a disposable container that is cleared along with the model.
 */
package com.galdarix.iclass.base;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.galdarix.iclass.utils.Logg;

import io.reactivex.disposables.CompositeDisposable;

public class BaseViewModel extends ViewModel {

    public static final String COMMFAILSTR = "请求异常";

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public MutableLiveData<String> failData = new MutableLiveData<>();
    public MutableLiveData<Boolean> failB = new MutableLiveData<>();
    public MutableLiveData<Pair<Boolean, String>> failBData = new MutableLiveData<>();
    public MutableLiveData<Boolean> showHideProgressData = new MutableLiveData<>();



    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing stops any subscriptions added to the container once the owning screen is gone
        // for good.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();// onCleared中手动结束开始的任务
        }
    }

    /**
     * 清除所有分割线
     *
     * @param rcv
     */
    public void removeItemDecoration(RecyclerView rcv) {
        if (rcv.getItemDecorationCount() > 0) {// 说明有
            // Removes from the last index downward so the lower indices stay valid while the list
            // shrinks; with three decorations it removes 2, then 1, then 0.
            for (int i = rcv.getItemDecorationCount() - 1; i >= 0; i--) {
                rcv.removeItemDecorationAt(i);
            }
        }
    }

    protected boolean ok(String code, String msg) {
        // Succeeds only on an exact match with the success code; a null code gives false instead
        // of throwing.
        boolean ok = "000000".equals(code);
        if (ok) {
            Logg.e("请求成功");
        } else {
            Logg.e("请求失败:" + msg);
        }
        return ok;
    }
}
