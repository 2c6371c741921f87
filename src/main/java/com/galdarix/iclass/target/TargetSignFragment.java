/*
 * A sign-in form where the user picks one of three mood cards and types a note. commit sends the
 * chosen card index and the text to the view model. select keeps exactly one card highlighted
 * through currentView and currentIndex, and a counter under the text field tracks its length. When
 * failB emits true, onSigned asks TargetActivity to go back.
 */
package com.galdarix.iclass.target;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.ToastUtils;
import com.galdarix.iclass.R;
import com.galdarix.iclass.base.BaseVmFragment;
import com.galdarix.iclass.databinding.FragmentTargetSigninBinding;
import com.galdarix.iclass.target.model.TargetViewModel;

public class TargetSignFragment extends BaseVmFragment<TargetViewModel> implements View.OnClickListener {
    private FragmentTargetSigninBinding signinBinding;
    CardView coldCV;
    CardView smileCV;
    CardView laughCV;
    EditText moodE;
    TextView countT;
    Button commitBtn;
    @Override
    protected void initView(View view) {
        signinBinding = FragmentTargetSigninBinding.bind(view);
        coldCV = signinBinding.coldCV;
        smileCV = signinBinding.smileCV;
        laughCV = signinBinding.laughCV;
        moodE = signinBinding.moodE;
        countT = signinBinding.countT;
        commitBtn = signinBinding.commitBtn;
    }

    @Override
    protected Class<TargetViewModel> initViewModelClz() {
        return TargetViewModel.class;
    }


    @Override
    protected void setBindingNull() {
        signinBinding = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    /**
     * currentIndex is -1 until a card is picked; currentView is only read once currentIndex is 0
     * or more, so it is never used while still null.
     */
    private CardView currentView;
    private int currentIndex = -1;
    private void select(CardView v, int index){
        // Tapping the already-selected card does nothing; otherwise the new card is tinted and the
        // previous one is cleared.
        if(currentIndex == index) return;
        v.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary20));
        if(currentIndex >= 0) {
            currentView.setCardBackgroundColor(getResources().getColor(R.color.transparent));
        }
        currentView = v;
        currentIndex = index;
    }

    private void commit(){
        String content = moodE.getText().toString();
        // Both a non-empty note and a chosen mood are required; missing either shows the same
        // toast.
        if(TextUtils.isEmpty(content) || currentIndex < 0) {
            ToastUtils.showShort("请输入");
            return;
        }
        // The index goes as "0", "1" or "2", which the main screen later reads back as signStatus
        // to pick the face and label.
        mViewModel.sign(String.valueOf(currentIndex), content);
    }

    /**
     * A false result leaves the form open with the user's input intact.
     */
    public void onSigned(boolean success) {
        if(success)
            ((TargetActivity)getActivity()).goBack();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.coldCV:
                // The indices 0, 1 and 2 line up with the cold, smile and laugh entries in the
                // main screen's faces array.
                select(coldCV, 0);
                break;
            case R.id.smileCV:
                select(smileCV, 1);
                break;
            case R.id.laughCV:
                select(laughCV, 2);
                break;
            case R.id.commitBtn:
                commit();
                break;
        }
    }

    @Override
    protected void setListeners() {
        coldCV.setOnClickListener(this);
        smileCV.setOnClickListener(this);
        laughCV.setOnClickListener(this);
        commitBtn.setOnClickListener(this);
        moodE.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int len = s.length();
                // Shows the current length against 200, for example "12/200"; this only displays
                // the count and does not limit input.
                countT.setText(len + "/200");
            }
        });
    }

    @Override
    public void subscribeObservable() {
        super.subscribeObservable();
        // failB true is taken as a successful sign-in.
        mViewModel.failB.observe(this, success -> {
            onSigned(success);
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_target_signin;
    }
}
