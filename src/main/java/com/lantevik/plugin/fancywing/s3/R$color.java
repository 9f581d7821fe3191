package com.lantevik.plugin.fancywing.s3;

public final class R$color {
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
