/*
 * Caches the views of a home-page recommendation row by looking each one up once in the
 * constructor. Binding code can then set the image, title, type and count without repeated
 * findViewById calls.
 */
package com.galdarix.iclass.home.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdarix.iclass.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeRecommendHolder extends RecyclerView.ViewHolder {

    public RoundedImageView rvPic;
    public TextView titleView;
    public TextView typeView;
    public TextView countView;
    public AppCompatImageView rightPic;

    public HomeRecommendHolder(@NonNull View itemView) {
        super(itemView);
        rvPic = itemView.findViewById(R.id.home_recommend_iv);
        // rightPic reads the picImg id, the same id the message rows use for their picture.
        rightPic = itemView.findViewById(R.id.picImg);
        titleView = itemView.findViewById(R.id.home_recommend_title);
        typeView = itemView.findViewById(R.id.home_recommend_type);
        countView = itemView.findViewById(R.id.home_recommend_count);
    }
}
