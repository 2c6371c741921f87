/*
 * Binds each message category row: icon, unread badge, category name, and the latest message's
 * text and month-day date. A row tap branches on the item's contentType. A value of 0 opens
 * MessageListActivity for that category, and 1 looks up a page URL in the app-wide h5s map and
 * opens it in WebViewActivity with a token added. Any other value does nothing.
 */
package com.galdarix.iclass.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.iclass.IClassApp;
import com.galdarix.iclass.R;
import com.galdarix.iclass.global.UrlUtils;
import com.galdarix.iclass.home.MessageListActivity;
import com.galdarix.iclass.network.model.MyMessageDTO;
import com.galdarix.iclass.utils.DateUtil;
import com.galdarix.iclass.utils.GlideUtil;
import com.galdarix.iclass.web.WebViewActivity;

import java.util.Map;

public class MessageAdapter extends BaseQuickAdapter<MyMessageDTO, BaseViewHolder> {

private Context context;

public MessageAdapter(Context context) {
super(R.layout.item_message, null);
this.context = context;

}

@Override
protected void convert(BaseViewHolder helper, MyMessageDTO item) {
ImageView imageView = (ImageView) helper.getView(R.id.picImg);
GlideUtil.show(item.url, imageView);
// The badge shows only positive counts: messageNo 3 shows "3", while 0 or a negative value hides
// it.
if (item.messageNo > 0) {
helper.setVisible(R.id.countT, true);
helper.setText(R.id.countT, String.valueOf(item.messageNo));
} else {
helper.setVisible(R.id.countT, false);
}
helper.setText(R.id.titleT, item.typeName);
// With no latest message, both text fields are cleared, which also wipes text left over from a
// recycled row.
if (item.sysUserMessageDTO != null) {
helper.setText(R.id.detailT, item.sysUserMessageDTO.messageContent);
// Any exception while converting or formatting createTime is swallowed, so the time view keeps its
// previous text.
try {
helper.setText(R.id.timeT, DateUtil.formatUnixTime(Long.valueOf(item.sysUserMessageDTO.createTime), "MM-dd"));
} catch (Exception e) {
}
} else {
helper.setText(R.id.detailT, "");
helper.setText(R.id.timeT, "");
}
helper.getView(R.id.bodyV).setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
switch (item.contentType) {
case 0:
if (item.sysUserMessageDTO != null) {
Intent intent = new Intent(context, MessageListActivity.class);
// This passes the latest message's own contentType, not the row's, to choose which list to show.
intent.putExtra("contentType", item.sysUserMessageDTO.contentType);
context.startActivity(intent);
} else {
ToastUtils.showShort("暂无消息");
}
break;
case 1:
//跳转到学情助手
jump("learnAssistent");
break;
}
}
});
}

private void jump(String key) {
String uri = getUrl(key);
Log.e("AAA", "uri = - " + uri);
if (TextUtils.isEmpty(uri)) {
} else {
Intent intent = new Intent(context, WebViewActivity.class);
intent.putExtra("url", UrlUtils.addToken(uri));
intent.putExtra("hideTestLL", true);
intent.putExtra("hideToolbar", false);
context.startActivity(intent);
}
}


/**
 * Returns the URL for the key from the h5s map. If that map is null, it calls getH5s() and returns
 * null, so jump opens nothing for that tap.
 */
private String getUrl(String key) {
String uri = null;
if (IClassApp.getInstance().h5s != null) {
Map<String, String> h5Map = IClassApp.getInstance().h5s;
return h5Map.get(key);
} else {
IClassApp.getInstance().getH5s();
}
return uri;
}


}
