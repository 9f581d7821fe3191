package com.lantevik.plugin.fancywing.s3;

public final class R$attr {
    }
