/*
 * Adapter for a media-picking list with two item types. Type 0 shows a preview of a local image or
 * video file from the item's path, and type 1 is an add tile that needs no binding.
 */
package com.galdarix.iclass.mine.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.iclass.R;
import com.galdarix.iclass.widget.Preview;

import java.io.FileInputStream;
import java.util.List;

public class PublishAdapter extends BaseMultiItemQuickAdapter<Preview, BaseViewHolder> {

    public PublishAdapter(List<Preview> data) {
        super(data);
        // These ints must match what Preview.getItemType returns, or rows get no matching layout.
        addItemType(0, R.layout.item_publish_preview);
        addItemType(1, R.layout.item_publish_add);
    }

    @Override
    protected void convert(BaseViewHolder helper, Preview item) {
        switch (item.getItemType()) {
            case 0:
                ImageView imageView = helper.getView(R.id.picImg);
                // Images are decoded at full size straight from the file path, and
                // try-with-resources closes the stream. If opening or decoding throws, the error
                // is printed and the recycled view keeps its old bitmap.
                if (!item.isVideo) {
                    try (FileInputStream inputStream = new FileInputStream(item.path)) {
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        imageView.setImageBitmap(bitmap);
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }else {
                    // Videos show a MINI_KIND frame thumbnail instead of being decoded.
                    Bitmap videoThumbnail = ThumbnailUtils.createVideoThumbnail(item.path, MediaStore.Video.Thumbnails.MINI_KIND);
                    imageView.setImageBitmap(videoThumbnail);
                }
                ImageView playImg = helper.getView(R.id.playImg);
                // INVISIBLE rather than GONE keeps the play icon's space in the layout for image
                // items.
                playImg.setVisibility(item.isVideo?View.VISIBLE:View.INVISIBLE);
                break;
            // The add tile's layout is static, so there is nothing to bind.
            case 1:
                break;
        }
    }

}
