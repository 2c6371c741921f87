package com.alipay.mobile.map;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int custom_callout_black_style_arrow_color = 2131099889;
        public static final int custom_callout_black_style_desc_color = 2131099890;
        public static final int custom_callout_black_style_split_color = 2131099891;
        public static final int custom_callout_black_style_time_color = 2131099892;
        public static final int custom_callout_black_style_time_unit_color = 2131099893;
        public static final int custom_callout_white_style_arrow_color = 2131099894;
        public static final int custom_callout_white_style_desc_color = 2131099895;
        public static final int custom_callout_white_style_split_color = 2131099896;
        public static final int custom_callout_white_style_time_color = 2131099897;
        public static final int custom_callout_white_style_time_unit_color = 2131099898;

        private color() {
        }
    }

    public static final class drawable {
        public static final int amap_down = 2131230910;
        public static final int amap_end = 2131230911;
        public static final int amap_start = 2131230912;
        public static final int amap_switch = 2131230913;
        public static final int amap_through = 2131230914;
        public static final int amap_up = 2131230915;
        public static final int dark_bg = 2131231071;
        public static final int infowindow_bg = 2131231322;
        public static final int location = 2131231342;
        public static final int map_texture = 2131231349;
        public static final int map_texture_transparent = 2131231350;
        public static final int marker = 2131231351;
        public static final int white_bg = 2131231668;

        private drawable() {
        }
    }

    public static final class id {
        public static final int custom_callout_container = 2131296698;
        public static final int custom_callout_desc = 2131296699;
        public static final int custom_callout_left_layout = 2131296700;
        public static final int custom_callout_left_value = 2131296701;
        public static final int custom_callout_left_value_unit = 2131296702;
        public static final int custom_callout_right_arrow = 2131296703;
        public static final int custom_callout_right_desc = 2131296704;
        public static final int custom_callout_split_line = 2131296705;
        public static final int icon_from_view_icon = 2131297114;
        public static final int icon_from_view_str = 2131297115;

        private id() {
        }
    }

    public static final class layout {
        public static final int mp_mpaas_map_custom_callout_layout = 2131493259;
        // 白底
        public static final int mp_mpaas_map_custom_callout_white_style_layout = 2131493260;
        public static final int mp_mpaas_map_default_callout_layout = 2131493261;
        public static final int mp_mpaas_map_marker_icon_from_view = 2131493262;

        private layout() {
        }
    }
}
