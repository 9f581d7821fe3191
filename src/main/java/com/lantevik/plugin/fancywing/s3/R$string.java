package com.lantevik.plugin.fancywing.s3;

public final class R$string {
        public static final int Description = 0x7f050000;

        public static final int pluginame = 0x7f050001;

        public static final int writer = 0x7f050002;
    }
