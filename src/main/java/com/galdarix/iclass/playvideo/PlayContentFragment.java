/*
 * Shows the current course's title, detail text and introduction image, all read from the shared
 * PlayConst.currentCourse. initView binds the views, then initCourseInfo fills them and calls
 * showCourseInfo only when a course is set. Glide downloads the image to a file for a
 * SubsamplingScaleImageView, whose scale mode is picked from the image size against the screen
 * height; with no image URL the view is hidden.
 */
package com.galdarix.iclass.playvideo;

import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.galdarix.iclass.R;
import com.galdarix.iclass.base.BaseVmFragment;
import com.galdarix.iclass.databinding.FragmentPlayContentBinding;
import com.galdarix.iclass.global.PlayConst;
import com.galdarix.iclass.playvideo.model.PlayVideoViewModel;
import com.galdarix.iclass.utils.Logg;

import java.io.File;

public class PlayContentFragment extends BaseVmFragment<PlayVideoViewModel> {

    private FragmentPlayContentBinding contentBinding;
    TextView courseTitleT;
    TextView courseInfoT;
    SubsamplingScaleImageView picImg;


    @Override
    protected int bindLayout() {
        return R.layout.fragment_play_content;
    }

    @Override
    protected void initView(View view) {
        // The three view fields must be assigned before initCourseInfo runs, since it writes to
        // them.
        contentBinding = FragmentPlayContentBinding.bind(view);
        courseTitleT = contentBinding.courseTitleT;
        courseInfoT = contentBinding.courseInfoT;
        picImg = contentBinding.picImg;
        initCourseInfo();
        String pptUrl = PlayConst.currentCourse != null ? PlayConst.currentCourse.pptURL : null;
        Logg.e("pptUrl = "+ pptUrl);
        if (!TextUtils.isEmpty(pptUrl)){
            if (pptUrl.startsWith("http")){
            }

        }
    }

    @Override
    protected void setListeners() {


    }


    private void initCourseInfo(){
        // Cleared first so the info line is empty when there is no current course; the title keeps
        // whatever the layout set.
        courseInfoT.setText("");
        if (PlayConst.currentCourse != null) {
            //显示课程基本信息
            courseTitleT.setText(PlayConst.currentCourse.name);
            courseInfoT.setText(PlayConst.currentCourse.detail);

            showCourseInfo();
        }
    }


    private void showCourseInfo() {
        // The introduction field is used as the image source; an empty or null value hides the
        // image view instead.
        if (!TextUtils.isEmpty(PlayConst.currentCourse.introduction)) {
            picImg.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(PlayConst.currentCourse.introduction)
                    .downloadOnly(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                            int imgWidth = BitmapFactory.decodeFile(resource.getAbsolutePath()).getWidth();
                            int imgHeight = BitmapFactory.decodeFile(resource.getAbsolutePath()).getHeight();

                            long screenHeight = picImg.getResources().getDisplayMetrics().heightPixels;

                            // Integer division: on a 2340-pixel-high screen a 1080x3500 image
                            // gives 3 and takes this branch, while 1080x3000 gives 2 and falls
                            // through.
                            if (imgHeight >= screenHeight && (imgHeight / imgWidth) >= 3) {    //如果图片的高大于3倍，以宽的大小展示即可
                                picImg.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                // Starts at scale 0.5 centred on source point (0,0), so the tall
                                // image opens at its top.
                                picImg.setImage(ImageSource.uri(Uri.fromFile(resource)), new ImageViewState(0.5f, new PointF(0f, 0f), 0));
                            } else {
                                // Other images use the custom minimum scale, and a double tap
                                // centres on the tapped point without animating the move.
                                picImg.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
                                picImg.setImage(ImageSource.uri(Uri.fromFile(resource)));
                                picImg.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER_IMMEDIATE);
                            }
                        }
                    });

        } else {
            picImg.setVisibility(View.GONE);
        }
    }




    @Override
    protected Class<PlayVideoViewModel> initViewModelClz() {
        return PlayVideoViewModel.class;
    }

    @Override
    protected void setBindingNull() {
        // Drops the binding reference; the view fields assigned from it are not cleared here.
        contentBinding = null;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
