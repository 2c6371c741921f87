/*
 * Provides TextView helpers for reading the system status bar height and for collapsing text to a
 * set number of lines, with a coloured suffix appended when the text is cut. toggleEllipsize waits
 * for the first global layout to learn the view's width and horizontal padding, stores them in
 * static fields, and truncates. Later calls find the cached width and go straight to
 * toggleEllipsize2, which repeats the same truncation with the cached values. Because the cache is
 * static, every TextView after the first is measured with the first one's width and padding.
 */
package com.galdarix.iclass.utils;

import android.content.Context;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public class ViewUtils {
    /**
     * Shared across all calls and views; zero until the collapse path inside toggleEllipsize's
     * layout listener sets them, and never reset afterwards.
     */
    private static int width,paddingLeft,paddingRight;

    /**
     * 获取状态栏高度（单位为px）
     * @param context
     * @return
     */
    public static int getStatusBarHeight(Context context){
        // The dimen is resolved at runtime by name from the android package, then converted to
        // whole pixels for the current display.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * When isExpand is true, shows originText in full; otherwise shows originText cut to fit
     * minLine lines with endText appended in the colour endColorID. A null or empty originText
     * leaves the view untouched.
     */
    public static void toggleEllipsize(final Context context, final TextView textView, final int minLine, final String originText, final String endText, final int endColorID, final boolean isExpand) {
        if (TextUtils.isEmpty(originText))
        {
            return;
            }
        // Once any view has been measured, the cached width is reused at once instead of waiting
        // for this view's layout.
        if (width>0) {
            Logg.e("2222======" + textView.getWidth());
            toggleEllipsize2(context, textView, minLine, originText, endText, endColorID, isExpand);
            return;
        }
        // The first call defers the work to a layout callback, because getWidth returns 0 before
        // the view is laid out.
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Logg.e("000000======" + textView.getWidth());
                        // Expanding records no width, so the cache stays empty until a collapse
                        // runs inside this listener.
                        if (isExpand) {
                            textView.setText(originText);
                        } else {
                            // 先赋值 接着测量
                            //当前容器宽度一致，所以走完这一行，剩下的都不走了
                            width = textView.getWidth();
                            paddingLeft=textView.getPaddingLeft();
                            paddingRight=textView.getPaddingRight();
                            TextPaint paint = textView.getPaint();
                            // The suffix width is estimated as text size times character count,
                            // one em per char; for example, textSize 40px and a 4-char endText
                            // reserve 160px.
                            float endTextWidth = textView.getTextSize() * endText.length();
                            /*
                            此处注意，我一开始测量文本占用宽度时用的 endText.length()，但是如果字符串中包含英文字母，
                            不能这样简单地用字符长度计算，应该用 Paint 测量出 endText 的准确长度
                             */
                            float ellipsizeWidth = (width - paddingLeft-paddingRight) * minLine - endTextWidth;
                            //超出总宽截取一部分
                            CharSequence ellipsizeText = TextUtils.ellipsize(originText, paint, ellipsizeWidth, TextUtils.TruncateAt.END);
                            // TextUtils.ellipsize returns the text unchanged when it fits. With
                            // width 1000, padding 20 on each side, minLine 2 and a 160px suffix,
                            // the budget is 960*2-160 = 1760px, measured as one line. Text wider
                            // than that comes back shorter, ending in an ellipsis, and takes this
                            // branch.
                            if (ellipsizeText.length() < originText.length()) {
                                //如果是覆盖了，将结尾文字变色
                                ellipsizeText = ellipsizeText + endText;
                                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(ellipsizeText);
                                // The span covers exactly the appended endText, from total length
                                // minus endText length up to the end.
                                spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(endColorID)), ellipsizeText.length() - endText.length(), ellipsizeText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                textView.setText(spannableStringBuilder);
                            } else {
                                //如果没被覆盖直接原样赋值
                                textView.setText(originText);
                            }
                        }
                        // The listener removes itself after one run so later layouts do not
                        // truncate the text again.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                    }
                }
        );
    }

    /**
     * Does the same work as the collapse path in toggleEllipsize, but synchronously and with the
     * static width and padding. It expects toggleEllipsize to have cached them already; otherwise
     * the budget is computed from a width of 0.
     */
    public static void toggleEllipsize2(final Context context, final TextView textView, final int minLine, final String originText, final String endText, final int endColorID, final boolean isExpand) {
        if (TextUtils.isEmpty(originText))
        {
            return;
        }
        if (isExpand) {
            textView.setText(originText);
        } else {
            // 使用已缓存的宽度和内边距
            TextPaint paint = textView.getPaint();
            float endTextWidth = textView.getTextSize() * endText.length();
            /*
            此处注意，我一开始测量文本占用宽度时用的 endText.length()，但是如果字符串中包含英文字母，
            不能这样简单地用字符长度计算，应该用 Paint 测量出 endText 的准确长度
             */
            float ellipsizeWidth = (width - paddingLeft - paddingRight) * minLine - endTextWidth;
            //超出总宽截取一部分
            CharSequence ellipsizeText = TextUtils.ellipsize(originText, paint, ellipsizeWidth, TextUtils.TruncateAt.END);
            if (ellipsizeText.length() < originText.length()) {
                //如果是覆盖了，将结尾文字变色
                ellipsizeText = ellipsizeText + endText;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(ellipsizeText);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(endColorID)), ellipsizeText.length() - endText.length(), ellipsizeText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(spannableStringBuilder);
            } else {
                //如果没被覆盖直接原样赋值
                textView.setText(originText);
            }
        }
    }

}
