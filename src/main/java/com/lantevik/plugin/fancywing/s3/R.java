package com.lantevik.plugin.fancywing.s3;

public final class R {
    public static final class attr {
    }

    public static final class color {
        public static final int black = 0x7f040000;

        public static final int blue = 0x7f040001;

        public static final int gray = 0x7f040002;

        public static final int gray_c9 = 0x7f040003;

        public static final int green = 0x7f040004;

        public static final int red = 0x7f040005;

        public static final int red_c9 = 0x7f040006;

        public static final int transparent = 0x7f040007;

        public static final int transparent_gray = 0x7f040008;

        public static final int transparent_select = 0x7f040009;

        public static final int transparent_select_gray = 0x7f04000a;

        public static final int white = 0x7f04000b;
    }

    public static final class drawable {
        public static final int back1 = 0x7f020000;

        public static final int back2 = 0x7f020001;

        public static final int button_background = 0x7f020002;

        public static final int checkbox_lelector = 0x7f020003;

        public static final int icon = 0x7f020004;

        public static final int list_divider = 0x7f020005;

        public static final int list_selector_background = 0x7f020006;

        public static final int my_checkbox1 = 0x7f020007;

        public static final int my_checkbox2 = 0x7f020008;

        public static final int plugins_icon = 0x7f020009;
    }

    public static final class id {
        public static final int cheat_gridview = 0x7f060003;

        public static final int close = 0x7f060000;

        public static final int i_cb = 0x7f060002;

        public static final int i_name = 0x7f060001;

        public static final int main_close = 0x7f060004;

        public static final int my_damage = 0x7f060005;
    }

    public static final class layout {
        public static final int header1 = 0x7f030000;

        public static final int item = 0x7f030001;

        public static final int m = 0x7f030002;

        public static final int main = 0x7f030003;
    }

    public static final class string {
        public static final int Description = 0x7f050000;

        public static final int pluginame = 0x7f050001;

        public static final int writer = 0x7f050002;
    }
}
