/*
 * Caches the views of a plain home-page recommendation row: image, title, subtitle and button
 * text, each found once when the holder is built.
 */
package com.galdarix.iclass.home.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdarix.iclass.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeRecommendNomalHolder extends RecyclerView.ViewHolder {

    public RoundedImageView rvPic;
    public TextView titleView;
    public TextView typeView;
    public TextView btn;

    public HomeRecommendNomalHolder(@NonNull View itemView) {
        super(itemView);
        rvPic = itemView.findViewById(R.id.home_recommend_iv);
        titleView = itemView.findViewById(R.id.home_recommend_title);
        // typeView is bound to the home_recommend_sub view, not to a type id as in
        // HomeRecommendHolder.
        typeView = itemView.findViewById(R.id.home_recommend_sub);
        btn = itemView.findViewById(R.id.home_recommend_btn);
    }
}
