/*
 * Replacement of the Skeleton library (com.ethanhua.skeleton): show() puts the placeholder layout in
 * the view's place in its parent, hide() puts the view back. The shimmer is not drawn.
 */
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewSkeletonScreen {
    private final View view;
    private final int layoutRes;
    private View skeleton;

    private ViewSkeletonScreen(View view, int layoutRes) {
        this.view = view;
        this.layoutRes = layoutRes;
    }

    public void show() {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent == null) {
            return;
        }
        if (skeleton == null) {
            skeleton = LayoutInflater.from(view.getContext()).inflate(layoutRes, parent, false);
        }
        swap(parent, view, skeleton);
    }

    public void hide() {
        if (skeleton != null && skeleton.getParent() != null) {
            swap((ViewGroup) skeleton.getParent(), skeleton, view);
        }
    }

    private static void swap(ViewGroup parent, View out, View in) {
        int index = parent.indexOfChild(out);
        parent.removeView(out);
        parent.addView(in, index, out.getLayoutParams());
    }

    public static class Builder {
        private final View view;
        private int layoutRes;

        Builder(View view) {
            this.view = view;
        }

        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /**
         * Shimmer, angle, duration and color are accepted and dropped here, while in the Skeleton
         * library they set the shimmer animation drawn over the placeholder.
         */
        public Builder shimmer(boolean shimmer) {
            return this;
        }

        public Builder angle(int angle) {
            return this;
        }

        public Builder duration(int duration) {
            return this;
        }

        public Builder color(int color) {
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(view, layoutRes);
            screen.show();
            return screen;
        }
    }
}
