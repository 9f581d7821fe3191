package com.lantevik.plugin.fancywing.s3;

public final class R$id {
        public static final int cheat_gridview = 0x7f060003;

        public static final int close = 0x7f060000;

        public static final int i_cb = 0x7f060002;

        public static final int i_name = 0x7f060001;

        public static final int main_close = 0x7f060004;

        public static final int my_damage = 0x7f060005;
    }
