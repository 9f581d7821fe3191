package com.lantevik.plugin.fancywing.s3;

public final class R$layout {
        public static final int header1 = 0x7f030000;

        public static final int item = 0x7f030001;

        public static final int m = 0x7f030002;

        public static final int main = 0x7f030003;
    }
