package com.lantevik.plugin.fancywing.s3;

public final class R$drawable {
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
